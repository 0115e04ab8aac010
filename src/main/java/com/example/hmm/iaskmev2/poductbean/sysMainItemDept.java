/*
 * Read-only test-item row: name and code have only getters, so parsing fills them.
 */
package com.example.hmm.iaskmev2.poductbean;

/**
 * 检测项目: name 显示, code 查询用。
 */
public class sysMainItemDept {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
