package com.example.hmm.iaskmev2.bean_askme;

/**
 * Alipay payment reply: data is the order string handed to the Alipay SDK.
 */
public class Payzfbjson {
    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
