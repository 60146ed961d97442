/*
 * Holds one message entry: an untyped biz_data payload, create_time and jump as Strings, and an
 * int read_status that defaults to 0. Every member is a plain getter or setter.
 */
package com.pelvelix.butler.service.bean.service;

public class BaseItemMessage {
    /**
     * Declared as Object, so readers must check its runtime type before casting. The setter
     * accepts any value, including null.
     */
    private Object biz_data;
    private String create_time;
    private String jump;
    private int read_status;

    public Object getBiz_data() {
        return biz_data;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getJump() {
        return jump;
    }

    public int getRead_status() {
        return read_status;
    }

    public void setBiz_data(Object biz_data) {
        this.biz_data = biz_data;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }
}
