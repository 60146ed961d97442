/*
 * Holds a code and a phone. is_bind starts at 1, while UnBindPhoneParam has the same shape but
 * starts at 0.
 */
package com.pelvelix.butler.service.bean.service;

public class BindPhoneParam {

    private String code;
    private String phone;


    /**
     * Defaults to 1 but the setter can overwrite it with any int.
     */
    private int is_bind = 1;


    public String getCode() {
        return code;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public String getPhone() {
        return phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
