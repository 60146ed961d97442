/*
 * Consent dialog whose body text embeds the user-agreement and privacy-policy titles as blue,
 * tappable spans. Tapping a span asks the view model to load the matching URL. The LiveData
 * observers registered in initView then open AgentWebActivity with that URL and title. The sure
 * and cancel buttons call onConfirm or onCancel on every PrivacyDialogListener, then dismiss.
 * showPrivacyDialog builds the dialog through PrivacyDialogBuilder with both cancel and
 * touch-outside cancel turned off, so the user has to press one of the two buttons.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.avast.android.dialogs.core.BaseDialogBuilder;
import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceDialogPrivacyBinding;
import com.pelvelix.butler.service.viewmodel.PrivacyViewModel;
import com.pelvelix.butler.service.web.AgentWebActivity;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class PrivacyDialogFragment extends BaseCustomDialogFragment<ServiceDialogPrivacyBinding, PrivacyViewModel> {


    /**
     * Opens the policy URL delivered by the view model in AgentWebActivity, titled with the
     * privacy title string.
     */
    private void openPrivacyPolicy(String url) {
        String title = this.getString(R.string.service_string_privacy_title);
        AgentWebActivity.startWithTitle(getActivity(), url, title);
    }

    private void openUserProtocol(String url) {
        String title = this.getString(R.string.service_string_user_protocol_title);
        AgentWebActivity.startWithTitle(getActivity(), url, title);
    }

    @Override
    protected void initView() {
        // Each URL emission from the view model opens a page, so a link tap only takes effect once
        // the load posts its value.
        viewModel.getPrivacyPolicyUrl().observe(this, url -> openPrivacyPolicy(url));
        viewModel.getUserAgreementUrl().observe(this, url -> openUserProtocol(url));
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_privacy;
    }

    @Override
    protected void initViews(View view) {
        String userProtocol = this.getString(R.string.service_string_user_protocol_title);
        String privacy = this.getString(R.string.service_string_privacy_title);
        // Fills the template's two placeholders with the titles, agreement first and privacy
        // second.
        String text = String.format(this.getString(R.string.service_string_privacy_text), userProtocol, privacy);

        // indexOf takes the first occurrence. The template must contain both titles, because -1
        // here would make setSpan throw.
        int userProtocolIndex = text.indexOf(userProtocol);
        int privacyIndex = text.indexOf(privacy);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // false marks the span as the user agreement and true as the privacy policy;
        // PrivacyLinkSpan.onClick branches on this flag.
        spannableStringBuilder.setSpan(new PrivacyLinkSpan(this, false), userProtocolIndex, userProtocolIndex + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new PrivacyLinkSpan(this, true), privacyIndex, privacyIndex + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what delivers touches to ClickableSpan; without it the links would
        // not respond.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolText.setHintTextColor(getResources().getColor(android.R.color.transparent));

        binding.protocolText.setText(spannableStringBuilder);

        ClickBinder.bindClick(binding.sureText, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                // getListeners may return null, which is treated as having no listeners; the
                // dialog dismisses either way.
                List<PrivacyDialogListener> listeners = PrivacyDialogFragment.this.getListeners(PrivacyDialogListener.class);
                if (listeners != null) {
                    for (PrivacyDialogListener listener : listeners) {
                        listener.onConfirm();
                    }
                }
                PrivacyDialogFragment.this.dismiss();
            }
        });

        ClickBinder.bindClick(binding.cancelText, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                List<PrivacyDialogListener> listeners = PrivacyDialogFragment.this.getListeners(PrivacyDialogListener.class);
                if (listeners != null) {
                    for (PrivacyDialogListener listener : listeners) {
                        listener.onCancel();
                    }
                }
                PrivacyDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    protected void readArguments(Bundle args) {

    }

    /**
     * Holds the fragment through a WeakReference so the span in the text does not keep the
     * fragment alive. Once the fragment is collected, clicks and styling become no-ops.
     */
    private static class PrivacyLinkSpan extends ClickableSpan {
        private boolean isPrivacy;
        private WeakReference<PrivacyDialogFragment> fragmentRef;

        public PrivacyLinkSpan(PrivacyDialogFragment fragment, boolean isPrivacy) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.isPrivacy = isPrivacy;
        }

        @Override
        public void onClick(@NonNull View widget) {
            PrivacyDialogFragment fragment = fragmentRef.get();
            if (fragment == null)
                return;
            if (isPrivacy) {
                // Only starts the load; the page is opened later by the observer in initView.
                fragment.viewModel.loadPrivacyPolicy();
            } else {
                fragment.viewModel.loadUserAgreement();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            PrivacyDialogFragment fragment = fragmentRef.get();
            if (fragment == null)
                return;
            Context context = fragment.getActivity();
            if (context == null)
                return;

            ds.setColor(context.getResources().getColor(R.color.service_color_0f7df5));
            ds.setUnderlineText(false);
        }
    }

    /**
     * The dialog can be closed only through the sure or cancel buttons, because cancel and
     * touch-outside cancel are both disabled.
     */
    public static void showPrivacyDialog(FragmentActivity activity) {
        PrivacyDialogBuilder privacyDialogBuilder = new PrivacyDialogBuilder(activity);
        privacyDialogBuilder.setCancelable(false);
        privacyDialogBuilder.setCancelableOnTouchOutside(false);
        privacyDialogBuilder.show();
    }

    /**
     * Builds the dialog in the activity's support FragmentManager for PrivacyDialogFragment.
     */
    public static class PrivacyDialogBuilder extends BaseDialogBuilder<PrivacyDialogBuilder> {

        public PrivacyDialogBuilder(FragmentActivity activity) {
            super(activity, activity.getSupportFragmentManager(), PrivacyDialogFragment.class);
        }

        @Override
        protected PrivacyDialogBuilder self() {
            return this;
        }


        @Override
        protected Bundle prepareArguments() {
            return new Bundle();
        }


    }

    /**
     * Exactly one of these is called per button press, and before dismiss.
     */
    public interface PrivacyDialogListener {
        void onConfirm();

        void onCancel();
    }
}
