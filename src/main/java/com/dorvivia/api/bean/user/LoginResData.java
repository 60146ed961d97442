package com.dorvivia.api.bean.user;

/**
 * Reply of the phone-code login: the session token and the user's profile.
 */
public class LoginResData {

    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
