/*
 * Holds one required-input entry as a mutable Serializable bean: the field's name and value,
 * display labels, the stored result of the last submitted check, and two flags for value appending
 * and in-progress validation.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * 必输项
 */

public class Requied implements Serializable{
    String fieldname;   //不为空的字段
    String value;   //必输项字段值
    String cannotAppear;    //显示名称
    String cn;  //证件号码的字段名称
    String up_str;  //备注：保存上一次提交的必输项的验证情况
    /**
     * Left at the primitive default of false until setAppendInputValue is called, whereas
     * isYanzheng spells out the same false default.
     */
    boolean isAppendInputValue;  //是否根据这个fieldname值进行拼接
    boolean isYanzheng = false;  //必输项是否在填写过程中进行过验证

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCannotAppear() {
        return cannotAppear;
    }

    public void setCannotAppear(String cannotAppear) {
        this.cannotAppear = cannotAppear;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getUp_str() {
        return up_str;
    }

    public void setUp_str(String up_str) {
        this.up_str = up_str;
    }

    public boolean isAppendInputValue() {
        return isAppendInputValue;
    }

    /**
     * The accessor pair drops the "is" from the field name, so bean introspection reports the
     * property as appendInputValue rather than isAppendInputValue.
     */
    public void setAppendInputValue(boolean appendInputValue) {
        isAppendInputValue = appendInputValue;
    }

    public boolean isYanzheng() {
        return isYanzheng;
    }

    public void setYanzheng(boolean yanzheng) {
        isYanzheng = yanzheng;
    }
}
