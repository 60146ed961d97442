/*
 * Holds the update offer: a version code, a minimum version code, a download url, a description
 * and a display name. Being Serializable, it can be put into an Intent extra or Bundle.
 */
package com.pelvelix.butler.service.bean.service;

import java.io.Serializable;

/**
 * The newest app version the server offers.
 */
public class GetUpdateVersionResData implements Serializable {
    /**
     * An int field, so it is 0 until set.
     */
    private int version_code;
    private int min_version_code;
    private String url;
    private String info;
    private String version_name;

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public int getMin_version_code() {
        return min_version_code;
    }

    public void setMin_version_code(int min_version_code) {
        this.min_version_code = min_version_code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

}
