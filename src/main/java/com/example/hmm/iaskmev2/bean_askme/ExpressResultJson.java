/*
 * Both replies share one shape, so rows may be null or empty when only a message came back; check
 * success before choosing between msg and errorMsg.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * 快递订单查询与录入快递单号的返回: 成功时 msg, 失败时 errorMsg。
 */
public class ExpressResultJson {

    private boolean success;
    private List<ExpressResult> rows;
    private String msg;
    private String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public List<ExpressResult> getRows() {
        return rows;
    }

    public String getMsg() {
        return msg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
