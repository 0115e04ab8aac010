/*
 * Holds one customer-analysis row as plain text: a title, order count, item count, price total and
 * an extra message. Unlike the other holders here it is not Serializable.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 *  顾客分析 的实体类
 */

public class FenXiData {

    String  Title ;

    /**
     * The counts and price are Strings, so any arithmetic or sorting needs the caller to parse
     * them, handling null and non-numeric text.
     */
    String countOrderNo ;

    String countMain ;

    String countPrice ;

    String otherMess ;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCountOrderNo() {
        return countOrderNo;
    }

    public void setCountOrderNo(String countOrderNo) {
        this.countOrderNo = countOrderNo;
    }

    public String getCountMain() {
        return countMain;
    }

    public void setCountMain(String countMain) {
        this.countMain = countMain;
    }

    public String getCountPrice() {
        return countPrice;
    }

    public void setCountPrice(String countPrice) {
        this.countPrice = countPrice;
    }

    public String getOtherMess() {
        return otherMess;
    }

    public void setOtherMess(String otherMess) {
        this.otherMess = otherMess;
    }
}
