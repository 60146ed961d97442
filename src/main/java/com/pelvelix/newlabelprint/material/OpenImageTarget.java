/*
 * Receives a cover image that Glide has fetched into a local file and opens it in the image
 * editing screen by its absolute path.
 */
package com.pelvelix.newlabelprint.material;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvelix.newlabelprint.image.ImageHomeActivity;

import java.io.File;

class OpenImageTarget extends CustomTarget<File> {
    final MaterialDetailActivity activity;

    OpenImageTarget(MaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        ImageHomeActivity.launch(activity.context, resource.getAbsolutePath());
    }

    /**
     * Left empty because no view holds the file, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
