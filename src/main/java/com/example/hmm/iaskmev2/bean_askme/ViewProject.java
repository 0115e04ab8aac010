/*
 * One item line of an order, with every field a String. It is Serializable so it can travel inside
 * an Intent or Bundle, and because all its fields are Strings, serializing it needs nothing more.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 订单里的一个项目行。itemId 与 mainCode 都是主项编码, 两个调用方各读其一。
 */
public class ViewProject implements Serializable {

    /**
     * Several rows can carry the same orderNo, one per item of that order.
     */
    private String orderNo;
    private String id;
    private String category;
    private String item_name;
    /**
     * The price of this line, kept apart from mainPrice below, which belongs to the main item;
     * both are text.
     */
    private String price;
    private String sampleTypeCodeList;
    private String mainName;
    private String mainPrice;
    /**
     * The sample type codes (single, list and source) are raw strings with no splitting or parsing
     * done here.
     */
    private String sampleTypeCode;
    private String srcSampleTypeCode;
    private String mainCode;
    private String itemId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getPrice() {
        return price;
    }

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public String getMainName() {
        return mainName;
    }

    public String getMainPrice() {
        return mainPrice;
    }

    public String getSampleTypeCode() {
        return sampleTypeCode;
    }

    public String getSrcSampleTypeCode() {
        return srcSampleTypeCode;
    }

    public String getMainCode() {
        return mainCode;
    }

    public String getItemId() {
        return itemId;
    }
}
