package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxItem/GetForOrder.cspx (form levelIndex). Callers check no success flag.
 */
public class ProjectSearchDetailJson {
    private ArrayList<ProjectSearchDetail> rows;

    public ArrayList<ProjectSearchDetail> getRows() {
        return rows;
    }
}
