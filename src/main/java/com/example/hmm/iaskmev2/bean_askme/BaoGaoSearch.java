/*
 * A mutable holder for one customer row of a report search, per the class comment. Every one of
 * its seventeen values is kept as a String, with no parsing, validation or defaults. Each getter
 * and setter only reads or writes its field. toString prints all seventeen values in declaration
 * order.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 报告查询里面 顾客查询 的bean
 */

public class BaoGaoSearch  {
    /**
     * None of these fields has an access modifier, so any class in this package can read or write
     * them directly and bypass the setters.
     */
    String Empty_0;

    String Empty_1;

    String name;

    String checkId;

    String checkId_bt;

    String serviceNo;

    String serviceNo_BT;

    String userAreaCode;

    String office;

    String orderNo;

    String submitDate;

    String reportDate;

    String url;

    String isDown;

    /**
     * The field and its accessors share the spelling isDwonForApp, so the JavaBean property
     * derived from them carries that spelling too. Renaming only one side changes or breaks the
     * property name that property-based tools see.
     */
    String isDwonForApp;

    String id;

    /**
     * total is kept as text like every other field here, so a caller that needs a number must
     * parse it and handle null or non-numeric text itself.
     */
    String total;

    public String getEmpty_0() {
        return Empty_0;
    }

    /**
     * The parameter differs from the field only in case, which is why the assignment needs no
     * this. prefix.
     */
    public void setEmpty_0(String empty_0) {
        Empty_0 = empty_0;
    }

    public String getEmpty_1() {
        return Empty_1;
    }

    public void setEmpty_1(String empty_1) {
        Empty_1 = empty_1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckId_bt() {
        return checkId_bt;
    }

    public void setCheckId_bt(String checkId_bt) {
        this.checkId_bt = checkId_bt;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getServiceNo_BT() {
        return serviceNo_BT;
    }

    public void setServiceNo_BT(String serviceNo_BT) {
        this.serviceNo_BT = serviceNo_BT;
    }

    public String getUserAreaCode() {
        return userAreaCode;
    }

    public void setUserAreaCode(String userAreaCode) {
        this.userAreaCode = userAreaCode;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsDown() {
        return isDown;
    }

    public void setIsDown(String isDown) {
        this.isDown = isDown;
    }

    public String getIsDwonForApp() {
        return isDwonForApp;
    }

    public void setIsDwonForApp(String isDwonForApp) {
        this.isDwonForApp = isDwonForApp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Builds one line with each value wrapped in single quotes. An unset field prints as the
        // text null, so an empty name shows as name='null'. A field added to the class appears
        // here only if it is also appended by hand.
        return "BaoGaoSearch{" +
                "Empty_0='" + Empty_0 + '\'' +
                ", Empty_1='" + Empty_1 + '\'' +
                ", name='" + name + '\'' +
                ", checkId='" + checkId + '\'' +
                ", checkId_bt='" + checkId_bt + '\'' +
                ", serviceNo='" + serviceNo + '\'' +
                ", serviceNo_BT='" + serviceNo_BT + '\'' +
                ", userAreaCode='" + userAreaCode + '\'' +
                ", office='" + office + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", url='" + url + '\'' +
                ", isDown='" + isDown + '\'' +
                ", isDwonForApp='" + isDwonForApp + '\'' +
                ", id='" + id + '\'' +
                ", total='" + total + '\'' +
                '}';
    }
}
