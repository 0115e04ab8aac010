/*
 * Describes one order row together with its invoicing state. That state covers patient, order
 * number, submit time, item name, original, real and invoiced amounts, status text and code, row
 * number, invoice time and invoice number. Every value is a String kept exactly as set, and
 * toString lists them all.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 查询所有的订单invoice
 */

public class CheckAllOrderInvoice implements Serializable {

    /**
     * The fields have no access modifier, so classes in this package can set them without going
     * through the setters.
     */
    String patientName ;
    /**
     * statusNo and status are stored independently, and nothing in this class keeps them
     * consistent with each other.
     */
    String statusNo ;
    //订单流水
    String orderNo ;
    //提交时间
    String submitTime ;
    //项目名称
    String fullname ;
    //原始金额
    String priceSum ;
    //订单状态
    String status ;
    //行数
    String RowNo ;

    /**
     * realPriceSum sits beside priceSum and invoicePriceSum, but no amount is derived here. Any
     * difference or comparison needs the caller to parse all three strings first.
     */
    String realPriceSum ;
    //已开发票的总金额
    String invoicePriceSum ;
    /**
     * invoiceTime is free text with no enforced format, unlike a date type.
     */
    String invoiceTime ;
    //发票编号
    String invoiceSn ;

    /**
     * The invoiceSn accessors come first in the class, yet toString lists invoiceSn last,
     * following field declaration order.
     */
    public String getInvoiceSn() {
        return invoiceSn;
    }

    public void setInvoiceSn(String invoiceSn) {
        this.invoiceSn = invoiceSn;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRowNo() {
        return RowNo;
    }

    public void setRowNo(String rowNo) {
        RowNo = rowNo;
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

    public String getInvoiceTime() {
        return invoiceTime;
    }

    public void setInvoiceTime(String invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    @Override
    public String toString() {
        // Concatenates all twelve values in quotes. Unset ones print as 'null', and a new field
        // must be added here by hand to appear.
        return "CheckAllOrderInvoice{" +
                "patientName='" + patientName + '\'' +
                ", statusNo='" + statusNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", submitTime='" + submitTime + '\'' +
                ", fullname='" + fullname + '\'' +
                ", priceSum='" + priceSum + '\'' +
                ", status='" + status + '\'' +
                ", RowNo='" + RowNo + '\'' +
                ", realPriceSum='" + realPriceSum + '\'' +
                ", invoicePriceSum='" + invoicePriceSum + '\'' +
                ", invoiceTime='" + invoiceTime + '\'' +
                ", invoiceSn='" + invoiceSn + '\'' +
                '}';
    }
}
