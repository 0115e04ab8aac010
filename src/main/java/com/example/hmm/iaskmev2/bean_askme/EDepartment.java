package com.example.hmm.iaskmev2.bean_askme;

/**
 * 检测地 (部门): name 在下拉框里显示, code 是查询用的编码。
 */
public class EDepartment {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
