package com.example.hmm.iaskmev2.bean_askme;

/**
 * One OA notice of /AjaxOA/GetDoc.cspx. link is a path; the caller puts its host in front.
 */
public class GetOANews {
    private String category;
    private String date;
    private String overview;
    private String link;

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getOverview() {
        return overview;
    }

    public String getLink() {
        return link;
    }
}
