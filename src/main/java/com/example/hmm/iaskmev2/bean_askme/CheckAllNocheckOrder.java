/*
 * The waiting time comes as two separate string fields, days and hours, so "2" and "5" read as two
 * days and five hours.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 未检测 / 未完成的订单: 已等待 dateCount 天 hourCount 小时。
 */
public class CheckAllNocheckOrder {

    private String orderNo;
    private String name;
    private String dateCount;
    private String hourCount;

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public String getDateCount() {
        return dateCount;
    }

    public String getHourCount() {
        return hourCount;
    }
}
