/*
 * Wraps the summary reply; check rows for null or emptiness before reading its single row.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * 订单汇总的返回, rows 只有一行。
 */
public class SummaryJson {

    private boolean success;
    private List<Summary> rows;

    public boolean isSuccess() {
        return success;
    }

    public List<Summary> getRows() {
        return rows;
    }
}
