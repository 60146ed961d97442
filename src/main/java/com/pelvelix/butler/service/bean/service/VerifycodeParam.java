/*
 * Mutable holder for a phone number and a business-type string for a code request. Three
 * constructors cover empty, phone only and both.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Body of a send-SMS-code request: the phone and what the code is for.
 */
public class VerifycodeParam {
    private String phone;
    private String bizType;

    public VerifycodeParam() {
    }

    /**
     * Leaves bizType null; it can be filled later through setBizType.
     */
    public VerifycodeParam(String phone) {
        this.phone = phone;
    }

    public VerifycodeParam(String phone, String bizType) {
        this.phone = phone;
        this.bizType = bizType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

}
