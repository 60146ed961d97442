package com.pelvelix.butler.common.bean.wechat;

/**
 * Result of a WeChat sign-in request as the WeChat entry activity hands it on: the error code,
 * the authorisation code, whether it succeeded and the message for the code.
 */
public class WechatLoginCode {
    private final int errCode;
    private final String code;
    private final boolean success;
    private final String message;

    public WechatLoginCode(int errCode, String code, boolean success, String message) {
        this.errCode = errCode;
        this.code = code;
        this.success = success;
        this.message = message;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
