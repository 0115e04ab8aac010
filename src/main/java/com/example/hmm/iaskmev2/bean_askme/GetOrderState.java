/*
 * Every field, statusNo included, is a string, so a stage test compares text such as "3" rather
 * than an int. The check and finish stages each carry a plain time and a _BT time, all read-only.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * Progress of one order. statusNo: 1 submitted, 2 sample received, 3 in the lab, 4 report out.
 */
public class GetOrderState {
    private String statusNo;
    private String submitTime;
    private String checkTime;
    private String checkTime_BT;
    private String finishTime;
    private String finishTime_BT;

    public String getStatusNo() {
        return statusNo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckTime_BT() {
        return checkTime_BT;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getFinishTime_BT() {
        return finishTime_BT;
    }
}
