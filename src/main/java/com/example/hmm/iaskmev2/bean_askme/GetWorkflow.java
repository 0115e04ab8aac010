/*
 * Holds one workflow row whose four values stay strings as received, including createdate, which
 * is never parsed into a date here.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 一个 OA 流程: 名称、创建日期、创建人 (crtName)、当前节点处理人 (oprName)。
 */
public class GetWorkflow {

    private String wfName;
    private String createdate;
    private String crtName;
    private String oprName;

    public String getWfName() {
        return wfName;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCrtName() {
        return crtName;
    }

    public String getOprName() {
        return oprName;
    }
}
