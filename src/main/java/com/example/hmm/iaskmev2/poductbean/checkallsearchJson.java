/*
 * Read-only reply to the all-orders query: getRows returns the stored list itself, which is null
 * when nothing filled it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

/**
 * 查询所有订单的返回。
 */
public class checkallsearchJson {

    private boolean success;
    private ArrayList<checkallsearch> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<checkallsearch> getRows() {
        return rows;
    }
}
