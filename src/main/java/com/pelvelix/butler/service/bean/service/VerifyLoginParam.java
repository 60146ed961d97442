/*
 * Mutable holder for a phone number and an SMS code used together in one login request; unset
 * fields stay null.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Body of the SMS code login.
 */
public class VerifyLoginParam {
    private String phone;
    private String code;

    public VerifyLoginParam() {
    }

    public VerifyLoginParam(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
