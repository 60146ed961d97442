/*
 * Builds the consent line with its checkbox for closing an account. setupView inflates the layout
 * into this LinearLayout and turns the two bracketed titles in "同意…和…" into links, each opening
 * AgentWebActivity at its own relative page path. Every constructor runs setupView, so the view
 * works whether it is created from code or from XML. The finished span is kept for
 * getProtocalSpan, and the checkbox is reached through setCheckListener and setChecked.
 */
package com.pelvelix.butler.service.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceLayoutAgreeCloseAccountBinding;
import com.pelvelix.butler.service.web.AgentWebActivity;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import java.lang.ref.WeakReference;

public class CloseAccountAgreeView extends LinearLayout  {
    private static final String CLOSE_ACCOUNT_NAME = "《账号注销承诺函》";
    private static final String PROTOCOL_NAME = "《账号注销协议》";

    private ServiceLayoutAgreeCloseAccountBinding binding;
    private SpannableString protocolSpan;
    public CloseAccountAgreeView(Context context) {
        super(context);
        setupView();
    }

    public CloseAccountAgreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public CloseAccountAgreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.service_layout_agree_close_account,
                this, true);
        TextView alertText = binding.alertText;
        String text = String.format("同意%s和%s", CLOSE_ACCOUNT_NAME, PROTOCOL_NAME);
        // The span ranges come from indexOf on the formatted text. The first title starts at 2,
        // after "同意", and runs 9 chars to 11; "和" sits at 11; the second title runs from 12 to 20.
        int startIndex = text.indexOf(CLOSE_ACCOUNT_NAME);
        int startIndex2 = text.indexOf(PROTOCOL_NAME);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AgreementClickSpan(getContext(), "/mobile/article/detail/id/40.html"), startIndex, startIndex + CLOSE_ACCOUNT_NAME.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickSpan(getContext(), "/mobile/article/detail/id/2.html"), startIndex2, startIndex2 + PROTOCOL_NAME.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans' onClick.
        alertText.setMovementMethod(LinkMovementMethod.getInstance());
        alertText.setHintTextColor(getResources().getColor(android.R.color.transparent));
        alertText.setText(spannableString);
        protocolSpan = spannableString;
    }

    public SpannableString getProtocalSpan() {
        return protocolSpan;
    }

    public TextView getTvContent() {
        return binding.alertText;
    }

    public void setCheckListener(SmoothCheckBox.OnCheckedChangeListener checkListener) {
        this.binding.agreeCheckBox.setOnCheckedChangeListener(checkListener);
    }

    public void setChecked(boolean checked) {
        this.binding.agreeCheckBox.setChecked(checked);
    }

    private static class AgreementClickSpan extends ClickableSpan {
        private WeakReference<Context> contextRef;
        private String url;

        public AgreementClickSpan(Context context, String url) {
            // The context is held weakly so the span does not keep it alive. onClick passes
            // whatever get() returns, which may be null.
            contextRef = new WeakReference<>(context);
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            AgentWebActivity.start(contextRef.get(), url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            Context context = contextRef.get();
            // super is not called, so once the context is gone the paint stays as the TextView set
            // it; otherwise the link is blue with no underline.
            if (context != null) {
                ds.setColor(context.getResources().getColor(R.color.common_color_blue));
                ds.setUnderlineText(false);
            }
        }
    }
}
