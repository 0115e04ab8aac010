/*
 * Wraps the reply listing a month's scheduled dates; an omitted success reads false and omitted
 * rows null.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 某月有行程的日期的返回。
 */
public class GetSchedulingofMJson {

    private boolean success;
    private ArrayList<GetSchedulingofM> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<GetSchedulingofM> getRows() {
        return rows;
    }
}
