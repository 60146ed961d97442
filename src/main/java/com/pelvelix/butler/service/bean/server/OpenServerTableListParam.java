/*
 * Holds five list-query values: dbName, a start_time/end_time pair, sdk_version and status. All
 * five are Strings, even where the detail types use ints, so callers pass numbers as text. Any
 * field left unset stays null.
 */
package com.pelvelix.butler.service.bean.server;

public class OpenServerTableListParam {

    private String dbName;
    /**
     * Kept as raw text, so nothing here checks that end_time falls after start_time.
     */
    private String end_time;
    private String sdk_version;
    private String start_time;
    private String status;

    public String getDbName() {
        return dbName;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
