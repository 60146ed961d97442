// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): PictureSelector (shrunk): only the members this app calls.
package w9;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib_v1.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picker stand-in: a(activity) starts a request, g(mimeKind) opens the gallery
 * model, j(theme) the preview model, e(intent) reads the picked items back from a result.
 */
public class t_2 {

    final Activity activity;

    private t_2(Activity activity) {
        this.activity = activity;
    }

    public static t_2 a(Activity activity) {
        return new t_2(activity);
    }

    /** openGallery(chooseMode) */
    public s_2 g(int chooseMode) {
        s_2 model = new s_2(this);
        model.config.chooseMode = chooseMode;
        return model;
    }

    /** themeStyle(id): a model used for previewing. */
    public s_2 j(int themeStyleId) {
        s_2 model = new s_2(this);
        model.config.themeStyleId = themeStyleId;
        return model;
    }

    /**
     * obtainMultipleResult: the items of a picker result (the system picker's data Uri or its
     * ClipData Uris), with their content Uris as paths. Empty for a null intent.
     */
    public static List<LocalMedia> e(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        ArrayList<LocalMedia> parcel = data.getParcelableArrayListExtra(s_2.EXTRA_RESULT);
        if (parcel != null) {
            return parcel;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) list.add(new LocalMedia(uri.toString(), data.getType()));
            }
        } else if (data.getData() != null) {
            list.add(new LocalMedia(data.getData().toString(), data.getType()));
        }
        return list;
    }
}
