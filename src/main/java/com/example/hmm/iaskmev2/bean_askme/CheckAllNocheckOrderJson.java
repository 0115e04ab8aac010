/*
 * Rows of waiting orders with a primitive success flag; if the reply has no rows field, getRows
 * returns null.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 未检测 / 未完成订单列表的返回。
 */
public class CheckAllNocheckOrderJson {

    private boolean success;
    private ArrayList<CheckAllNocheckOrder> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<CheckAllNocheckOrder> getRows() {
        return rows;
    }
}
