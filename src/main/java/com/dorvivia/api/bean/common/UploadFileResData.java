package com.dorvivia.api.bean.common;

/**
 * Reply of a file upload: the URL the file is served from.
 */
public class UploadFileResData {

    private String url;

    public String getUrl() {
        return url;
    }
}
