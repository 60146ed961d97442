package com.dorvivia.api.bean;

/**
 * Profile reply of the older e-mail login; it carries the session token.
 */
public class ProfileInfo {

    private String token;

    public String getToken() {
        return token;
    }
}
