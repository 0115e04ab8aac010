package com.example.hmm.iaskmev2.bean_askme;

/**
 * Local holder (not parsed from JSON): a checked item whose price is below its guide price
 * up_price.
 */
public class ProjectPrice {
    private String name;
    private String price;
    private String up_price;

    public ProjectPrice(String name, String price, String up_price) {
        this.name = name;
        this.price = price;
        this.up_price = up_price;
    }

    public String getName() {
        return name;
    }

    public String getUp_price() {
        return up_price;
    }
}
