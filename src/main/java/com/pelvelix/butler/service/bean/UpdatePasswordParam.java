/*
 * Carries the old and the new password as plain strings; nothing here compares them or checks
 * their length, so empty or equal values pass through as given.
 */
package com.pelvelix.butler.service.bean;

public class UpdatePasswordParam {
    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
