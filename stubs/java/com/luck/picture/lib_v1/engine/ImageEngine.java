// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): ImageEngine: how the picker loads pictures.
package com.luck.picture.lib_v1.engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib_v1.widget.longimage.SubsamplingScaleImageView;

import com.luck.picture.lib_v1.listener.OnImageCompleteCallback;

public interface ImageEngine {
    void loadAsGifImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    void loadFolderImage(Context context, String url, ImageView imageView);

    /** Loads a possibly long picture, with loading callback. */
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback);
}
