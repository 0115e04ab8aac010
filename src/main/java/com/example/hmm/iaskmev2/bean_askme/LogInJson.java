package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * The signed-in user (first row of GetLogInJson). areaCode, deptName, deptId and roleIds may hold
 * comma-separated lists; deviceId is compared with the device id saved at login. Serializable
 * because the row list travels as the "logInJsons" extra.
 */
public class LogInJson implements Serializable {
    private String userName;
    private String userId;
    private String userCode;
    private String areaCode;
    private String deptName;
    private String fullName;
    private String deptId;
    private String roleIds;
    private String deviceId;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getRoleIds() {
        return roleIds;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
