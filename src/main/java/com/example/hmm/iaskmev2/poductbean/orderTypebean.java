/*
 * Menu entry built in code: the constructor sets name and code once, and no setter changes them
 * afterwards.
 */
package com.example.hmm.iaskmev2.poductbean;

/**
 * 订单类型菜单项 (本地固定数据)。
 */
public class orderTypebean {

    private String name;
    private String code;

    public orderTypebean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
