// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): PictureSelectionModel (shrunk): the chained options of one request; only the members this app calls.
package w9;

import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib_v1.config.PictureSelectionConfig;
import com.luck.picture.lib_v1.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib_v1.engine.ImageEngine;
import com.luck.picture.lib_v1.style.PictureParameterStyle;

/**
 * a(requestCode) opens the system picture picker (several pictures when more than one may be
 * chosen) for a result that w9.t_2.e(intent) reads; n(position, list) shows one picked picture.
 * Cropping, compression and the styles are kept as options only.
 */
public class s_2 {

    /** Result extra holding LocalMedia items, when a result is built by the app itself. */
    public static final String EXTRA_RESULT = "extra_result_media";

    final t_2 selector;
    public final PictureSelectionConfig config = new PictureSelectionConfig();
    /** Boolean switches the callers set by shrunk name (camera, gif, zoom, compress...). */
    public boolean optE, optF, optI, optJ, optH, optK;
    public int optB;

    s_2(t_2 selector) {
        this.selector = selector;
    }

    /** imageEngine */
    public s_2 c(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    /** theme style */
    public s_2 r(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    /** maxSelectNum */
    public s_2 l(int max) {
        config.maxSelectNum = max;
        return this;
    }

    /** minSelectNum */
    public s_2 m(int min) {
        config.minSelectNum = min;
        return this;
    }

    /** selectionMode: 1 single, 2 multiple */
    public s_2 p(int mode) {
        config.selectionMode = mode;
        return this;
    }

    /** enableCrop */
    public s_2 g(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    /** withAspectRatio */
    public s_2 s(int x, int y) {
        config.aspectRatioX = x;
        config.aspectRatioY = y;
        return this;
    }

    /** selectionData: the already picked items */
    public s_2 o(List<LocalMedia> selected) {
        config.selectionMedias = selected == null ? new ArrayList<LocalMedia>() : selected;
        return this;
    }

    /** picture style */
    public s_2 q(PictureParameterStyle style) {
        config.style = style;
        return this;
    }

    public s_2 b(int value) {
        optB = value;
        return this;
    }

    public s_2 e(boolean on) {
        optE = on;
        return this;
    }

    public s_2 f(boolean on) {
        optF = on;
        return this;
    }

    public s_2 h(boolean on) {
        optH = on;
        return this;
    }

    public s_2 i(boolean on) {
        optI = on;
        return this;
    }

    public s_2 j(boolean on) {
        optJ = on;
        return this;
    }

    public s_2 k(boolean on) {
        optK = on;
        return this;
    }

    /** forResult: opens the system picker. */
    public void a(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(config.chooseMode == 2 ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        boolean multiple = config.selectionMode != 1 && config.maxSelectNum > 1;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        selector.activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    /** openExternalPreview: shows the picked item at position in a viewer. */
    public void n(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia m = medias.get(position);
        String path = m.z() ? m.i() : m.y() ? m.c() : m.o();
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path));
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, m.getMimeType() == null ? "image/*" : m.getMimeType());
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            selector.activity.startActivity(view);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no viewer installed
        }
    }
}
