/*
 * Read-only list reply: getRows returns the stored list itself, which is null when nothing filled
 * it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

/**
 * 中心下拉列表的返回。
 */
public class ZhongXinJson {

    private boolean success;
    private ArrayList<ZhongXin> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<ZhongXin> getRows() {
        return rows;
    }
}
