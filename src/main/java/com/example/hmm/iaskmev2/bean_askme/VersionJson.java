package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxApp/Android.cspx. Callers read only the first row and check no success flag.
 */
public class VersionJson {
    private ArrayList<VersionBean> rows;

    public ArrayList<VersionBean> getRows() {
        return rows;
    }
}
