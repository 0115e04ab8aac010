/*
 * The employee rows come with a primitive success flag, which is false whenever the reply does not
 * carry it.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 可查看考勤的员工列表的返回。
 */
public class CheckingInAllNameJson {

    private boolean success;
    private ArrayList<CheckingInAllName> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<CheckingInAllName> getRows() {
        return rows;
    }
}
