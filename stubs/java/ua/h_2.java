// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): MediaUtils (shrunk): only the members this app calls.
package ua;

public class h_2 {
    /** isLongImg: taller than three times its width. */
    public static boolean l(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
