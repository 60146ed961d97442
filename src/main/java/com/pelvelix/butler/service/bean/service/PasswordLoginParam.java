/*
 * Mutable holder for an account name and a password sent together in one login request, buildable
 * empty and filled by setters or set in one call.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Body of the password login.
 */
public class PasswordLoginParam {
    private String account;
    private String password;

    /**
     * Leaves both fields null so the object can be built first and filled later through the
     * setters.
     */
    public PasswordLoginParam() {
    }

    public PasswordLoginParam(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
