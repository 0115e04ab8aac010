/*
 * History rows with a primitive success flag; getRows returns null if the reply has no rows key.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 报告下载记录的返回。
 */
public class DownloadHistoryJson {

    private boolean success;
    private ArrayList<DownloadHistory> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<DownloadHistory> getRows() {
        return rows;
    }
}
