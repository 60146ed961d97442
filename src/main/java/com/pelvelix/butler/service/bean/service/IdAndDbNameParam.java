/*
 * Pairs a long id with a dbName and bases equals and hashCode on both. Two instances with equal
 * values therefore match as map keys or set entries.
 */
package com.pelvelix.butler.service.bean.service;

import java.io.Serializable;
import java.util.Objects;

public class IdAndDbNameParam implements Serializable {

    private String dbName;
    private long id;

    public IdAndDbNameParam() {
    }

    public IdAndDbNameParam(long id, String dbName) {
        this.id = id;
        this.dbName = dbName;
    }

    /**
     * Parses the id text. Unparsable text, null, or a negative number leaves id at 0 instead of
     * throwing. For example, "42" gives 42; "abc" prints a stack trace and gives 0; "-5" parses
     * but fails the >= 0 check, so it gives 0.
     */
    public IdAndDbNameParam(String id, String dbName) {


        long myId = -1;
        try {
            myId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (myId >= 0) {
            this.id = myId;
        }

        this.dbName = dbName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance with the same id and dbName compares equal.
        if (!(o instanceof IdAndDbNameParam)) {
            return false;
        }

        IdAndDbNameParam that = (IdAndDbNameParam) o;
        return getId() == that.getId() && Objects.equals(getDbName(), that.getDbName());
    }

    public String getDbName() {
        return dbName;
    }


    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getDbName(), getId());
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setId(long id) {
        this.id = id;
    }
}
