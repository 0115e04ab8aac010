package com.example.hmm.iaskmev2.bean_askme;

/**
 * One home-page banner. base64Image is a data URI ("data:image/...;base64,<data>"); link may be
 * empty, in which case a tap does nothing.
 */
public class Advert {
    private String base64Image;
    private String link;
    private String title;

    public String getBase64Image() {
        return base64Image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
