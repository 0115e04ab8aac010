package com.example.hmm.iaskmev2.bean_askme;

/**
 * CRM 保存 / 删除的返回: 失败时 message 说明原因。
 */
public class CrmJson {

    private boolean isSuccess;
    private String message;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
