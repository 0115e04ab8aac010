/*
 * Read-only holder of the seven WeChat pay order strings. It has no setters and no constructor, so
 * its fields are filled directly by whatever parses the response.
 */
package com.example.hmm.iaskmev2.poductbean;

/**
 * 微信支付下单的返回 (Paywxjson.data), 各字段原样交给微信 PayReq。
 */
public class WXorder {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String like the other fields, so the value is passed on without numeric
     * conversion.
     */
    private String timestamp;
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
