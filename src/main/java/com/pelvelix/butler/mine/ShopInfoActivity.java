/*
 * Shop details screen. The head view opens a square-crop image picker with request code 10001.
 * onActivityResult keeps the first picked item in selectedMedia and writes its path into the
 * observable returned by getShopName. The address row opens a province, city and area picker and
 * shows the three names. The timers row routes to the industry classifies screen with true. The
 * submit button uploads the selected image's path, or null when no image has been picked.
 */
package com.pelvelix.butler.mine;

import app.ui.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.common.bean.AddressItemBean;
import com.pelvelix.butler.databinding.ActivityShopInfoBinding;
import com.pelvelix.butler.mine.model.ShopInfoViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib_v1.entity.LocalMedia;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.PictureSelector;

import app.route.RouteNavigator;

import ui.address.AddressPicker;

public class ShopInfoActivity extends MvvmBaseActivity<ActivityShopInfoBinding, ShopInfoViewModel> implements ClickListener {

    /**
     * This field is null until an image is chosen. It is also passed back to the picker as the
     * preselected item, so reopening the picker shows the current choice.
     */
    private LocalMedia selectedMedia = null;

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        binding.setClickHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so cancelling the picker keeps the previous
        // selection.
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            if (requestCode == 10001) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A null or empty result list clears the selection, and showSelectedImage then
                // sets null.
                if (selectList != null && selectList.size() > 0) {
                    selectedMedia = selectList.get(0);
                } else {
                    selectedMedia = null;
                }
                showSelectedImage();
            }
        }
    }

    private void showSelectedImage() {
        String fullPath = null;
        if (selectedMedia != null) {
            fullPath = AppUtils.getMediaPath(selectedMedia);
        }
        // With no selection the observable is set to null rather than left unchanged.
        viewModel.getShopName().set(fullPath);
    }

    @Override
    public void onDoClick(View view) {
        if (view.getId() == R.id.address_view) {
            showAddressPicker();
        } else if (view.getId() == R.id.timers_view) {
            RouteNavigator.toIndustryClassifies(true);
        } else if (view.getId() == R.id.head_request) {
            // When nothing is selected yet, the picker receives null instead of an empty list.
            List<LocalMedia> selected = null;
            if (selectedMedia != null) {
                selected = new ArrayList<>();
                selected.add(selectedMedia);
            }
            // enableCrop with an aspect ratio of 1:1 forces a square crop. forResult(10001)
            // matches the request code that onActivityResult checks.
            AppUtils.createPictureStyle(this).k(true).enableCrop(true).withAspectRatio(1,1).selectionData(selected).selectionMode(1).forResult(10001);
        } else if (view.getId() == R.id.submit_request) {
            String fullPath = null;
            if (selectedMedia != null) {
                fullPath = AppUtils.getMediaPath(selectedMedia);
            }
            viewModel.uploadShopPhoto(fullPath);
        }
    }

    private void showAddressPicker() {
        new AddressPicker(this).setOnAddressPickedListener(this::showAddress).show();
    }

    private void showAddress(AddressItemBean provinceItem,
                             AddressItemBean cityItem, AddressItemBean areaItem) {
        // For example, names "A", "B" and "C" give "A B C". getName is called on all three items,
        // so a null item throws here.
        String addressText = String.format("%s %s %s", provinceItem.getName(), cityItem.getName(), areaItem.getName());
        binding.actionTextOne.setText(addressText);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }
}
