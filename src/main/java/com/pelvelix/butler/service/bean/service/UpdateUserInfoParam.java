/*
 * Mutable holder for the three profile fields of an update. With only the implicit no-argument
 * constructor, callers fill it through setters, and any field not set stays null.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * Body of the profile update.
 */
public class UpdateUserInfoParam {
    /**
     * Plain string with no format check.
     */
    private String headerImg;
    private String realName;
    private String nickName;

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
