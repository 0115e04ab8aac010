package com.example.hmm.iaskmev2.bean_askme;

/**
 * One rotating notice: title on the strip, message in the dialog opened by a tap.
 */
public class GetCarousel {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
