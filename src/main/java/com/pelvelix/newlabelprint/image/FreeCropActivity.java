/*
 * Crops one image file with a uCrop-based view. The user can pick a free or fixed aspect ratio and
 * rotate by 90 degrees, and the saved crop's path is returned as the activity result. The source
 * path comes from the "path" extra read in onNewIntent, and initData needs it already set because
 * it builds the output file from it. The current ratio lives in aspectRatio and is reapplied after
 * each rotation, while selectRatioTab keeps the six ratio labels' selected states in step with it.
 * Callers open this screen through start, which registers an IntentListener for the result.
 */
package com.pelvelix.newlabelprint.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.common.base.BaseActivity;
import com.dorvivia.common.view.DrawableTextView;
import com.yalantis.ucrop_vlg.callback.BitmapCropCallback;
import com.yalantis.ucrop_vlg.view.GestureCropImageView;
import com.yalantis.ucrop_vlg.view.OverlayView;
import com.yalantis.ucrop_vlg.view.UCropView;

import activityresult.IntentListener;

import util.FileUtils;

import java.io.File;
import java.text.MessageFormat;

import app.cache.AppDirectories;

/**
 * 自由裁剪页面
 */
public class FreeCropActivity extends InitActivity {

    private GestureCropImageView cropView;
    private OverlayView overlayView;
    private DrawableTextView ratioFreeView;
    private DrawableTextView ratio11View;
    private DrawableTextView ratio916View;
    private DrawableTextView ratio810View;
    private DrawableTextView ratio57View;
    private DrawableTextView ratio34View;

    /**
     * Assigned only in onNewIntent; both initData and the confirm click dereference it.
     */
    private String imagePath;
    /**
     * Width over height of the locked crop box, where 0 means free cropping; e.g. choosing 9:16
     * stores 0.5625.
     */
    private float aspectRatio = 0;

    /**
     * Rotation gestures are off, so rotation happens only through the 90-degree button. Zoom goes
     * up to 10 times, and the snap back to the crop bounds animates for 500 ms. The target ratio
     * starts at 0, matching the free tab that initData selects.
     */
    private void configureCropView() {
        cropView.setMaxBitmapSize(0);
        cropView.setMaxScaleMultiplier(10f);
        cropView.setImageToWrapCropBoundsAnimDuration(500);
        cropView.setTargetAspectRatio(0);
        cropView.setScaleEnabled(true);
        cropView.setRotateEnabled(false);
    }

    /**
     * Every pixel size here derives from the dp_1 dimension. Frame and grid lines use it once,
     * corners three times and the corner touch area ten times; e.g. where dp_1 resolves to 3 px,
     * these are 3 px, 9 px and 30 px. The grid is configured as 2 by 2 but hidden.
     */
    private void configureOverlay() {
        // style the overlay
        overlayView.setFreestyleCropMode(1);
        overlayView.setDimmedColor(Color.parseColor("#80232323")); // 背景色：50%透明度，#232323
        overlayView.setCircleDimmedLayer(false); // 是否圆形
        overlayView.setShowCropFrame(true);
        overlayView.setCropFrameColor(Color.WHITE); // 边框线的颜色
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1));
        overlayView.setShowCropGrid(false);
        overlayView.setCropGridRowCount(2);
        overlayView.setCropGridColumnCount(2);
        overlayView.setCropGridColor(Color.WHITE);
        overlayView.setCropGridStrokeWidth(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1));
        overlayView.setCropGridCornerColor(Color.WHITE);
        overlayView.setCropGridCornerWidth(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1) * 3);
        overlayView.setCropFrameCornersTouchAreaLineLength(
                getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_1) * 10);
    }

    /**
     * The source path travels in the "path" extra, and launchActivityForResult ties the result
     * back to intentListener.
     */
    public static void start(BaseActivity activity, String path, IntentListener intentListener) {
        Intent intent = new Intent(activity, FreeCropActivity.class);
        intent.putExtra("path", path);
        activity.launchActivityForResult(intent, intentListener);
    }

    // ===========================只用初始化的时候调用或者重写的方法，不能从外部调用类方法===========================
    @Override
    public int getLayoutId() {
        return R.layout.activity_free_crop;
    }

    @Override
    public void initData() {
        configureOverlay();
        configureCropView();

        // Output goes into the crop directory, which is created if absent, under the name
        // CROP_<current millis>_<source name>. For example, source scan.jpg gives
        // CROP_<millis>_scan.jpg, so crops made at different milliseconds get different names.
        File image = new File(imagePath);
        String cropDir = AppDirectories.getInstance().getCropDir();
        FileUtils.createOrExistsDir(cropDir);
        File out =
                new File(cropDir, MessageFormat.format("CROP_{0}_{1}", System.currentTimeMillis(), image.getName()));
        cropView.setImageUri(Uri.fromFile(image), Uri.fromFile(out));
        // Index 0 marks the free tab, matching the 0 ratio set in configureCropView.
        selectRatioTab(0);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_sure).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_rotation).setOnClickListener(this);
        ratioFreeView.setOnClickListener(this);
        ratio11View.setOnClickListener(this);
        ratio916View.setOnClickListener(this);
        ratio810View.setOnClickListener(this);
        ratio57View.setOnClickListener(this);
        ratio34View.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        UCropView cropLayout = findViewById(R.id.ucrop_view);
        cropView = cropLayout.getCropImageView();
        overlayView = cropLayout.getOverlayView();

        ratioFreeView = findViewById(R.id.tv_ratio_free);
        ratio11View = findViewById(R.id.tv_ratio_11);
        ratio916View = findViewById(R.id.tv_ratio_916);
        ratio810View = findViewById(R.id.tv_ratio_810);
        ratio57View = findViewById(R.id.tv_ratio_57);
        ratio34View = findViewById(R.id.tv_ratio_34);
    }

    // ===========================可重写的方法===========================
    @Override
    public void onViewClick(int viewId) {
        if (viewId == R.id.iv_close) {
            finish();
        } else if (viewId == R.id.iv_rotation) {
            // Rotating keeps the chosen ratio: it is reapplied and the image re-fitted. The
            // overlay scales with a ratio only when one is set, e.g. 0.75 after picking 3:4, but
            // not after picking free.
            cropView.postRotate(90);
            cropView.setTargetAspectRatio(aspectRatio);
            cropView.setImageToWrapCropBounds();
            overlayView.setCropScaleWithRatio(aspectRatio != 0);
        } else if (viewId == R.id.tv_ratio_free) {
            aspectRatio = 0;
            cropView.setTargetAspectRatio(aspectRatio);
            cropView.setImageToWrapCropBounds();
            overlayView.setCropScaleWithRatio(false);
            selectRatioTab(0);
        } else if (viewId == R.id.tv_ratio_11) {
            aspectRatio = 1.0f;
            overlayView.setCropScaleWithRatio(true);
            cropView.setTargetAspectRatio(aspectRatio);
            cropView.setImageToWrapCropBounds();
            selectRatioTab(1);
        } else if (viewId == R.id.tv_ratio_34) {
            overlayView.setCropScaleWithRatio(true);
            aspectRatio = 3f / 4f;
            cropView.setTargetAspectRatio(aspectRatio);
            cropView.setImageToWrapCropBounds();
            selectRatioTab(5);
        } else if (viewId == R.id.tv_ratio_57) {
            overlayView.setCropScaleWithRatio(true);
            aspectRatio = 5f / 7f;
            cropView.setTargetAspectRatio(aspectRatio);
            cropView.setImageToWrapCropBounds();
            selectRatioTab(4);
        } else if (viewId == R.id.tv_ratio_810) {
            overlayView.setCropScaleWithRatio(true);
            aspectRatio = 8f / 10f;
            cropView.setTargetAspectRatio(aspectRatio);
            cropView.setImageToWrapCropBounds();
            selectRatioTab(3);
        } else if (viewId == R.id.tv_ratio_916) {
            overlayView.setCropScaleWithRatio(true);
            aspectRatio = 9f / 16f;
            cropView.setTargetAspectRatio(aspectRatio);
            cropView.setImageToWrapCropBounds();
            selectRatioTab(2);
        } else if (viewId == R.id.iv_sure) {
            // The format follows the source extension, case-sensitively: a.png is saved as PNG,
            // while a.PNG or a.jpg become JPEG. Quality is fixed at 100.
            Bitmap.CompressFormat format = imagePath.endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG;
            cropView.cropAndSaveImage(format, 100, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth,
                                            int imageHeight) {
                    Intent data = new Intent();
                    // The caller receives the cropped file path, not a URI, under the same "path"
                    // key used for the input.
                    data.putExtra("path", resultUri.getPath());
                    setResult(RESULT_OK, data);
                    finish();
                }

                @Override
                public void onCropFailure(@NonNull Throwable t) {
                }

            });
        }
    }

    @Override
    public void setStatusBarDefault() {
        super.setStatusBarDefault();
        setupStatusBar(false, false);
    }
    // ===========================类内部方法===========================

    /**
     * 设置tab选中状态
     *
     * @param selectIndex 选中项下标
     */
    public void selectRatioTab(int selectIndex) {
        ratioFreeView.setSelected(selectIndex == 0);
        ratio11View.setSelected(selectIndex == 1);
        ratio916View.setSelected(selectIndex == 2);
        ratio810View.setSelected(selectIndex == 3);
        ratio57View.setSelected(selectIndex == 4);
        ratio34View.setSelected(selectIndex == 5);
    }

    /**
     * 生命周期方法
     * ===========================不要在生命周期方法内部执行过多的IO操作===========================
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent leaves imagePath unchanged, while an intent without the extra sets it to
        // null.
        if (intent != null) {
            imagePath = intent.getStringExtra("path");
        }
    }
}
