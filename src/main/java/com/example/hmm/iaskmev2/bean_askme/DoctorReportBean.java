/*
 * Read-only; appUrl is a path, not a full address, so a host must go in front of it before use.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一份医生报告: 文件名与下载路径 (appUrl, 以 "/" 开头)。
 */
public class DoctorReportBean {

    private String fileName;
    private String appUrl;

    public String getFileName() {
        return fileName;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
