/*
 * Mutable holder for one warehouse's details, with the same fields as AddWarehouseParam except id.
 * Every string starts null and state starts at 0 until the setters run.
 */
package com.pelvelix.butler.service.bean.warehouse;

/**
 * The details of one warehouse.
 */
public class WarehouseDetailData {
    private String name;
    private String code;
    private String contacter;
    private String phone;
    /**
     * Primitive int whose default is also 0, so an unset value and an explicit 0 look the same.
     */
    private int state;
    private String remark;
    /**
     * Shop id and name are stored separately; nothing here keeps them in step.
     */
    private String shopId;
    private String shopName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

}
