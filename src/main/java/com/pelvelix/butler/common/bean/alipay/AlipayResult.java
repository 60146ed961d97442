/*
 * Wraps the key-value map returned by an Alipay payment call and decides success from its status
 * code.
 */
package com.pelvelix.butler.common.bean.alipay;

import java.util.Map;

/**
 * 阿里支付结果参数
 *
 */

public class AlipayResult {

    // 结果状态码
    private String resultStatus;
    // 原始支付的结果
    private String result;
    // 提示信息
    private String memo;

    public AlipayResult() {
    }

    /**
     * 判断付款结果是否为成功
     */
    public boolean isSuccess() {
        // Only the exact string "9000" counts as success; a null status gives false without
        // throwing, since equals is called on the literal.
        return "9000".equals(resultStatus);
    }

    @Override
    public String toString() {
        return "resultStatus=" + resultStatus
                + " memo=" + memo
                + " result=" + result;
    }

    public AlipayResult(Map<String, String> rawResult) {
        super();

        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
        this.memo = rawResult.get("memo");
    }
}
