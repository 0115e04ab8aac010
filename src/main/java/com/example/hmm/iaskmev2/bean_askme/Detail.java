/*
 * All six attributes, price included, are strings as read from the reply, so a price here is text,
 * not a number, and nothing but reflective parsing can set them.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * Description of one test item.
 */
public class Detail {
    private String detail;
    private String sampleType;
    private String testCycle;
    private String platform;
    private String price;
    private String mean;

    public String getDetail() {
        return detail;
    }

    public String getSampleType() {
        return sampleType;
    }

    public String getTestCycle() {
        return testCycle;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public String getMean() {
        return mean;
    }
}
