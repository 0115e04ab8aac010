/*
 * Holds the follow-up records of a CRM reply and gives each record an identity by its id alone, so
 * equals, hashCode and collection lookups treat two records with the same id as one. Records are
 * Serializable so they can travel as extras, and their editable fields have setters.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.List;

/**
 * CRM 跟进记录列表。
 */
public class CrmFollow {

    private List<CrmFollowJson> Rows;

    public List<CrmFollowJson> getRows() {
        return Rows;
    }

    /**
     * 一条跟进记录。follow_aim / follow_Type 是名称, 对应的 *_id 是编码, 两者各自设置。
     */
    public static class CrmFollowJson implements Serializable {

        private String id;
        private String customer_id;
        private String customer_name;
        private String follow_content;
        private String follow_aim;
        private String follow_aim_id;
        private String follow_Type;
        private String follow_type_id;
        private String contact_name;
        private String contact_id;

        public String getId() {
            return id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getFollow_content() {
            return follow_content;
        }

        /**
         * Setters change a record in place. Equality ignores these fields, so editing one does not
         * change its hash or its place in a set.
         */
        public void setFollow_content(String follow_content) {
            this.follow_content = follow_content;
        }

        public void setFollow_aim(String follow_aim) {
            this.follow_aim = follow_aim;
        }

        public String getFollow_aim_id() {
            return follow_aim_id;
        }

        public void setFollow_aim_id(String follow_aim_id) {
            this.follow_aim_id = follow_aim_id;
        }

        public void setFollow_Type(String follow_Type) {
            this.follow_Type = follow_Type;
        }

        public String getFollow_type_id() {
            return follow_type_id;
        }

        public void setFollow_type_id(String follow_type_id) {
            this.follow_type_id = follow_type_id;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_id() {
            return contact_id;
        }

        public void setContact_id(String contact_id) {
            this.contact_id = contact_id;
        }

        /** One record per id: FollowUpActivity's contains() keeps a row that came twice from being listed twice. */
        @Override
        public boolean equals(Object o) {
            // The same reference is equal at once. Otherwise the other object must be a
            // CrmFollowJson, and this id must be non-null and equal to its id. For example, two
            // records with id "7" match even if their contents differ, while two records whose id
            // is null never match.
            return o == this || o instanceof CrmFollowJson && id != null && id.equals(((CrmFollowJson) o).id);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal ids give equal hashes, and all null ids share 0, which
            // stays consistent because such records equal only themselves.
            return id == null ? 0 : id.hashCode();
        }
    }
}
