package com.example.hmm.iaskmev2.bean_askme;

/**
 * A category level of the item search. isWhite is set by the screen (highlighted row), not sent.
 */
public class ProjectSearchDetail {
    private String trueName;
    private String code;
    private boolean isWhite;

    public String getTrueName() {
        return trueName;
    }

    public String getCode() {
        return code;
    }

    public boolean isWhite() {
        return isWhite;
    }

    public void setWhite(boolean white) {
        this.isWhite = white;
    }
}
