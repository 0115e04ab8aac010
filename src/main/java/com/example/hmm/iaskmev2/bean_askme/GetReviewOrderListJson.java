/*
 * Parses the date-filtered order list into ReviewOrder rows under a primitive success flag. Each
 * row keeps its order type both as display text and as a code, and keeps the payment status number
 * as text.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxOrder/GetList.cspx (order list by date).
 */
public class GetReviewOrderListJson {
    private boolean success;
    private ArrayList<ReviewOrder> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<ReviewOrder> getRows() {
        return rows;
    }

    /**
     * Lists success and rows. ReviewOrder has no toString of its own, so each row prints as its
     * class name and hash code, not its fields.
     */
    @Override
    public String toString() {
        return "GetReviewOrderListJson{" +
                "success=" + success +
                ", rows=" + rows +
                '}';
    }

    /**
     * One order of the list. invoiceStatusNo "0" means not yet paid.
     */
    public static class ReviewOrder {
        private String orderNo;
        private String orderType;
        private String orderTypeCode;
        private String invoiceStatusNo;
        private String name;
        private String submitTime;
        private String status;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderTypeCode() {
            return orderTypeCode;
        }

        public String getInvoiceStatusNo() {
            return invoiceStatusNo;
        }

        public String getName() {
            return name;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
