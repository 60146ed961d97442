/*
 * Holds an email address and an int reg value. The two-argument constructor sets both, while the
 * no-argument one at the end leaves email null and reg 0.
 */
package com.pelvelix.butler.service.bean.service;

public class EmailVerifycodeParam {

    private String email;
    private int reg;

    public EmailVerifycodeParam(String email, int reg) {
        this.email = email;
        this.reg = reg;
    }

    public String getEmail() {
        return email;
    }

    public int getReg() {
        return reg;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReg(int reg) {
        this.reg = reg;
    }

    public EmailVerifycodeParam() {

    }
}
