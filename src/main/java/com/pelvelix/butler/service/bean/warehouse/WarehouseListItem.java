/*
 * Mutable holder for one warehouse row: id, name, contact person, phone and an int state. With
 * only the implicit constructor, state starts at 0 until setState runs.
 */
package com.pelvelix.butler.service.bean.warehouse;

/**
 * One row of the warehouse list; state 1 is enabled, 0 disabled.
 */
public class WarehouseListItem {
    private String id;
    /**
     * Any int is accepted; values other than 0 or 1 are not rejected here.
     */
    private int state;
    private String name;
    private String contacter;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
