/*
 * Read-only test-site row: code has no setter, so parsing fills it.
 */
package com.example.hmm.iaskmev2.poductbean;

/**
 * 检测地: code 既显示也查询用。
 */
public class sysDept {

    private String code;

    public String getCode() {
        return code;
    }
}
