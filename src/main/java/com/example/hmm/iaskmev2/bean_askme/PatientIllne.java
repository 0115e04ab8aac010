package com.example.hmm.iaskmev2.bean_askme;

/**
 * A diagnosis name matching the typed text.
 */
public class PatientIllne {
    private String name;

    public String getName() {
        return name;
    }
}
