/*
 * Bottom-sheet share menu with two entries, types 1 and 2. Tapping an entry's child view calls
 * shareByType and then dismisses. Only share_type 1 does anything: it sends the Bitmap stored
 * under "image_bmp" in the static shareParams to ShareHelper.shareImage with 0 for entry 1 or 1
 * for entry 2. Any other share_type leaves the tap without effect.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.ShareMenuItem;
import com.pelvelix.butler.service.databinding.ServiceDialogShareBinding;
import com.pelvelix.butler.service.ui.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import share.ShareHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 分享对话框
 *
 */
public class ShareDialogFragment extends BaseCustomDialogFragment<ServiceDialogShareBinding, MvvmBaseViewModel> {

    /**
     * Read from the "share_type" argument; it stays 0 without arguments, and 0 shares nothing.
     */
    private int shareType;

    /**
     * Static, so one map is shared by every instance and outlives any single dialog until
     * onDestroy clears it.
     */
    private static HashMap<String, Object> shareParams = new HashMap<>();


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_share;
    }

    @Override
    protected void readArguments(Bundle args) {
        if (args != null) {
            shareType = args.getInt("share_type");
        }
    }

    @Override
    protected boolean isBottomSheetStyle() {
        return true;
    }

    @Override
    protected void initViews(View view) {
        BaseQuickAdapter<ShareMenuItem, BaseViewHolder> adapter = new ShareAdapter();
        binding.recyclerView.setAdapter(adapter);
        List<ShareMenuItem> shareMenuItemList = new ArrayList<>();
        shareMenuItemList.add(new ShareMenuItem("微信好友", R.drawable.wechatsdk_icon_friends, 1));
        shareMenuItemList.add(new ShareMenuItem("微信朋友圈", R.drawable.wechatsdk_icon_moments, 2));
        adapter.setNewData(shareMenuItemList);

        // Uses BaseQuickAdapter's child-click callback, so only child views the adapter registers
        // trigger sharing.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShareMenuItem item = (ShareMenuItem) adapter.getItem(position);
                shareByType(item.getType());
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static map also drops anything another instance stored.
        shareParams.clear();
    }

    private void shareByType(int type) {

        // share_type selects the content kind, and the entry type selects the target passed as 0
        // or 1.
        switch (shareType) {
            case 1:
                switch (type) {
                    case 1:
                        // If "image_bmp" was never put, a null Bitmap is passed on.
                        ShareHelper.getInstance().shareImage(getActivity(), (Bitmap) shareParams.get("image_bmp"), 0);
                        break;
                    case 2:
                        ShareHelper.getInstance().shareImage(getActivity(), (Bitmap) shareParams.get("image_bmp"), 1);
                        break;
                }
                break;
        }


    }

}
