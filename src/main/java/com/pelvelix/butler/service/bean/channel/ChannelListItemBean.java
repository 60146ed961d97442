/*
 * Holds one row of channel list data in mutable fields, with the implicit no-argument constructor
 * and one plain getter and setter per field, following the JavaBean pattern. Because the accessor
 * names keep the underscores, the JavaBean property names take forms such as real_name and
 * mobile_phone. The status constants give the numeric codes that status is compared against, but
 * nothing in the class enforces them. It implements Serializable, and every field is a String or
 * an int, so a row can be written with Java object serialization.
 */
package com.pelvelix.butler.service.bean.channel;

import java.io.Serializable;

/**
 * 渠道列表数据实体类
 */
public class ChannelListItemBean implements Serializable {
    /**
     * These three codes are the only status values the class names, yet status is a plain int and
     * setStatus accepts any value.
     */
    public static final int STATE_LOCK = -1;                    //状态：已锁定
    public static final int STATE_WAIT_AUDIT = 0;               //状态：待审核
    public static final int STATE_NORMAL = 1;                   //状态：正常

    private String id;
    private String account;
    private String real_name;
    private String mobile_phone;
    private String dy_identifier;
    /**
     * An int defaults to 0, so a bean whose status was never set reads as STATE_WAIT_AUDIT rather
     * than as unknown.
     */
    private int status;
    /**
     * Kept apart from status: setting one never updates the other, so a caller that changes status
     * must also set this text if the two are to match.
     */
    private String status_des;
    private String company_name;
    /**
     * A numeric id next to the text business_account; the two are set independently and the class
     * does not check that they agree.
     */
    private int busier_id;
    private String business_account;
    private int promote_level;
    /**
     * top_promote_id is an int but parent_id is a String, so a caller comparing the two ids must
     * convert one of them.
     */
    private int top_promote_id;
    private String parent_id;
    /**
     * pattern and register_type are Strings here, while UpdateChannelInfoParam carries them as
     * Integer, so copying values between the two classes needs parsing or formatting.
     */
    private String pattern;
    private int settlement_day_period;
    private String id_card_no;
    private String company_id_no;
    private String register_type;
    /**
     * create_time is an int and last_login_time is a String, so the two times come in different
     * forms; an unset create_time reads as 0.
     */
    private int create_time;
    /**
     * One String holds all the game ids; the class does no splitting or checking of its content.
     */
    private String game_ids;
    private String last_login_time;
    /**
     * cash_money, balance_coin and pay_amount are kept as text, so any sum or comparison must
     * parse them first; an unset amount is null, not zero.
     */
    private String cash_money;
    private String balance_coin;
    private String parent_account;
    private String pay_amount;
    private int user_count;
    /**
     * Names the database for the row, with the same name and type as the dbName in
     * ChannelListParam; the class only stores it.
     */
    private String dbName;

    public String getAccount() {
        return account;
    }

    public String getBalance_coin() {
        return balance_coin;
    }

    public int getBusier_id() {
        return busier_id;
    }

    public String getBusiness_account() {
        return business_account;
    }

    public String getCash_money() {
        return cash_money;
    }

    public String getCompany_id_no() {
        return company_id_no;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDbName() {
        return dbName;
    }

    public String getDy_identifier() {
        return dy_identifier;
    }

    public String getGame_ids() {
        return game_ids;
    }

    public String getId() {
        return id;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getParent_account() {
        return parent_account;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPattern() {
        return pattern;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getPromote_level() {
        return promote_level;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRegister_type() {
        return register_type;
    }

    public int getSettlement_day_period() {
        return settlement_day_period;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_des() {
        return status_des;
    }

    public int getTop_promote_id() {
        return top_promote_id;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBalance_coin(String balance_coin) {
        this.balance_coin = balance_coin;
    }

    public void setBusier_id(int busier_id) {
        this.busier_id = busier_id;
    }

    public void setBusiness_account(String business_account) {
        this.business_account = business_account;
    }

    public void setCash_money(String cash_money) {
        this.cash_money = cash_money;
    }

    public void setCompany_id_no(String company_id_no) {
        this.company_id_no = company_id_no;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setDy_identifier(String dy_identifier) {
        this.dy_identifier = dy_identifier;
    }

    public void setGame_ids(String game_ids) {
        this.game_ids = game_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setParent_account(String parent_account) {
        this.parent_account = parent_account;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPromote_level(int promote_level) {
        this.promote_level = promote_level;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public void setSettlement_day_period(int settlement_day_period) {
        this.settlement_day_period = settlement_day_period;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_des(String status_des) {
        this.status_des = status_des;
    }

    public void setTop_promote_id(int top_promote_id) {
        this.top_promote_id = top_promote_id;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }
}
