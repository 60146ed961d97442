/*
 * Receives a cover image that Glide has fetched into a local file and opens the print screen with
 * its absolute path and a second argument of 0.
 */
package com.pelvelix.newlabelprint.material;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvelix.newlabelprint.print.PrintActivity;

import java.io.File;

class PrintImageTarget extends CustomTarget<File> {
    final MaterialDetailActivity activity;

    PrintImageTarget(MaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        PrintActivity.startWithImage(activity.context, resource.getAbsolutePath(), 0);
    }

    /**
     * Left empty because no view holds the file, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
