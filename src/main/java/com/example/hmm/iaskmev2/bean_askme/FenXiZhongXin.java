package com.example.hmm.iaskmev2.bean_askme;

/**
 * 中心: shortName 为简称 (菜单里显示), code 为编码。
 */
public class FenXiZhongXin {

    private String shortName;
    private String code;

    public String getShortName() {
        return shortName;
    }

    public String getCode() {
        return code;
    }
}
