/*
 * Wraps the category rows with a primitive success flag, which reads false whenever the reply
 * omits it.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxItem/GetForOrder.cspx with levelIndex=0 (product categories).
 */
public class ChanpinDemoJson {
    private boolean success;
    private ArrayList<ChanpinDemo> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<ChanpinDemo> getRows() {
        return rows;
    }
}
