/*
 * Two read-only strings filled from a reply; there is no constructor or setter for building one by
 * hand.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 员工: fullname 显示, username 查询用。
 */
public class CheckingInAllName {

    private String fullname;
    private String username;

    public String getFullname() {
        return fullname;
    }

    public String getUsername() {
        return username;
    }
}
