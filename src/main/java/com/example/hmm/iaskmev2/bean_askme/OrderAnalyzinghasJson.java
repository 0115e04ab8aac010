/*
 * Reply saying which centres have orders; success is nullable, and rows is null when the reply
 * omits that key.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 各中心有无订单的返回。success 是 Boolean, 返回里没有时为 null。
 */
public class OrderAnalyzinghasJson {

    private Boolean success;
    private ArrayList<OrderAnalyzinghas> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<OrderAnalyzinghas> getRows() {
        return rows;
    }
}
