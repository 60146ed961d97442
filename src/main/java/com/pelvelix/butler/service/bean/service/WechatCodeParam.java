package com.pelvelix.butler.service.bean.service;

/**
 * Body of the WeChat login: the authorisation code.
 */
public class WechatCodeParam {
    private String code;

    public WechatCodeParam() {
    }

    public WechatCodeParam(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
