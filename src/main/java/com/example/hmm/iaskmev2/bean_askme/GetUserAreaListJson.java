/*
 * Wraps the department/area list reply. Fields have no setters, so only a reflective JSON parser
 * that maps keys to field names fills them.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxUserForOrder/GetDept.cspx.
 */
public class GetUserAreaListJson {
    private boolean success;
    /**
     * Null if the reply lacks rows, while an empty list means no areas came back; each entry pairs
     * a display shortName with its code.
     */
    private ArrayList<UserArea> rows;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<UserArea> getRows() {
        return rows;
    }

    /**
     * A department/area the user may view.
     */
    public static class UserArea {
        private String shortName;
        private String code;

        public String getShortName() {
            return shortName;
        }

        public String getCode() {
            return code;
        }
    }
}
