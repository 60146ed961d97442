/*
 * A singleton that builds absolute path strings under the app's external cache directory and
 * external files directory, returning directory paths with a trailing slash and file paths without
 * one. init must be called once before any getter. Until then mContext is null, and every getter
 * throws NullPointerException. Template paths nest as template/type/file or
 * template/type/classifyId/file, so code that writes and code that reads templates must use the
 * same methods to agree.
 */
package com.pelvelix.newlabelprint.base;

import android.content.Context;

import java.text.MessageFormat;

public class LocalPathManager {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final LocalPathManager ourInstance = new LocalPathManager();

    public static LocalPathManager getInstance() {
        return ourInstance;
    }

    private LocalPathManager() {
    }

    private Context mContext;

    /**
     * Keeps the application context, not the passed one, so the long-lived singleton holds no
     * Activity; calling init again replaces it.
     */
    public void init(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * 获取阈值缓存路径
     */
    public String getThresholdCacheDir() {
        // Appends "/threshold/" to the cache root, so a root of /a/cache gives
        // /a/cache/threshold/. The other cache getters differ only in the folder name.
        return MessageFormat.format("{0}/threshold/", new Object[]{mContext.getExternalCacheDir().getAbsolutePath()});
    }
    /**
     * 获取打印图片文件缓存路径
     */
    public String getPrintCacheDir() {
        return MessageFormat.format("{0}/print/", new Object[]{mContext.getExternalCacheDir().getAbsolutePath()});
    }

    /**
     * 获取裁剪图片缓存路径
     */
    public String getCropCacheDir() {
        return MessageFormat.format("{0}/crop/", new Object[]{mContext.getExternalCacheDir().getAbsolutePath()});
    }

    /**
     * 获取旋转图片缓存路径
     */
    public String getRotateCacheDir() {
        return MessageFormat.format("{0}/rotate/", new Object[]{mContext.getExternalCacheDir().getAbsolutePath()});
    }

    /**
     * 获取导出图片缓存路径
     */
    public String getExportCacheDir() {
        return MessageFormat.format("{0}/export/", new Object[]{mContext.getExternalCacheDir().getAbsolutePath()});
    }

    /**
     * 获取文件存储路径
     */
    public String getSaveDir() {
        // Built under the external files root, not the cache root, so the system does not clear it
        // when it reclaims cache space.
        return MessageFormat.format("{0}/save/", new Object[]{mContext.getExternalFilesDir("").getAbsolutePath()});
    }


    /**
     * 获取字体本地保存路径
     */
    public String getTextFontPath(String fontId) {
        // fontId becomes the file name with ".ttf" appended, inside the same folder that the
        // no-argument overload returns.
        return MessageFormat.format("{0}/{1}.ttf", new Object[]{mContext.getExternalFilesDir("textfont").getAbsolutePath(), fontId});
    }

    public String getTextFontPath() {
        return MessageFormat.format("{0}/", new Object[]{mContext.getExternalFilesDir("textfont").getAbsolutePath()});
    }

    /**
     * 获取贴纸本地保存路径
     */
    public String getStickerPath(String fileName) {
        // fileName is used as given, with no extension added.
        return MessageFormat.format("{0}/{1}", new Object[]{mContext.getExternalFilesDir("sticker").getAbsolutePath(), fileName});
    }

    /**
     * 获取模板分类文件本地保存路径
     */
    public String getTemplatePath(String templateType) {
        // Gives the type folder that the two longer overloads nest their files and classify
        // folders under.
        return MessageFormat.format("{0}/{1}", new Object[]{mContext.getExternalFilesDir("template").getAbsolutePath(), templateType});
    }

    /**
     * 获取模板文件本地保存路径
     */
    public String getTemplatePath(String templateType, String fileName) {
        return MessageFormat.format("{0}/{1}/{2}", new Object[]{mContext.getExternalFilesDir("template").getAbsolutePath(), templateType, fileName});
    }

    /**
     * 获取模板配置信息本地保存路径
     */
    public String getTemplatePath(String templateType, int classifyId, String fileName) {
        // classifyId is written as plain digits whatever the default locale, so 1234 stays
        // "1234"; build and read template paths only through these methods so they
        // agree.
        return MessageFormat.format("{0}/{1}/{2}/{3}", new Object[]{mContext.getExternalFilesDir("template").getAbsolutePath(), templateType, String.valueOf(classifyId), fileName});
    }

    /**
     * 获取模板配置信息所在目录
     */
    public String getTemplateParentPath(String templateType, int classifyId) {
        // Gives the same directory that the three-argument getTemplatePath places fileName in, so
        // that path equals this result plus "/" plus fileName.
        return MessageFormat.format("{0}/{1}/{2}", new Object[]{mContext.getExternalFilesDir("template").getAbsolutePath(), templateType, String.valueOf(classifyId)});
    }

    /**
     * 获取导出文件存储路径
     */
    public String getExportDir() {
        // Shares the "export" folder name with getExportCacheDir but sits under the files root, so
        // the two paths are different directories.
        return MessageFormat.format("{0}/export/", new Object[]{mContext.getExternalFilesDir("").getAbsolutePath()});
    }



}
