/*
 * One received document row; both timestamps stay raw strings, so any sorting or formatting is
 * left to callers.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 我的文档 收件: 标题、创建时间、接收时间。
 */
public class MyDocShoujian {

    private String title;
    private String c_time;
    private String r_time;

    public String getTitle() {
        return title;
    }

    public String getC_time() {
        return c_time;
    }

    public String getR_time() {
        return r_time;
    }
}
