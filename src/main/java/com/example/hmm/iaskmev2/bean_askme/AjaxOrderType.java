package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * An order type (name and code such as "30-Cxx-01"). Parsed from OrderTypeJson rows or built from
 * an order being edited; Serializable because it travels as the "ajaxOrderType" and
 * "orderTypeJsonRows" extras.
 */
public class AjaxOrderType implements Serializable {
    private String name;
    private String code;

    public AjaxOrderType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
