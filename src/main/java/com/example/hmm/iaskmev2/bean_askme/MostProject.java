package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * A frequently/recently ordered test item of /AjaxOrder/GetMostLastItems.cspx. count is text; "0"
 * means never ordered. Serializable because picked items travel as the "mCheckMostProject" extra.
 */
public class MostProject implements Serializable {
    private String itemId;
    private String name;
    private String count;

    public MostProject(String itemId, String name, String count) {
        this.itemId = itemId;
        this.name = name;
        this.count = count;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
