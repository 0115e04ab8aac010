/*
 * Reading the first row's link throws on a null or empty rows list, so check both first.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * 报告下载链接的返回: 第一行的 reportlink 是要打开的地址。
 */
public class DownloadUrlJson {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {

        private String reportlink;

        public String getReportlink() {
            return reportlink;
        }
    }
}
