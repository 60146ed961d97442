/*
 * Paging request that adds a long id and a database name to BasePageParam. The two-argument
 * constructor leaves paging to BasePageParam's no-argument constructor, while the four-argument
 * one passes page and pageSize up first.
 */
package com.pelvelix.butler.service.bean;

import com.pelvelix.butler.service.bean.base.BasePageParam;

public class IdLongAndDbNamePageParam extends BasePageParam{

    /**
     * 查找条件
     */
    private long id;
    private String dbName;

    public IdLongAndDbNamePageParam( long id,String dbName) {
        this.id = id;
        this.dbName = dbName;
    }
    public IdLongAndDbNamePageParam(int page, int pageSize, long id,String dbName) {
        super(page, pageSize);
        this.id = id;
        this.dbName = dbName;
    }

    public String getDbName() {
        return dbName;
    }

    public long getId() {
        return id;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setId(long id) {
        this.id = id;
    }
}
