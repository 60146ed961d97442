// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): PictureSelectorEngine (shrunk): the app hands one out; nothing is called on it.
package ha;

public interface d_2 {
}
