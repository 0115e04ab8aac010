/*
 * Reads and writes single values in the private preferences file share_date, picking the typed
 * getter or putter by the runtime class name of the value or default. Because the file name
 * differs, a key stored here is separate from the same key stored by SPutils or SpUtility.
 */
package com.example.hmm.iaskmev2.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_date";

    /**
     * 保存数据
     */
    public static void setParam(Context context, String key, Object object) {
        // A null object throws NullPointerException here; a type other than the five checked below
        // matches no branch, so commit runs with nothing added.
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedpreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedpreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sharedpreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedpreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedpreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedpreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedpreferences.getLong(key, (Long) defaultObject);
        }

        // Returned when the default is not a String, Integer, Boolean, Float or Long.
        return null;
    }


}
