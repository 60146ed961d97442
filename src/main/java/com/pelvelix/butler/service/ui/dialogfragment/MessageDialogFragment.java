/*
 * Message dialog with an optional custom text color. Its clicks go through MessageClickHandler, a
 * FragmentRef wrapper bound in the layout. readArguments reads the title, content, button text,
 * single-button flag, extra bundle and color. initViews passes the texts to MessageDialogViewModel
 * and applies the color. Confirm notifies each MessageListener with the request code and extra
 * bundle, then dismisses.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import fragment.FragmentRef;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceDialogMessageBinding;
import com.pelvelix.butler.service.viewmodel.MessageDialogViewModel;

import java.util.List;

/**
 * 提示消息对话框
 *
 */
public class MessageDialogFragment extends BaseCustomDialogFragment<ServiceDialogMessageBinding, MessageDialogViewModel> {

    private String title;
    private String content;
    private String sureButtonText;
    private boolean singleButton;
    private Bundle otherData;
    private int titleTextColor;


    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_message;
    }



    @Override
    protected void readArguments(Bundle arguments) {
        if (arguments != null) {
            title = arguments.getString("titleText");
            content = arguments.getString("contentText");
            sureButtonText = arguments.getString("sureButtonText");
            singleButton = arguments.getBoolean("singleButton");
            otherData = arguments.getBundle("otherData");
            // The key is spelled titleTextcolor. A caller must use that exact spelling, or 0 comes
            // back.
            titleTextColor = arguments.getInt("titleTextcolor", 0);
            if (TextUtils.isEmpty(sureButtonText)) {
                sureButtonText = "确定";
            }
        }
    }

    @Override
    protected void initViews(View view) {
        binding.setListener(new MessageClickHandler(this));
        viewModel.setContent(title, sureButtonText, content);
        viewModel.setVisible(singleButton);
        // 0 means no color was given, so the layout's own color stays. For example, 0xFFFF0000
        // turns messageText red, but a fully transparent 0 cannot be set this way.
        if(titleTextColor!=0){
            binding.messageText.setTextColor(titleTextColor);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    public interface MessageListener {
        void onButtonClick(int type, Bundle otherData);
    }

    public class MessageClickHandler extends FragmentRef<MessageDialogFragment> {

        public MessageClickHandler(MessageDialogFragment fragment) {
            super(fragment);
        }

        /**
         * Does nothing when get() returns null.
         */
        public void onCancelClick(View view) {
            DialogFragment fileItemDialogFragment = get();
            if (fileItemDialogFragment != null) {
                fileItemDialogFragment.dismiss();
            }
        }


        /**
         * Relies on try instead of a null check, so any exception from get().dismiss() is logged.
         */
        public void onCloseClick(View view) {
            try {
                get().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * When get() returns null, nothing happens, not even dismiss; otherwise listeners run
         * before the dialog closes. otherData is read from the enclosing fragment's field.
         */
        public void onSureClick(View view) {
            MessageDialogFragment fileItemDialogFragment = get();
            if (fileItemDialogFragment != null) {
                List<MessageListener> listeners = fileItemDialogFragment.getListeners(MessageListener.class);
                if (listeners != null) {
                    for (MessageListener listener : listeners) {
                        listener.onButtonClick(fileItemDialogFragment.mRequestCode, otherData);
                    }
                }
                fileItemDialogFragment.dismiss();
            }
        }
    }
}
