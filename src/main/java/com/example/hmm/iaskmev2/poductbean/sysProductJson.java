/*
 * Read-only product-line list reply: getRows returns the stored list itself, which is null when
 * nothing filled it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

/**
 * 产品线下拉列表的返回。
 */
public class sysProductJson {

    private boolean success;
    private ArrayList<sysProduct> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<sysProduct> getRows() {
        return rows;
    }
}
