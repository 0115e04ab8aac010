package com.example.hmm.iaskmev2.bean_askme;

import com.example.hmm.iaskmev2.poductbean.WXorder;

/**
 * WeChat payment reply: data holds the fields of the WeChat pay request.
 */
public class Paywxjson {
    private boolean success;
    private WXorder data;

    public boolean isSuccess() {
        return success;
    }

    public WXorder getData() {
        return data;
    }
}
