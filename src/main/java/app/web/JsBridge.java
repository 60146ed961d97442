/*
 * Exposes callNative to JavaScript in a web page and dispatches a method name plus a JSON argument
 * object to native actions. The JSON is first parsed into a string map. Depending on the method,
 * the bridge opens a QQ chat or group, dials a phone number, routes to an in-app path, or finishes
 * the hosting activity.
 */
package app.web;

import app.common.GsonUtils;
import app.common.ToastUtils;
import app.route.LoginFallbackCallback;
import app.ui.DialUtils;

import router.ArouterCenter;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.AgentWeb;

import java.util.HashMap;

public class JsBridge {

    private final AgentWeb agent;
    private final FragmentActivity mActivity;

    public JsBridge(AgentWeb agent, FragmentActivity activity) {
        this.agent = agent;
        mActivity = activity;
    }

    @JavascriptInterface
    public String callNative(String method, String data) {
        // A null method returns early; every other path also returns an empty string, so results
        // never carry data back to the page.
        if (method == null) {
            return "";
        }
        HashMap<String, String> stringStringHashMap = null;
        try {
            stringStringHashMap = GsonUtils.fromJson(data, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unknown method names match no case and do nothing.
        switch (method) {
            case "OnlineQQ":
                if (stringStringHashMap != null) {
                    String qq = stringStringHashMap.get("qqNum");
                    try {
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;//uin是发送过去的qq号码
                        // A failed start, e.g. with no app handling the scheme, is caught and
                        // shown as a toast.
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("请检查是否安装QQ或QQ版本不支持");
                    }
                }
                break;
            case "OnlineQQGroup":
                if (stringStringHashMap != null) {
                    String qq = stringStringHashMap.get("qqNum");
                    String key = stringStringHashMap.get("key");
                    Intent intent = new Intent();
                    // The key value is appended to the end of an already URL-encoded link.
                    intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq." +
                            "com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                            + key));
                    try {
                        mActivity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast("请检查是否安装QQ或QQ版本不支持");
                    }
                }
                break;
            case "ServicePhone":
                if (stringStringHashMap != null) {
                    String phoneNum = stringStringHashMap.get("phoneNum");
                    DialUtils.dialPhone(mActivity, phoneNum);
                }
                break;
            case "OpenViewController":
                if (stringStringHashMap != null) {
                    String viewControllers = stringStringHashMap.get("viewControllers");
                    // The route path comes straight from the page's JSON, and
                    // LoginFallbackCallback is passed as the navigation callback.
                    ArouterCenter.getInstance().build(viewControllers).navigation(null, new LoginFallbackCallback());
                }
                break;
            case "finishPage":
                mActivity.finish();
                break;
        }
        return "";
    }

}
