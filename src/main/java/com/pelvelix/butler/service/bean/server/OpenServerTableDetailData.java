/*
 * Mutable record of one server-table entry with thirteen fields, each with one getter and one
 * setter and no validation or conversion. The times, status, SDK version and third-party server id
 * are primitive ints that read as 0 when unset. The ids, names, dbName and server_num are Strings
 * that read as null. Unlike OpenServerTableItemBean, game_id is a String here, so copying between
 * the two types needs an explicit conversion.
 */
package com.pelvelix.butler.service.bean.server;

/**
 * 查询开服列表详情
 */
public class OpenServerTableDetailData {

    /**
     * Primitive int, so an unset time reads as 0 and can't be told apart from a real 0. A value
     * above Integer.MAX_VALUE can't be held.
     */
    private int create_time;
    private String dbName;
    private String desride;

    /**
     * String here but int in OpenServerTableItemBean. Converting to that type means parsing, which
     * throws on non-numeric text such as "abc".
     */
    private String game_id;
    private String game_name;
    private String id;

    private int sdk_version;
    private String server_name;
    private String server_num;
    private String showName;
    private int start_time;
    /**
     * Primitive int, so a missing status and a status of 0 look the same to readers.
     */
    private int status;
    private int third_server_id;

    public int getCreate_time() {
        return create_time;
    }

    public String getDbName() {
        return dbName;
    }

    public String getDesride() {
        return desride;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getId() {
        return id;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getServer_num() {
        return server_num;
    }

    public String getShowName() {
        return showName;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public int getThird_server_id() {
        return third_server_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setDesride(String desride) {
        this.desride = desride;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setServer_num(String server_num) {
        this.server_num = server_num;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThird_server_id(int third_server_id) {
        this.third_server_id = third_server_id;
    }
}
