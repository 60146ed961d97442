/*
 * Base fragment that shows and hides one shared LoadingDialog from any thread. A call made on the
 * main thread acts at once, and a call from another thread is posted through mainHandler. Both
 * entry points do nothing when activity is null. onDestroyView dismisses the dialog, and onDestroy
 * drops any posts still pending.
 */
package com.pelvelix.newlabelprint.base;

import android.os.Handler;
import android.os.Looper;

import com.dorvivia.common.base.BaseFragment;

import app.dialog3.LoadingDialog;

abstract public class InitFragment extends BaseFragment {
    private LoadingDialog loadingDialog;
    /**
     * Each fragment has its own handler, so the clear in onDestroy drops only this fragment's posts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void showLoadingDialog() {
        // Created on first use and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    private void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        if (this.activity != null) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                dismiss();
            } else {
                mainHandler.post(this::dismiss);
            }
        }
    }

    public void showLoading() {
        if (this.activity != null) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                showLoadingDialog();
            } else {
                mainHandler.post(this::showLoadingDialog);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super so that no show or dismiss queued before destruction reaches the dialog
        // afterwards.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
