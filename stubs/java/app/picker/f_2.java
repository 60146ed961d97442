// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): OnImageCompleteCallback (shrunk, app.picker package as the caller imports it): a() loading started, b() loading ended.
package app.picker;

public interface f_2 {
    /** onShowLoading */
    void a();

    /** onHideLoading */
    void b();
}
