/*
 * Groups two nested holders into one request: ShopDto with the shop's name, code, contact, picture
 * and address strings, and StoreDto with the store's name, code, contact person, phone, an int
 * state and a remark. Both parts are filled through setters only, and nothing here validates any
 * field.
 */
package com.pelvelix.butler.service.bean.shop;

/**
 * Body of a new shop: the shop itself and its first warehouse (store).
 */
public class AddShopParam {

    /**
     * Null until setShop is called, so readers must allow for a body without the shop part.
     */
    private ShopDto shop;
    /**
     * Null until setStore is called, independently of the shop part.
     */
    private StoreDto store;

    public ShopDto getShop() {
        return shop;
    }

    public void setShop(ShopDto shop) {
        this.shop = shop;
    }

    public StoreDto getStore() {
        return store;
    }

    public void setStore(StoreDto store) {
        this.store = store;
    }

    /**
     * Static nested, so it can be built without an AddShopParam instance; it has the same eight
     * fields as ShopDetailResData, but nothing here converts one into the other.
     */
    public static class ShopDto {
        private String name;
        private String code;
        private String phone;
        private String picture;
        private String address;
        /**
         * Kept as its own string beside address and detailsAddress; no check keeps the three
         * consistent.
         */
        private String addressCode;
        private String detailsAddress;
        private String remark;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getAddressCode() { return addressCode; }
        public void setAddressCode(String addressCode) { this.addressCode = addressCode; }
        public String getDetailsAddress() { return detailsAddress; }
        public void setDetailsAddress(String detailsAddress) { this.detailsAddress = detailsAddress; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }

    /**
     * Static nested holder for the store; unlike the shop part it has a contact person and a state
     * flag but no address.
     */
    public static class StoreDto {
        private String name;
        private String code;
        private String contacter;
        private String phone;
        /**
         * Primitive int, so a store whose state is never set carries 0 rather than null.
         */
        private int state;
        private String remark;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getContacter() { return contacter; }
        public void setContacter(String contacter) { this.contacter = contacter; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public int getState() { return state; }
        public void setState(int state) { this.state = state; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }
}
