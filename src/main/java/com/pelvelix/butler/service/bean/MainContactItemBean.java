/*
 * Holds one department as a tree node. children holds nested departments of the same type, so a
 * full tree hangs from one root, and users holds UserBean entries. Fields are set only by the
 * five-argument constructor and read through getters; the no-argument form leaves the references
 * null and the count 0.
 */
package com.pelvelix.butler.service.bean;

import java.util.List;

/**
 * One department row of the contact list: its id, the number of users under it, its name, its
 * sub-departments and its users.
 */
public class MainContactItemBean {

    private String id;
    /**
     * An int, so it is 0 when the no-argument constructor is used.
     */
    private int childAllUserCount;
    private String departName;
    private List<MainContactItemBean> children;
    private List<MainContactResData.UserBean> users;

    public MainContactItemBean() {
    }

    /**
     * Stores both lists as passed, without copying. Later changes to those lists show through the
     * getters.
     */
    public MainContactItemBean(String id, int childAllUserCount, String departName,
                               List<MainContactItemBean> children, List<MainContactResData.UserBean> users) {
        this.id = id;
        this.childAllUserCount = childAllUserCount;
        this.departName = departName;
        this.children = children;
        this.users = users;
    }

    public String getId() {
        return id;
    }

    public int getChildAllUserCount() {
        return childAllUserCount;
    }

    public String getDepartName() {
        return departName;
    }

    public List<MainContactItemBean> getChildren() {
        return children;
    }

    public List<MainContactResData.UserBean> getUsers() {
        return users;
    }
}
