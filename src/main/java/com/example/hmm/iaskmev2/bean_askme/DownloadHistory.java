package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 一条报告下载记录。整个列表作为 Serializable 传给下载记录页面。
 */
public class DownloadHistory implements Serializable {
}
