// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): PictureSelector: only the members this app calls.
package com.luck.picture.lib_v1;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib_v1.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picker stand-in: create(activity) starts a request, openGallery(mimeKind) opens
 * the gallery model, themeStyle(theme) the preview model, obtainMultipleResult(intent) reads the picked items back from a result.
 */
public class PictureSelector {

    final Activity activity;
    /** Where picked content is copied to so that callers get file paths (set by create(activity)). */
    static Context appContext;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        PictureSelectionModel model = new PictureSelectionModel(this);
        model.config.chooseMode = chooseMode;
        return model;
    }

    /** A model used for previewing. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        PictureSelectionModel model = new PictureSelectionModel(this);
        model.config.themeStyleId = themeStyleId;
        return model;
    }

    /**
     * The items of a picker result (the system picker's data Uri or its
     * ClipData Uris). Content is copied into the cache folder "picture_selector" so each item's
     * path is a file path (a Uri that cannot be copied keeps its Uri string). Empty for a null
     * intent.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        ArrayList<LocalMedia> parcel = data.getParcelableArrayListExtra(PictureSelectionModel.EXTRA_RESULT);
        if (parcel != null) {
            return parcel;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) list.add(new LocalMedia(pathOf(uri, i), data.getType()));
            }
        } else if (data.getData() != null) {
            list.add(new LocalMedia(pathOf(data.getData(), 0), data.getType()));
        }
        return list;
    }

    private static String pathOf(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return uri.toString();
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        String name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File out = new File(dir, System.currentTimeMillis() + "_" + index + "_" + name);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return uri.toString();
            }
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return uri.toString();
        }
    }
}
