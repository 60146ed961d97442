/*
 * Serializable summary of one payment: business and order-type names, an order number, an int
 * amount, an int status, and a list of PaymentMethodItemBean options. The whole object can go
 * through Java serialization because the list is a concrete ArrayList and PaymentMethodItemBean is
 * Serializable.
 */
package com.pelvelix.butler.service.bean.service;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentData implements Serializable {

    private String biz_name;
    private String order_no;
    /**
     * Plain int with no unit or scale applied here; it defaults to 0 when unset.
     */
    private int pay_amount;
    private String order_type_name;
    private int pay_status;


    /**
     * Starts null. getMethod_list returns this same list rather than a copy, so changes a caller
     * makes to it show up in this object.
     */
    private ArrayList<PaymentMethodItemBean> method_list;


    public String getBiz_name() {
        return biz_name;
    }

    public ArrayList<PaymentMethodItemBean> getMethod_list() {
        return method_list;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public int getPay_amount() {
        return pay_amount;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setBiz_name(String biz_name) {
        this.biz_name = biz_name;
    }

    public void setMethod_list(ArrayList<PaymentMethodItemBean> method_list) {
        this.method_list = method_list;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_type_name(String order_type_name) {
        this.order_type_name = order_type_name;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
}
