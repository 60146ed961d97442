/*
 * Carries the fields for adding or editing a channel as nullable values with plain getters and
 * setters. Numeric settings use Integer or Long, so an unset value is null rather than 0, and
 * several of them take a different type here than in ChannelListItemBean. The class performs no
 * validation, so any check on ids, passwords or flag values falls to its callers.
 */
package com.pelvelix.butler.service.bean.channel;

/**
 * 渠道- 添加/编辑渠道请求参数实体类
 */
public class UpdateChannelInfoParam {

    private String dbName;    //渠道数据库名称

    /**
     * Starts null until setId is called.
     */
    private Long id = null; //渠道ID
    private String email;

    /**
     * Both the previous and the new owner id are carried, so a change of owner arrives as two
     * values; nothing here checks that they differ.
     */
    private Long oldBusierId;   //所属商务ID
    private Long busierId;      //更换后的商务id

    private String companyName; //渠道名称

    private String idCardNo;    //渠道身份证账号
    private String companyIdNo; //渠道营业执照

    /**
     * Both passwords are kept exactly as set; the class neither checks nor transforms them.
     */
    private String password;        //渠道密码
    private String second_pwd;      //渠道二级密码

    /**
     * registerType and pattern are Integer here but String in ChannelListItemBean, so moving
     * values between the two classes needs conversion.
     */
    private Integer registerType;       //注册类型：1后台添加2渠道注册
    private Integer status;             //状态：-1已锁定 1普通 0待审核
    /**
     * null, 0 and 1 are distinct states for this Integer; the class does not reject any other
     * value.
     */
    private Integer allowCheckSubbox;   //是否允许下级渠道查看流水：1允许 0不允许
    private Integer settmentType;       //结算周期： 0.周结  1.月结
    private Integer pattern;            //渠道模式
    /**
     * A String, unlike the Integer flags above it, so the agreed value from its comment must be
     * compared as the text "1", not as the number 1.
     */
    private String agreementAuth;   //用工协议：1同意用工协议

    private String mark1;           //预留字段
    public String getAgreementAuth() {
        return agreementAuth;
    }

    public Integer getAllowCheckSubbox() {
        return allowCheckSubbox;
    }

    public Long getBusierId() {
        return busierId;
    }

    public String getCompanyIdNo() {
        return companyIdNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDbName() {
        return dbName;
    }

    public String getEmail() {
        return email;
    }

    public Long getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getMark1() {
        return mark1;
    }

    public Long getOldBusierId() {
        return oldBusierId;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPattern() {
        return pattern;
    }

    public Integer getRegisterType() {
        return registerType;
    }

    public String getSecond_pwd() {
        return second_pwd;
    }

    public Integer getSettmentType() {
        return settmentType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAgreementAuth(String agreementAuth) {
        this.agreementAuth = agreementAuth;
    }

    public void setAllowCheckSubbox(Integer allowCheckSubbox) {
        this.allowCheckSubbox = allowCheckSubbox;
    }

    public void setBusierId(Long busierId) {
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setMark1(String mark1) {
        this.mark1 = mark1;
    }

    public void setOldBusierId(Long oldBusierId) {
        this.oldBusierId = oldBusierId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPattern(Integer pattern) {
        this.pattern = pattern;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    public void setSecond_pwd(String second_pwd) {
        this.second_pwd = second_pwd;
    }

    public void setSettmentType(Integer settmentType) {
        this.settmentType = settmentType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
