/*
 * Mutable holder for a single SMS code string; it carries no phone number itself.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Body of the current-phone verification.
 */
public class VerifyPhoneParam {
    private String code;

    public VerifyPhoneParam() {
    }

    public VerifyPhoneParam(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
