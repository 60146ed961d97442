package com.pelvelix.butler.service.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceLayoutProtocalBinding;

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
        text.indexOf(USER_PROTOCOL_NAME);
        text.indexOf(PRIVACY_NAME);
        SpannableString spannableString = new SpannableString(text);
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
}
