/*
 * Runs a one-line text editing dialog. Builder packs the title, hint, value, length limit, input
 * type, empty flag and extra into arguments under string keys, readArguments unpacks them, and
 * initViews applies them to the edit field. On submit, onDoClick checks for empty text and, for
 * input types 1 and 4, a phone or email pattern. On failure it shows a toast and keeps the dialog
 * open; otherwise it notifies listeners, hides the keyboard and dismisses. The keys in
 * buildArguments and readArguments must stay identical.
 */
package com.pelvelix.butler.common.mvvm.dialog;

import app.ui.AppUtils;
import app.common.ToastUtils;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonDialogEditContentBinding;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ClickListener;

import dialog.BaseDialogBuilder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Single-line input dialog. Arguments come from Builder, and the confirmed text goes to every
 * OnConfirmListener together with the dialog id and extra.
 */
public class EditContentDialogFragment extends BaseCustomDialogFragment<CommonDialogEditContentBinding, MvvmBaseViewModel>
        implements ClickListener {

    private String title;
    private String hint;
    private String value;
    /**
     * -1 means no limit; initViews applies only positive values.
     */
    private int maxInputLength = -1;
    /**
     * Codes: 1 is a phone number (digits, 11 characters), 2 a decimal number, 3 a whole number and
     * 4 an email, checked only on submit. Other values leave the field as it is. This stays 0 if
     * arguments are null, but becomes -1 when the key is absent.
     */
    private int inputType;
    private boolean canBeEmpty = false;
    /**
     * Handed back unchanged to listeners and may be null.
     */
    private Bundle extra;

    public static Builder newBuilder(FragmentActivity fragmentActivity, int dialogId) {
        return new Builder(fragmentActivity, dialogId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_edit_content;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // With null arguments every field keeps its initializer: no limit, input type 0, empty
        // input not allowed.
        if (arguments != null) {
            title = arguments.getString("title");
            hint = arguments.getString("hint");
            value = arguments.getString("value");
            maxInputLength = arguments.getInt("max_input_length", -1);
            inputType = arguments.getInt("inputType", -1);
            canBeEmpty = arguments.getBoolean("is_can_empty", false);
            extra = arguments.getBundle("extra");
        }
    }

    @Override
    protected void initViews(View view) {
        // Routes the submit, close and cancel buttons to onDoClick.
        binding.setHandler(this);
        if (title != null) {
            binding.titleText.setText(title);
        }
        if (hint != null) {
            binding.nameEdit.setHint(hint);
        }
        // Zero or a negative value leaves the length unlimited.
        if (maxInputLength > 0) {
            AppUtils.setMaxLength(binding.nameEdit, maxInputLength);
        }
        if (inputType > 0) {
            switch (inputType) {
                case 1:
                    // 只能输入数字，并且为手机号
                    AppUtils.setMaxLength(binding.nameEdit, 11);
                    binding.nameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case 2:
                    // 只能输入数字，可以为小数
                    binding.nameEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case 3:
                    // 只能输入数字，不能为小数
                    binding.nameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                // Code 4 (email) falls here: the keyboard is not restricted and the format is
                // checked only on submit.
                default:
                    break;
            }
        }
        // 点击对话框空白区域 隐藏键盘
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(binding.nameEdit);
                // Returning false lets the touch continue on to the decor view's normal handling
                // after the keyboard is hidden.
                return false;
            }
        });
        if (value != null) {
            binding.nameEdit.setText(value);
            // Puts the cursor at the end; for example, a value of "abc" gives selection 3.
            binding.nameEdit.setSelection(value.length());// 设置光标位置
        }
    }

    @Override
    protected int getDialogWidth(int screenWidth) {
        // The dialog spans the full screen width.
        return screenWidth;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            String content = binding.nameEdit.getText().toString();
            // When empty text is allowed it still meets the pattern checks below. For example,
            // empty text with input type 1 fails the phone pattern and shows its toast.
            if (!canBeEmpty) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("输入不能为空！");
                    return;
                }
            }
            if (inputType > 0) {
                switch (inputType) {
                    case 1:
                        // 判断是否为手机号
                        Pattern p = Pattern.compile("^1[0-9]{10}");
                        Matcher m = p.matcher(content);
                        if (!m.find()) {
                            ToastUtils.showToast("请输入正确的手机号码");
                            return;
                        }
                        break;
                    case 4:
                        // 判断是否为邮箱
                        Pattern pEmail = Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
                        Matcher mEmail = pEmail.matcher(content);
                        if (!mEmail.find()) {
                            ToastUtils.showToast("请输入正确的邮箱");
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }

            // Listeners get the raw text, including any edge spaces the email pattern allowed.
            List<OnConfirmListener> listeners = getListeners(OnConfirmListener.class);
            if (listeners != null) {
                for (OnConfirmListener listener : listeners) {
                    // mRequestCode is passed as the dialogId argument so a caller can tell its
                    // dialogs apart.
                    listener.onConfirm(mRequestCode, content, extra);
                }
            }
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(binding.nameEdit);
            dismiss();
        } else if (v.getId() == R.id.iv_close || v.getId() == R.id.btn_cancel) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(binding.nameEdit);
            dismiss();
        }
    }

    /**
     * Called once per registered listener on a valid submit.
     */
    public interface OnConfirmListener {
        void onConfirm(int dialogId, String value, Bundle extra);
    }

    /***
     * 构建者
     */
    public static class Builder extends BaseDialogBuilder {

        private String title;
        private String hint;
        private String value;
        private int maxInputLength = -1;
        /**
         * -1 and any other value that is not positive leave the inputType key out of the
         * arguments.
         */
        private int inputType = -1;
        private boolean canBeEmpty = false;
        private Bundle extra;

        public Builder(FragmentActivity activity, int dialogId) {
            // The dialog is shown through the activity's support fragment manager.
            super(activity, activity.getSupportFragmentManager(), EditContentDialogFragment.class);
            setDialogId(dialogId);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        protected Bundle buildArguments() {
            Bundle args = new Bundle();
            // Title and value are written even when null. Hint, length, input type and extra are
            // written only when set, so readArguments falls back to its defaults for them.
            args.putString("title", title);
            if (hint != null) {
                args.putString("hint", hint);
            }
            args.putString("value", value);
            if (maxInputLength != -1) {
                args.putInt("max_input_length", maxInputLength);
            }
            if (inputType > 0) {
                args.putInt("inputType", inputType);
            }
            if (extra != null) {
                args.putBundle("extra", extra);
            }
            // Always written, so the fragment always receives an explicit empty flag.
            args.putBoolean("is_can_empty", canBeEmpty);
            return args;
        }

        @Override
        protected BaseDialogBuilder self() {
            // Returns this builder, typed as the base class, for chained calls.
            return this;
        }
    }
}
