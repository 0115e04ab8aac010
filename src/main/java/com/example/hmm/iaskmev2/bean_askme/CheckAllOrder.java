/*
 * Summary of one order read from a reply. All seven values are strings, including the status and
 * the three timestamps, so no date parsing happens here. Serializable lets the object be put into
 * an Intent or Bundle as one value.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 查询所有的订单 (一条订单的概要)。
 */
public class CheckAllOrder implements Serializable {

    private String fullname;
    private String patientName;
    private String orderNo;
    private String status;
    private String submitTime;
    private String checkTime;
    private String finishTime;

    public String getFullname() {
        return fullname;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getFinishTime() {
        return finishTime;
    }
}
