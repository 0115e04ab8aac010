/*
 * One centre row; num arrives as a string and needs parsing before any arithmetic.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一个中心及其订单数。
 */
public class OrderAnalyzingCentre {

    private String deptName;
    private String num;

    public String getDeptName() {
        return deptName;
    }

    public String getNum() {
        return num;
    }
}
