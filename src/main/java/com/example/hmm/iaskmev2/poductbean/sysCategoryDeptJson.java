/*
 * Read-only category list reply: getRows returns the stored list itself, which is null when
 * nothing filled it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

/**
 * 检测类别下拉列表的返回。
 */
public class sysCategoryDeptJson {

    private boolean success;
    private ArrayList<sysCategoryDept> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<sysCategoryDept> getRows() {
        return rows;
    }
}
