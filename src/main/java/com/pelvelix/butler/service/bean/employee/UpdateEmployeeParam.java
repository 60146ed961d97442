/*
 * Extends AddEmployeeParam with an id, so an update carries every add field plus the target
 * record.
 */
package com.pelvelix.butler.service.bean.employee;

/**
 * 修改员工信息请求数据实体类
 */
public class UpdateEmployeeParam extends AddEmployeeParam {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
