/*
 * News rows plus a primitive success flag; a reply without the flag reads as failed.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxNews/Get.cspx.
 */
public class CompanyNewsJson {
    private boolean success;
    private ArrayList<CompanyNews> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<CompanyNews> getRows() {
        return rows;
    }
}
