/*
 * Carries the name and remark of a role to create. Both start null and are set through the
 * setters.
 */
package com.pelvelix.butler.service.bean.permission;

/**
 * Body of a new role.
 */
public class AddPermissionParam {
    private String name;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
