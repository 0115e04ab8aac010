/*
 * One account that matched the search: id, login name, full name and email, all strings as
 * received, for picking whose password to reset.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * One account found by /AjaxUser/Search.cspx.
 */
public class SearchInfoforReset {
    private String id;
    private String username;
    private String fullname;
    private String email;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }
}
