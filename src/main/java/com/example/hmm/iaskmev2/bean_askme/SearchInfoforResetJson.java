package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxUser/Search.cspx (account lookup before a password reset).
 */
public class SearchInfoforResetJson {
    private boolean success;
    private ArrayList<SearchInfoforReset> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<SearchInfoforReset> getRows() {
        return rows;
    }
}
