package com.dorvivia.api.bean;

/**
 * Latest app version name, as the older version call returns it.
 */
public class Version {

    private String version;

    public String getVersion() {
        return version;
    }
}
