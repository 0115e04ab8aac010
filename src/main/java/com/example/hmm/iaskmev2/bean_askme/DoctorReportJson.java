/*
 * Report rows under a primitive success flag; if the reply lacks the flag, it reads false.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 医生报告列表的返回。
 */
public class DoctorReportJson {

    private boolean success;
    private ArrayList<DoctorReportBean> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<DoctorReportBean> getRows() {
        return rows;
    }
}
