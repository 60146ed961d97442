package com.dorvivia.api.bean;

/**
 * Latest firmware of a printer model: its version, notes and the URL of the image to flash.
 */
public class FirmWare {

    private int versionCode;
    private int minVersionCode;
    private String versionName;
    private String info;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }
}
