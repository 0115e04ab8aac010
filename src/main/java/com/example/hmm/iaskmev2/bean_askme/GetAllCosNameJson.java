/*
 * Salesperson rows with a primitive success flag; rows stays null if the reply has none.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxUserForOrder/GetGroupMember.cspx.
 */
public class GetAllCosNameJson {
    private boolean success;
    private ArrayList<GetAllCosName> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<GetAllCosName> getRows() {
        return rows;
    }
}
