/*
 * Person-analysis reply; because success is a Boolean object, an absent flag (null) and false are
 * different values.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 个人订单分析的返回。success 是 Boolean, 返回里没有时为 null。
 */
public class OrderAnalyzingPersonJson {

    private Boolean success;
    private ArrayList<OrderAnalyzingPerson> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<OrderAnalyzingPerson> getRows() {
        return rows;
    }
}
