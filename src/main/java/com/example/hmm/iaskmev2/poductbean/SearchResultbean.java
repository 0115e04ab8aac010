/*
 * Carries seventeen String values as one Serializable object. The constructor fills every field at
 * once, and each field then has its own getter and setter that read or overwrite it with no
 * checks. Any field may hold null or an empty string, because nothing here rejects either. Because
 * it implements Serializable, an instance can be written out by Java object serialization, for
 * example as a Bundle or Intent extra, and rebuilt with the same field values.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and a copy serialized before the change then
 * fails to deserialize with InvalidClassException.
 */
public class SearchResultbean implements Serializable {


    /**
     * Fields are package-private, so other classes in this package can read or write them directly
     * and bypass the setters.
     */
    String mBegintime_text;
    String mEndtime_text;
    String mEtYewu_text;
    String mEtYisheng_text;
    String mHaunzhe_text;
    String mDingdan_text;
    /**
     * mShegnheBegin_text and mShegnheEnd_text are two separate strings, like the mBaogao and
     * mBegintime/mEndtime pairs. Nothing here checks that a begin value comes before its end
     * value.
     */
    String mShegnheBegin_text;
    String mShegnheEnd_text;
    String mBaogaoBegin_text;
    String mBaogaoEnd_text;
    String mChanpingxian_text;
    String mJainceleibie_text;
    String mJiancexiangmu_text;
    String mZhognxinmingcheng_text;
    String mEtJaincedi_text;
    String mJianceleixing_text;
    String mDingdanleixing_text;

    /**
     * All seventeen parameters are Strings taken by position, so the compiler cannot catch two
     * swapped arguments. For example, passing endtime before begintime compiles and silently
     * stores each value in the other's field.
     */
    public SearchResultbean(String begintime_text, String endtime_text, String etYewu_text, String etYisheng_text, String haunzhe_text, String dingdan_text, String shegnheBegin_text, String shegnheEnd_text, String baogaoBegin_text, String baogaoEnd_text, String chanpingxian_text, String jainceleibie_text, String jiancexiangmu_text, String zhognxinmingcheng_text, String etJaincedi_text, String jianceleixing_text, String dingdanleixing_text) {
        // Each argument is stored as given, null included, in the field with the matching name.
        mBegintime_text = begintime_text;
        mEndtime_text = endtime_text;
        mEtYewu_text = etYewu_text;
        mEtYisheng_text = etYisheng_text;
        mHaunzhe_text = haunzhe_text;
        mDingdan_text = dingdan_text;
        mShegnheBegin_text = shegnheBegin_text;
        mShegnheEnd_text = shegnheEnd_text;
        mBaogaoBegin_text = baogaoBegin_text;
        mBaogaoEnd_text = baogaoEnd_text;
        mChanpingxian_text = chanpingxian_text;
        mJainceleibie_text = jainceleibie_text;
        mJiancexiangmu_text = jiancexiangmu_text;
        mZhognxinmingcheng_text = zhognxinmingcheng_text;
        mEtJaincedi_text = etJaincedi_text;
        mJianceleixing_text = jianceleixing_text;
        mDingdanleixing_text = dingdanleixing_text;
    }

    /**
     * Getters return the stored reference, which is null if null was passed to the constructor or
     * to a setter.
     */
    public String getBegintime_text() {
        return mBegintime_text;
    }

    /**
     * Setters replace one field and leave the other sixteen untouched.
     */
    public void setBegintime_text(String begintime_text) {
        mBegintime_text = begintime_text;
    }

    public String getEndtime_text() {
        return mEndtime_text;
    }

    public void setEndtime_text(String endtime_text) {
        mEndtime_text = endtime_text;
    }

    public String getEtYewu_text() {
        return mEtYewu_text;
    }

    public void setEtYewu_text(String etYewu_text) {
        mEtYewu_text = etYewu_text;
    }

    public String getEtYisheng_text() {
        return mEtYisheng_text;
    }

    public void setEtYisheng_text(String etYisheng_text) {
        mEtYisheng_text = etYisheng_text;
    }

    public String getHaunzhe_text() {
        return mHaunzhe_text;
    }

    public void setHaunzhe_text(String haunzhe_text) {
        mHaunzhe_text = haunzhe_text;
    }

    public String getDingdan_text() {
        return mDingdan_text;
    }

    public void setDingdan_text(String dingdan_text) {
        mDingdan_text = dingdan_text;
    }

    public String getShegnheBegin_text() {
        return mShegnheBegin_text;
    }

    public void setShegnheBegin_text(String shegnheBegin_text) {
        mShegnheBegin_text = shegnheBegin_text;
    }

    public String getShegnheEnd_text() {
        return mShegnheEnd_text;
    }

    public void setShegnheEnd_text(String shegnheEnd_text) {
        mShegnheEnd_text = shegnheEnd_text;
    }

    public String getBaogaoBegin_text() {
        return mBaogaoBegin_text;
    }

    public void setBaogaoBegin_text(String baogaoBegin_text) {
        mBaogaoBegin_text = baogaoBegin_text;
    }

    public String getBaogaoEnd_text() {
        return mBaogaoEnd_text;
    }

    public void setBaogaoEnd_text(String baogaoEnd_text) {
        mBaogaoEnd_text = baogaoEnd_text;
    }

    public String getChanpingxian_text() {
        return mChanpingxian_text;
    }

    public void setChanpingxian_text(String chanpingxian_text) {
        mChanpingxian_text = chanpingxian_text;
    }

    public String getJainceleibie_text() {
        return mJainceleibie_text;
    }

    public void setJainceleibie_text(String jainceleibie_text) {
        mJainceleibie_text = jainceleibie_text;
    }

    public String getJiancexiangmu_text() {
        return mJiancexiangmu_text;
    }

    public void setJiancexiangmu_text(String jiancexiangmu_text) {
        mJiancexiangmu_text = jiancexiangmu_text;
    }

    public String getZhognxinmingcheng_text() {
        return mZhognxinmingcheng_text;
    }

    public void setZhognxinmingcheng_text(String zhognxinmingcheng_text) {
        mZhognxinmingcheng_text = zhognxinmingcheng_text;
    }

    public String getEtJaincedi_text() {
        return mEtJaincedi_text;
    }

    public void setEtJaincedi_text(String etJaincedi_text) {
        mEtJaincedi_text = etJaincedi_text;
    }

    public String getJianceleixing_text() {
        return mJianceleixing_text;
    }

    public void setJianceleixing_text(String jianceleixing_text) {
        mJianceleixing_text = jianceleixing_text;
    }

    public String getDingdanleixing_text() {
        return mDingdanleixing_text;
    }

    public void setDingdanleixing_text(String dingdanleixing_text) {
        mDingdanleixing_text = dingdanleixing_text;
    }
}
