/*
 * Receives WeChat SDK callbacks for login and sharing. onCreate passes the launching intent to the
 * shared WeChat API, which calls back onResp on this activity. A login response is wrapped in a
 * WechatLoginCode with its error code, auth code, success flag and Chinese status text, then
 * posted on the event bus. A share response shows a toast instead. The activity finishes after
 * handling a response of any type.
 */
package com.pelvelix.newlabelprint.wxapi;

import app.ui.NoOpHelper;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.common.bean.wechat.WechatLoginCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WechatApiHolder;

import app.common.GsonUtils;
import app.common.ToastUtils;

import app.eventbus.EventBusHelper;

public class WXEntryActivity extends MvvmBaseActivity implements IWXAPIEventHandler {

    @Override
    protected void initView() {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent and calls onReq or onResp on this activity.
        WechatApiHolder.get(this).getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // result is true only for ERR_OK; every other code counts as failure.
        boolean result = baseResp.errCode == BaseResp.ErrCode.ERR_OK;

        if (baseResp instanceof SendAuth.Resp) {
            String responseCode = ((SendAuth.Resp) baseResp).code;
            // The status text comes from the error code, not from the auth code, and is empty for
            // codes not listed in getWxErrorMessage.
            String state = getWxErrorMessage(baseResp.errCode);
            WechatLoginCode wechatLogin = new WechatLoginCode(baseResp.errCode, responseCode, result, state);
            NoOpHelper.doNothing("WXEntry", GsonUtils.toJson(wechatLogin));
            // Posting lets whichever screen started the login receive the outcome after this
            // activity has finished.
            EventBusHelper.postWechatLogin(wechatLogin);
        } else if (baseResp instanceof SendMessageToWX.Resp) {
            // 分享
            ToastUtils.showToast(getShareMessage(baseResp.errCode));
        }
        // Runs for every response type, including types matched by neither branch, so the activity
        // never stays open.
        finish();
    }

    /**
     * Maps each known SDK error code to Chinese status text; any unlisted code returns an empty
     * string.
     */
    private String getWxErrorMessage(int errCode) {
        String message = "";
        switch (errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                message = "用户拒绝授权";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                message = "通信错误";
                break;
            case BaseResp.ErrCode.ERR_OK:
                message = "用户同意";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                message = "发送失败";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                message = "用户取消";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                message = "操作不支持";
                break;
            case BaseResp.ErrCode.ERR_BAN:
                message = "操作禁止";
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * Only success and user cancel have their own text; every other code, such as ERR_BAN or
     * ERR_COMM, shows the generic failure message.
     */
    private String getShareMessage(int errCode) {
        String message = "";
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                message = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                message = "分享取消";
                break;
            default:
                message = "分享失败";
        }
        return message;
    }
}
