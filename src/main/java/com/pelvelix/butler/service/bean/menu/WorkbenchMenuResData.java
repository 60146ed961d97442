/*
 * Wraps a list of WorkbenchMenuItemNew entries. The list starts empty, but setMenus stores
 * whatever it gets, including null.
 */
package com.pelvelix.butler.service.bean.menu;

import com.pelvelix.butler.common.bean.WorkbenchMenuItemNew;

import java.util.ArrayList;
import java.util.List;

//工作台响应数据
public class WorkbenchMenuResData {

    private List<WorkbenchMenuItemNew> menus = new ArrayList<>();

    public List<WorkbenchMenuItemNew> getMenus() {
        return menus;
    }

    public void setMenus(List<WorkbenchMenuItemNew> menus) {
        this.menus = menus;
    }
}
