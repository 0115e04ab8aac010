/*
 * Read-only category row: name and code have only getters, so parsing fills them.
 */
package com.example.hmm.iaskmev2.poductbean;

/**
 * 检测类别: name 显示, code 查询用。
 */
public class sysCategoryDept {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
