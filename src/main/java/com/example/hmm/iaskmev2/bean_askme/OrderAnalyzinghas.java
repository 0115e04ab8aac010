/*
 * One centre row; haveOrder is text, not a boolean, so it has to be tested against the string "1".
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一个中心是否有订单: haveOrder 为 "1" 表示有。
 */
public class OrderAnalyzinghas {

    private String deptName;
    private String haveOrder;

    public String getDeptName() {
        return deptName;
    }

    public String getHaveOrder() {
        return haveOrder;
    }
}
