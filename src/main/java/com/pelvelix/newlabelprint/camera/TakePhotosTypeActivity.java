/*
 * Runs a full-screen camera in two modes, chosen by the "type" extra. In mode 1 it shows a tips
 * panel, a type selector and crop frames. Each shot is cut to the frame by ImageCropTask, and the
 * resulting paths go to TakeCertPhotoActivity, one per set or two for selector type 1. In any
 * other mode each shot or single gallery pick is free-cropped first and every result is collected
 * in photoPaths; once pages exist, the album button hands them to A4ScanEditActivity. photoPaths
 * is shared by the camera, the gallery and refreshPreview, which mirrors it in the album thumbnail
 * and count. applyType empties it whenever the selector changes.
 */
package com.pelvelix.newlabelprint.camera;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.image.A4ScanEditActivity;
import com.pelvelix.newlabelprint.image.FreeCropActivity;
import com.pelvelix.newlabelprint.image.TakeCertPhotoActivity;
import com.dorvivia.common.camera.CameraPreview;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import activityresult.IntentListener;

import util.SpUtils;

import app.picture.PictureSelectorHelper;
import app.download.ImageCropTask;

import com.bumptech.glide.Glide;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 描述：拍照-带裁剪框
 */
public class TakePhotosTypeActivity extends InitActivity {

    CameraPreview cameraPreview;

    private TextView numText, doneText;

    private ImageView albumView;

    TakePhotoTypeView typeView;

    TakePhotoRectView rectView;

    private TypeTipsView tipsView;

    /**
     * Pages collected so far. Index 0 is the image shown on the album button, and the list size is
     * the count shown beside it.
     */
    ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Mode from the "type" extra: 1 is the framed mode, and any other value is the scan mode.
     */
    private int captureType = 0;

    /**
     * Maximum number of items the gallery may return; applyType sets it to 1, 2, 1 or 9.
     */
    private int photoLimit = 9;

    /**
     * Sets only the mode and passes no pages, so onNewIntent starts with an empty list.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TakePhotosTypeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the scan camera (type 0) with the pages already taken, under the "list" extra.
     */
    public static void start(Context context, ArrayList<String> list) {
        Intent intent = new Intent(context, TakePhotosTypeActivity.class);
        intent.putExtra("type", 0);
        intent.putStringArrayListExtra("list", list);
        context.startActivity(intent);
    }

    /**
     * Flags are set before inflation so the preview covers the whole screen, including the cutout
     * area from Android P, with the screen kept on.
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
     * Requests hidden bars again every time focus returns to the window.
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
        return R.layout.activity_take_photos_type;
    }

    @Override
    public void initData() {
        cameraPreview.clearSandboxDir();
        // Every captured picture goes through handlePhoto, which branches on captureType.
        cameraPreview.setOnCameraListener(path -> {
            handlePhoto(path);
        });
        if (captureType == 1) {
            // The stored flag is true once the user confirmed the tips with "no tips" checked. In
            // that case the tips stay hidden and the frames show at once; otherwise the frames
            // appear only after saveTipsState runs.
            boolean showType = SpUtils.get(context, "take_photo_tips", false);
            tipsView.setVisibility(showType ? View.GONE : View.VISIBLE);
            rectView.setVisibility(showType ? View.VISIBLE : View.GONE);
            typeView.setVisibility(View.VISIBLE);
            // Starts on selector type 0. This also empties photoPaths, so any "list" extra is not
            // kept in this mode.
            applyType(0);
        } else {
            tipsView.setVisibility(View.GONE);
            rectView.setVisibility(View.GONE);
            typeView.setVisibility(View.GONE);
            // -1 falls into the last branch of applyType, giving a limit of 9 and leaving the
            // frames untouched. The pages handed in under "list" are kept.
            ArrayList<String> given = new ArrayList<>(photoPaths);
            applyType(-1);
            photoPaths.addAll(given);
            refreshPreview();
        }
    }

    private void handlePhoto(String path) {
        if (captureType == 1) {
            // The loading dialog covers the crop task and is dismissed in onCropped.
            postShowLoadingDialog();
            new ImageCropTask(path, rectView.getCropRect(cameraPreview.getPictureScale()), new ImageCropTask.CropCallback() {
                @Override
                public void onCropped(String outputPath) {
                    dismissLoading();
                    int type = typeView.getType();
                    // Paths already handed on are dropped before a new set is started.
                    if (type == 1 ? photoPaths.size() >= 2 : !photoPaths.isEmpty()) {
                        photoPaths.clear();
                    }
                    photoPaths.add(outputPath);
                    refreshPreview();
                    if (type == 1) {
                        // With one of two taken, the preview is restarted and the first frame is
                        // shown for the next shot. With both taken, the frames return to the state
                        // applyType(1) set.
                        if (photoPaths.size() == 2) {
                            rectView.setFrameVisibility(View.GONE, View.VISIBLE, View.GONE);
                            TakeCertPhotoActivity.startWithImages(context, photoPaths);
                        } else {
                            cameraPreview.startPreview();
                            rectView.setFrameVisibility(View.VISIBLE, View.GONE, View.GONE);
                        }
                    } else {
                        TakeCertPhotoActivity.startWithImages(context, photoPaths);
                    }
                }
            }).execute();

        } else {
            // In scan mode the free-crop result is appended; a null result adds nothing.
            FreeCropActivity.start(this, path, new IntentListener() {
                @Override
                public void handleIntentStart(Intent intent) {
                }

                @Override
                public void handleIntentEnd(Intent data) {
                    if (data != null) {
                        photoPaths.add(data.getStringExtra("path"));
                        refreshPreview();
                    }
                }
            });
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_take_photo).setOnClickListener(this::onTakePhotoClick);
        findViewById(R.id.iv_flash_light).setOnClickListener(this::onFlashClick);
        albumView.setOnClickListener(this::onAlbumClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        // Picking a type in the selector runs applyType, which discards the collected pages.
        typeView.setCallback(this::applyType);

        // Confirming the tips stores the choice and shows the frames.
        tipsView.setCallback(this::saveTipsState);
    }

    @Override
    public void initViews() {
        cameraPreview = findViewById(R.id.camera_pre_view);
        numText = findViewById(R.id.tv_num);
        doneText = findViewById(R.id.tv_done);
        albumView = findViewById(R.id.iv_open_album);
        typeView = findViewById(R.id.take_photo_type);
        rectView = findViewById(R.id.take_photo_rect);
        tipsView = findViewById(R.id.type_tips);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Both extras are read here. Without "list" the pages start empty, and the thumbnail
            // is refreshed either way.
            captureType = intent.getIntExtra("type", 0);
            ArrayList<String> list = intent.getStringArrayListExtra("list");
            photoPaths.clear();
            if (list != null && !list.isEmpty()) {
                photoPaths.addAll(list);
            }
            refreshPreview();
        }
    }

    private void onTakePhotoClick(View view) {
        // Shots are blocked while the tips panel is showing; a null tipsView does not block them.
        if (tipsView == null || tipsView.getVisibility() == View.GONE) {
            this.cameraPreview.takePicture();
        }
    }

    private void onFlashClick(View view) {
        if (tipsView == null || tipsView.getVisibility() == View.GONE) {
            this.cameraPreview.toggleFlash();
        }
    }

    private void onAlbumClick(View view) {
        this.openAlbum();
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    /**
     * ignore is the check state of the "no tips" toggle; the frames are shown whether or not it is
     * true.
     */
    private void saveTipsState(boolean ignore) {
        SpUtils.put(context, "take_photo_tips", ignore);
        rectView.setVisibility(View.VISIBLE);
    }

    private void openAlbum() {
        // Like the camera button, the album button does nothing while the tips are visible.
        if (tipsView != null && tipsView.getVisibility() != View.GONE) return;
        // With no pages the button opens the gallery, limited to photoLimit items. With pages it
        // acts as a done button and hands them on.
        if (photoPaths.isEmpty()) {
            PictureSelectorHelper.openGalleryWithOptions(context, false, false,
                    photoLimit).forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // In framed mode the first pick is used as it is, without the frame crop.
                    if (captureType == 1) {
                        int type = typeView.getType();
                        photoPaths.add(result.get(0).getAvailablePath());
                        refreshPreview();
                        if (type == 1) {
                            // For type 1, a two-item pick completes the pair. With one item, the
                            // first frame is shown so the camera can supply the second.
                            if (result.size() == 2) {
                                photoPaths.add(result.get(1).getAvailablePath());
                                TakeCertPhotoActivity.startWithImages(context, photoPaths);
                            } else {
                                rectView.setFrameVisibility(View.VISIBLE, View.GONE, View.GONE);
                            }
                        } else {
                            TakeCertPhotoActivity.startWithImages(context, photoPaths);
                        }
                    } else {
                        // In scan mode several picks are added uncropped, while a single pick goes
                        // through free crop first.
                        if (result.size() > 1) {
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia media = result.get(i);
                                photoPaths.add(media.getAvailablePath());
                            }
                            refreshPreview();
                        } else {
                            LocalMedia media = result.get(0);
                            FreeCropActivity.start(TakePhotosTypeActivity.this, media.getAvailablePath(), new IntentListener() {
                                @Override
                                public void handleIntentStart(Intent intent) {

                                }

                                @Override
                                public void handleIntentEnd(Intent data) {
                                    if (data != null) {
                                        photoPaths.add(data.getStringExtra("path"));
                                        refreshPreview();
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            if (captureType == 1) {
                TakeCertPhotoActivity.startWithImages(context, photoPaths);
            } else {
                A4ScanEditActivity.startWithImages(context, photoPaths);
            }
        }

    }


    /**
     * Loads the first page, centre-cropped with rounded corners, into the album button and shows
     * the page count. With no pages it restores the album icon and hides the count and the done
     * label.
     */
    final void refreshPreview() {
        if (!photoPaths.isEmpty()) {
            String path = photoPaths.get(0);
            Glide.with(context).load(path)
                    .apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners(getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_10))))
                    .into(albumView);
            numText.setText(MessageFormat.format("{0}", photoPaths.size()));
        } else {
            albumView.setImageResource(R.drawable.icon_open_album);
        }
        numText.setVisibility(photoPaths.isEmpty() ? View.GONE : View.VISIBLE);
        doneText.setVisibility(photoPaths.isEmpty() ? View.GONE : View.VISIBLE);
    }


    /**
     * Example: type 1 sets the limit to 2 and makes only the second of the three frames visible,
     * while types 0 and 2 set it to 1. A value of -1, or any other, sets 9 and leaves the frames
     * and the tips logo unchanged. Each call empties photoPaths and refreshes the thumbnail.
     */
    private void applyType(int type) {
        photoPaths.clear();
        if (type == 0) {
            // 单照片
            photoLimit = 1;
            tipsView.setLogo(R.drawable.bg_tips_0);
            rectView.setFrameVisibility(View.GONE, View.GONE, View.GONE);
        } else if (type == 1) {
            // 证件照2张
            photoLimit = 2;
            tipsView.setLogo(R.drawable.bg_tips_1);
            rectView.setFrameVisibility(View.GONE, View.VISIBLE, View.GONE);
        } else if (type == 2) {
            photoLimit = 1;
            tipsView.setLogo(R.drawable.bg_tips_2);
            rectView.setFrameVisibility(View.GONE, View.GONE, View.VISIBLE);
        } else {
            // A4扫描
            photoLimit = 9;
        }
        refreshPreview();
    }
}
