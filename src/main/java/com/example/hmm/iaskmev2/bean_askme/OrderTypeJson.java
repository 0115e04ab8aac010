/*
 * Wraps the order-type reply; rows holds AjaxOrderType entries and is null when the reply omits
 * it.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxOrderType/Get.cspx.
 */
public class OrderTypeJson {
    private boolean success;
    private ArrayList<AjaxOrderType> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<AjaxOrderType> getRows() {
        return rows;
    }
}
