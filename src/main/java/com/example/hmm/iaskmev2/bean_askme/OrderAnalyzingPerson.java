/*
 * One person's row; all three values are strings, so num has to be parsed before it can be summed
 * or ranked.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一个人 (所属中心 deptName) 及其订单数。
 */
public class OrderAnalyzingPerson {

    private String deptName;
    private String fullname;
    private String num;

    public String getDeptName() {
        return deptName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getNum() {
        return num;
    }
}
