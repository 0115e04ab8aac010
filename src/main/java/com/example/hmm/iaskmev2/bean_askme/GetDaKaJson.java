/*
 * errorMsg matters only when success is false, and a missing flag also reads false.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 打卡的返回: 失败时 errorMsg 说明原因。
 */
public class GetDaKaJson {

    private boolean success;
    private String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
