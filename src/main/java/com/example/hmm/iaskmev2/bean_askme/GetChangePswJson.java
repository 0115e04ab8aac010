/*
 * Only the success flag is read; an absent flag means false.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * Reply of /AjaxUser/ChangePwd.cspx.
 */
public class GetChangePswJson {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
