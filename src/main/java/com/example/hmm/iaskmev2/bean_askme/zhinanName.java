/*
 * Pairs a guide's display name with its identifying code and a selection flag, as a Serializable
 * bean.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class zhinanName implements Serializable{
    String zhinanName;  //指南名称
   String zhinanCode;   //唯一标识
    /**
     * Each new instance starts selected; callers clear it with setSelect(false).
     */
    boolean isSelect = true;

    public zhinanName(String name, String code){
        this.zhinanName = name;
        this.zhinanCode = code;
    }

    public String getZhinanName() {
        return zhinanName;
    }

    public void setZhinanName(String name) {
        this.zhinanName = name;
    }

    public String getZhinanCode() {
        return zhinanCode;
    }

    public void setZhinanCode(String zhinanCode) {
        this.zhinanCode = zhinanCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
