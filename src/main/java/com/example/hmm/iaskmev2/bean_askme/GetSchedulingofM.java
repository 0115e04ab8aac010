package com.example.hmm.iaskmev2.bean_askme;

/**
 * 有行程的一天, date 为 "yyyy-MM-dd"。
 */
public class GetSchedulingofM {

    private String date;

    public String getDate() {
        return date;
    }
}
