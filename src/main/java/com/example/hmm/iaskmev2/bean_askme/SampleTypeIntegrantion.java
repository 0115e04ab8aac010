/*
 * Models one selectable sample-table entry with its code, name, parent name, identifying key, sign
 * and checked state. Three constructors fill every field, so none is left null unless a caller
 * passes null. Callers toggle the checked state afterwards through setCheck.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

public class SampleTypeIntegrantion implements Serializable {

    String code;    //实然的code值
    String name;    //样表的名称名称
    String TYPE_NAME;   //父级的名称
    /**
     * Stored exactly as passed; no constructor builds it from the name and code.
     */
    String typeName;    //唯一标识(名称+code)
    String sign;
    /**
     * This initializer is overwritten by every constructor, so the value that counts is the one
     * each constructor assigns.
     */
    boolean isCheck = false; //是否选中
   //提供构造函数，用各字段的值生成SampleTypeIntegrantion

    public SampleTypeIntegrantion(String code, String name, String TYPE_NAME,boolean isCheck,String typeName){
        this.code = code;
        this.name = name;
        this.TYPE_NAME = TYPE_NAME;
        this.isCheck = isCheck;
        this.typeName = typeName;
        // Sign falls back to an empty string when this constructor is used, instead of staying
        // null.
        this.sign = "";
    }

    public SampleTypeIntegrantion(String code,String name,String TYPE_NAME,boolean isCheck,String typeName,String sign){
        this.code = code;
        this.name = name;
        this.TYPE_NAME = TYPE_NAME;
        this.isCheck = isCheck;
        this.typeName = typeName;
        this.sign = sign;
    }
    //提供构造函数，生成只有typeName赋值的SampleTypeIntegrantion
    public SampleTypeIntegrantion(String typeName){
        // Empty strings rather than nulls, so callers can read these fields without null checks
        // even on a key-only entry.
        this.code = "";
        this.name = "";
        this.TYPE_NAME = "";
        // A key-only entry always starts unchecked.
        this.isCheck = false;
        this.typeName = typeName;
        this.sign = "";
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
