/*
 * One item row; num is text, so it has to be parsed before it can be summed or compared.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一个项目及其订单数。
 */
public class OrderAnalyzing {

    private String itemName;
    private String num;

    public String getItemName() {
        return itemName;
    }

    public String getNum() {
        return num;
    }
}
