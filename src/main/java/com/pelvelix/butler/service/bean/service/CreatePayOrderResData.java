/*
 * Carries six String values returned for a created order: nonce_str, package_val, partner_id,
 * prepay_id, sign and time_stamp. Each has a plain getter and setter and defaults to null.
 * time_stamp is text, so no numeric conversion happens here. Five fields are declared after the
 * accessors, which changes nothing at runtime.
 */
package com.pelvelix.butler.service.bean.service;

public class CreatePayOrderResData {

    private String nonce_str;

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPackage_val() {
        return package_val;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getSign() {
        return sign;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setPackage_val(String package_val) {
        this.package_val = package_val;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    private String package_val;
    private String partner_id;
    private String prepay_id;
    /**
     * Stored exactly as received; nothing here recomputes it or checks it against the other five
     * values.
     */
    private String sign;
    private String time_stamp;

}
