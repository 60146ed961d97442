// Stand-in for the 1993hzw Doodle library (renamed packages doodle/doodlekit/doodlecore, shrunk p7/q7; its DoodleView is the project's com.dorvivia.doodle.DoodleView): IDoodleListener under its shrunk name: a(doodle, bitmap, done) saved, b(doodle) ready.
package p7;

import android.graphics.Bitmap;

import doodle.DoodleCallback;
import doodlecore.DoodleItem;
import q7.a_2;

public interface l_2 extends DoodleCallback {
    void a(a_2 item, Bitmap output, Runnable callback);

    void b(a_2 item);

    @Override
    default void onRendered(DoodleItem item, Bitmap output, Runnable callback) {
        a((a_2) item, output, callback);
    }

    @Override
    default void onItemAdded(DoodleItem item) {
        b((a_2) item);
    }
}
