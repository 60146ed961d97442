/*
 * Pairs a database name with the name shown for it, both kept as plain strings.
 */
package com.pelvelix.butler.service.bean;

public class DbItemBean {

    private String dbName;
    private String showName;

    public String getDbName() {
        return dbName;
    }

    public String getShowName() {
        return showName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
