// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore; its DoodleView is the project's com.dorvivia.doodle.DoodleView): IDoodleListener: onRendered(doodle, bitmap, done) after save(), onItemAdded(doodle) once the doodle is ready.
package doodle;

import android.graphics.Bitmap;

import doodlecore.DoodleItem;

public interface DoodleCallback {
    void onRendered(DoodleItem item, Bitmap output, Runnable callback);

    void onItemAdded(DoodleItem item);
}
