/*
 * Mutable holder for two int ids, a name and a boolean flag, all supplied by the only constructor,
 * since there is no no-argument constructor. Not Serializable.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class OrderManager {
    private int orderId;
    private int imgId;
    private String orderName;
    private boolean isOrder;

    public OrderManager(int orderId, int imgId, String orderName, boolean isOrder) {
        this.orderId = orderId;
        this.imgId = imgId;
        this.orderName = orderName;
        this.isOrder = isOrder;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * With the getter isOrder and setter setOrder, bean tooling sees the property as order, not
     * isOrder.
     */
    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }
}
