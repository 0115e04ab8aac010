/*
 * Wraps the frequent-items reply; rows is declared as List rather than ArrayList, so callers get
 * only List methods.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * Reply of /AjaxOrder/GetMostLastItems.cspx (frequent items).
 */
public class MostProjectJson {
    private boolean success;
    private List<MostProject> rows;

    public boolean getSuccess() {
        return success;
    }

    public List<MostProject> getRows() {
        return rows;
    }
}
