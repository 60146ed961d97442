/*
 * Static accessors over PrefHelper storage for app-level values beyond the login session. These
 * are whether the privacy terms were agreed, a splash image record and the one already shown, a
 * resource URL prefix, and a guide flag. Each value lives under its own key constant, and a getter
 * and setter must use the same constant for a saved value to be read back.
 */
package app.session2;

import com.pelvelix.butler.service.bean.service.GetScreenOpenImgItem;

import app.session.LoginSession;
import prefs.PrefHelper;

public class AppSettings extends LoginSession {

    // 用户是否同意了隐私条款
    private static final String PRIVACY_AGREED = "agree_privacy";
    private static final String L_IS_GUIDE = "is_guide";//首次进入APP标示
    private static final String SPLASH_IMG_HAS_SHOW = "splash_img_has_show";
    private static final String HTTP_RESOURCE_PREFIX = "http_resource_prefix";
    private static final String SPLASH_IMG = "splash_img";

    /**
     * 用户是否同意了隐私条款
     */
    public static boolean isPrivacyAgreed() {
        // No default is passed to getBoolean, so the result for a key never written depends on
        // PrefHelper.
        return PrefHelper.getInstance().getBoolean(PRIVACY_AGREED);
    }

    /**
     * Reads the GetScreenOpenImgItem saved by setSplashImageShown, which is stored under a key
     * separate from the splash image itself.
     */
    public static GetScreenOpenImgItem getSplashImageShown() {
        return PrefHelper.getInstance()
                .getObject(SPLASH_IMG_HAS_SHOW, GetScreenOpenImgItem.class);
    }

    public static String getHttpResourcePrefix() {
        return PrefHelper.getInstance().getString(HTTP_RESOURCE_PREFIX, "");
    }

    public static GetScreenOpenImgItem getSplashImage() {
        return PrefHelper.getInstance().getObject(SPLASH_IMG, GetScreenOpenImgItem.class);
    }


    public static void setPrivacyAgreed(boolean isAgreed) {
        PrefHelper.getInstance().putBoolean(PRIVACY_AGREED, isAgreed);
    }

    public static void setSplashImageShown(GetScreenOpenImgItem v) {
        PrefHelper.getInstance().putObject(SPLASH_IMG_HAS_SHOW, v);
    }

    /**
     * The argument is stored as given under the guide key, whatever the caller means by true.
     */
    public static void setGuideShown(boolean isFirst ) {
        PrefHelper.getInstance().putBoolean(L_IS_GUIDE, isFirst);
    }
}
