/*
 * A form block for picking a front and a back identity-card photo. Tapping a side in onDoClick
 * opens the picture picker with cropping on, under that side's request code. The host passes the
 * result back through handleActivityResult, which matches the code, keeps the first picked
 * LocalMedia for that side and shows it in place of the side's placeholder layout. getImagePath
 * turns a LocalMedia into its cut, compressed or original path, and getFrontImgPath and
 * getBackImgPath expose those paths.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.AppUtils;
import app.ui.DensityUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectidcardBinding;
import com.luck.picture.lib_v1.entity.LocalMedia;
import com.xuexiang.xui.utils.ClickListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.PictureSelector;

import app.form.FormField;

public class FormSelectIDCardView extends LinearLayout implements FormValidatable, ActivityResultHandler, ClickListener {
    /**
     * Public and mutable; the default codes differ by one, and setStartActivityRequestCode
     * replaces both.
     */
    public int frontRequestCode = 50001;
    public int backRequestCode = 50002;

    private CommonLayoutFormSelectidcardBinding binding;

    private String title;
    /**
     * Null until a pick for that side succeeds, and the path getters return null until then.
     */
    private LocalMedia frontImage;
    private LocalMedia backImage;

    public FormSelectIDCardView(Context context) {
        super(context);

        initView();
    }

    public FormSelectIDCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    public FormSelectIDCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_selectidcard, this, true);

        // The layout routes its clicks to onDoClick through this handler.
        binding.setClickHandler(this);

        if (title != null) {
            binding.alertText.setText(title);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attr = this.getContext().obtainStyledAttributes(attrs, R.styleable.common_FormSelectIDCardView);

        title = attr.getString(R.styleable.common_FormSelectIDCardView_select_idcard_title);

        attr.recycle();
    }

    @Nullable
    @Override
    public FormField getEditValidator() {
        return null;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The front side is checked first, so if both codes were equal the front side would take
        // every result.
        if(resultCode == Activity.RESULT_OK && requestCode == frontRequestCode){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An OK result with no media still returns true but leaves the current image and
            // layout unchanged.
            if (selectList != null && selectList.size() > 0) {
                frontImage = selectList.get(0);

                showFrontImage();
            }

            return true;
        }

        if(resultCode == Activity.RESULT_OK && requestCode == backRequestCode){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                backImage = selectList.get(0);

                showBackImage();
            }

            return true;
        }

        // Any other request code, or any result other than RESULT_OK, is left unhandled.
        return false;
    }

    public String getImagePath(LocalMedia localMedia) {
        String picPath = null;
        // A null media gives a null path, so getFrontImgPath returns null before the front side is
        // picked.
        if(localMedia == null){
            return picPath;
        }
        // pick which of the media's stored paths to use
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // Checks run in this order: isCut() true with isCompressed() false uses getCutPath(), any
            // media with isCompressed() true uses getCompressPath(), and all others use getPath().
            picPath = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            picPath = localMedia.getCompressPath();
        } else {
            picPath = localMedia.getPath();
        }
        return picPath;
    }

    private void showFrontImage() {
        // Shows the image view and hides the placeholder layout; nothing in this class shows the
        // placeholder again.
        binding.frontImageView.setVisibility(VISIBLE);
        binding.frontPhotoLayout.getRoot().setVisibility(GONE);

        // Center-crops first, then rounds the corners by 5 dp converted to pixels; the placeholder
        // drawable is also shown if loading fails.
        Glide.with(this)
                .load(getImagePath(frontImage))
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 5.0F)))
                .into(binding.frontImageView);
    }

    private void showBackImage() {
        binding.backImageView.setVisibility(VISIBLE);
        binding.backPhotoLayout.getRoot().setVisibility(GONE);

        Glide.with(this)
                .load(getImagePath(backImage))
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 5.0F)))
                .into(binding.backImageView);
    }

    public String getBackImgPath() {
        return getImagePath(backImage);
    }

    public String getFrontImgPath() {
        return getImagePath(frontImage);
    }

    @Override
    public void onDoClick(View v) {
        // Clicks from a view whose context is not an Activity do nothing, because the picker is
        // started from an Activity.
        if(!(v.getContext() instanceof Activity)){
            return;
        }

        Activity activity = (Activity) v.getContext();
        // The front picker opens from either iv_left or the root of the front placeholder layout;
        // the back side mirrors this with iv_right.
        if(v.getId() == R.id.iv_left || v == binding.frontPhotoLayout.rootLayout){
            // A new empty list is passed each time, so the picker opens with nothing preselected
            // even when a front image exists.
            List<LocalMedia> picture = new ArrayList<>();

            // The result comes back later under frontRequestCode, so the host has to pass it to
            // handleActivityResult.
            AppUtils.createPictureStyle(activity)
                    .enableCrop(true)
                    .b(1)
                    .selectionData(picture)
                    .forResult(this.frontRequestCode);
        }
        else if(v.getId() == R.id.iv_right || v == binding.backPhotoLayout.rootLayout){
            List<LocalMedia> picture = new ArrayList<>();

            AppUtils.createPictureStyle(activity)
                    .enableCrop(true)
                    .b(1)
                    .selectionData(picture)
                    .forResult(this.backRequestCode);
        }
    }

    @Override
    public void setStartActivityRequestCode(int requestCode) {
        // The back code is set 100 above the front one, so 300 gives front 300 and back 400;
        // another view given 400 would collide with this back code.
        this.frontRequestCode = requestCode;
        this.backRequestCode = requestCode + 100;
    }
}
