/*
 * Carries the report search criteria as text, all set once through the constructor. Serializable
 * lets the whole object be put into an Intent or Bundle as one value.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 医生报告查询的条件: 姓名、住院号、疾病, 以及页码和每页条数。
 */
public class BaoGaoSearch2001 implements Serializable {

    private String name;
    private String hospitalRecord;
    private String illness;
    private String page;
    private String pagesize;

    /**
     * All five values are strings, page number and page size included, so the caller passes them
     * already formatted as text.
     */
    public BaoGaoSearch2001(String name, String hospitalRecord, String illness, String page, String pagesize) {
        this.name = name;
        this.hospitalRecord = hospitalRecord;
        this.illness = illness;
        this.page = page;
        this.pagesize = pagesize;
    }

    public String getName() {
        return name;
    }

    public String getHospitalRecord() {
        return hospitalRecord;
    }

    public String getIllness() {
        return illness;
    }
}
