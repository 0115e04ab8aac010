package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of /AjaxUser/Login.cspx and /AjaxUser/Get.cspx. success is text ("true"/"false") and is
 * compared as a string; code "0" after a "false" means wrong user name or password. The
 * Get.cspx body is also kept in UserLoginInfo.txt and read back with this class.
 */
public class GetLogInJson {
    private String success;
    private String code;
    private ArrayList<LogInJson> rows;

    public String getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<LogInJson> getRows() {
        return rows;
    }
}
