/*
 * Request parameter holder pairing a phone number with an SMS mode, filled either by setters or
 * all at once by the two-argument constructor.
 */
package com.dorvivia.api.bean.user;

public class PhoneCodeParam {

    //短信模式
    private String smsmode;
    //手机号码
    private String username;

    public PhoneCodeParam() {
    }

    public String getSmsmode() {
        return smsmode;
    }

    public String getUsername() {
        return username;
    }

    public void setSmsmode(String smsmode) {
        this.smsmode = smsmode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The argument order is username, then smsmode; swapping two Strings still compiles.
     */
    public PhoneCodeParam(String username, String smsmode) {
        this.username = username;
        this.smsmode = smsmode;
    }
}
