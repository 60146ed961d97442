/*
 * Bottom-anchored, cancelable dialog shell for sticker editors: a subclass supplies a content
 * layout and tab titles, initViews inflates that layout into a frame container, and initData
 * applies the titles to the tab bar, which reports tab changes back through
 * DialogTabLayout.Callback. An alignment view is built alongside it but is attached only when
 * setAlignView(true) is called, after which subclasses toggle its visibility per tab. initViews
 * must run before initData, setTabText and setAlignView, since they use the views it looks up.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

public abstract class BaseStickerDialog extends BaseDialog implements DialogTabLayout.Callback {

    private View contentView;
    private boolean hasAlignView = false;
    private StickerAlignView stickerAlignView;
    private FrameLayout flContainer;
    private DialogTabLayout dialogTabLayout;

    public BaseStickerDialog(@NonNull Context context) {
        super(context);
    }

    public BaseStickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseStickerDialog(@NonNull Context context, boolean isLight) {
        super(context, isLight);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_base_sticker;
    }

    @Override
    public void initViews() {
        super.initViews();
        flContainer = findViewById(R.id.fl_container);
        dialogTabLayout = findViewById(R.id.dialog_tab_layout);
        dialogTabLayout.setCallback(this);

        // Inflated without a parent, so the layout root's own params are dropped and replaced by
        // match-parent width and wrap-content height when it is added below.
        contentView = LayoutInflater.from(getContext()).inflate(getContentViewId(), null);
        if (contentView != null) {
            flContainer.addView(contentView, new FrameLayout.LayoutParams(-1, -2));
        }
        // Created here but left detached and GONE; setAlignView decides whether it joins the
        // container.
        stickerAlignView = new StickerAlignView(getContext());
        stickerAlignView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setTabText(getTabs(getContext()));
    }

    public void setTabText(String[] text) {
        dialogTabLayout.setTabText(text);
    }

    public abstract int getContentViewId();

    public abstract String[] getTabs(Context context);

    public void onStickerAlignViewSelect() {
        if (stickerAlignView != null) {
            stickerAlignView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE, unlike the initial GONE, keeps the view's space in the layout.
     */
    public void onStickerAlignViewUnSelect() {
        if (stickerAlignView != null) {
            stickerAlignView.setVisibility(View.INVISIBLE);
        }
    }

    public void showStickerAlignView(boolean isSelect) {
        if (isSelect) {
            onStickerAlignViewSelect();
        } else {
            onStickerAlignViewUnSelect();
        }
    }

    public void setStickerAlignViewCallback(StickerAlignView.StickerAlignCallback callback) {
        if (stickerAlignView != null) {
            stickerAlignView.setCallback(callback);
        }
    }

    public boolean hasAlignView() {
        return hasAlignView;
    }

    public void setAlignView(boolean show) {
        // Acts only on a real change, because adding the same view a second time would fail while
        // it already has a parent. Filling the FrameLayout, the view stacks over the content view.
        if (hasAlignView != show) {
            if (show) {
                flContainer.addView(stickerAlignView, new FrameLayout.LayoutParams(-1, -1));
            } else {
                flContainer.removeView(stickerAlignView);
            }
        }
        hasAlignView = show;
    }

    public View getContentView() {
        return contentView;
    }


}
