package com.pelvelix.butler.common.bean;

import java.util.List;

/**
 * One area of the server's area tree (GET areas): a province holds its cities, a city its
 * districts.
 */
public class AddressItemBean {
    private String id;
    private String name;
    private List<AddressItemBean> cityList;
    private List<AddressItemBean> districtList;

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

    public List<AddressItemBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<AddressItemBean> cityList) {
        this.cityList = cityList;
    }

    public List<AddressItemBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<AddressItemBean> districtList) {
        this.districtList = districtList;
    }
}
