/*
 * Wraps the sample-type reply; a missing success reads false and a missing rows null, so check
 * both before use.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxSample/Get.cspx: every sample type.
 */
public class SampleTypeProjectJson {
    private boolean success;
    private ArrayList<SampleTypeProject> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<SampleTypeProject> getRows() {
        return rows;
    }
}
