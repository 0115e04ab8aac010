/*
 * Notice rows with a primitive success flag read through isSuccess, which is false when the reply
 * leaves it out.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxCarousel/GetCarouselTitle.cspx.
 */
public class GetCarouselJson {
    private boolean success;
    private ArrayList<GetCarousel> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<GetCarousel> getRows() {
        return rows;
    }
}
