/*
 * Serializable payment option made of a jump string, a payment_method_id and a
 * payment_method_name. The three-argument constructor sets all of them, while the no-argument one
 * leaves all three null. Two fields are declared at the bottom of the class, which has no effect
 * on behaviour.
 */
package com.pelvelix.butler.service.bean.service;

import java.io.Serializable;

public class PaymentMethodItemBean implements Serializable {

    private String jump;

    public String getJump() {
        return jump;
    }

    public String getPayment_method_id() {
        return payment_method_id;
    }

    public String getPayment_method_name() {
        return payment_method_name;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setPayment_method_id(String payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public void setPayment_method_name(String payment_method_name) {
        this.payment_method_name = payment_method_name;
    }

    public PaymentMethodItemBean() {
    }

    /**
     * Stores the arguments unchecked, so nulls or empty values pass straight through.
     */
    public PaymentMethodItemBean(String jump, String payment_method_id, String payment_method_name) {
        this.jump = jump;
        this.payment_method_id = payment_method_id;
        this.payment_method_name = payment_method_name;
    }

    private String payment_method_id;
    private String payment_method_name;
}
