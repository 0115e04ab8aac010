/*
 * Holds one project as text fields: code, name, price, info and three sample-type codes, one of
 * which packs a list into a single String. The only constructor fills every field except info,
 * which stays null until setInfo is called, and its prive argument is what goes into price.
 * Serializable with no declared serialVersionUID.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class LastProject implements Serializable {
    /**
     * Package-private fields, so classes in this package can read and write them directly,
     * bypassing the accessors.
     */
    String code;
    String name;
    String info;
    String price;

    public String getSampleTypeCode() {
        return sampleTypeCode;
    }

    public void setSampleTypeCode(String sampleTypeCode) {
        this.sampleTypeCode = sampleTypeCode;
    }

    String sampleTypeCode;
    String srcSampleTypeCode;

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public void setSampleTypeCodeList(String sampleTypeCodeList) {
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    String sampleTypeCodeList;
    /**
     * Argument order matches the six-argument Project constructor, so copying between the two is
     * positional; swapping two String arguments still compiles without error.
     */
    public LastProject(String code, String name, String prive, String sampleTypeCode,String srcSampleTypeCode,String sampleTypeCodeList) {
        this.code = code;
        this.name = name;
        this.price = prive;
        this.sampleTypeCode = sampleTypeCode;
        this.srcSampleTypeCode = srcSampleTypeCode;
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    public String getSrcSampleTypeCode() {
        return srcSampleTypeCode;
    }

    public void setSrcSampleTypeCode(String srcSampleTypeCode) {
        this.srcSampleTypeCode = srcSampleTypeCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String prive) {
        this.price = prive;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Leaves out sampleTypeCodeList, so two objects that differ only there print the same.
     */
    @Override
    public String toString() {
        return "LastProject{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", price='" + price + '\'' +
                ", sampleTypeCode='" + sampleTypeCode + '\'' +
                ", srcSampleTypeCode='" + srcSampleTypeCode + '\'' +
                '}';
    }
}
