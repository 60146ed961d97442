/*
 * Collects the filters for a channel list request in mutable fields with plain getters and
 * setters. Every numeric filter uses Integer rather than int, so each one can be left null, which
 * stays distinct from 0. No field is checked or converted here; interpreting the values is left to
 * the code that reads them.
 */
package com.pelvelix.butler.service.bean.channel;

/**
 * 渠道列表请求参数实体类
 */
public class ChannelListParam {
    private String dbName;              //渠道数据库名称
    private String account;             //渠道账号
    private String parent_account;      //上级渠道账号
    /**
     * Integer matters here because 0 is itself one of the listed states, so null is the only way
     * to express that no status was given.
     */
    private Integer status;             //渠道状态：-1 已锁定 1 正常 0 待审核
    /**
     * Both dates are kept as text in the form of the examples; nothing here parses them or checks
     * that start_time comes before end_time.
     */
    private String start_time;          //数据开始时间:例：2017-08-09
    private String end_time;            //数据结束时间:例：2017-08-11
    private Integer level;              //渠道下级：1当前渠道 2直接下级 3间接下级
    /**
     * Integer here, while ChannelLoginRecordFilterParam holds its promote_id as Long, so passing
     * one to the other needs a widening or narrowing step.
     */
    private Integer promote_id;         //渠道 Id
    private Integer register_type;      //渠道注册方式：1后台添加 2 自注册
    private Integer is_custom_pay;      //渠道是否自定义第三方支付归属

    public String getAccount() {
        return account;
    }

    public String getDbName() {
        return dbName;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Integer getIs_custom_pay() {
        return is_custom_pay;
    }

    public Integer getLevel() {
        return level;
    }

    public String getParent_account() {
        return parent_account;
    }

    public Integer getPromote_id() {
        return promote_id;
    }

    public Integer getRegister_type() {
        return register_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_custom_pay(Integer is_custom_pay) {
        this.is_custom_pay = is_custom_pay;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setParent_account(String parent_account) {
        this.parent_account = parent_account;
    }

    public void setPromote_id(Integer promote_id) {
        this.promote_id = promote_id;
    }

    public void setRegister_type(Integer register_type) {
        this.register_type = register_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
