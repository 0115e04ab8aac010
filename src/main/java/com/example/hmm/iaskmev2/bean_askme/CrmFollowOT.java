/*
 * Has the same Rows list shape as CrmFollow, but each entry is a plain id and text pair with
 * getters and setters and no custom equality, so two entries match only when they are the same
 * object.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.List;

/**
 * CRM 跟进目的 / 跟进类型列表。
 */
public class CrmFollowOT {

    private List<CrmFollowOTJson> Rows;

    public List<CrmFollowOTJson> getRows() {
        return Rows;
    }

    public static class CrmFollowOTJson {

        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
