/*
 * jobPosition is a string, so testing it means comparing text such as "2", not an int; id and
 * mobile are likewise text and read-only.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * A doctor matching the typed name. jobPosition is "1" to "4".
 */
public class Doctor {
    private String name;
    private String hospital;
    private String office;
    private String mobile;
    private String id;
    private String jobPosition;

    public String getName() {
        return name;
    }

    public String getHospital() {
        return hospital;
    }

    public String getOffice() {
        return office;
    }

    public String getMobile() {
        return mobile;
    }

    public String getId() {
        return id;
    }

    public String getJobPosition() {
        return jobPosition;
    }
}
