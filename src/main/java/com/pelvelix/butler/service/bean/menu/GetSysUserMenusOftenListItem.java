/*
 * Mutable holder for a name and two Long ids, with one getter and one setter each and no checks.
 * The ids are boxed Long, so each reads as null until set, and callers that unbox them into long
 * must handle that null first.
 */
package com.pelvelix.butler.service.bean.menu;

public class GetSysUserMenusOftenListItem {

    private String name;
    private Long sys_base_menu_id;
    private Long sys_user_id;

    public String getName() {
        return name;
    }

    public Long getSys_base_menu_id() {
        return sys_base_menu_id;
    }

    public Long getSys_user_id() {
        return sys_user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSys_base_menu_id(Long sys_base_menu_id) {
        this.sys_base_menu_id = sys_base_menu_id;
    }

    public void setSys_user_id(Long sys_user_id) {
        this.sys_user_id = sys_user_id;
    }
}
