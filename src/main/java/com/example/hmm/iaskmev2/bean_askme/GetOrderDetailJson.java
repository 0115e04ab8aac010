/*
 * Holds one order-detail response as plain Serializable data: a success flag, a service flag and
 * number, one BaseInfo record, and two lists of Item and Test records. Nothing here validates or
 * converts values. Every setter stores its argument as given, and every getter returns the stored
 * reference, so a list handed out is the same object held inside. BaseInfo, Item and Test are
 * inner (non-static) classes, so each instance is created through an enclosing GetOrderDetailJson
 * and keeps a hidden reference to it. Only toString adds behaviour, and it prints just the item
 * list.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change can no
 * longer be read back.
 */
public class GetOrderDetailJson implements Serializable {

    /**
     * Defaults to false until setService is called. Because the getter is isService and the setter
     * is setService, bean tooling sees the property as service, not isService.
     */
    private boolean isService;

    public boolean isService() {
        return isService;
    }

    /**
     * Pairs with isService(): setService(true) makes isService() return true, and no other member
     * of this class reads the flag.
     */
    public void setService(boolean service) {
        isService = service;
    }

    /**
     * Null until set; no format check is made on it.
     */
    private String serviceNo;

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    /**
     * Primitive, so an instance whose setSuccess was never called reports false rather than null.
     */
    private boolean success;
    /**
     * Null until setBaseInfo runs, so callers reading order fields must check for null first.
     */
    private BaseInfo baseInfo;
    /**
     * Both lists stay null if never set, and null and an empty list are distinct states: toString
     * prints item=null for the first and item=[] for the second.
     */
    private ArrayList<Item> item;
    private ArrayList<Test> test;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * Stores the argument by reference, so later changes made to that BaseInfo object show through
     * this holder.
     */
    public void setBaseInfo(BaseInfo orderInfo) {
        this.baseInfo = orderInfo;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this order's items.
     */
    public ArrayList<Item> getItem() {
        return item;
    }

    /**
     * Replaces the list reference outright; the previous list is neither merged nor copied.
     */
    public void setItem(ArrayList<Item> item) {
        this.item = item;
    }

    /**
     * Shares the list the same way getItem does: the returned list is the stored one.
     */
    public ArrayList<Test> getTest() {
        return test;
    }

    public void setTest(ArrayList<Test> test) {
        this.test = test;
    }

    /**
     * Prints only the item list and relies on ArrayList.toString, which calls Item.toString for
     * each entry. One item with id 7, name X and mainPrice 10 gives
     * GetOrderDetailJson{item=[Item{id='7', name='X', mainPrice='10'}]}; baseInfo, test and both
     * flags are left out.
     */
    @Override
    public String toString() {
        return "GetOrderDetailJson{" +
                "item=" + item +
                '}';
    }

    /**
     * As an inner class, a BaseInfo needs an enclosing instance to be created (outer.new
     * BaseInfo()), and serializing it also writes that enclosing GetOrderDetailJson with all its
     * lists. Every field is a String, including the sums, counts and age, so callers parse numbers
     * themselves and must handle null for fields never set.
     */
    public class BaseInfo implements Serializable {
        /**
         * Record id kept as text, separate from orderNo; this class only stores both.
         */
        private String id;
        /**
         * Text, not boolean, despite the is prefix; its accessors are getIsInvoice and
         * setIsInvoice, and any check against particular values happens in the caller.
         */
        private String isInvoice;
        private String orderTypeCode;
        private String orderNo;
        private String orderType;
        private String statusNo;
        /**
         * priceSum, realPriceSum and invoicePriceSum are three separate texts; nothing here keeps
         * them consistent or derives one from another.
         */
        private String priceSum;
        private String realPriceSum;
        private String submitTime;
        private String userAreaCode;
        /**
         * sampleTypeCodeList and itemIdList each hold a whole list inside one String. No separator
         * or splitting is defined here, so whatever writes and reads them must agree on the
         * encoding.
         */
        private String sampleTypeCodeList;
        private String itemIdList;
        private String reportName;
        private String reportAddr;
        /**
         * A count kept as text; converting it with Integer.parseInt throws NumberFormatException
         * when it is null, empty or not a whole number.
         */
        private String reportCount;
        /**
         * reportNeedEReport and reportNeedPReport are texts, not booleans, so the caller decides
         * which values mean a report is wanted.
         */
        private String reportNeedEReport;
        private String reportNeedPReport;
        private String reportTel;
        private String reportEmail;
        private String reportMemo;
        private String name;
        private String gender;
        /**
         * Stored as text like every other field, so an age of 45 arrives as the string 45 and must
         * be parsed before any arithmetic.
         */
        private String age;
        private String mobile;
        private String addr;
        private String illnessDiagnose;
        private String medHistory;
        private String pathologyNo;
        private String pinyin;
        private String historyNo;
        private String deptName;
        private String bedId;
        private String doctorName;
        private String sellorCode;
        private String hospital;
        private String office;
        private String doctorMobile;
        /**
         * The fields ending in 1 and 2 give two fixed slots each for relativesName, cancerName,
         * cancerAge and relationToPatient. A third entry would need new fields and accessors,
         * since no list is used.
         */
        private String relativesName1;
        private String relativesName2;
        private String cancerName1;
        private String cancerName2;
        private String cancerAge1;
        private String cancerAge2;
        private String relationToPatient1;
        private String relationToPatient2;
        /**
         * Stored separately from name; neither field is derived from the other.
         */
        private String fullname;
        private String sellorId;
        private String doctorId;
        private String testType;
        private String patientId;
        private String invoiceType;
        private String invoicePriceSum;
        private String invoiceMessage;
        private String invoiceTitle;
        private String invoiceToWhere;
        private String invoiceModality;

        /**
         * Accessors for the four *Other fields, whose field names start with a capital letter.
         * Bean property names taken from these accessors are lower-case (invoiceMessageOther), so
         * a tool that binds by field name sees a different spelling than one that binds by getter.
         */
        public String getInvoiceMessageOther() {
            return InvoiceMessageOther;
        }

        public void setInvoiceMessageOther(String invoiceMessageOther) {
            InvoiceMessageOther = invoiceMessageOther;
        }

        public String getInvoiceModalityOther() {
            return InvoiceModalityOther;
        }

        public void setInvoiceModalityOther(String invoiceModalityOther) {
            InvoiceModalityOther = invoiceModalityOther;
        }

        public String getInvoiceTitleOther() {
            return InvoiceTitleOther;
        }

        public void setInvoiceTitleOther(String invoiceTitleOther) {
            InvoiceTitleOther = invoiceTitleOther;
        }

        public String getInvoiceToWhereOther() {
            return InvoiceToWhereOther;
        }

        public void setInvoiceToWhereOther(String invoiceToWhereOther) {
            InvoiceToWhereOther = invoiceToWhereOther;
        }

        /**
         * Declared after their accessors; Java allows fields anywhere in the class body, so this
         * placement has no effect.
         */
        private String InvoiceMessageOther;
        private String InvoiceModalityOther;
        private String InvoiceTitleOther;
        private String InvoiceToWhereOther;

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceMessage() {
            return invoiceMessage;
        }

        public void setInvoiceMessage(String invoiceMessage) {
            this.invoiceMessage = invoiceMessage;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceToWhere() {
            return invoiceToWhere;
        }

        public void setInvoiceToWhere(String invoiceToWhere) {
            this.invoiceToWhere = invoiceToWhere;
        }

        public String getInvoiceModality() {
            return invoiceModality;
        }

        public void setInvoiceModality(String invoiceModality) {
            this.invoiceModality = invoiceModality;
        }

        /**
         * Sits among the invoice members but is its own field, with its own accessor pair below.
         */
        private String jobPosition;

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
        }

        /**
         * Order status kept as text; no mapping or ordering of status values exists in this class.
         */
        public String getStatusNo() {
            return statusNo;
        }

        public void setStatusNo(String statusNo) {
            this.statusNo = statusNo;
        }

        public String getOrderTypeCode() {
            return orderTypeCode;
        }

        public void setOrderTypeCode(String orderTypeCode) {
            this.orderTypeCode = orderTypeCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getUserAreaCode() {
            return userAreaCode;
        }

        public void setUserAreaCode(String userAreaCode) {
            this.userAreaCode = userAreaCode;
        }

        public String getSellorId() {
            return sellorId;
        }

        public void setSellorId(String sellorId) {
            this.sellorId = sellorId;
        }

        public String getTestType() {
            return testType;
        }

        public void setTestType(String testType) {
            this.testType = testType;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getSellorCode() {
            return sellorCode;
        }

        public void setSellorCode(String sellorCode) {
            this.sellorCode = sellorCode;
        }

        public String getSampleTypeCodeList() {
            return sampleTypeCodeList;
        }

        public void setSampleTypeCodeList(String sampleTypeCodeList) {
            this.sampleTypeCodeList = sampleTypeCodeList;
        }

        public String getItemIdList() {
            return itemIdList;
        }

        public void setItemIdList(String itemIdList) {
            this.itemIdList = itemIdList;
        }

        /**
         * A sum such as 199.50 arrives as the text 199.50; new BigDecimal on it keeps the exact
         * decimal value, which Double.parseDouble may not.
         */
        public String getPriceSum() {
            return priceSum;
        }

        public void setPriceSum(String priceSum) {
            this.priceSum = priceSum;
        }

        public String getRealPriceSum() {
            return realPriceSum;
        }

        public void setRealPriceSum(String realPriceSum) {
            this.realPriceSum = realPriceSum;
        }

        public String getInvoicePriceSum() {
            return invoicePriceSum;
        }

        public void setInvoicePriceSum(String invoicePriceSum) {
            this.invoicePriceSum = invoicePriceSum;
        }

        /**
         * Callers must parse this text before counting with it, and null means the field was never
         * set.
         */
        public String getReportCount() {
            return reportCount;
        }

        public void setReportCount(String reportCount) {
            this.reportCount = reportCount;
        }

        /**
         * A time kept as text with no parsing. Sorting by it compares strings, which matches time
         * order only when every value uses the same fixed-width format.
         */
        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getIllnessDiagnose() {
            return illnessDiagnose;
        }

        public void setIllnessDiagnose(String illnessDiagnose) {
            this.illnessDiagnose = illnessDiagnose;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMedHistory() {
            return medHistory;
        }

        public void setMedHistory(String medHistory) {
            this.medHistory = medHistory;
        }

        /**
         * These accessors come before their field, which is declared just below; hospitalId is
         * separate from the hospital text field.
         */
        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        private String hospitalId;

        public String getBedId() {
            return bedId;
        }

        public void setBedId(String bedId) {
            this.bedId = bedId;
        }

        public String getReportNeedEReport() {
            return reportNeedEReport;
        }

        public void setReportNeedEReport(String reportNeedEReport) {
            this.reportNeedEReport = reportNeedEReport;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getReportAddr() {
            return reportAddr;
        }

        public void setReportAddr(String reportAddr) {
            this.reportAddr = reportAddr;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getReportMemo() {
            return reportMemo;
        }

        public void setReportMemo(String reportMemo) {
            this.reportMemo = reportMemo;
        }

        public String getReportTel() {
            return reportTel;
        }

        public void setReportTel(String reportTel) {
            this.reportTel = reportTel;
        }

        public String getReportEmail() {
            return reportEmail;
        }

        public void setReportEmail(String reportEmail) {
            this.reportEmail = reportEmail;
        }

        public String getReportNeedPReport() {
            return reportNeedPReport;
        }

        public void setReportNeedPReport(String reportNeedPReport) {
            this.reportNeedPReport = reportNeedPReport;
        }

        public String getRelativesName1() {
            return relativesName1;
        }

        public void setRelativesName1(String relativesName1) {
            this.relativesName1 = relativesName1;
        }

        public String getRelativesName2() {
            return relativesName2;
        }

        public void setRelativesName2(String relativesName2) {
            this.relativesName2 = relativesName2;
        }

        public String getCancerName1() {
            return cancerName1;
        }

        public void setCancerName1(String cancerName1) {
            this.cancerName1 = cancerName1;
        }

        public String getCancerName2() {
            return cancerName2;
        }

        public void setCancerName2(String cancerName2) {
            this.cancerName2 = cancerName2;
        }

        public String getCancerAge1() {
            return cancerAge1;
        }

        public void setCancerAge1(String cancerAge1) {
            this.cancerAge1 = cancerAge1;
        }

        public String getCancerAge2() {
            return cancerAge2;
        }

        public void setCancerAge2(String cancerAge2) {
            this.cancerAge2 = cancerAge2;
        }

        public String getRelationToPatient1() {
            return relationToPatient1;
        }

        public void setRelationToPatient1(String relationToPatient1) {
            this.relationToPatient1 = relationToPatient1;
        }

        public String getRelationToPatient2() {
            return relationToPatient2;
        }

        public void setRelationToPatient2(String relationToPatient2) {
            this.relationToPatient2 = relationToPatient2;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getDoctorMobile() {
            return doctorMobile;
        }

        public void setDoctorMobile(String doctorMobile) {
            this.doctorMobile = doctorMobile;
        }

        /**
         * areaCode is a field distinct from userAreaCode; each is set and read independently.
         */
        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        private String areaCode;

        public String getHistoryNo() {
            return historyNo;
        }

        public void setHistoryNo(String historyNo) {
            this.historyNo = historyNo;
        }

        public String getPathologyNo() {
            return pathologyNo;
        }

        public void setPathologyNo(String pathologyNo) {
            this.pathologyNo = pathologyNo;
        }

        /**
         * Three more free-text fields with plain accessors; like the rest, they stay null when
         * absent.
         */
        private String treatment;
        private String constipationDuration;
        private String defecateRate;

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public String getConstipationDuration() {
            return constipationDuration;
        }

        public void setConstipationDuration(String constipationDuration) {
            this.constipationDuration = constipationDuration;
        }

        public String getDefecateRate() {
            return defecateRate;
        }

        public void setDefecateRate(String defecateRate) {
            this.defecateRate = defecateRate;
        }
        /**
         * A count stored as text, like reportCount.
         */
        private String testCount;
        /**
         * Because the name starts with two capitals, bean introspection keeps the property name
         * IHCResult, matching the field, unlike the *Other fields.
         */
        private String IHCResult;

        public String getTestCount() {
            return testCount;
        }

        public void setTestCount(String testCount) {
            this.testCount = testCount;
        }

        public String getIHCResult() {
            return IHCResult;
        }

        public void setIHCResult(String IHCResult) {
            this.IHCResult = IHCResult;
        }
    }

    /**
     * An inner class like BaseInfo, so each Item carries a hidden reference to its
     * GetOrderDetailJson and needs one to be created. Its toString is what the outer toString
     * prints for each entry.
     */
    public class Item implements Serializable {
        /**
         * Quotes each field, so a null id prints as id='null' and cannot be told apart from the
         * text null.
         */
        @Override
        public String toString() {
            return "Item{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", mainPrice='" + mainPrice + '\'' +
                    '}';
        }

        private String id;
        private String name;
        /**
         * Price kept as text, so adding up items means parsing each value first.
         */
        private String mainPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored text unchanged, with no number formatting.
         */
        public String getMainPrice() {
            return mainPrice;
        }

        public void setMainPrice(String mainPrice) {
            this.mainPrice = mainPrice;
        }
    }

    /**
     * An inner class with accessors only and no toString, so printing one shows the default Object
     * form of class name and hash code.
     */
    public class Test implements Serializable {
        /**
         * checkId, checkId_BT and checkId_RBT are three independent fields; the underscores belong
         * to the names and carry into getCheckId_BT and getCheckId_RBT.
         */
        private String checkId;
        private String checkId_BT;
        private String checkId_RBT;
        private String extractCode;
        private String id;
        private String mainCode;
        /**
         * Per-test price as text; nothing ties it to Item.mainPrice or BaseInfo.priceSum.
         */
        private String price;
        private String sampleTypeCode;
        private String platform;
        private String testitem;
        /**
         * Each test has three separate area codes; this record neither picks one nor fills one
         * from another.
         */
        private String userAreaCode;
        private String testAreaCode;
        private String reportAreaCode;
        /**
         * Each test keeps its own status, separate from the order's BaseInfo.statusNo.
         */
        private String statusNo;
        private String testNo;
        /**
         * Stored as text like every other field in Test.
         */
        private String updateFlag;

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public String getCheckId_BT() {
            return checkId_BT;
        }

        public void setCheckId_BT(String checkId_BT) {
            this.checkId_BT = checkId_BT;
        }

        public String getExtractCode() {
            return extractCode;
        }

        public void setExtractCode(String extractCode) {
            this.extractCode = extractCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckId_RBT() {
            return checkId_RBT;
        }

        public void setCheckId_RBT(String checkId_RBT) {
            this.checkId_RBT = checkId_RBT;
        }

        public String getMainCode() {
            return mainCode;
        }

        public void setMainCode(String mainCode) {
            this.mainCode = mainCode;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSampleTypeCode() {
            return sampleTypeCode;
        }

        public void setSampleTypeCode(String sampleTypeCode) {
            this.sampleTypeCode = sampleTypeCode;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getTestitem() {
            return testitem;
        }

        public void setTestitem(String testitem) {
            this.testitem = testitem;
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

        public String getReportAreaCode() {
            return reportAreaCode;
        }

        public void setReportAreaCode(String reportAreaCode) {
            this.reportAreaCode = reportAreaCode;
        }

        public String getStatusNo() {
            return statusNo;
        }

        public void setStatusNo(String statusNo) {
            this.statusNo = statusNo;
        }

        public String getTestNo() {
            return testNo;
        }

        public void setTestNo(String testNo) {
            this.testNo = testNo;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
        }

    }
}
