/*
 * OA notice rows with a primitive success flag, which reads false when the reply does not include
 * it.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxOA/GetDoc.cspx.
 */
public class GetOANewsJson {
    private boolean success;
    private ArrayList<GetOANews> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<GetOANews> getRows() {
        return rows;
    }
}
