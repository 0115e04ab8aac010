package com.example.hmm.iaskmev2.poductbean;

/**
 * 产品线: name 显示, code 查询用。
 */
public class sysProduct {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
