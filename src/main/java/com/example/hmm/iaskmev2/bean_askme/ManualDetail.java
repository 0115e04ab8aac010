package com.example.hmm.iaskmev2.bean_askme;

/**
 * 知识库里的一个文件: filesize 以 MB 计, manualname 为类型 (如 视频), updatetime 为 "日期 时间"。
 */
public class ManualDetail {

    private String filesize;
    private String manualname;
    private String title;
    private String plname;
    private String updatetime;

    public String getFilesize() {
        return filesize;
    }

    public String getManualname() {
        return manualname;
    }

    public String getTitle() {
        return title;
    }

    public String getPlname() {
        return plname;
    }

    public String getUpdatetime() {
        return updatetime;
    }
}
