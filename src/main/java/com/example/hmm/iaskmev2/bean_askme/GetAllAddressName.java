/*
 * Five read-only strings for one directory entry; mobile, email or any other field is null if the
 * reply leaves it out.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 通讯录里的一个人。
 */
public class GetAllAddressName {

    private String fullname;
    private String mobile;
    private String email;
    private String jobTitle;
    private String deptName;

    public String getFullname() {
        return fullname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getDeptName() {
        return deptName;
    }
}
