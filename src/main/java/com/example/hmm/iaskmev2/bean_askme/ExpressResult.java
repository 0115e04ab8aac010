/*
 * check is the only field with a setter, and after parsing it is false unless the reply sets it;
 * name and orderNo stay as returned.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 快递查询的一条订单。check 是界面上的勾选状态;
 * 录入快递单号时整个对象 (连同 check) 被 Gson 写回服务器。
 */
public class ExpressResult {

    private String name;
    private String orderNo;
    private boolean check;

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
