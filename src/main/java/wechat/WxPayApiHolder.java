package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * One WeChat SDK handle for the WeChat result screen. The app id is a placeholder: the product's
 * own WeChat registration is not part of this build, so the SDK treats the app as unregistered.
 */
public class WxPayApiHolder {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WxPayApiHolder instance;

    private final IWXAPI api;

    private WxPayApiHolder(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
    }

    public static synchronized WxPayApiHolder get(Context context) {
        if (instance == null) {
            instance = new WxPayApiHolder(context);
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }
}
