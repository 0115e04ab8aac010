/*
 * Read-only centre row: code has no setter, so parsing fills it.
 */
package com.example.hmm.iaskmev2.poductbean;

/**
 * 中心: code 既显示也查询用。
 */
public class ZhongXin {

    private String code;

    public String getCode() {
        return code;
    }
}
