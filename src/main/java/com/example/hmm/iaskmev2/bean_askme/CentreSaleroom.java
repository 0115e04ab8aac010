/*
 * Both sums arrive as strings, so any arithmetic or number formatting is left to the code that
 * shows them.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一个中心的本月 (sumM) 与本年 (sumY) 销售额。
 */
public class CentreSaleroom {

    private String name;
    private String sumM;
    private String sumY;

    public String getName() {
        return name;
    }

    public String getSumM() {
        return sumM;
    }

    public String getSumY() {
        return sumY;
    }
}
