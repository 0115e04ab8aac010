package com.example.hmm.iaskmev2.bean_askme;

/**
 * One entry of /AjaxNews/Get.cspx. time is "date time" (split on the space); link is an absolute URL.
 */
public class CompanyNews {
    private String title;
    private String overview;
    private String time;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }
}
