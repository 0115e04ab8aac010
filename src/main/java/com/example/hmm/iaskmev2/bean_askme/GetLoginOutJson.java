/*
 * A logout reply without a success flag reads as failed.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * Reply of /AjaxUser/Logout.cspx.
 */
public class GetLoginOutJson {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
