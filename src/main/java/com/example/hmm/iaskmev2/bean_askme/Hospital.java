package com.example.hmm.iaskmev2.bean_askme;

/**
 * A hospital name for the hospital pop-up menu.
 */
public class Hospital {
    private String hospitalName;

    public String getHospitalName() {
        return hospitalName;
    }
}
