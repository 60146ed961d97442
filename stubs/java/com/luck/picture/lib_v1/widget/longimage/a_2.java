// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): ImageSource (shrunk): b(bitmap) wraps a Bitmap.
package com.luck.picture.lib_v1.widget.longimage;

import android.graphics.Bitmap;

public class a_2 {
    final Bitmap bitmap;

    private a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static a_2 b(Bitmap bitmap) {
        return new a_2(bitmap);
    }
}
