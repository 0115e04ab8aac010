/*
 * Holds twenty String values for one record and has only Java's implicit no-argument constructor,
 * so each field stays null until its setter is called. Every field has a matching getter and
 * setter that store or return the value unchanged, and nothing validates or converts it. Unlike
 * SearchResultbean it does not implement Serializable, so it cannot be passed where a Serializable
 * is required.
 */
package com.example.hmm.iaskmev2.poductbean;

public class checkallsearch {

    /**
     * RowNo is the only field that starts with a capital letter. Its accessors are still getRowNo
     * and setRowNo, so JavaBean introspection sees the property as rowNo, while code that reads
     * fields by reflection sees RowNo.
     */
    String RowNo;

    /**
     * The other fields are also package-private, so code in this package can set them directly
     * without the setters.
     */
    String orderNo;

    String submitTime;

    String checkTime;

    String finishTime;

    String itemCategoryCode;

    String itemId;

    String statusNo;

    String illnessDiagnose;

    String testType;

    String userAreaCode;

    String testAreaCode;

    String mainCode;

    String name;

    String fullname;

    String orderTypeName;

    String sampleTypeName;

    String docName;

    String platform;

    String patName;

    /**
     * Getters return the field as stored, which is null for any field never set.
     */
    public String getRowNo() {
        return RowNo;
    }

    /**
     * The parameter rowNo differs from the field RowNo only in case, so the plain assignment
     * reaches the field without this.
     */
    public void setRowNo(String rowNo) {
        RowNo = rowNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it the
     * assignment would only overwrite the parameter and leave the field null.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getItemCategoryCode() {
        return itemCategoryCode;
    }

    public void setItemCategoryCode(String itemCategoryCode) {
        this.itemCategoryCode = itemCategoryCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getIllnessDiagnose() {
        return illnessDiagnose;
    }

    public void setIllnessDiagnose(String illnessDiagnose) {
        this.illnessDiagnose = illnessDiagnose;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getUserAreaCode() {
        return userAreaCode;
    }

    public void setUserAreaCode(String userAreaCode) {
        this.userAreaCode = userAreaCode;
    }

    public String getTestAreaCode() {
        return testAreaCode;
    }

    public void setTestAreaCode(String testAreaCode) {
        this.testAreaCode = testAreaCode;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getSampleTypeName() {
        return sampleTypeName;
    }

    public void setSampleTypeName(String sampleTypeName) {
        this.sampleTypeName = sampleTypeName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }
}
