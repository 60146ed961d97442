// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): IDoodleListener under another name: onSaved / onReady.
package doodlekit;

import android.graphics.Bitmap;

import doodle.DoodleCallback;
import doodlecore.DoodleItem;

public interface DoodleEditCallback extends DoodleCallback {
    void onSaved(DoodleItem item, Bitmap output, Runnable callback);

    void onReady(DoodleItem item);

    @Override
    default void onRendered(DoodleItem item, Bitmap output, Runnable callback) {
        onSaved(item, output, callback);
    }

    @Override
    default void onItemAdded(DoodleItem item) {
        onReady(item);
    }
}
