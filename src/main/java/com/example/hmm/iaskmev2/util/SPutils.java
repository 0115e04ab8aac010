/*
 * Saves and reads single values in the private preferences file btapp_save_infos, choosing the
 * typed SharedPreferences call from the runtime class name of the value or default passed in.
 */
package com.example.hmm.iaskmev2.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPutils {


    private static final String FILE_NAME = "btapp_save_infos";
    /**
     * 保存数据
     */
    public static void saveData(Context context, String key, Object value) {
        //Integer,Boolean,String,Float,Long

        String simpleName = value.getClass().getSimpleName();

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Only Integer, Boolean, String, Float and Long match a branch; any other type, such as
        // Double, writes nothing, though commit still runs.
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

        edit.commit();
    }

    public static Object getData(Context context, String key, Object defValue) {
        // The default decides the type read: getData(ctx, key, 0) autoboxes 0 to Integer and calls
        // getInt. A null default throws NullPointerException at getClass.
        String simpleName = defValue.getClass().getSimpleName();

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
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


        // Reached only when the default is none of the five supported types.
        return null;
    }
}
