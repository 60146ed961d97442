/*
 * Models a contact directory as a tree: the top-level departments each hold child departments and
 * users, and each user holds authority records. Callers walk down from departs through getChildren
 * and getUsers. Every class is a plain holder without checks, so any list may be null and nothing
 * keeps parents, children and counts consistent.
 */
package com.pelvelix.butler.service.bean;

import java.util.List;

public class MainContactResData {
    /**
     * Top-level departments; deeper levels are reached only through each node's children list.
     */
    private List<DepartBean> departs;

    public List<DepartBean> getDeparts() {
        return departs;
    }

    public void setDeparts(List<DepartBean> departs) {
        this.departs = departs;
    }

    /**
     * Department node; children points down and parentDepart points up, so a recursive walk should
     * follow children only, or it revisits nodes.
     */
    public static class DepartBean {

        private String ID;
        private String departName;
        private DepartBean parentDepart;
        /**
         * Stored as given rather than computed, so it need not match the sizes of the users and
         * children lists.
         */
        private int childAllUserCount;
        private List<DepartBean> children;
        /**
         * Users held on this node; users of nested departments sit in their own DepartBean
         * entries.
         */
        private List<UserBean> users;

        public int getChildAllUserCount() {
            return childAllUserCount;
        }

        public List<DepartBean> getChildren() {
            return children;
        }

        public String getDepartName() {
            return departName;
        }

        public String getID() {
            return ID;
        }

        public DepartBean getParentDepart() {
            return parentDepart;
        }

        public List<UserBean> getUsers() {
            return users;
        }

        public void setChildAllUserCount(int childAllUserCount) {
            this.childAllUserCount = childAllUserCount;
        }

        public void setChildren(List<DepartBean> children) {
            this.children = children;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setParentDepart(DepartBean parentDepart) {
            this.parentDepart = parentDepart;
        }

        public void setUsers(List<UserBean> users) {
            this.users = users;
        }
    }


    /**
     * Person in the directory; the ID field keeps its upper-case name, and its accessors are getID
     * and setID.
     */
    public static class UserBean {

        private String ID;
        private String realName;
        private String headerImg;
        /**
         * Kept as given, so order and duplicates are whatever the setter received.
         */
        private List<AuthoritiesBean> authorities;

        public List<AuthoritiesBean> getAuthorities() {
            return authorities;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public String getID() {
            return ID;
        }

        public String getRealName() {
            return realName;
        }

        public void setAuthorities(List<AuthoritiesBean> authorities) {
            this.authorities = authorities;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Authority record of a user. CreatedAt, UpdatedAt and DeletedAt start with a capital
         * letter while their accessors use standard casing, so mapping by field name and mapping
         * by accessor give different keys.
         */
        public static class AuthoritiesBean {

            private int authorityId;
            private String authorityName;
            /**
             * Timestamps stay strings and are never parsed here.
             */
            private String CreatedAt;
            private String UpdatedAt;
            private String defaultRouter;
            private String createBy;
            private String updateBy;
            /**
             * Typed as Object, as are DeletedAt, dataAuthorityId, menus and sysPlatforms, so
             * callers must check the runtime type before casting.
             */
            private Object children;
            private Object DeletedAt;
            /**
             * Primitive int, so a missing value reads as 0, as do authorityId and enable.
             */
            private int parentId;
            private Object dataAuthorityId;
            private Object menus;
            private Object sysPlatforms;
            private int enable;

            public int getAuthorityId() {
                return authorityId;
            }

            public String getAuthorityName() {
                return authorityName;
            }

            public Object getChildren() {
                return children;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreatedAt() {
                return CreatedAt;
            }

            public Object getDataAuthorityId() {
                return dataAuthorityId;
            }

            public String getDefaultRouter() {
                return defaultRouter;
            }

            public Object getDeletedAt() {
                return DeletedAt;
            }

            public int getEnable() {
                return enable;
            }

            public Object getMenus() {
                return menus;
            }

            public int getParentId() {
                return parentId;
            }

            public Object getSysPlatforms() {
                return sysPlatforms;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdatedAt() {
                return UpdatedAt;
            }

            public void setAuthorityId(int authorityId) {
                this.authorityId = authorityId;
            }

            public void setAuthorityName(String authorityName) {
                this.authorityName = authorityName;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreatedAt(String createdAt) {
                CreatedAt = createdAt;
            }

            public void setDataAuthorityId(Object dataAuthorityId) {
                this.dataAuthorityId = dataAuthorityId;
            }

            public void setDefaultRouter(String defaultRouter) {
                this.defaultRouter = defaultRouter;
            }

            public void setDeletedAt(Object deletedAt) {
                DeletedAt = deletedAt;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public void setMenus(Object menus) {
                this.menus = menus;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setSysPlatforms(Object sysPlatforms) {
                this.sysPlatforms = sysPlatforms;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdatedAt(String updatedAt) {
                UpdatedAt = updatedAt;
            }
        }
    }
}
