package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * Reply of /AjaxOrder/GetMostLastItems.cspx with isMost=0 (recent items).
 */
public class LastProjectJson {
    private boolean success;
    private List<LastProject> rows;

    public boolean getSuccess() {
        return success;
    }

    public List<LastProject> getRows() {
        return rows;
    }
}
