/*
 * Item-analysis reply; test success against Boolean.TRUE rather than unboxing it, and treat a null
 * rows as no data.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 全公司项目订单分析的返回。success 是 Boolean, 返回里没有时为 null。
 */
public class OrderAnalyzingJson {

    private Boolean success;
    private ArrayList<OrderAnalyzing> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<OrderAnalyzing> getRows() {
        return rows;
    }
}
