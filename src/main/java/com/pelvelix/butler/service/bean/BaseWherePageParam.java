/*
 * Request body that carries a filter object of type T, the target database names and paging
 * values; pageSize is 10 unless set, and page starts at 0.
 */
package com.pelvelix.butler.service.bean;

public class BaseWherePageParam<T> {
    private String[] dbName;
    private T where;
    private int page;
    private int pageSize = 10;
    public BaseWherePageParam() {
    }
    public BaseWherePageParam(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public String[] getDbName() {
        return dbName;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public T getWhere() {
        return where;
    }

    public void setDbName(String[] dbName) {
        this.dbName = dbName;
    }

    /**
     * Wraps a single name in a one-element array; null clears the field to null rather than
     * storing an array with a null entry.
     */
    public void setDbNameItem(String dbName) {
        if (dbName != null) {
            this.dbName = new String[]{dbName};
        } else {
            this.dbName = null;
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWhere(T where) {
        this.where = where;
    }
}
