/*
 * Serializable result that wraps one RetabPromoteBean, a flat record of account settings,
 * balances, payment and bank details, identity data and time values. The wrapper only stores and
 * returns that reference. The nested class has a plain getter and setter for each field, with no
 * checks, conversions or derived values. Numeric fields are primitive int and the rest are
 * Strings, so an unset number reads 0 and unset text reads null.
 */
package com.pelvelix.butler.service.bean.channel;

import java.io.Serializable;

/**
 * Neither this class nor RetabPromoteBean declares a serialVersionUID, so Java derives one from
 * each class's shape. Adding, removing or retyping a field changes that id, and instances
 * serialized before the change can then no longer be read.
 */
public class   ChannelInfoResData implements Serializable{

    /**
     * Null until setRetabPromote is called; getRetabPromote then returns that same instance, not a
     * copy.
     */
    private RetabPromoteBean retabPromote;

    public RetabPromoteBean getRetabPromote() {
        return retabPromote;
    }

    public void setRetabPromote(RetabPromoteBean retabPromote) {
        this.retabPromote = retabPromote;
    }

    /**
     * Static nested, so it can be built and serialized without an outer instance. It must stay
     * Serializable itself, or serializing the wrapper fails with NotSerializableException.
     */
    public static class RetabPromoteBean implements Serializable{

        /**
         * Upper-case field paired with getID and setID. By JavaBeans naming rules, a name whose
         * first two letters are capitals keeps its case, so bean introspection sees the property
         * as ID, not id.
         */
        private int ID;
        private String account;
        private String accountOpenin;
        private int adminId;
        private String agreementAuth;
        private String alipayAccount;
        private String alipayName;
        /**
         * allowCheckSubbox and allowSimulator are int rather than boolean, so any integer is
         * accepted; no range is enforced here.
         */
        private int allowCheckSubbox;
        private int allowSimulator;
        /**
         * String, while balanceOpus and balanceProfit below are int, so the three balances cannot
         * be combined without parsing this one first.
         */
        private String balanceCoin;
        private int balanceOpus;
        private int balanceProfit;
        private String bankAccount;
        private String bankArea;
        private String bankCard;
        private String bankName;
        private String bankPhone;
        private String bindOpenid;
        private int bindUserId;
        /**
         * String here but Integer in AddChannelParam, so copying between the two needs an explicit
         * conversion.
         */
        private String busierId;
        /**
         * int here, whereas ChannelChangeDepositParam carries cash_money as a String. A value
         * moved between them must be parsed, and text with a fractional part will not fit an int.
         */
        private int cashMoney;
        private String companyIdNo;
        private String companyName;
        /**
         * createTime, lastLoginTime and updateTime are int. Each holds at most 2147483647 and
         * reads 0 when never set.
         */
        private int createTime;
        private String dyIdentifier;
        private String email;
        /**
         * gameIds and gameIds2 are single Strings, unlike the List<Long> in CannotAdvGameParam;
         * this class neither splits nor validates them.
         */
        private String gameIds;
        private String gameIds2;
        private String idCardNo;
        private int isCustomPay;
        private int lastLoginTime;
        private String latestSessionId;
        private String mark1;
        private String mark2;
        private String mobilePhone;
        private int money;
        private String nickname;
        private int oaStudioId;
        private String otherIdentity;
        /**
         * Reads 0 when unset, like every int field here. Nothing in this class ties parentId,
         * parentName and topPromoteId together.
         */
        private int parentId;
        private String parentName;
        /**
         * pattern, registerType, settlementDayPeriod and status are int here but Integer in
         * AddChannelParam. Passing a null Integer to these setters throws NullPointerException
         * when it is unboxed.
         */
        private int pattern;
        private String prepayment;
        private int promoteLevel;
        private int promoteType;
        private String realName;
        private int registerType;
        private String remarks;
        private int settlementDayPeriod;
        /**
         * Kept separate from settlementDayPeriod; nothing in this class relates the two values.
         */
        private int settmentType;
        private int smsNoticeSwitch;
        private int status;
        private int topPromoteId;
        private int updateTime;
        /**
         * wxapp, wxscan and zfb are stored exactly as given, with no format check.
         */
        private String wxapp;
        private String wxscan;
        private String zfb;

        public int getID() {
            return ID;
        }

        /**
         * Setting ID does not touch any other field; values such as parentId and topPromoteId stay
         * independent.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountOpenin() {
            return accountOpenin;
        }

        public void setAccountOpenin(String accountOpenin) {
            this.accountOpenin = accountOpenin;
        }

        public int getAdminId() {
            return adminId;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public String getAgreementAuth() {
            return agreementAuth;
        }

        public void setAgreementAuth(String agreementAuth) {
            this.agreementAuth = agreementAuth;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        public int getAllowCheckSubbox() {
            return allowCheckSubbox;
        }

        public void setAllowCheckSubbox(int allowCheckSubbox) {
            this.allowCheckSubbox = allowCheckSubbox;
        }

        public int getAllowSimulator() {
            return allowSimulator;
        }

        public void setAllowSimulator(int allowSimulator) {
            this.allowSimulator = allowSimulator;
        }

        public String getBalanceCoin() {
            return balanceCoin;
        }

        public void setBalanceCoin(String balanceCoin) {
            this.balanceCoin = balanceCoin;
        }

        public int getBalanceOpus() {
            return balanceOpus;
        }

        public void setBalanceOpus(int balanceOpus) {
            this.balanceOpus = balanceOpus;
        }

        public int getBalanceProfit() {
            return balanceProfit;
        }

        public void setBalanceProfit(int balanceProfit) {
            this.balanceProfit = balanceProfit;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankArea() {
            return bankArea;
        }

        public void setBankArea(String bankArea) {
            this.bankArea = bankArea;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        public String getBindOpenid() {
            return bindOpenid;
        }

        public void setBindOpenid(String bindOpenid) {
            this.bindOpenid = bindOpenid;
        }

        public int getBindUserId() {
            return bindUserId;
        }

        public void setBindUserId(int bindUserId) {
            this.bindUserId = bindUserId;
        }

        public String getBusierId() {
            return busierId;
        }

        public void setBusierId(String busierId) {
            this.busierId = busierId;
        }

        /**
         * Returns the primitive value, so callers get 0 rather than null when the source had no
         * cash amount.
         */
        public int getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(int cashMoney) {
            this.cashMoney = cashMoney;
        }

        public String getCompanyIdNo() {
            return companyIdNo;
        }

        public void setCompanyIdNo(String companyIdNo) {
            this.companyIdNo = companyIdNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getDyIdentifier() {
            return dyIdentifier;
        }

        public void setDyIdentifier(String dyIdentifier) {
            this.dyIdentifier = dyIdentifier;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGameIds() {
            return gameIds;
        }

        public void setGameIds(String gameIds) {
            this.gameIds = gameIds;
        }

        public String getGameIds2() {
            return gameIds2;
        }

        public void setGameIds2(String gameIds2) {
            this.gameIds2 = gameIds2;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public int getIsCustomPay() {
            return isCustomPay;
        }

        public void setIsCustomPay(int isCustomPay) {
            this.isCustomPay = isCustomPay;
        }

        public int getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(int lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getLatestSessionId() {
            return latestSessionId;
        }

        public void setLatestSessionId(String latestSessionId) {
            this.latestSessionId = latestSessionId;
        }

        public String getMark1() {
            return mark1;
        }

        public void setMark1(String mark1) {
            this.mark1 = mark1;
        }

        public String getMark2() {
            return mark2;
        }

        public void setMark2(String mark2) {
            this.mark2 = mark2;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getOaStudioId() {
            return oaStudioId;
        }

        public void setOaStudioId(int oaStudioId) {
            this.oaStudioId = oaStudioId;
        }

        public String getOtherIdentity() {
            return otherIdentity;
        }

        public void setOtherIdentity(String otherIdentity) {
            this.otherIdentity = otherIdentity;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public int getPattern() {
            return pattern;
        }

        public void setPattern(int pattern) {
            this.pattern = pattern;
        }

        public String getPrepayment() {
            return prepayment;
        }

        public void setPrepayment(String prepayment) {
            this.prepayment = prepayment;
        }

        public int getPromoteLevel() {
            return promoteLevel;
        }

        public void setPromoteLevel(int promoteLevel) {
            this.promoteLevel = promoteLevel;
        }

        public int getPromoteType() {
            return promoteType;
        }

        public void setPromoteType(int promoteType) {
            this.promoteType = promoteType;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getRegisterType() {
            return registerType;
        }

        public void setRegisterType(int registerType) {
            this.registerType = registerType;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getSettlementDayPeriod() {
            return settlementDayPeriod;
        }

        /**
         * Takes a primitive int, so an Integer argument is auto-unboxed before assignment, and a
         * null fails at the call site.
         */
        public void setSettlementDayPeriod(int settlementDayPeriod) {
            this.settlementDayPeriod = settlementDayPeriod;
        }

        public int getSettmentType() {
            return settmentType;
        }

        public void setSettmentType(int settmentType) {
            this.settmentType = settmentType;
        }

        public int getSmsNoticeSwitch() {
            return smsNoticeSwitch;
        }

        public void setSmsNoticeSwitch(int smsNoticeSwitch) {
            this.smsNoticeSwitch = smsNoticeSwitch;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTopPromoteId() {
            return topPromoteId;
        }

        public void setTopPromoteId(int topPromoteId) {
            this.topPromoteId = topPromoteId;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public String getWxapp() {
            return wxapp;
        }

        public void setWxapp(String wxapp) {
            this.wxapp = wxapp;
        }

        public String getWxscan() {
            return wxscan;
        }

        public void setWxscan(String wxscan) {
            this.wxscan = wxscan;
        }

        public String getZfb() {
            return zfb;
        }

        /**
         * Last getter and setter pair; each field above follows the same shape. A new field needs
         * both methods for JavaBeans introspection to expose it as a read-write property.
         */
        public void setZfb(String zfb) {
            this.zfb = zfb;
        }
    }
}
