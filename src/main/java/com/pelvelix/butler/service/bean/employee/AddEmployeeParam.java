/*
 * Holds the data for adding an employee, on top of whatever BaseParam supplies, as mutable fields
 * with plain getters and setters. UpdateEmployeeParam extends it, so any field added here also
 * appears in update requests.
 */
package com.pelvelix.butler.service.bean.employee;

import com.pelvelix.butler.service.bean.base.BaseParam;

/**
 * 添加员工请求数据实体类
 */
public class AddEmployeeParam extends BaseParam {
    private String realName;
    private String phone;
    private String username;
    /**
     * Kept as given; the class does no checking or transformation.
     */
    private String password;
    private String remarks;
    private String roleName;
    /**
     * shopId and shopName are set separately, and nothing ties the name to the id.
     */
    private String shopId;
    private String shopName;
    /**
     * A plain int, so an unset state is 0, which is the value EmployeeListItemBean names
     * STATE_DISABLE.
     */
    private int state;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
