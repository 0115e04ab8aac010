/*
 * Centre rows and a primitive success flag; a missing flag gives false, and missing rows give
 * null.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 中心 (检测地) 列表的返回。
 */
public class FenXiZhongXinJson {

    private boolean success;
    private ArrayList<FenXiZhongXin> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<FenXiZhongXin> getRows() {
        return rows;
    }
}
