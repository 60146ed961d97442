/*
 * Extends IdAndDbNameParam with a cash_money value kept as a String.
 */
package com.pelvelix.butler.service.bean.channel;

import com.pelvelix.butler.service.bean.service.IdAndDbNameParam;

//id
//        dbName
//        cash_money
public class ChannelChangeDepositParam extends IdAndDbNameParam {
    private String cash_money;

    public ChannelChangeDepositParam() {
    }

    public String getCash_money() {
        return cash_money;
    }

    public void setCash_money(String cash_money) {
        this.cash_money = cash_money;
    }

    /**
     * Sets only cash_money; the inherited id and dbName are left to IdAndDbNameParam's no-argument
     * constructor.
     */
    public ChannelChangeDepositParam(String cash_money) {
        this.cash_money = cash_money;
    }

    public ChannelChangeDepositParam(String id, String dbName, String cash_money) {
        super(id, dbName);
        this.cash_money = cash_money;
    }

    /**
     * Passes a numeric id with dbName to the matching IdAndDbNameParam constructor; the overload
     * above does the same for a String id.
     */
    public ChannelChangeDepositParam(long id, String dbName, String cash_money) {
        super(id, dbName);
        this.cash_money = cash_money;
    }
}
