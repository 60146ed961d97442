/*
 * Carries the filters for a channel login record query as nullable fields with plain getters and
 * setters, and does no parsing or checking of its own.
 */
package com.pelvelix.butler.service.bean.channel;

/**
 渠道登录日志筛选参数实体类
 */
public class ChannelLoginRecordFilterParam {
    //渠道数据库名称
    private String dbName;

    private String promote_account;
    /**
     * Long here, but ChannelLoginRecordItemBean keeps promote_id as an int, so an id above the int
     * range cannot be copied across without narrowing.
     */
    private Long promote_id;            //渠道 ID

    /**
     * Date text in the form of the examples; no parsing or order check against end_time happens
     * here.
     */
    private String start_time;          //数据开始时间:例：2017-08-09

    private String end_time;            //数据结束时间:例：2017-08-12

    private String login_ip;           //登录 ip

    /**
     * As an Integer it can be null, which stays distinct from both 0 and 1; any other value is
     * accepted too.
     */
    private Integer is_remove_duplicate;//是否 IP 去重，1 是，0 否

    public String getDbName() {
        return dbName;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Integer getIs_remove_duplicate() {
        return is_remove_duplicate;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public String getPromote_account() {
        return promote_account;
    }

    public Long getPromote_id() {
        return promote_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_remove_duplicate(Integer is_remove_duplicate) {
        this.is_remove_duplicate = is_remove_duplicate;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public void setPromote_account(String promote_account) {
        this.promote_account = promote_account;
    }

    public void setPromote_id(Long promote_id) {
        this.promote_id = promote_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
