/*
 * id and code are kept as separate read-only strings, and neither is derived from fullname or from
 * the other.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * A salesperson matching the typed name.
 */
public class GetAllCosName {
    private String fullname;
    private String id;
    private String code;

    public String getFullname() {
        return fullname;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
