/*
 * Wraps the reply for one day's schedule; success reads false and rows null when the reply omits
 * them.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 某天的行程列表的返回。
 */
public class GetSchedulingofDayJson {

    private boolean success;
    private ArrayList<GetSchedulingofDay> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<GetSchedulingofDay> getRows() {
        return rows;
    }
}
