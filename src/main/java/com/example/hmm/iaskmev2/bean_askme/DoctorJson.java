package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxDoctor/Get.cspx. success is a Boolean: the caller checks it for null first.
 */
public class DoctorJson {
    private Boolean success;
    private ArrayList<Doctor> rows;

    public Boolean getSuccess() {
        return success;
    }

    public ArrayList<Doctor> getRows() {
        return rows;
    }
}
