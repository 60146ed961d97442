/*
 * Builds preconfigured image-picking sessions for the picture selector library and supplies the
 * engines it calls back into. The openGallery overloads narrow down to openGalleryWithOptions,
 * which wires in the shared Glide engine, an optional crop engine, an optional compress engine, a
 * sandbox engine and the mapped app language. When cropping is on, CropEngine builds UCrop options
 * for each crop and hands UCrop a Glide loader for its thumbnails and full bitmaps. Cropped output
 * is written under a Sandbox folder in the app's external files directory.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelvelix.newlabelprint.R;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.yalantis.ucrop_vlg.UCrop;
import com.yalantis.ucrop_vlg.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import locale.FontCategoryRepository;

public class PictureSelectorHelper {

    /**
     * Shortest entry: no crop, no compression, one image.
     */
    public static PictureSelectionModel openGallery(Context context) {
        return openGalleryWithCrop(context, false);
    }

    public static PictureSelectionModel openGalleryWithCrop(Context context, boolean withCrop) {
        return openGalleryWithCompress(context, withCrop, false);
    }

    public static PictureSelectionModel openGalleryWithCompress(Context context, boolean withCrop, boolean compress) {
        return openGalleryWithOptions(context, withCrop, compress, 1);
    }

    public static PictureSelectionModel openGalleryWithOptions(Context context, boolean withCrop, boolean compress, int maxSelectNum) {

        // Crop and compress engines are attached only when requested and are null otherwise. Any
        // maximum above 1 gives selection mode 2 and anything else, including 0 or negatives,
        // gives mode 1, so maxSelectNum 3 yields mode 2. The language is read from the repository
        // each time a session is built.
        PictureSelectionModel model = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage()) // 只显示图片
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(GlideImageEngine.getInstance())
                .setCropEngine(withCrop ? new CropEngine(context) : null)
                .setCompressEngine(compress ? new NoopCompressEngine() : null)
                .setSandboxFileEngine(new SandboxUriTransformEngine())
                .setCameraInterceptListener(null)
                .setEditMediaInterceptListener(null)
                .setInjectLayoutResourceListener(null)
                .setSelectionMode(maxSelectNum > 1 ? 2 : 1)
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
                .setMaxSelectNum(maxSelectNum)
                .setRecyclerAnimationMode(-1)
                .isGif(false)
                .setSelectedData(null)
                .setLanguage(mapLanguage(context));
        // Nothing is launched here; the caller starts the returned model.
        return model;
    }

    // Maps the app's language setting to the picture selector's language id
    public static int mapLanguage(Context context) {
        // Most listed codes pass through unchanged, but 4, 5 and 6 become 6, 4 and 5, and any
        // unlisted code such as 2 or 7 falls back to 2.
        int code = FontCategoryRepository.getInstance(context).getLanguage();
        switch (code) {
            case -1:
                return -1;
            case 0:
                return 0;
            case 1:
                return 1;
            case 3:
                return 3;
            case 4:
                return 6;
            case 5:
                return 4;
            case 6:
                return 5;
            case 8:
                return 8;
            case 9:
                return 9;
            default:
                return 2;
        }
    }

    /**
     * Builds fresh options per call: free-style cropping with aspect ratio 0:0, crop frame and
     * grid shown, and a black status bar and toolbar with white widgets. Output goes to a Sandbox
     * folder under the app's external files directory, given with a trailing separator.
     */
    public static UCrop.Options createCropOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(0, 0);
        File outDir = new File(context.getExternalFilesDir(""), "Sandbox");
        options.setCropOutputPathDir(outDir.getAbsolutePath() + File.separator);
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(true);
        options.setSkipCropMimeType();
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.black));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white));
        return options;
    }

    /**
     * Registered only when cropping is requested; it keeps the context given to
     * openGalleryWithOptions for building crop options.
     */
    private static class CropEngine implements CropFileEngine {
        private final Context context;

        public CropEngine(Context context) {
            this.context = context;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // Options and the UCrop request are rebuilt for every crop, so source, destination and
            // data source come straight from the selector's call.
            UCrop.Options options = createCropOptions(context);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Preview thumbnails are capped at 180x180, and this uses the callback's
                    // context parameter rather than the engine's field.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes at the crop screen's requested maximum size. onLoadFailed reports null,
                    // onResourceReady reports the loaded bitmap, and onLoadCleared ignores the
                    // cleared placeholder.
                    Glide.with(context)
                            .asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (call != null) call.onCall(null);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) call.onCall(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            });


            // When the fragment is no longer attached to an activity the crop is not started, so
            // no result comes back for requestCode.
            if (fragment.getActivity() != null) {
                uCrop.start(fragment.getActivity(), fragment, requestCode);
            }
        }
    }

    /**
     * Passes each source path to SandboxTransformUtils.copyPathToSandbox and reports srcPath as
     * the key with that call's result as the value; with a null callback no call is made.
     */
    private static class SandboxUriTransformEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Attached only when openGalleryWithOptions is asked to compress.
     */
    public static class NoopCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // 不压缩，直接忽略回调
        }
    }
}
