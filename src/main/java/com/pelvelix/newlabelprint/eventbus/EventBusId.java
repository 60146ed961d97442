/*
 * Collects shared string constants, each a distinct key that other code can compare against to
 * tell kinds of events apart.
 */
package com.pelvelix.newlabelprint.eventbus;

public class EventBusId {

    /**
     * Token失效
     */
    public static final String TOKEN_ERROR = "token_error";

    /**
     * 注销账号
     */
    public static final String CLOSE_ACCOUNT = "close_account";

    public static final String RESTART_ACTIVITY = "restart_activity";

    /**
     * 贴纸EventBus
     */
    public static final String STICKERS = "stickers";
}
