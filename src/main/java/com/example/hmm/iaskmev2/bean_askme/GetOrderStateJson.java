/*
 * State rows under a primitive success flag; rows may be null, so check it before indexing.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * Reply of /AjaxSellOrder/GetOrderState.cspx.
 */
public class GetOrderStateJson {
    private boolean success;
    private List<GetOrderState> rows;

    public boolean isSuccess() {
        return success;
    }

    public List<GetOrderState> getRows() {
        return rows;
    }
}
