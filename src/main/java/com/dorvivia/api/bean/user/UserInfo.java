/*
 * A Serializable profile of the logged-in user. It has read-only getters and no setters, so its
 * fields are filled only by whatever builds or deserializes it.
 */
package com.dorvivia.api.bean.user;

import java.io.Serializable;

/**
 * Profile of the logged-in user.
 */
public class UserInfo implements Serializable {

    private String id;
    private String username;
    private String nickname;
    private String avatar;
    private String headImg;
    private String phone;
    private String email;
    private int sex;
    /**
     * The birthday is kept as the server's string and is not parsed here.
     */
    private String birthday;
    private String userNumber;
    private String url;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getUrl() {
        return url;
    }
}
