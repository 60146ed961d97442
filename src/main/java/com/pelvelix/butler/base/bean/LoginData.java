/*
 * Mutable holder for a login result: a token string, a readiness flag and a nested UserBean with
 * account fields. Every member is a plain getter or setter with no validation or conversion, so
 * whatever a caller or a deserializer sets comes back unchanged. A fresh LoginData starts with a
 * null token, a false flag and an empty UserBean, and UserBean's own fields start at null or 0
 * until set.
 */
package com.pelvelix.butler.base.bean;

public class LoginData {

    private String token;
    /**
     * Starts as an empty UserBean rather than null, so getUserInfo().getUid() works before any
     * login data is set; it only becomes null if setUserInfo(null) is called.
     */
    private LoginData.UserBean userInfo = new LoginData.UserBean();

    /**
     * Defaults to false, and only setReady changes it, so readiness is whatever the last caller
     * wrote.
     */
    private boolean isReady;

    public String getToken() {
        return token;
    }

    public LoginData.UserBean getUserInfo() {
        return userInfo;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Replaces the reference outright: the previous UserBean is dropped, not merged, so fields
     * left unset in the new bean read as null or 0.
     */
    public void setUserInfo(LoginData.UserBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested class, so it can be created without a LoginData instance, for example new
     * LoginData.UserBean().
     */
    public static class UserBean {

        /**
         * Fields typed Object accept a value of any type, so readers must check with instanceof or
         * cast before using them as text or numbers.
         */
        private Object activationTime;
        private String createTime;
        private Object email;
        private Object headImg;
        /**
         * The int fields isActivation and tenantNum read 0 when never set, which cannot be told
         * apart from an explicit 0.
         */
        private int isActivation;
        private Object nickname;
        private Object overdueTime;
        private String password;
        private Object phone;
        private Object remarks;
        private String state;
        private int tenantNum;
        private String uid;
        private String updateTime;
        private Object userTypeId;
        private String username;

        public Object getActivationTime() {
            return activationTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getEmail() {
            return email;
        }

        public Object getHeadImg() {
            return headImg;
        }

        public int getIsActivation() {
            return isActivation;
        }

        public Object getNickname() {
            return nickname;
        }

        public Object getOverdueTime() {
            return overdueTime;
        }

        public String getPassword() {
            return password;
        }

        public Object getPhone() {
            return phone;
        }

        public Object getRemarks() {
            return remarks;
        }

        public String getState() {
            return state;
        }

        public int getTenantNum() {
            return tenantNum;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getUserTypeId() {
            return userTypeId;
        }

        public String getUsername() {
            return username;
        }

        public void setActivationTime(Object activationTime) {
            this.activationTime = activationTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setHeadImg(Object headImg) {
            this.headImg = headImg;
        }

        public void setIsActivation(int isActivation) {
            this.isActivation = isActivation;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public void setOverdueTime(Object overdueTime) {
            this.overdueTime = overdueTime;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTenantNum(int tenantNum) {
            this.tenantNum = tenantNum;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserTypeId(Object userTypeId) {
            this.userTypeId = userTypeId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }


}
