// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): OnImageCompleteCallback (shrunk, app.picker package as the caller imports it): a() hide/finish loading, b() loading.
package app.picker;

public interface f_2 {
    void a();

    void b();
}
