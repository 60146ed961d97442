/*
 * Shows the user agreement and privacy consent dialog. The content text is built from an HTML
 * string resource whose custom tags become tappable spans, and those taps, like the confirm
 * button, are passed to an OnAgreeListener set by the caller. Confirm calls afterAgree before
 * closing, while cancel and the close icon only dismiss, so the listener hears nothing when the
 * user refuses.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.util.FastClickUtil;
import com.dorvivia.common.util.HTagHandler;
import com.dorvivia.common.view.dialog.BaseDialog;

/**
 * 用户协议与隐私政策
 */

public class AgreeUserProtocolAndPrivacyDialog extends BaseDialog {
    private OnAgreeListener agreeListener;

    private TextView tvContent;

    public AgreeUserProtocolAndPrivacyDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        tvContent = findViewById(R.id.tv_content);

        // A transparent highlight keeps a tapped link from leaving a colored block behind it.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        // HTagHandler reports each tapped tag: "1" goes to clickUserProtocol, "2" to clickPrivacy,
        // and any other value is ignored. Taps that FastClickUtil treats as too quick are dropped
        // first.
        tvContent.setText(Html.fromHtml(getString(R.string.login_agree_user_protocal_privacy), null, new HTagHandler(tag -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            if (tag.equals("1")) {
                if (agreeListener != null) {
                    agreeListener.clickUserProtocol();
                }
            } else if (tag.equals("2")) {
                if (agreeListener != null) {
                    agreeListener.clickPrivacy();
                }
            }
        })));
        // Without LinkMovementMethod the clickable spans receive no touches, and the tag handler
        // above never fires.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (agreeListener != null) {
                agreeListener.afterAgree();
            }
            dismiss();
        });
    }

    public void setAgreeListener(OnAgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_agree_user_protocol_and_privacy;
    }

    /**
     * All three methods are optional for the dialog to call, since every call site checks for a
     * null listener first.
     */
    public interface OnAgreeListener {
        void clickUserProtocol();

        void clickPrivacy();

        void afterAgree();
    }
}
