/*
 * Message dialog with a title, content and confirm text, created through MessageDialogBuilder. The
 * builder's createArguments packs the fields into a Bundle under string keys, and readArguments
 * reads them back under the same keys. initViews then hands the values to
 * IosMessageDialogViewModel. When a confirm button is tapped, each registered ButtonClickListener
 * receives the request code and the extra bundle before the dialog closes; close and cancel only
 * dismiss. The static helpers wrap the builder so a dialog can be shown in one call.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import app.ui.AppUtils;
import dialog.BaseDialogBuilder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceDialogMessageIosBinding;
import com.pelvelix.butler.service.viewmodel.IosMessageDialogViewModel;
import com.xuexiang.xui.utils.ClickListener;

import java.util.List;

/**
 * 提示消息对话框
 *
 */
public class IosMessageDialogFragment extends BaseCustomDialogFragment<ServiceDialogMessageIosBinding, IosMessageDialogViewModel>
        implements ClickListener {

    private String title;
    private String content;
    private String sureButtonText;
    private boolean singleButton;
    private Bundle otherData;

    public static MessageDialogBuilder builder(Context context, FragmentManager fragmentManager) {
        return new MessageDialogBuilder(context, fragmentManager);
    }

    /**
     * Uses the activity's own support fragment manager and stores stringId through the base
     * builder's setResId.
     */
    public static MessageDialogBuilder builderWithResId(FragmentActivity activity, int stringId) {
        MessageDialogBuilder builder = new MessageDialogBuilder(activity, activity.getSupportFragmentManager());
        builder.setResId(stringId);
        return builder;
    }

    /**
     * Shortcut with no title, the default confirm text and two buttons. The null sureButtonText
     * becomes the default label in readArguments, and singleButton is false.
     */
    public static void showMessage(AppCompatActivity activity, int stringId, String content) {
        showMessageFull(activity, stringId, null, content, null, false);
    }

    /**
     * Copies every argument onto a fresh builder and shows the dialog at once. Null strings are
     * stored as null in the arguments.
     */
    public static void showMessageFull(AppCompatActivity activity, int stringId, String title, String content,
                                       String sureButtonText, boolean singleButton) {
        MessageDialogBuilder builder = IosMessageDialogFragment.builder(activity, activity.getSupportFragmentManager());
        builder.setResId(stringId);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setSingleButton(singleButton);
        builder.setSureButtonText(sureButtonText);
        builder.show();
    }

    public static class MessageDialogBuilder extends BaseDialogBuilder<MessageDialogBuilder> {

        private String title;
        private String sureButtonText;
        private String content;
        private boolean singleButton;
        private Bundle otherData;

        public MessageDialogBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager, IosMessageDialogFragment.class);
        }

        /**
         * These keys must match readArguments exactly; a key spelled differently reads back as
         * null or false.
         */
        @Override
        protected Bundle createArguments() {
            Bundle arguments = new Bundle();
            arguments.putString("titleText", title);
            arguments.putString("contentText", content);
            arguments.putString("sureButtonText", sureButtonText);
            arguments.putBoolean("singleButton", singleButton);
            arguments.putBundle("otherData", otherData);
            return arguments;
        }

        @Override
        protected MessageDialogBuilder self() {
            return this;
        }

        /**
         * The string is resolved now, when this setter is called, not when the dialog is shown.
         */
        public MessageDialogBuilder setContentRes(int resContentId) {
            this.content = AppUtils.getStringValue(resContentId);
            return this;
        }

        public MessageDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public MessageDialogBuilder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public MessageDialogBuilder setSureButtonText(String sureButtonText) {
            this.sureButtonText = sureButtonText;
            return this;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_message_ios;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        if (arguments != null) {
            title = arguments.getString("titleText");
            content = arguments.getString("contentText");
            sureButtonText = arguments.getString("sureButtonText");
            singleButton = arguments.getBoolean("singleButton");
            otherData = arguments.getBundle("otherData");
            // An empty or null label, such as the one showMessage passes, becomes the default
            // confirm text.
            if (TextUtils.isEmpty(sureButtonText)) {
                sureButtonText = "确定";
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // This fragment handles its own clicks through onDoClick.
        binding.setListener(this);
        viewModel.setContent(title, sureButtonText, content);
        viewModel.setVisible(singleButton);
    }

    @Override
    public void onDoClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.btn_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_sure || viewId == R.id.btn_single_sure) {
            // Listeners are notified before dismiss, each with mRequestCode as the type and the
            // stored otherData. When the list is null, no one is notified but the dialog still
            // closes.
            List<ButtonClickListener> buttonClickListeners = getListeners(ButtonClickListener.class);
            if (buttonClickListeners != null) {
                for (ButtonClickListener buttonClickListener : buttonClickListeners) {
                    buttonClickListener.onButtonClick(mRequestCode, otherData);
                }
            }
            dismiss();
        }
    }

    /**
     * type receives the dialog's request code, so one listener can tell several dialogs apart.
     */
    public interface ButtonClickListener {
        void onButtonClick(int type, @Nullable Bundle otherData);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * The dialog spans the full window width.
     */
    @Override
    protected int getDialogWidth(int windowWidth) {
        return windowWidth;
    }

}
