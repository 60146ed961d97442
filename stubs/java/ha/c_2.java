// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): ImageEngine (shrunk): how the picker loads pictures.
package ha;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib_v1.widget.longimage.SubsamplingScaleImageView;

import app.picker.f_2;

public interface c_2 {
    /** loadAsGifImage */
    void a(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    /** loadFolderImage */
    void b(Context context, String url, ImageView imageView);

    /** loadImage of a possibly long picture, with loading callback. */
    void c(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, f_2 callback);
}
