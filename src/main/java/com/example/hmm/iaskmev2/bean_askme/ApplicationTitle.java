/*
 * Immutable pair: both values are set once in the constructor and are only read after that.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 应用页面的一个入口: 名称与图标 (mipmap 资源 id)。
 */
public class ApplicationTitle {

    private String name;
    private int img_id;

    public ApplicationTitle(String name, int img_id) {
        this.name = name;
        this.img_id = img_id;
    }

    public String getName() {
        return name;
    }

    public int getImg_id() {
        return img_id;
    }
}
