/*
 * All six values are strings. Since note may hold <br/>, a plain setText shows the tags literally,
 * so line breaks need HTML rendering. Serializable lets an entry travel as an Intent extra.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 一条行程: date 为 "年-月-日", note 中可有 <br/>。
 */
public class GetSchedulingofDay implements Serializable {

    private String id;
    private String userId;
    private String date;
    private String time;
    private String fullname;
    private String note;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getFullname() {
        return fullname;
    }

    public String getNote() {
        return note;
    }
}
