/*
 * Logout confirmation dialog whose text is fixed in initViews rather than taken from arguments.
 * Its buttons call LogoutClickHandler, which holds the fragment through FragmentRef. Cancel only
 * dismisses. Confirm first calls onLogout on each LogoutListener that getListeners returns, then
 * dismisses.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import fragment.FragmentRef;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceDialogLogoutBinding;

import java.util.List;

public class LogoutDialogFragment extends BaseCustomDialogFragment<ServiceDialogLogoutBinding, MvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_logout;
    }

    @Override
    protected void readArguments(Bundle arguments) {

    }

    @Override
    protected void initViews(View view) {
        binding.setListener(new LogoutClickHandler(this));
        binding.confirmButton.setText("确定");
        binding.contentText.setText("确定要退出登录吗？");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Found through getListeners and called once per confirm tap.
     */
    public interface LogoutListener {
        void onLogout();
    }

    public class LogoutClickHandler extends FragmentRef<LogoutDialogFragment> {

        public LogoutClickHandler(LogoutDialogFragment fragment) {
            super(fragment);
        }

        /**
         * If dismiss throws, the current call stack is printed to standard output frame by frame
         * and the exception is then logged. A failed cancel therefore never propagates.
         */
        public void onCancelClick(View view) {
            try {
                get().dismiss();
            } catch (Exception e) {
                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                if (stackTrace != null) {
                    for (int i=0; i<stackTrace.length; ++i) {
                        StackTraceElement stack = stackTrace[i];
                        {
                            System.out.print(stack.getClassName() + "/t");
                            System.out.print(stack.getFileName() + "/t");
                            System.out.print(stack.getLineNumber() + "/t");
                            System.out.println(stack.getMethodName());
                            System.out.println("-----------------------------------");
                        }

                    }
                }

                e.printStackTrace();
            }
        }

        /**
         * When the fragment is null, the listeners are skipped. The following dismiss sits inside
         * try, so any exception it throws is logged rather than thrown.
         */
        public void onSureClick(View view) {
            LogoutDialogFragment fileItemDialogFragment = get();
            if (fileItemDialogFragment != null) {
                // Listeners run before dismiss, so they execute while the dialog is still showing.
                List<LogoutListener> listeners = fileItemDialogFragment.getListeners(LogoutListener.class);
                if (listeners != null) {
                    for (LogoutListener listener : listeners) {
                        listener.onLogout();
                    }
                }
            }
            try {
                fileItemDialogFragment.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog spans the full window width.
     */
    @Override
    protected int getDialogWidth(int windowWidth) {
        return windowWidth;
    }
}
