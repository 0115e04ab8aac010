package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * A sample type (code, name and the group TYPE_NAME it belongs to). Parsed from
 * SampleTypeProjectJson rows and from Project.sample, where isSelected marks the suggested
 * types; isCheck is the screen's own selection flag. Serializable because lists of it travel as
 * the "mSampleTypeProjects", "Select", "Proposal", "RemoveProposal" and "All" extras.
 */
public class SampleTypeProject implements Serializable {
    private String code;
    private String name;
    private String TYPE_NAME;
    private boolean isSelected;
    private boolean isCheck;

    public SampleTypeProject(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public SampleTypeProject(String code, String name, boolean isCheck) {
        this.code = code;
        this.name = name;
        this.isCheck = isCheck;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
