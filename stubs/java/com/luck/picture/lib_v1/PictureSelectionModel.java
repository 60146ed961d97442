// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): PictureSelectionModel: the chained options of one request; only the members this app calls.
package com.luck.picture.lib_v1;

import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib_v1.config.PictureSelectionConfig;
import com.luck.picture.lib_v1.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.engine.ImageEngine;
import com.luck.picture.lib_v1.style.PictureParameterStyle;

/**
 * forResult(requestCode) opens the system picture picker (several pictures when more than one may
 * be chosen) for a result that PictureSelector.obtainMultipleResult(intent) reads;
 * openExternalPreview(position, list) shows one picked picture. Cropping, compression and the
 * styles are kept as options only.
 */
public class PictureSelectionModel {

    /** Result extra holding LocalMedia items, when a result is built by the app itself. */
    public static final String EXTRA_RESULT = "extra_result_media";

    final PictureSelector selector;
    public final PictureSelectionConfig config = new PictureSelectionConfig();
    /** Switches kept as options only. b(int) and k(boolean) keep their shrunk names: their use does not show what they set. */
    public boolean isCamera, compress, previewEggs, previewImage, isNotPreviewDownload, optK;
    public int optB;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        config.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        config.minSelectNum = min;
        return this;
    }

    /** 1 single, 2 multiple */
    public PictureSelectionModel selectionMode(int mode) {
        config.selectionMode = mode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        config.aspectRatioX = x;
        config.aspectRatioY = y;
        return this;
    }

    /** The already picked items */
    public PictureSelectionModel selectionData(List<LocalMedia> selected) {
        config.selectionMedias = selected == null ? new ArrayList<LocalMedia>() : selected;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        config.style = style;
        return this;
    }

    public PictureSelectionModel b(int value) {
        optB = value;
        return this;
    }

    public PictureSelectionModel isCamera(boolean on) {
        isCamera = on;
        return this;
    }

    public PictureSelectionModel compress(boolean on) {
        compress = on;
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean on) {
        isNotPreviewDownload = on;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean on) {
        previewEggs = on;
        return this;
    }

    public PictureSelectionModel previewImage(boolean on) {
        previewImage = on;
        return this;
    }

    public PictureSelectionModel k(boolean on) {
        optK = on;
        return this;
    }

    /** Opens the system picker. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(config.chooseMode == 2 ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        boolean multiple = config.selectionMode != 1 && config.maxSelectNum > 1;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        selector.activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    /** Shows the picked item at position in a viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia m = medias.get(position);
        String path = m.isCut() ? m.getCutPath() : m.isCompressed() ? m.getCompressPath() : m.getPath();
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, m.getMimeType() == null ? "image/*" : m.getMimeType());
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            selector.activity.startActivity(view);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no viewer installed
        }
    }
}
