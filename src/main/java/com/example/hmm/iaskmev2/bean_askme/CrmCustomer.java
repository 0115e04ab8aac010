/*
 * Holds one page of customer records for the customer list. Rows carries the records, Total
 * carries an int count, and isSuccess carries a success flag. Each nested CrmCustomerJson keeps
 * identifier fields, such as industry, province, city, type, level and source ids, next to
 * matching display names, plus contact details, ownership, creation and deletion markers, and a
 * sequence number. The class performs no lookups or consistency checks between an id and its name.
 * Both levels are Serializable so the whole page can be serialized at once.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.List;

/**
 * CRm 客戶管理
 * 顧客管理 --》 顧客列表
 */


public class CrmCustomer implements Serializable {
    /**
     * Rows is null until setRows is called, so iteration needs a null check.
     */
    private List<CrmCustomerJson> Rows ;
    /**
     * An int that reads as 0 when never set. CrmContact keeps its Total as a String instead.
     */
    private int Total ;
    /**
     * With accessors isSuccess() and setSuccess(), the JavaBean property is named success, not
     * isSuccess.
     */
    private boolean isSuccess ;

    public List<CrmCustomerJson> getRows() {
        return Rows;
    }

    public void setRows(List<CrmCustomerJson> rows) {
        Rows = rows;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * Static and Serializable, so records can be built on their own and serialized inside the
     * outer Rows list without a NotSerializableException.
     */
    public static class CrmCustomerJson implements Serializable{

        private String id ;

        /**
         * Serialnumber is a separate value from id, and the class does not derive either from the
         * other.
         */
        private String Serialnumber ;

        private String cus_name ;

        private String cus_add ;

        private String cus_tel ;

        private String cus_fax ;

        private String cus_website ; //网址
        /**
         * Each *_id field has a matching name field further down, for example cus_industry_id and
         * cus_industry. Both are set independently, so changing an id does not update its name.
         */
        private String cus_industry_id ;

        /**
         * Provinces_id and City_id pair with Provinces and City below, and neither side is checked
         * against the other.
         */
        private String Provinces_id ;

        private String City_id ;

        private String       cus_type_id ;

        private String       cus_level_id ;

        private String cus_source_id  ;

        /**
         * Through the accessor names getDesCripe and setDesCripe, the bean property is desCripe.
         */
        private String   DesCripe  ;

        private String Remarks  ;

        private String emp_id ;

        /**
         * Stored as an int rather than a boolean, so an unset value reads as 0. Its accessors are
         * getIsPrivate and setIsPrivate, which gives the property name isPrivate.
         */
        private int isPrivate ;

        private String lastfollow ;//最新跟进


        private String xy ;


        /**
         * isDelete is an int that reads 0 when unset. Delete_time is kept separately, and nothing
         * here requires one to be set when the other is.
         */
        private int  isDelete  ;

        private String  Delete_time ;

        private String create_id ;

        private  String create_time ;

        private String cus_extend ;

        private String cus_industry ; //行业名字

        private String cus_level  ; //等级名称

        private String cus_type   ; //所属类别

        private String cus_source ; //客户来源

        private String City  ; //城市

        private String Provinces ; //省份

        private String department  ;//负责部门

        private String employee ;   // 负责人

        /**
         * A plain int that reads 0 until setN is called. No numbering is assigned by this class.
         */
        private int n ; //序号



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSerialnumber() {
            return Serialnumber;
        }

        public void setSerialnumber(String serialnumber) {
            Serialnumber = serialnumber;
        }

        public String getCus_name() {
            return cus_name;
        }

        public void setCus_name(String cus_name) {
            this.cus_name = cus_name;
        }

        public String getCus_add() {
            return cus_add;
        }

        public void setCus_add(String cus_add) {
            this.cus_add = cus_add;
        }

        public String getCus_tel() {
            return cus_tel;
        }

        public void setCus_tel(String cus_tel) {
            this.cus_tel = cus_tel;
        }

        public String getCus_fax() {
            return cus_fax;
        }

        public void setCus_fax(String cus_fax) {
            this.cus_fax = cus_fax;
        }

        public String getCus_website() {
            return cus_website;
        }

        public void setCus_website(String cus_website) {
            this.cus_website = cus_website;
        }

        public String getCus_industry_id() {
            return cus_industry_id;
        }

        public void setCus_industry_id(String cus_industry_id) {
            this.cus_industry_id = cus_industry_id;
        }

        public String getProvinces_id() {
            return Provinces_id;
        }

        public void setProvinces_id(String provinces_id) {
            Provinces_id = provinces_id;
        }

        public String getCity_id() {
            return City_id;
        }

        public void setCity_id(String city_id) {
            City_id = city_id;
        }

        public String getCus_type_id() {
            return cus_type_id;
        }

        public void setCus_type_id(String cus_type_id) {
            this.cus_type_id = cus_type_id;
        }

        public String getCus_level_id() {
            return cus_level_id;
        }

        public void setCus_level_id(String cus_level_id) {
            this.cus_level_id = cus_level_id;
        }

        public String getCus_source_id() {
            return cus_source_id;
        }

        public void setCus_source_id(String cus_source_id) {
            this.cus_source_id = cus_source_id;
        }

        public String getDesCripe() {
            return DesCripe;
        }

        public void setDesCripe(String desCripe) {
            DesCripe = desCripe;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getEmp_id() {
            return emp_id;
        }

        public void setEmp_id(String emp_id) {
            this.emp_id = emp_id;
        }

        public int getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public String getLastfollow() {
            return lastfollow;
        }

        public void setLastfollow(String lastfollow) {
            this.lastfollow = lastfollow;
        }

        public String getXy() {
            return xy;
        }

        public void setXy(String xy) {
            this.xy = xy;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getDelete_time() {
            return Delete_time;
        }

        public void setDelete_time(String delete_time) {
            // The parameter delete_time differs from the field Delete_time only in case, so no
            // this. prefix is needed.
            Delete_time = delete_time;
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

        public String getCus_extend() {
            return cus_extend;
        }

        public void setCus_extend(String cus_extend) {
            this.cus_extend = cus_extend;
        }

        public String getCus_industry() {
            return cus_industry;
        }

        public void setCus_industry(String cus_industry) {
            this.cus_industry = cus_industry;
        }

        public String getCus_level() {
            return cus_level;
        }

        public void setCus_level(String cus_level) {
            this.cus_level = cus_level;
        }

        public String getCus_type() {
            return cus_type;
        }

        public void setCus_type(String cus_type) {
            this.cus_type = cus_type;
        }

        public String getCus_source() {
            return cus_source;
        }

        public void setCus_source(String cus_source) {
            this.cus_source = cus_source;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getProvinces() {
            return Provinces;
        }

        public void setProvinces(String provinces) {
            Provinces = provinces;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getEmployee() {
            return employee;
        }

        public void setEmployee(String employee) {
            this.employee = employee;
        }

        public int getN() {
            return n;
        }

        public void setN(int n) {
            this.n = n;
        }
    }








}
