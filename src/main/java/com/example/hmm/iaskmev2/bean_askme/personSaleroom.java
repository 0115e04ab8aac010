/*
 * One person's monthly and yearly sales, both as strings; PersonSaleroomJson refers to this class
 * by its lower-case name.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一个人的本月 (sumM) 与本年 (sumY) 销售额。
 */
public class personSaleroom {

    private String fullname;
    private String sumM;
    private String sumY;

    public String getFullname() {
        return fullname;
    }

    public String getSumM() {
        return sumM;
    }

    public String getSumY() {
        return sumY;
    }
}
