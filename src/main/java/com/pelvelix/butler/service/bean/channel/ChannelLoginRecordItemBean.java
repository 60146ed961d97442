/*
 * Holds one channel login record as mutable fields with plain getters and setters; unlike
 * ChannelListItemBean, it does not implement Serializable.
 */
package com.pelvelix.butler.service.bean.channel;

/**
 * 渠道登录日志列表实体类
 */
public class ChannelLoginRecordItemBean {
    /**
     * id is text while promote_id is numeric; the class sets and reads them independently.
     */
    private String id;//           string       记录 Id

    private String login_ip;//     string       登录 ip

    /**
     * An int, so a record whose time was never set reads 0 here rather than null.
     */
    private int max_login_time;//  int          渠道登录时间

    private String promote_account;//string     渠道账号
    /**
     * An int, while the filter class uses Long for promote_id, so values outside the int range do
     * not fit here.
     */
    private int promote_id;//int渠道 Id

    private String dbName;          //所在数据库名字

    public String getDbName() {
        return dbName;
    }

    public String getId() {
        return id;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public int getMax_login_time() {
        return max_login_time;
    }

    public String getPromote_account() {
        return promote_account;
    }

    public int getPromote_id() {
        return promote_id;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public void setMax_login_time(int max_login_time) {
        this.max_login_time = max_login_time;
    }

    public void setPromote_account(String promote_account) {
        this.promote_account = promote_account;
    }

    public void setPromote_id(int promote_id) {
        this.promote_id = promote_id;
    }
}
