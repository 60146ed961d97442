/*
 * Mutable holder for a shop update: the id of the shop to change plus the same eight strings as
 * ShopDetailResData. With only the implicit constructor every field starts null, and nothing here
 * tells a field left unset from one meant to be cleared.
 */
package com.pelvelix.butler.service.bean.shop;

/**
 * Body of a shop update.
 */
public class UpdateShopParam {
    /**
     * Names the shop to change; no check here that it is present.
     */
    private String id;
    private String name;
    private String code;
    private String phone;
    private String picture;
    private String address;
    /**
     * Separate from address and detailsAddress; the three are not kept consistent here.
     */
    private String addressCode;
    private String detailsAddress;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
