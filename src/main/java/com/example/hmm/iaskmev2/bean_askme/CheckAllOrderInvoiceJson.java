/*
 * Turning total into a page count needs the caller's page size: 45 rows at 20 per page give 3
 * pages. Unboxing a null total throws.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 订单发票查询的返回: 当前页 rows 与全部条数 total (用来算总页数)。
 * total 是 Integer, 返回里缺少它时为 null。
 */
public class CheckAllOrderInvoiceJson {

    private boolean success;
    private Integer total;
    private ArrayList<CheckAllOrderInvoice> rows;

    public boolean getSuccess() {
        return success;
    }

    public Integer getTotal() {
        return total;
    }

    public ArrayList<CheckAllOrderInvoice> getRows() {
        return rows;
    }

    /**
     * Prints the flag, the total and the rows, each row through its own toString, for logging.
     */
    @Override
    public String toString() {
        return "CheckAllOrderInvoiceJson{" +
                "success=" + success +
                ", total=" + total +
                ", rows=" + rows +
                '}';
    }
}
