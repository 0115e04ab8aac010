/*
 * Plain holder for a title, a time text and a read flag, all set together by the only constructor;
 * there is no no-argument constructor, and unlike its neighbours the class is not Serializable.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class MyDocMessage {

    private String Title;
    private String c_time;
    private boolean isRead;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public MyDocMessage(String title, String c_time, boolean isRead) {

        Title = title;
        this.c_time = c_time;
        this.isRead = isRead;
    }
}
