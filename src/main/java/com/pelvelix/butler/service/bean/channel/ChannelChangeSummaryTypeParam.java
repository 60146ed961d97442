/*
 * Extends IdAndDbNameParam with an account and a settlementDayPeriod. Its constructors either set
 * only those two fields or also pass a String or long id with dbName up to the parent.
 */
package com.pelvelix.butler.service.bean.channel;

import com.pelvelix.butler.service.bean.service.IdAndDbNameParam;

public class ChannelChangeSummaryTypeParam extends IdAndDbNameParam {

    private String account;
    /**
     * Boxed Integer, so it may be null. RetabPromoteBean holds the same field as int, so passing a
     * null from here into its setter throws NullPointerException on unboxing.
     */
    private Integer settlementDayPeriod;

    public ChannelChangeSummaryTypeParam() {
    }

    public String getAccount() {
        return account;
    }

    public Integer getSettlementDayPeriod() {
        return settlementDayPeriod;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSettlementDayPeriod(Integer settlementDayPeriod) {
        this.settlementDayPeriod = settlementDayPeriod;
    }

    /**
     * Sets only the two own fields; id and dbName come from the parent's no-argument constructor.
     */
    public ChannelChangeSummaryTypeParam(String account, Integer settlementDayPeriod) {
        this.account = account;
        this.settlementDayPeriod = settlementDayPeriod;
    }

    public ChannelChangeSummaryTypeParam(String id, String dbName, String account, Integer settlementDayPeriod) {
        super(id, dbName);
        this.account = account;
        this.settlementDayPeriod = settlementDayPeriod;
    }

    public ChannelChangeSummaryTypeParam(long id, String dbName, String account, Integer settlementDayPeriod) {
        super(id, dbName);
        this.account = account;
        this.settlementDayPeriod = settlementDayPeriod;
    }
}
