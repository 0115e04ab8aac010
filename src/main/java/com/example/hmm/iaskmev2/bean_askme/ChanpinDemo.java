/*
 * Holds only the name as read from the reply; there is no setter.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * A product category.
 */
public class ChanpinDemo {
    private String name;

    public String getName() {
        return name;
    }
}
