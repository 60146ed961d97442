/*
 * Small centered wait dialog with an optional title. The title can be set before or after the
 * views exist, because it is kept in a field and applied by whichever of initViews or setTitle
 * runs later.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.StyleTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

/**
 * Loading
 */
public class LoadingDialog extends BaseDialog {
    /**
     * Holds a title set before initViews, so it can be applied once the view is found.
     */
    private String title;

    private StyleTextView tvTitle;

    public LoadingDialog(Context context) {
        super(context, DialogThemes.themeOrDefault(context, 2131886355));
    }

    @Override
    public void initViews() {
        super.initViews();
        tvTitle = findViewById(R.id.tv_title);
        // A null title leaves the layout's own text in place.
        if (title != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Wraps its content on both axes and sits in the center of the screen.
        setGravity(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_loadding;
    }

    public void setTitle(String title) {
        this.title = title;
        // Before initViews the title is only stored, and a null title never clears the shown text.
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
    }
}
