/*
 * Carries the criteria of one report search as a single Serializable object. The criteria are
 * patient, order and check identifiers, area, office, submit and report date ranges, health flag,
 * file type, download flag, order type and cycle. It is built in one step through its
 * fifteen-argument constructor. Because that constructor is declared, Java adds no no-argument
 * constructor, so reflection-based tools that need one cannot instantiate it. The accessors
 * afterwards only read or overwrite single fields, and the date accessors drop the field's m
 * prefix.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class BaoGaoSearchBean  implements Serializable {

    private String PatientName ;
    private String OrderNo ;
    private String CheckId;
    private String MainName;
    private String UserAreaCode ;

    private String Office ;
    /**
     * The four date bounds are opaque strings. Nothing checks their format, or checks that a start
     * date comes before its end date.
     */
    private String mSubmitStartDate ;
    private String mSubmitEndDate ;
    private String mReportStartDate ;
    private String mReportEndDate ;

    /**
     * isHealth is text, while isDown and orderType below are ints, so those two can never be null
     * and always hold whatever the constructor was given.
     */
    private String isHealth ;

    public String getIsHealth() {
        return isHealth;
    }

    public void setIsHealth(String isHealth) {
        this.isHealth = isHealth;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    /**
     * This field is declared after the accessors that use it. Java allows members in any order, so
     * moving it changes nothing.
     */
    private String FileType ;
    private int isDown ;
    private int orderType ;

    private String cycle ;


    /**
     * The only constructor. It takes thirteen Strings in a row, so swapping two of them, for
     * example mSubmitEndDate and mReportStartDate, still compiles and silently stores each value
     * in the wrong field. Callers must follow this exact order.
     */
    public BaoGaoSearchBean(String patientName, String orderNo, String checkId, String mainName, String userAreaCode, String office, String mSubmitStartDate, String mSubmitEndDate, String mReportStartDate, String mReportEndDate, String isHealth, String fileType, int isDown, int orderType,String cycle) {
        PatientName = patientName;
        OrderNo = orderNo;
        CheckId = checkId;
        MainName = mainName;
        UserAreaCode = userAreaCode;
        Office = office;
        this.mSubmitStartDate = mSubmitStartDate;
        this.mSubmitEndDate = mSubmitEndDate;
        this.mReportStartDate = mReportStartDate;
        this.mReportEndDate = mReportEndDate;
        this.isHealth = isHealth;
        FileType = fileType;
        this.isDown = isDown;
        this.orderType = orderType;
        this.cycle = cycle;

    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCheckId() {
        return CheckId;
    }

    public void setCheckId(String checkId) {
        CheckId = checkId;
    }

    public String getMainName() {
        return MainName;
    }

    public void setMainName(String mainName) {
        MainName = mainName;
    }

    public String getUserAreaCode() {
        return UserAreaCode;
    }

    public void setUserAreaCode(String userAreaCode) {
        UserAreaCode = userAreaCode;
    }

    public String getOffice() {
        return Office;
    }

    public void setOffice(String office) {
        Office = office;
    }

    /**
     * The accessor names omit the m prefix, so the bean property is submitStartDate while the
     * field is mSubmitStartDate. The same pattern holds for the other three dates.
     */
    public String getSubmitStartDate() {
        return mSubmitStartDate;
    }

    public void setSubmitStartDate(String submitStartDate) {
        mSubmitStartDate = submitStartDate;
    }

    public String getSubmitEndDate() {
        return mSubmitEndDate;
    }

    public void setSubmitEndDate(String submitEndDate) {
        mSubmitEndDate = submitEndDate;
    }

    public String getReportStartDate() {
        return mReportStartDate;
    }

    public void setReportStartDate(String reportStartDate) {
        mReportStartDate = reportStartDate;
    }

    public String getReportEndDate() {
        return mReportEndDate;
    }

    public void setReportEndDate(String reportEndDate) {
        mReportEndDate = reportEndDate;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }
}
