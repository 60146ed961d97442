// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): ImageViewState (shrunk): scale, center and orientation of a long image view.
package wa;

import android.graphics.PointF;

public class e_2 {
    public final float scale;
    public final PointF center;
    public final int orientation;

    public e_2(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
