/*
 * Mutable carrier for the data of a new account: login account and password, contact details,
 * personal and company identity numbers, a target dbName and several Integer settings such as
 * pattern, status, registerType and settlementDayPeriod. Every field starts null and is set one at
 * a time through its setter. The class does no checking, trimming or conversion.
 */
package com.pelvelix.butler.service.bean.channel;

public class AddChannelParam {
    private String account;
    /**
     * Integer here but String in ChannelInfoResData.RetabPromoteBean, so a value copied between
     * the two needs an explicit conversion.
     */
    private Integer busierId;
    private String companyIdNo;
    private String companyName;
    private String dbName;
    private String email;
    private String idCardNo;
    private String mobilePhone;
    /**
     * Stored and returned as the same String; this class applies no transformation to it.
     */
    private String password;
    /**
     * pattern, registerType, settlementDayPeriod and status are boxed, so null can mean "not
     * given". The matching fields in RetabPromoteBean are primitive int and cannot hold null.
     */
    private Integer pattern;
    private String realName;
    private Integer registerType;
    private Integer settlementDayPeriod;
    private Integer status;

    public String getAccount() {
        return this.account;
    }

    public Integer getBusierId() {
        return this.busierId;
    }

    public String getCompanyIdNo() {
        return this.companyIdNo;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getDbName() {
        return this.dbName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getPassword() {
        return this.password;
    }

    public Integer getPattern() {
        return this.pattern;
    }

    public String getRealName() {
        return this.realName;
    }

    public Integer getRegisterType() {
        return this.registerType;
    }

    public Integer getSettlementDayPeriod() {
        return this.settlementDayPeriod;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBusierId(Integer busierId) {
        this.busierId = busierId;
    }

    public void setCompanyIdNo(String companyIdNo) {
        this.companyIdNo = companyIdNo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPattern(Integer pattern) {
        this.pattern = pattern;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    public void setSettlementDayPeriod(Integer settlementDayPeriod) {
        this.settlementDayPeriod = settlementDayPeriod;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
