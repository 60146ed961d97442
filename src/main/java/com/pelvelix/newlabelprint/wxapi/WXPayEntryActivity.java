/*
 * Handles WeChat Pay results. onCreate and onNewIntent both pass their intent to the pay API,
 * which calls back onResp on this activity. onResp maps the error code to Chinese status text. On
 * success it shows a resource toast and posts a pay-success event; otherwise it shows the status
 * text. The activity then finishes.
 */
package com.pelvelix.newlabelprint.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.wechatsdk.R$string;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WxPayApiHolder;

import app.common.ToastUtils;

import app.eventbus.EventBusHelper;

public class WXPayEntryActivity extends MvvmBaseActivity implements IWXAPIEventHandler {

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxPayApiHolder.get(this).getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first created the activity.
        this.setIntent(intent);
        WxPayApiHolder.get(this).getApi().handleIntent(intent, this);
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
        boolean result = false;
        String state = "";
        // Only ERR_OK sets result to true; the default branch gives a generic payment-failed text
        // to codes not listed here.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                state = "认证被否决";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                state = "不支持错误";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                state = "发送失败";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                state = "支付取消";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                state = "一般错误";
                break;
            case BaseResp.ErrCode.ERR_OK:
                state = "支付成功";
                result = true;
                break;
            default:
                state = "支付失败";
        }
        // On success the state text is not shown; a localized string resource is shown instead,
        // and only success posts an event.
        if (result) {
            ToastUtils.showToastRes(R$string.common_pay_success);
            EventBusHelper.postPaySuccess();
        } else {
            ToastUtils.showToast(state);
        }
        finish();
    }
}
