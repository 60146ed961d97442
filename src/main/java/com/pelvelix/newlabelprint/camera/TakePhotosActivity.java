/*
 * Shows a full-screen camera. Each shot, or the first image picked from the gallery, goes to
 * FreeCropActivity for cropping. When the crop screen returns data, its "path" extra is sent to
 * PrintTitleActivity if actionType is 1 and to ImagePreViewActivity otherwise, and this screen
 * then finishes. actionType is read from the "action" extra in onNewIntent and stays 0 until then.
 * initViews has to run before initData and initListeners, because both use the view it looks up.
 */
package com.pelvelix.newlabelprint.camera;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.image.FreeCropActivity;
import com.pelvelix.newlabelprint.image.ImagePreViewActivity;
import com.pelvelix.newlabelprint.print.PrintTitleActivity;
import com.dorvivia.common.camera.CameraPreview;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import activityresult.IntentListener;

import app.picture.PictureSelectorHelper;

import java.util.ArrayList;

/**
 * 描述：拍照
 */
public class TakePhotosActivity extends InitActivity {

    /**
     * Camera view from the layout; it is null until initViews runs.
     */
    private CameraPreview cameraPreview;

    /**
     * A value of 1 sends the cropped image to PrintTitleActivity; any other value, including the
     * default 0, sends it to ImagePreViewActivity.
     */
    int actionType = 0;

    /**
     * Passes type under the "action" extra, which is the key onNewIntent reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TakePhotosActivity.class);
        intent.putExtra("action", type);
        context.startActivity(intent);
    }

    /**
     * Window flags are set here, before the layout is inflated. They make the preview draw full
     * screen under translucent bars and, from Android P, into the display cutout, and they keep
     * the screen on while the camera is open.
     */
    @Override
    public void initBeforeLayout() {
        //隐藏顶部状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //透明状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //透明导航栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //如果有刘海屏 让内容绘制到刘海屏区域
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Runs on every focus gain, so the bars are hidden again once focus returns from another
     * window such as the gallery or a dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_photos;
    }

    @Override
    public void initData() {
        cameraPreview.clearSandboxDir();
        // Each picture the preview delivers is passed by its path straight to the crop screen.
        cameraPreview.setOnCameraListener(path -> {
            cropImage(path);
        });
    }

    /**
     * Handles camera shots; the album path repeats the same handling inline.
     */
    private void cropImage(String path) {
        FreeCropActivity.start(this, path, new IntentListener() {
            @Override
            public void handleIntentStart(Intent intent) {

            }

            @Override
            public void handleIntentEnd(Intent data) {
                // With null data the screen stays open on the camera, so another shot can be
                // taken.
                if (data != null) {
                    if (actionType == 1) {
                        PrintTitleActivity.startWithImage(context, data.getStringExtra("path"));
                    } else {
                        ImagePreViewActivity.startWithPath(activity, data.getStringExtra("path"));
                    }
                    // Finishing after starting the next screen removes the camera from the back
                    // stack.
                    finish();
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // Each button maps to one of the camera, flash, gallery and close handlers below.
        findViewById(R.id.iv_take_photo).setOnClickListener(this::takePhoto);
        findViewById(R.id.iv_flash_light).setOnClickListener(this::toggleFlash);
        findViewById(R.id.iv_open_album).setOnClickListener(this::onAlbumClick);


        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initViews() {
        cameraPreview = findViewById(R.id.camera_pre_view);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // actionType is reset to 0 when the new intent has no "action" extra.
            actionType = intent.getIntExtra("action", 0);
        }
    }

    private void takePhoto(View view) {
        this.cameraPreview.takePicture();
    }

    private void toggleFlash(View view) {
        this.cameraPreview.toggleFlash();
    }

    private void onAlbumClick(View view) {
        this.openAlbum();
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    /**
     * A gallery result is handled like a camera shot: it is cropped first, then routed by
     * actionType.
     */
    private void openAlbum() {
        PictureSelectorHelper.openGallery(context)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is cropped.
                        LocalMedia media = result.get(0);
                        FreeCropActivity.start(TakePhotosActivity.this, media.getAvailablePath(), new IntentListener() {
                            @Override
                            public void handleIntentStart(Intent intent) {

                            }

                            @Override
                            public void handleIntentEnd(Intent data) {
                                if (data != null) {
                                    if (actionType == 1) {
                                        PrintTitleActivity.startWithImage(context, data.getStringExtra("path"));
                                    } else {
                                        ImagePreViewActivity.startWithPath(activity, data.getStringExtra("path"));
                                    }
                                    finish();
                                }
                            }
                        });
                    }

                    // Cancelling the gallery leaves the camera screen as it is.
                    @Override
                    public void onCancel() {

                    }
                });
    }

}
