/*
 * Carries a filter object of type T and database names, with no paging values. A null name passed
 * to setDbNameItem leaves the array null rather than {null}.
 */
package com.pelvelix.butler.service.bean;

public class BaseWhereParam<T> {
    private String[] dbName;
    private T where;

    public String[] getDbName() {
        return dbName;
    }

    public T getWhere() {
        return where;
    }

    public void setDbName(String[] dbName) {
        this.dbName = dbName;
    }

    public void setDbNameItem(String dbName) {
        if (dbName != null) {
            this.dbName = new String[]{dbName};
        } else {
            this.dbName = null;
        }
    }

    public void setWhere(T where) {
        this.where = where;
    }
}
