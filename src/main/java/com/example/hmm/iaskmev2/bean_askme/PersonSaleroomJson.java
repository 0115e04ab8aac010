/*
 * Sales reply whose rows use the lower-case personSaleroom type; success is nullable, so check it
 * before unboxing.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 个人销售额的返回。success 是 Boolean, 返回里没有时为 null。
 */
public class PersonSaleroomJson {

    private Boolean success;
    private ArrayList<personSaleroom> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<personSaleroom> getRows() {
        return rows;
    }
}
