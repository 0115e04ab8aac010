package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxIllness/Get.cspx. success is a Boolean: the caller checks it for null first.
 */
public class PatientIllneJson {
    private Boolean success;
    private ArrayList<PatientIllne> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<PatientIllne> getRows() {
        return rows;
    }
}
