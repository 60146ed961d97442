/*
 * Builds a configured image-picker request on top of the PictureSelector library, with optional
 * uCrop cropping, a compress hook and a sandbox copy step. The four startPictureSelector overloads
 * each fill in one default and delegate, ending in the four-argument version that sets up the
 * whole PictureSelectionModel. The caller then finishes and launches the returned model. Cropping
 * goes through ImageCropFileEngine, which takes its UCrop settings from buildOptions and loads
 * images with Glide. getLanguage turns the app's language id into the number passed to
 * setLanguage, and getCropBundle gives the same crop settings as buildOptions, packed into a
 * Bundle.
 */
package com.pelvelix.newlabelprint.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.language.LanguageUtil;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * @Describe 图片选择
 */
public class PictureSelectorUtil {

    /**
     * Shortest entry point: no crop, no compression, single selection.
     */
    public static PictureSelectionModel startPictureSelector(Context context) {
        return startPictureSelector(context, false);
    }

    /**
     * Adds the crop choice and keeps compression off.
     */
    public static PictureSelectionModel startPictureSelector(Context context, boolean isOpenCrop) {
        return startPictureSelector(context, isOpenCrop, false);
    }

    /**
     * Adds the compression choice and fixes the selection limit at one image.
     */
    public static PictureSelectionModel startPictureSelector(Context context, boolean isOpenCrop, boolean isOpenCompress) {
        return startPictureSelector(context, isOpenCrop, isOpenCompress, 1);
    }

    /**
     * Builds the model without starting it, so the caller can chain more settings and then launch
     * it. The crop and compress engines are created only when their flags are set; otherwise null
     * is passed for them. Selection mode comes from maxSelectedNum: 1 (or 0 or a negative value)
     * gives single mode, while 3 gives multiple mode with a cap of 3. The picker language comes
     * from the app's setting through getLanguage.
     */
    public static PictureSelectionModel startPictureSelector(Context context, boolean isOpenCrop, boolean isOpenCompress, int maxSelectedNum) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(isOpenCrop ? new ImageCropFileEngine(context) : null)
                .setCompressEngine(isOpenCompress ? new ImageCompressEngine() : null)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCameraInterceptListener(null)
                .setEditMediaInterceptListener(null)
                .setInjectLayoutResourceListener(null)
                // 2: multiple selection, 1: single selection
                .setSelectionMode(maxSelectedNum > 1 ? 2 : 1)
                .setOutputCameraDir("")
                .setOutputAudioDir("")
                .setQuerySandboxDir("")
                .isDisplayTimeAxis(false)
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(true)
                .isOriginalControl(true)
                .isDisplayCamera(true)
                .isOpenClickSound(false)
                .setSkipCropMimeType()
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(true)
                .setMaxSelectNum(maxSelectedNum)
                .setRecyclerAnimationMode(-1)
                .isGif(false)
                .setSelectedData(null)
                .setLanguage(getLanguage(context));
    }

    /**
     * Hands each crop request to uCrop, using the shared options from buildOptions and Glide for
     * image loading. It keeps the Context it was built with because buildOptions needs it to
     * resolve colours and the output directory.
     */
    private static class ImageCropFileEngine implements CropFileEngine {
        private final Context context;

        public ImageCropFileEngine(Context context) {
            this.context = context;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            // Output folder, colours and cropping behaviour all come from buildOptions, so this
            // cropper and getCropBundle stay in line.
            UCrop.Options options = buildOptions(context);
            // dataSource carries the other picked paths so uCrop can handle a multi-image crop.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Thumbnails shown inside the crop screen are capped at 180x180 px to keep
                    // decoding cheap.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes the full image as a Bitmap, scaled down to the size limits uCrop
                    // asks for, and passes it to uCrop through the callback.
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        // Nothing to release here, because the bitmap is handed to uCrop and never
                        // kept by this target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load still answers the callback, with null, so uCrop is not
                            // left waiting.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // UCrop.start needs a host activity; a fragment that is not attached has none, and
            // then the crop is dropped quietly.
            if (fragment.getActivity() == null) {
                return;
            }
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }

    }

    /**
     * Copies each chosen file into the app's sandbox and reports the copy back to the picker. The
     * callback key is the source path and the value is the sandbox path.
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                // The copy runs inside this call, and its result is delivered before the method
                // returns.
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * 压缩引擎，当前不做任何处理，也不回调结果
     */
    public static class ImageCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        }
    }

    /**
     * Maps LanguageUtil's language id to the number the picker's setLanguage takes. Most ids pass
     * through unchanged, but 4 becomes 6, 5 becomes 4 and 6 becomes 5. Any id not listed, such as
     * 2 or 7, falls to the default of 2.
     */
    public static int getLanguage(Context context) {
        int type = 2;
        switch (LanguageUtil.getLanguage(context).getId()) {
            case -1:
                type = -1;
                break;
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            case 3:
                type = 3;
                break;
            case 4:
                type = 6;
                break;
            case 5:
                type = 4;
                break;
            case 6:
                type = 5;
                break;
            case 8:
                type = 8;
                break;
            case 9:
                type = 9;
                break;
        }
        return type;
    }

    /**
     * 裁剪配置
     */
    public static UCrop.Options buildOptions(Context mContext) {
        UCrop.Options options = new UCrop.Options();
        // 是否隐藏底部容器，默认显示
        options.setHideBottomControls(false);
        // 裁剪框拖动模式
        options.setFreeStyleCropEnabled(true);
        // 是否显示裁剪边框
        options.setShowCropFrame(true);
        // 是否显示裁剪栅格
        options.setShowCropGrid(true);
        // 圆形头像裁剪
        options.setCircleDimmedLayer(false);
        // 设置裁剪宽高比
        options.withAspectRatio(0, 0);
        // 裁剪后的输出路径
        options.setCropOutputPathDir(new File(mContext.getExternalFilesDir(""), "Sandbox").getAbsolutePath() + File.separator);
        // 拖动时刻度动画
        options.isCropDragSmoothToCenter(false);
        // 是否使用自定义加载图片
        options.isUseCustomLoaderBitmap(true);
        // 配置不裁剪的资源类型
        options.setSkipCropMimeType();
        // 单独设置裁剪 Gif 、 WebP
        options.isForbidCropGifWebp(false);
        // 多图裁剪时，开启后会默认显示跳过裁剪按钮
        options.isForbidSkipMultipleCrop(false);
        // 设置拖动框和图片可以缩放的比例，默认为裁剪框是铺满屏幕宽度，有无图片取决于裁剪比, 值越大放得越大
        options.setMaxScaleMultiplier(100);
        // 状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.black));
        // 标题栏颜色
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.black));
        // 标题栏文字颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white));
        // Callers can change these options further before use. ImageCropFileEngine applies them
        // straight away.
        return options;
    }

    /**
     * 裁剪配置
     */
    public static Bundle getCropBundle(Context mContext) {
        // Same settings as buildOptions, one by one, so any change must be made in both places.
        UCrop.Options options = new UCrop.Options();
        // 是否隐藏底部容器，默认显示
        options.setHideBottomControls(false);
        // 裁剪框拖动模式
        options.setFreeStyleCropEnabled(true);
        // 是否显示裁剪边框
        options.setShowCropFrame(true);
        // 是否显示裁剪栅格
        options.setShowCropGrid(true);
        // 圆形头像裁剪
        options.setCircleDimmedLayer(false);
        // 设置裁剪宽高比
        options.withAspectRatio(0, 0);
        // 裁剪后的输出路径
        options.setCropOutputPathDir(new File(mContext.getExternalFilesDir(""), "Sandbox").getAbsolutePath() + File.separator);
        // 拖动时刻度动画
        options.isCropDragSmoothToCenter(false);
        // 是否使用自定义加载图片
        options.isUseCustomLoaderBitmap(true);
        // 配置不裁剪的资源类型
        options.setSkipCropMimeType();
        // 单独设置裁剪 Gif 、 WebP
        options.isForbidCropGifWebp(false);
        // 多图裁剪时，开启后会默认显示跳过裁剪按钮
        options.isForbidSkipMultipleCrop(false);
        // 设置拖动框和图片可以缩放的比例，默认为裁剪框是铺满屏幕宽度，有无图片取决于裁剪比, 值越大放得越大
        options.setMaxScaleMultiplier(100);
        // 状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.black));
        // 标题栏颜色
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.black));
        // 标题栏文字颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white));
        // Returned as a Bundle so it can go into an Intent or Fragment arguments in place of an
        // Options object.
        return options.getOptionBundle();
    }
}
