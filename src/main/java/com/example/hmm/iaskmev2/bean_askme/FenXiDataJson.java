/*
 * Analysis rows under a primitive success flag, which reads false if the reply leaves it out.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 订单分析的返回, 每行一个 FenXiData。
 */
public class FenXiDataJson {

    private boolean success;
    private ArrayList<FenXiData> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<FenXiData> getRows() {
        return rows;
    }
}
