/*
 * Holds an Alipay order string together with the order code it belongs to, as a plain mutable
 * holder with getters, setters and a readable debug string.
 */
package com.pelvelix.butler.common.bean.alipay;

/**
 * 支付订单信息
 *
 */

public class AliPayOrder {

    /**
     * 阿里支付的订单信息
     */
    String orderInfo;

    /**
     * 订单号
     */
    String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes.
        return "AliPayOrder{" +
                "orderInfo='" + orderInfo + '\'' +
                ", orderCode='" + orderCode + '\'' +
                '}';
    }
}
