package com.example.hmm.iaskmev2.bean_askme;

/**
 * Newest app version. detail may contain <br/> line breaks, ver is "name@code", url is the file
 * name under the download folder.
 */
public class VersionBean {
    private String detail;
    private String ver;
    private String url;

    public String getDetail() {
        return detail;
    }

    public String getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }
}
