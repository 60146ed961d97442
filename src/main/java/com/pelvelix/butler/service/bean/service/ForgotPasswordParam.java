/*
 * Carries a phone number, a code and a new password for the reset request. It is either built
 * empty and filled by setters, or filled at once by the three-argument constructor.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Body of the password reset.
 */
public class ForgotPasswordParam {
    private String phone;
    private String code;
    private String password;

    public ForgotPasswordParam() {
    }

    /**
     * Arguments are stored in the order phone, code, password. Swapping two strings still compiles
     * but fills the wrong fields.
     */
    public ForgotPasswordParam(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
