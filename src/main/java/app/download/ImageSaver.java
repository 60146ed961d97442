/*
 * Saves an image, given as anything Glide can load, to a named file in a chosen folder. Glide's
 * file cache supplies the bytes, and the destination is reported through a callback.
 */
package app.download;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ImageSaver {

    public static void saveToFile(Context context, String path, final String outputDir, final String pickFileName, final SaveCallback callback) {
        Glide.with(context)
                .asFile()
                .load(path)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // Glide may hand back the destination file itself, so the copy is skipped
                        // when both paths match rather than copying a file onto itself.
                        File outputFile = new File(outputDir, pickFileName);
                        if (!TextUtils.equals(outputFile.getAbsolutePath(), resource.getAbsolutePath()))
                            FileUtils.copyFile(resource, outputFile);
                        // Only this success path calls back; a failed load never reaches
                        // onResourceReady, so callers get no notice of failure.
                        if (callback != null)
                            callback.onSaved(outputFile);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    public interface SaveCallback {

        void onSaved(final File destFile);
    }
}
