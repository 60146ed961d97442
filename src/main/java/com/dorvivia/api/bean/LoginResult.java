package com.dorvivia.api.bean;

/**
 * Reply of the older login calls: the session token.
 */
public class LoginResult {

    private String token;

    public String getToken() {
        return token;
    }
}
