/*
 * Mutable holder for the three strings of one SMS code check: phone, code and scene. Nothing here
 * validates them, and the empty constructor leaves all three null until the setters run.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Body of an SMS code check for a scene.
 */
public class SmsCodeVerificationParam {
    private String phone;
    private String code;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String scene;

    public SmsCodeVerificationParam() {
    }

    public SmsCodeVerificationParam(String phone, String code, String scene) {
        this.phone = phone;
        this.code = code;
        this.scene = scene;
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

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

}
