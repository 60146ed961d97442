/*
 * Callback that adjusts a PictureSelectionConfig for a given context and maxSize value.
 */
package app.picker;

import android.content.Context;

import com.luck.picture.lib_v1.config.PictureSelectionConfig;

public interface ConfigApplier {
    void applyConfig(Context context, PictureSelectionConfig config, int maxSize);
}
