/*
 * Wraps the quick-item reply; its rows are empty LastMostOrder objects, so beyond success only the
 * size of rows says anything.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxItem/GetMainItemListForQuick.cspx.
 */
public class LastMostOrderJson {
    private boolean success;
    private ArrayList<LastMostOrder> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<LastMostOrder> getRows() {
        return rows;
    }
}
