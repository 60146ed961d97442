/*
 * Bottom-anchored dialog for choosing between the current page and all pages, which reports the
 * choice on confirm. initViews wires both options to setSelect and the confirm button to the
 * callback, and initData places the dialog and preselects the current page. setSelect reads the
 * views found in initViews, so it must run after them.
 */
package com.pelvelix.newlabelprint.web.bean;

import android.content.Context;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

/**
 * 网页打印选择页面
 *
 */
public class WebPageDialog extends BaseDialog {


    private Callback callback;

    private boolean all;
    private DrawableTextView tvCurrentPage;
    private DrawableTextView tvAllPage;

    public WebPageDialog(Context context) {
        super(context);
    }


    @Override
    public void initViews() {
        super.initViews();
        tvCurrentPage = findViewById(R.id.tv_current_page);
        tvCurrentPage.setOnClickListener(v -> setSelect(false));

        tvAllPage = findViewById(R.id.tv_all_page);
        tvAllPage.setOnClickListener(v -> setSelect(true));

        // The flag goes to the callback only here; closing by back or by touching outside
        // dismisses without a result.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(all);
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // 弹出框位于屏幕底部
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setSelect(false);
    }

    /**
     * Keeps the flag and both checkmarks in step, so exactly one option shows as checked.
     */
    public void setSelect(boolean all) {
        this.all = all;
        tvCurrentPage.setCheck(!all);
        tvAllPage.setCheck(all);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_web_page;
    }


    public interface Callback {
        void onResult(boolean isAll);
    }
}
