/*
 * Describes one project with code, name, price, id, sample-type codes, two separate lists of
 * SampleTypeProject and a list of Requied. The three constructors fill different subsets, and
 * every field a constructor skips stays null, except ischecked, which starts true. Instances sort
 * by code in descending order through compareTo.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.ArrayList;

public class Project implements Serializable, Comparable<Project> {
    String code;
    String name;
    String price;
    /**
     * Primitive field defaulting to true. getIschecked boxes it and setIschecked unboxes its
     * Boolean argument, so passing null throws NullPointerException.
     */
    boolean ischecked = true;
    String sampleTypeCode;
    String srcSampleTypeCode;
    String testCycle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    String id;
    String isUsing;

    /**
     * sampleTypeProjectArrayList and sample are two independent lists; setting one leaves the
     * other unchanged.
     */
    ArrayList<SampleTypeProject> sampleTypeProjectArrayList;

    public String getIsUsing() {
        return isUsing;
    }

    public void setIsUsing(String isUsing) {
        this.isUsing = isUsing;
    }

    ArrayList<Requied> requied;

    public String getSrcSampleTypeCode() {
        return srcSampleTypeCode;
    }

    public void setSrcSampleTypeCode(String srcSampleTypeCode) {
        this.srcSampleTypeCode = srcSampleTypeCode;
    }

    /**
     * Sets only id and name, so code stays null and this object cannot take part in compareTo.
     */
    public Project(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ArrayList<Requied> getRequied() {
        return requied;
    }

    public void setRequied(ArrayList<Requied> requied) {
        this.requied = requied;
    }

    public String getSampleTypeCode() {
        return sampleTypeCode;
    }

    public void setSampleTypeCode(String sampleTypeCode) {
        this.sampleTypeCode = sampleTypeCode;
    }

    public String getTestCycle() {
        return testCycle;
    }

    public void setTestCycle(String testCycle) {
        this.testCycle = testCycle;
    }

    public String getSampleTypeCodeList() {
        return sampleTypeCodeList;
    }

    public void setSampleTypeCodeList(String sampleTypeCodeList) {
        this.sampleTypeCodeList = sampleTypeCodeList;
    }

    String sampleTypeCodeList;

    public ArrayList<SampleTypeProject> getSampleTypeProjectArrayList() {
        return sampleTypeProjectArrayList;
    }

    public void setSampleTypeProjectArrayList(ArrayList<SampleTypeProject> list) {
        this.sampleTypeProjectArrayList = list;
    }

    /**
     * Takes name before id, the reverse of the two-argument constructor; swapping them still
     * compiles.
     */
    public Project(String name, String id, ArrayList<SampleTypeProject> sampleTypeProjectArrayList) {
        this.name = name;
        this.id = id;
        this.sampleTypeProjectArrayList = sampleTypeProjectArrayList;
    }

    public Project(String code, String name, String price, String sampleTypeCode, String srcSampleTypeCode, String SampleTypeCodeList) {
        this.code = code;
        this.name = name;
        this.price = price;
        this.sampleTypeCode = sampleTypeCode;
        this.srcSampleTypeCode = srcSampleTypeCode;
        this.sampleTypeCodeList = SampleTypeCodeList;
    }

    public ArrayList<SampleTypeProject> getSample() {
        return sample;
    }

    public void setSample(ArrayList<SampleTypeProject> sample) {
        this.sample = sample;
    }

    ArrayList<SampleTypeProject> sample;


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Boolean getIschecked() {
        return ischecked;
    }

    public void setIschecked(Boolean ischecked) {
        this.ischecked = ischecked;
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

    /**
     * Compares the other project's code to this one, which gives descending order: for a with code
     * A and b with code B, a.compareTo(b) evaluates B.compareTo(A), which is positive, so b sorts
     * first. Both codes must be non-null, or a NullPointerException is thrown. Equal codes compare
     * as 0 while equals is still identity, so a TreeSet keeps only one project per code.
     */
    @Override
    public int compareTo(Project another) {
        return another.getCode().compareTo(this.getCode());
    }
}
