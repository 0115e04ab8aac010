package com.example.hmm.iaskmev2.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装
 */
public class SpUtility {


    public static final String HOME_TABLE = "MainActivity.HOME_TABLE";



    /**
     * SharedPreferences 文件名
     */
    private static final String spFileName = "app";

    /**
     * 保存数据
     *
     * @param value   需要指定数据类型 Integer,Boolean,String,Float,Long
     */
    public static void saveData(Context context, String key, Object value) {
        //Integer,Boolean,String,Float,Long
        String simpleName = value.getClass().getSimpleName();

        // File "app" also holds the "statement" flag that SelfDialog writes through putInt.
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = sp.edit();
        // Integer and Long are separate stored types: saving 5 as Integer and then reading with
        // default 5L throws ClassCastException.
        if ("Integer".equals(simpleName)) {
            edit.putInt(key, (Integer) value);
        } else if ("Boolean".equals(simpleName)) {
            edit.putBoolean(key, (Boolean) value);
        } else if ("String".equals(simpleName)) {
            edit.putString(key, (String) value);
        } else if ("Float".equals(simpleName)) {
            edit.putFloat(key, (Float) value);
        } else if ("Long".equals(simpleName)) {
            edit.putLong(key, (Long) value);
        }

        // commit writes synchronously, blocking the calling thread until the file is written.
        edit.commit();
    }


    /**
     * 获取数据 通过传进来默认值去判断 数据类型
     *
     * @param defValue 用来判断 数据类型 Integer,Boolean,String,Float,Long
     */
    public static Object getData(Context context, String key, Object defValue) {
        // defValue must be non-null; its class picks the getter.
        String simpleName = defValue.getClass().getSimpleName();

        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        if ("Integer".equals(simpleName)) {
            return sp.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(simpleName)) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if ("String".equals(simpleName)) {
            return sp.getString(key, (String) defValue);
        } else if ("Float".equals(simpleName)) {
            return sp.getFloat(key, (Float) defValue);
        } else if ("Long".equals(simpleName)) {
            return sp.getLong(key, (Long) defValue);
        }


        // null only when defValue is not Integer, Boolean, String, Float or Long.
        return null;
    }

    /**
     * 获取String
     *
     * @param context 上下文
     * @param strKey  key
     * @return 如果没有返回空串
     */
    public static String getString(Context context, String strKey) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // A missing key yields "", so an absent value and a stored empty string look the same.
        return sp.getString(strKey, "");
    }

    /**
     * 获取String
     *
     * @param context 上下文
     * @param strKey  key
     * @param strDefault 默认返回值
     * @return 如果没有返回默认值
     */
    public static String getString(Context context, String strKey, String strDefault) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getString(strKey, strDefault);
    }

    /**
     * 保存String
     *
     * @param context 上下文
     * @param strKey  key
     */
    public static void putString(Context context, String strKey, String strData) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Passing null for strData removes the key instead of storing a value.
        edit.putString(strKey, strData);
        edit.commit();
    }

    /**
     * 获取Boolean
     *
     * @param context 上下文
     * @param strKey  key
     * @return 如果没有返回false
     */
    public static Boolean getBoolean(Context context, String strKey) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // A missing key yields false, the same as a stored false.
        return sp.getBoolean(strKey, false);
    }

    /**
     * 获取Boolean
     *
     * @param context 上下文
     * @param strKey  key
     * @param strDefault 默认返回值
     * @return 如果没有返回默认值
     */
    public static Boolean getBoolean(Context context, String strKey, Boolean strDefault) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // strDefault is unboxed, so a null default throws NullPointerException.
        return sp.getBoolean(strKey, strDefault);
    }

    /**
     * 保存Boolean
     *
     * @param context 上下文
     * @param strKey  key
     */
    public static void putBoolean(Context context, String strKey, Boolean strData) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // strData is unboxed here too; null throws NullPointerException before anything is
        // written.
        edit.putBoolean(strKey, strData);
        edit.commit();
    }

    /**
     * 获取Int
     *
     * @param context 上下文
     * @param strKey  key
     * @return 如果没有返回-1
     */
    public static int getInt(Context context, String strKey) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // A missing key yields -1, so a stored -1 cannot be told apart from an absent one.
        return sp.getInt(strKey, -1);
    }

    /**
     * 获取Int
     *
     * @param context 上下文
     * @param strKey  key
     * @param strDefault 默认返回值
     * @return 如果没有返回默认值
     */
    public static int getInt(Context context, String strKey, int strDefault) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getInt(strKey, strDefault);
    }

    /**
     * 保存Int
     *
     * @param context 上下文
     * @param strKey  key
     */
    public static void putInt(Context context, String strKey, int strData) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(strKey, strData);
        // SelfDialog's statement flag goes through here; commit finishes before the dialog is
        // dismissed.
        edit.commit();

    }

    /**
     * 获取Long
     *
     * @param context 上下文
     * @param strKey  key
     * @return 如果没有返回-1
     */
    public static long getLong(Context context, String strKey) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // Same -1 sentinel as getInt; a stored -1L reads the same as a missing key.
        return sp.getLong(strKey, -1);
    }

    /**
     * 获取Long
     *
     * @param context 上下文
     * @param strKey  key
     * @param strDefault 默认返回值
     * @return 如果没有返回默认值
     */
    public static long getLong(Context context, String strKey, long strDefault) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getLong(strKey, strDefault);
    }

    /**
     * 保存Long
     *
     * @param context 上下文
     * @param strKey  key
     */
    public static void putLong(Context context, String strKey, long strData) {
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(strKey, strData);
        edit.commit();

    }




}
