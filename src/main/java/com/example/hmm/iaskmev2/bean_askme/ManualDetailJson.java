/*
 * Wraps the knowledge-base file list reply; rows is null rather than empty when the reply omits
 * it.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * 知识库文件列表的返回。
 */
public class ManualDetailJson {

    private boolean success;
    private ArrayList<ManualDetail> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<ManualDetail> getRows() {
        return rows;
    }
}
