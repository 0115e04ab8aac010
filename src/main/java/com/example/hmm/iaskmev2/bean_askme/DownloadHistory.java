/*
 * Each of the four fields is a plain string, downTime included, so its format is whatever the
 * server sends. Serializable requires the fields to be serializable too, which String is.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 一条报告下载记录: 预约号、下载人的用户名与姓名、下载时间。整个列表作为 Serializable 传给下载记录页面。
 */
public class DownloadHistory implements Serializable {

    private String orderNo;
    private String userName;
    private String fullname;
    private String downTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getDownTime() {
        return downTime;
    }
}
