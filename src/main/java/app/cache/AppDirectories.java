package app.cache;

import android.content.Context;

import java.text.MessageFormat;

/**
 * Application directories helper.
 */
public class AppDirectories {

    /**
     * Application context.
     */
    private Context appContext;

    /**
     * Singleton instance.
     */
    private final static AppDirectories instance = new AppDirectories();

    private AppDirectories() {

    }

    public static AppDirectories getInstance() {

        return instance;

    }

    /**
     * Returns application crop images cache directory.
     *
     * @return Application crop images cache directory.
     */
    public String getCropDir() {

        // Cache directories may be cleared by the system; the getters using getExternalFilesDir
        // point to files kept until uninstall. Subfolders like crop are only named here, not
        // created.
        return MessageFormat.format("{0}/crop/", appContext.getExternalCacheDir().getAbsolutePath());

    }

    /**
     * Returns application export cache directory.
     *
     * @return Application export cache directory.
     */
    public String getExportCacheDir() {

        return MessageFormat.format("{0}/export/", appContext.getExternalCacheDir().getAbsolutePath());

    }

    /**
     * Returns application export directory.
     *
     * @return Application export directory.
     */
    public String getExportDir() {

        // Same export name as getExportCacheDir, but under the files directory.
        return MessageFormat.format("{0}/export/", appContext.getExternalFilesDir("").getAbsolutePath());

    }

    /**
     * Returns application print cache directory.
     *
     * @return Application print cache directory.
     */
    public String getPrintDir() {

        return MessageFormat.format("{0}/print/", appContext.getExternalCacheDir().getAbsolutePath());

    }

    /**
     * Returns application images cache directory (web page screenshots before printing).
     *
     * @return Application images cache directory.
     */
    public String getImageDir() {

        return MessageFormat.format("{0}/image/", appContext.getExternalCacheDir().getAbsolutePath());

    }

    /**
     * Returns application rotate images cache directory.
     *
     * @return Application rotate images cache directory.
     */
    public String getRotateDir() {

        return MessageFormat.format("{0}/rotate/", appContext.getExternalCacheDir().getAbsolutePath());

    }

    /**
     * Returns application save directory.
     *
     * @return Application save directory.
     */
    public String getSaveDir() {

        return MessageFormat.format("{0}/save/", appContext.getExternalFilesDir("").getAbsolutePath());

    }

    /**
     * Returns application sticker file.
     *
     * @param fileName Sticker file name.
     * @return Application sticker file.
     */
    public String getStickerFile(String fileName) {

        return MessageFormat.format("{0}/{1}",
                appContext.getExternalFilesDir("sticker").getAbsolutePath(),
                fileName);

    }

    /**
     * Returns application template version directory.
     *
     * @param guid    Template guid.
     * @param version Template version.
     * @return Application template version directory.
     */
    public String getTemplateVersionDir(String guid, int version) {

        // The version is passed as a plain string, so it has no grouping separators whatever the
        // locale. getTemplateSubFile does the same.
        return MessageFormat.format("{0}/{1}/{2}",
                appContext.getExternalFilesDir("template").getAbsolutePath(),
                guid,
                String.valueOf(version));

    }

    /**
     * Returns application template file.
     *
     * @param fileName Template file name.
     * @return Application template file.
     */
    public String getTemplateFile(String fileName) {

        return MessageFormat.format("{0}/{1}",
                appContext.getExternalFilesDir("template").getAbsolutePath(),
                fileName);

    }

    public String getTemplateSubFile(String guid, int version, String fileName) {
        // Equals getTemplateVersionDir plus "/" and fileName.
        return MessageFormat.format("{0}/{1}/{2}/{3}",
                appContext.getExternalFilesDir("template").getAbsolutePath(),
                guid,
                String.valueOf(version),
                fileName);

    }

    /**
     * Returns application text font directory.
     *
     * @return Application text font directory.
     */
    public String getTextFontDir() {

        return MessageFormat.format("{0}/",
                appContext.getExternalFilesDir("textfont").getAbsolutePath());

    }

    /**
     * Returns application text font file.
     *
     * @param fontName Font name.
     * @return Application text font file.
     */
    public String getTextFontFile(String fontName) {

        // Appends .ttf, so fontName should have no extension.
        return MessageFormat.format("{0}/{1}.ttf",
                appContext.getExternalFilesDir("textfont").getAbsolutePath(),
                fontName);

    }

    /**
     * Returns application thresholds cache directory.
     *
     * @return Application thresholds cache directory.
     */
    public String getThresholdDir() {

        return MessageFormat.format("{0}/threshold/", appContext.getExternalCacheDir().getAbsolutePath());

    }

    /**
     * Must run before any getter, which all use appContext. Keeps the application context so an
     * Activity passed in is not held.
     */
    public void init(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
