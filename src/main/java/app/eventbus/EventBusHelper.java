/*
 * Wraps LiveEventBus channels keyed by string names: WeChat login codes can be posted and also
 * observed with a lifecycle owner, and a payment-success event can be posted. A post reaches only
 * observers of the same key and type, and these helpers keep that pairing in one place.
 */
package app.eventbus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.pelvelix.butler.common.bean.wechat.WechatLoginCode;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 事件总线辅助类
 */
public class EventBusHelper {

    // ==================== 微信登录事件 ====================

    public static void postWechatLogin(WechatLoginCode data) {
        LiveEventBus.get("wechat_login", WechatLoginCode.class).post(data);
    }

    /**
     * The observer is tied to the owner's lifecycle, so it needs no manual removal.
     */
    public static void observeWechatLogin(LifecycleOwner owner, Observer<WechatLoginCode> observer) {
        LiveEventBus.get("wechat_login", WechatLoginCode.class).observe(owner, observer);
    }

    // ==================== 支付成功事件 ====================

    public static void postPaySuccess() {
        // The payment-success event carries an empty string as its payload; observers react to the
        // event itself.
        LiveEventBus.get("pay_success", String.class).post("");
    }
}
