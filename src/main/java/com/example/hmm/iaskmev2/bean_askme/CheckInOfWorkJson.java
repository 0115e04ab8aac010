/*
 * Attendance days in rows, with a primitive success flag that reads false when the reply leaves it
 * out.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 考勤记录的返回。
 */
public class CheckInOfWorkJson {

    private boolean success;
    private ArrayList<CheckInOfWork> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<CheckInOfWork> getRows() {
        return rows;
    }
}
