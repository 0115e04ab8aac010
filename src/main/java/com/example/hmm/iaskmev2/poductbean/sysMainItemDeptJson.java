/*
 * Read-only test-item list reply: getRows returns the stored list itself, which is null when
 * nothing filled it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

/**
 * 检测项目下拉列表的返回。
 */
public class sysMainItemDeptJson {

    private boolean success;
    private ArrayList<sysMainItemDept> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<sysMainItemDept> getRows() {
        return rows;
    }
}
