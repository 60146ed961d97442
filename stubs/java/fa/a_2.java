// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): PictureMimeType (shrunk): only the members this app calls.
package fa;

public class a_2 {
    /** ofAll */
    public static int v() {
        return 0;
    }

    /** ofImage */
    public static int w() {
        return 1;
    }

    /** ofVideo */
    public static int x() {
        return 2;
    }
}
