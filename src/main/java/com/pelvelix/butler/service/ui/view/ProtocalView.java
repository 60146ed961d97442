/*
 * Shows the user-agreement and privacy-policy titles as one line, "《用户注册协议》和《隐私协议》", next to a
 * checkbox. setupView inflates the layout and gives each title a click span that carries an
 * article category id. A tap asks UserRepository for that category's articles and opens the first
 * one's HTML page in AgentWebActivity. All constructors run setupView, and the finished span is
 * kept for getProtocalSpan.
 */
package com.pelvelix.butler.service.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.pelvelix.butler.service.bean.service.CommonArticleItem;
import com.pelvelix.butler.service.databinding.ServiceLayoutProtocalBinding;
import com.pelvelix.butler.service.web.AgentWebActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import config.AppConfig;
import network.ResultObserver;
import network.RxLoading;
import repository.UserRepository;

public class ProtocalView extends LinearLayout {
    private static final String USER_PROTOCOL_NAME = "《用户注册协议》";
    private static final String PRIVACY_NAME = "《隐私协议》";

    private ServiceLayoutProtocalBinding binding;
    private SpannableString protocolSpan;

    public ProtocalView(Context context) {
        super(context);
        setupView();
    }

    public ProtocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public ProtocalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.service_layout_protocal,
                this, true);
        TextView alertText = binding.alertText;
        String text = String.format("%s和%s", USER_PROTOCOL_NAME, PRIVACY_NAME);
        // indexOf gives the ranges: the first title covers 0 to 8, "和" sits at 8, and the second
        // title covers 9 to 15.
        int startIndex = text.indexOf(USER_PROTOCOL_NAME);
        int startIndex2 = text.indexOf(PRIVACY_NAME);
        SpannableString spannableString = new SpannableString(text);
        // 6 is the user agreement's article category and 7 the privacy policy's (as PrivacyViewModel loads them)
        spannableString.setSpan(new AgreementClickSpan(getContext(), "6"), startIndex, startIndex + USER_PROTOCOL_NAME.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickSpan(getContext(), "7"), startIndex2, startIndex2 + PRIVACY_NAME.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This is needed so that a tap fires the spans' onClick.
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

    public void setChecked(boolean checked) {
        this.binding.agreeCheckBox.setChecked(checked);
    }

    /**
     * Opens the page of the first article in its category. An empty list opens nothing.
     */
    private static class AgreementClickSpan extends ClickableSpan {
        private WeakReference<Context> contextRef;
        /**
         * This id is passed as the first argument of getArticleList, with an empty string as the
         * second.
         */
        private String categoryId;

        public AgreementClickSpan(Context context, String categoryId) {
            // Held weakly, as in CloseAccountAgreeView's span, so a pending request does not hold
            // the context.
            contextRef = new WeakReference<>(context);
            this.categoryId = categoryId;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A new request is made on every tap. Null is passed where the view models pass
            // getLoadingLiveData().
            new UserRepository().getArticleList(categoryId, "")
                    .compose(RxLoading.loadingTransformer(null))
                    .subscribe(new ResultObserver<List<CommonArticleItem>>() {
                        @Override
                        public void onSuccess(List<CommonArticleItem> articles) {
                            // Only the first article is used; for example, id 15 opens
                            // AppConfig.baseUrl +
                            // "app/common/label/bqArticle/getHtmlContent?id=15". The context is
                            // read only when the response arrives, so it may be null by then.
                            if (articles.size() > 0) {
                                AgentWebActivity.start(contextRef.get(), AppConfig.baseUrl + "app/common/label/bqArticle/getHtmlContent?id=" + articles.get(0).getId());
                            }
                        }
                    });
        }
    }
}
