/*
 * Form field that lets the user pick one business licence photo from the device and shows it as a
 * rounded thumbnail. A click on the picker area launches the picture selector with cropping
 * enabled under startActivityRequestCode. The result reaches handleActivityResult when the host
 * passes it on, for example through FormContainer.dispatchActivityResult; it keeps the first
 * returned item and loads it with Glide. FormContainer replaces the default request code during
 * inflation so that several handlers in one form can be told apart.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.AppUtils;
import app.ui.DensityUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectBusinessLicenseBinding;
import com.luck.picture.lib_v1.entity.LocalMedia;
import com.xuexiang.xui.utils.ClickListener;

import app.form.FormField;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.PictureSelector;

public class FormSelectBusinessLicenseView extends LinearLayout implements FormValidatable, ActivityResultHandler, ClickListener {
    /**
     * Default code used when no FormContainer assigns one. It is the code passed to forResult, and
     * handleActivityResult accepts only results carrying it.
     */
    public int startActivityRequestCode = 60001;
    private CommonLayoutFormSelectBusinessLicenseBinding binding;
    private LocalMedia frontImage;

    public FormSelectBusinessLicenseView(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_select_business_license, this, true);
        binding.setClickHandler(this);
    }

    private void loadFrontImage() {
        // Swaps the empty picker for the image. The placeholder drawable shows while loading and
        // when the file fails to load.
        binding.licenseImage.setVisibility(VISIBLE);
        binding.selectPhoto.getRoot().setVisibility(GONE);
        Glide.with(this).load(getImagePath(frontImage))
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 5.0F)))
                .into(binding.licenseImage);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true for any accepted result, even an empty one, which stops FormContainer from
        // offering the result to later fields.
        if (resultCode == Activity.RESULT_OK && requestCode == startActivityRequestCode) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                frontImage = result.get(0);
                loadFrontImage();
            }
            return true;
        }
        return false;
    }

    public String getImagePath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        // Prefers the cropped file when it was not compressed afterwards, then the compressed
        // file, then the original path; a null media gives null.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            return media.getCompressPath();
        } else {
            return media.getPath();
        }
    }

    public String getFrontImgPath() {
        return getImagePath(frontImage);
    }

    @Override
    public void onDoClick(View v) {
        // The picker needs an Activity to start for a result, so clicks from views in other
        // contexts are ignored.
        if (!(v.getContext() instanceof Activity)) return;
        Activity context = (Activity) v.getContext();
        int id = v.getId();
        if (id == R.id.iv_left || v == binding.selectPhoto.rootLayout) { // 选择图片
            // Starts with an empty preselection, so earlier choices are not ticked again.
            AppUtils.createPictureStyle(context).enableCrop(true).b(1).selectionData(new ArrayList<>()).forResult(startActivityRequestCode);
        }
    }

    @Override
    public void setStartActivityRequestCode(int requestCode) {
        startActivityRequestCode = requestCode;
    }

    private void readAttributes(AttributeSet attrs) {}

    /**
     * Supplies no validator, so FormContainer.validate never requires a photo.
     */
    @Override
    public FormField getEditValidator() {
        return null;
    }

    public FormSelectBusinessLicenseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    public FormSelectBusinessLicenseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }
}
