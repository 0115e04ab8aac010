/*
 * success is a primitive boolean, so a reply without it reads as false; rows stays null if the
 * reply has none.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 报告查询 (顾客查询) 的返回。
 */
public class BaoGaoSearchJson {

    private boolean success;
    private ArrayList<BaoGaoSearch> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<BaoGaoSearch> getRows() {
        return rows;
    }
}
