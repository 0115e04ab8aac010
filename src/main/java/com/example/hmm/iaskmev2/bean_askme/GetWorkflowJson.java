/*
 * Wraps the workflow list reply; success defaults to false and rows to null when absent.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * OA 流程列表的返回。
 */
public class GetWorkflowJson {

    private boolean success;
    private ArrayList<GetWorkflow> rows;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<GetWorkflow> getRows() {
        return rows;
    }
}
