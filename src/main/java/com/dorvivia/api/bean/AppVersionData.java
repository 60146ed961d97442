package com.dorvivia.api.bean;

/**
 * Latest app release: its version, the oldest version still allowed, notes and the download URL.
 */
public class AppVersionData {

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
