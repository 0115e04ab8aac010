/*
 * Carries the result of submitting an order: a success flag plus rows of the nested Rows type,
 * each giving a name and an order number.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxOrder/Insert.cspx.
 */
public class GetTiJiaoOrderJson {
    private boolean success;
    /**
     * Null when the reply has no rows key, so check it before reading the first created order.
     */
    private ArrayList<Rows> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Rows> getRows() {
        return rows;
    }

    /**
     * The created order: doctor name and order number.
     */
    public static class Rows {
        private String name;
        private String orderNo;

        public String getName() {
            return name;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
