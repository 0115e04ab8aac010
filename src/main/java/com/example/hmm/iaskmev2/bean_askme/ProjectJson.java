package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxItem/GetForOrder.cspx and /AjaxItem/GetForConfirm.cspx. Callers check no success flag.
 */
public class ProjectJson {
    private ArrayList<Project> rows;

    public ArrayList<Project> getRows() {
        return rows;
    }
}
