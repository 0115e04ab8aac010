/*
 * Read-only test-site list reply: getRows returns the stored list itself, which is null when
 * nothing filled it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

/**
 * 检测地下拉列表的返回。
 */
public class sysDeptJson {

    private boolean success;
    private ArrayList<sysDept> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<sysDept> getRows() {
        return rows;
    }
}
