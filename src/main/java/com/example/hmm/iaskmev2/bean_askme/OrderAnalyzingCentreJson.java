/*
 * Pairs a nullable Boolean success with centre rows; unboxing a null success throws
 * NullPointerException, so test it for null first.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 各中心订单分析的返回。success 是 Boolean, 返回里没有时为 null。
 */
public class OrderAnalyzingCentreJson {

    private Boolean success;
    private ArrayList<OrderAnalyzingCentre> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<OrderAnalyzingCentre> getRows() {
        return rows;
    }
}
