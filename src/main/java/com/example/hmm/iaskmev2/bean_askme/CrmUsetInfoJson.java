package com.example.hmm.iaskmev2.bean_askme;

/**
 * CRM 当前用户信息: id 作为新客户的负责人提交。
 */
public class CrmUsetInfoJson {

    private String id;

    public String getId() {
        return id;
    }
}
