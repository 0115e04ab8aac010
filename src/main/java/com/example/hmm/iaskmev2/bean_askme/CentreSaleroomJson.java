/*
 * getSuccess can return null, so unboxing it directly in an if condition throws
 * NullPointerException; compare it with Boolean.TRUE instead.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 中心 / 子公司销售额的返回。success 是 Boolean, 返回里没有时为 null。
 */
public class CentreSaleroomJson {

    private Boolean success;
    private ArrayList<CentreSaleroom> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<CentreSaleroom> getRows() {
        return rows;
    }
}
