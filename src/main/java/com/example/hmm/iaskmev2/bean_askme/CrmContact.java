/*
 * Holds one page of contact records from customer management. Rows carries the records, Total
 * carries a count as text, and isSuccess carries a success flag. Each record is a nested
 * CrmConractJson with name, sex, department, position, birthday, phone, fax, email, mobile, QQ,
 * address, hobby, remarks, owning customer, creator and an int n. Everything is plain get/set
 * state. Both levels are Serializable, so a whole page can be serialized together.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.List;

/**
 * 客戶管理
 *    顧客管理 --》 聯系人管理
 */

public class CrmContact implements Serializable {
    /**
     * Rows stays null until setRows is called, because there is no default empty list, so callers
     * must check for null before iterating.
     */
    private List<CrmConractJson> Rows  ;

    /**
     * Total is a String here, while CrmCustomer keeps its Total as an int, so code handling both
     * pages must convert differently.
     */
    private String Total     ;

    /**
     * A boolean named isSuccess with accessors isSuccess() and setSuccess() gives the JavaBean
     * property name success, not isSuccess.
     */
    private boolean isSuccess   ;

    public List<CrmConractJson> getRows() {
        return Rows;
    }

    public void setRows(List<CrmConractJson> rows) {
        Rows = rows;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    /**
     * Static, so instances exist without an outer CrmContact. It must be Serializable, because
     * Java serialization of the outer list fails with NotSerializableException if any element is
     * not.
     */
    public static class CrmConractJson implements Serializable {

        private String id  ;

        private String C_name ;

        /**
         * An int, so an unset sex reads as 0. The mapping of numbers to meanings is not defined in
         * this class.
         */
        private int C_sex ;

        private String C_department  ;

        private String C_position ;

        private String C_birthday ;

        private String C_tel ;

        private String C_fax ;

        private String C_email ;

        private String C_mob ;

        private String C_QQ ;

        private String C_add ;

        private String C_hobby ;

        private String C_remarks ;

        /**
         * customer_id and customer are stored separately, and nothing here checks that they refer
         * to the same customer.
         */
        private String customer_id ;

        private String create_id ;

        private String create_time ;

        private String customer ;

        /**
         * An int, so it reads as 0 when never set.
         */
        private int n ;

        public int getN() {
            return n;
        }

        public void setN(int n) {
            this.n = n;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getC_name() {
            return C_name;
        }

        public void setC_name(String c_name) {
            // The parameter c_name differs from the field C_name only in case, so the plain
            // assignment hits the field without this.
            C_name = c_name;
        }

        public int getC_sex() {
            return C_sex;
        }

        public void setC_sex(int c_sex) {
            C_sex = c_sex;
        }

        public String getC_department() {
            return C_department;
        }

        public void setC_department(String c_department) {
            C_department = c_department;
        }

        public String getC_position() {
            return C_position;
        }

        public void setC_position(String c_position) {
            C_position = c_position;
        }

        public String getC_birthday() {
            return C_birthday;
        }

        public void setC_birthday(String c_birthday) {
            C_birthday = c_birthday;
        }

        public String getC_tel() {
            return C_tel;
        }

        public void setC_tel(String c_tel) {
            C_tel = c_tel;
        }

        public String getC_fax() {
            return C_fax;
        }

        public void setC_fax(String c_fax) {
            C_fax = c_fax;
        }

        public String getC_email() {
            return C_email;
        }

        public void setC_email(String c_email) {
            C_email = c_email;
        }

        public String getC_mob() {
            return C_mob;
        }

        public void setC_mob(String c_mob) {
            C_mob = c_mob;
        }

        public String getC_QQ() {
            return C_QQ;
        }

        public void setC_QQ(String c_QQ) {
            C_QQ = c_QQ;
        }

        public String getC_add() {
            return C_add;
        }

        public void setC_add(String c_add) {
            C_add = c_add;
        }

        public String getC_hobby() {
            return C_hobby;
        }

        public void setC_hobby(String c_hobby) {
            C_hobby = c_hobby;
        }

        public String getC_remarks() {
            return C_remarks;
        }

        public void setC_remarks(String c_remarks) {
            C_remarks = c_remarks;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCreate_id() {
            return create_id;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }
    }
}
