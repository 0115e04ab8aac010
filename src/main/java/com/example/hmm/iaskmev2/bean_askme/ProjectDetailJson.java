/*
 * Wraps the item-detail reply as a success flag and a List of Detail rows.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * Reply of /AjaxItem/GetDetail.cspx.
 */
public class ProjectDetailJson {
    private boolean success;
    private List<Detail> rows;

    public boolean getSuccess() {
        return success;
    }

    public List<Detail> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // Builds its text from the list's own toString and each Detail's, and prints "null" when
        // rows is absent.
        return "ProjectDetailJson{" +
                "success=" + success +
                ", rows=" + rows +
                '}';
    }
}
