/*
 * Base for bottom sticker dialogs that show a tab strip above one frame. The subclass supplies the
 * content layout and the tab titles, and the frame can also hold a shared StickerAlignView.
 * initListeners inflates the content and creates the align view, which stays out of the frame
 * until setAlignAttached(true) adds it on top of the content, filling the frame. Tab selection
 * arrives through DialogTabLayout.TabCallback, which subclasses implement.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;

import app.dialog.BaseDialog;

public abstract class BaseTabDialog extends BaseDialog implements DialogTabLayout.TabCallback {

    private View contentView;
    private StickerAlignView alignView;
    private FrameLayout contentContainer;

    private DialogTabLayout tabLayout;

    /**
     * Tracks whether alignView is inside contentContainer, so it is never added twice; adding a
     * view that already has a parent throws.
     */
    private boolean alignAttached=false;

    public BaseTabDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Needs tabLayout, which is assigned in initListeners.
        setTabTitles(getTabTitles(getContext()));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        contentContainer = findViewById(R.id.fl_container);
        tabLayout = findViewById(R.id.dialog_tab_layout);
        tabLayout.setCallback(this);
        // Inflated without a parent, then added with full width and wrapped height.
        contentView = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), null);
        if (contentView != null) {
            contentContainer.addView(contentView, new FrameLayout.LayoutParams(-1, -2));
        }
        // Starts gone and detached; once attached, its visibility switches between visible and
        // invisible.
        alignView = new StickerAlignView(getContext());
        alignView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_sticker;
    }

    public boolean isAlignAttached() {
        return alignAttached;
    }

    public void showAlignView() {
        if(alignView!=null) {
            alignView.setVisibility(View.VISIBLE);
        }
    }

    public void hideAlignView() {
        if(alignView!=null) {
            // Invisible keeps the view's space in the frame, unlike the initial gone state.
            alignView.setVisibility(View.INVISIBLE);
        }
    }

    public void setAlignAttached(boolean attached) {
        // Needs contentContainer, which is assigned in initListeners.
        if (this.alignAttached != attached) {
            if (attached) {
                contentContainer.addView(alignView, new FrameLayout.LayoutParams(-1, -1));
            } else {
                contentContainer.removeView(alignView);
            }
        }
        this.alignAttached = attached;
    }

    public void setAlignCallback(StickerAlignView.StickerAlignCallback callback) {
        if (alignView != null) {
            alignView.setCallback(callback);
        }
    }

    public void setTabTitles(String[] tabTitles) {
        tabLayout.setTabText(tabTitles);
    }

    public void setAlignVisible(boolean visible) {
        if (visible) {
            showAlignView();
        } else {
            hideAlignView();
        }
    }

    public abstract int getContentLayoutId();

    public abstract String[] getTabTitles(Context context);
}
