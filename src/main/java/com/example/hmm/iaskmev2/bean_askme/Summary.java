/*
 * One row of order totals: five periods or states, each with three measures (amount, item count,
 * order count), all kept as strings.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 订单汇总: 本年 (Y)、本月 (M)、已提交 (S)、已检测 (C)、已完成 (F) 的金额、项目数、订单数。
 */
public class Summary {

    /**
     * Every amount and count is text, so a value such as "1200.50" must be parsed before
     * arithmetic, and null means the key was absent from the reply.
     */
    private String sumYear;
    private String countItemY;
    private String countOrderY;
    /**
     * The month triple mirrors the year triple above, with the same sum, countItem and countOrder
     * layout.
     */
    private String sumMonth;
    private String countItemM;
    private String countOrderM;
    /**
     * The submitted, checked and finished totals repeat the same three-field pattern, with the
     * suffixes S, C and F in place of Y and M.
     */
    private String sumSubmit;
    private String countItemS;
    private String countOrderS;
    private String sumCheck;
    private String countItemC;
    private String countOrderC;
    private String sumFinish;
    private String countItemF;
    private String countOrderF;

    public String getSumYear() {
        return sumYear;
    }

    public String getCountItemY() {
        return countItemY;
    }

    public String getCountOrderY() {
        return countOrderY;
    }

    public String getSumMonth() {
        return sumMonth;
    }

    public String getCountItemM() {
        return countItemM;
    }

    public String getCountOrderM() {
        return countOrderM;
    }

    public String getSumSubmit() {
        return sumSubmit;
    }

    public String getCountItemS() {
        return countItemS;
    }

    public String getCountOrderS() {
        return countOrderS;
    }

    public String getSumCheck() {
        return sumCheck;
    }

    public String getCountItemC() {
        return countItemC;
    }

    public String getCountOrderC() {
        return countOrderC;
    }

    public String getSumFinish() {
        return sumFinish;
    }

    public String getCountItemF() {
        return countItemF;
    }

    public String getCountOrderF() {
        return countOrderF;
    }
}
