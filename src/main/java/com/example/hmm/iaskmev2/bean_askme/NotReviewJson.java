/*
 * Wraps the pending-review reply; a missing success reads as false and a missing rows as null.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 待审核订单列表的返回。
 */
public class NotReviewJson {

    private boolean success;
    private ArrayList<NotReview> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<NotReview> getRows() {
        return rows;
    }
}
