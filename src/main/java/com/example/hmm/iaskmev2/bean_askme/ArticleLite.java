/*
 * There is no constructor or setter, so its fields can only be filled reflectively, as a JSON
 * parser does; a field missing from the reply stays null.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * One news article of /api/Article/{page}.
 */
public class ArticleLite {
    private String title;
    private String summary;
    private String cTime;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCTime() {
        return cTime;
    }

    public String getLink() {
        return link;
    }
}
