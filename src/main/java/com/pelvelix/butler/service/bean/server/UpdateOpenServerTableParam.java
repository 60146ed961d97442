/*
 * Carries the editable values for one server-table entry. id identifies the entry, and the other
 * seven fields hold its new dbName, desride, game_id, server name and number, start time and
 * status. Every field is a String with a plain getter and setter, so each one defaults to null and
 * nothing is parsed or checked.
 */
package com.pelvelix.butler.service.bean.server;

public class UpdateOpenServerTableParam {

    private String dbName;
    private String desride;

    /**
     * Text here, while OpenServerTableItemBean holds game_id as an int, so "12" must be parsed to
     * 12 for that type.
     */
    private String game_id;
    private String id;

    private String server_name;
    private String server_num;

    /**
     * Text, unlike the int start_time in the detail and item types.
     */
    private String start_time;
    private String status;

    public String getDbName() {
        return dbName;
    }

    public String getDesride() {
        return desride;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getId() {
        return id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getServer_num() {
        return server_num;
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

    public void setDesride(String desride) {
        this.desride = desride;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setServer_num(String server_num) {
        this.server_num = server_num;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
