/*
 * Carries a list-style result as a plain bean: the row count, success and service flags, and the
 * ReviewReturn rows, all set and read through simple accessors.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ReviewReturnJson {
    /**
     * Boxed, so it stays null when never set, while both boolean flags fall back to false.
     */
    Integer rowcount;
    boolean success;
    boolean isService;
    /**
     * Null until setRows is called.
     */
    ArrayList<ReviewReturn> rows;

    public Integer getRowcount() {
        return rowcount;
    }

    public void setRowcount(Integer rowcount) {
        this.rowcount = rowcount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isService() {
        return isService;
    }

    public void setService(boolean service) {
        isService = service;
    }

    public ArrayList<ReviewReturn> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ReviewReturn> rows) {
        this.rows = rows;
    }
}
