/*
 * Models a menu tree with two typed levels: a top-level entry holds display settings in MetaBean
 * and a list of ChildrenBean entries, each of which holds its own MetaBeanX and an untyped
 * children value. All classes are plain getter and setter holders with no logic, so any checks on
 * ids, parent links or sort order happen in the code that reads them. The parent and child levels
 * share the same fields except for the id type, int versus Long, and the type of children, typed
 * list versus Object.
 */
package com.pelvelix.butler.common.bean;

import java.util.List;

public class WorkbenchMenuItemNew {

    /**
     * Held as plain Object, like btns and menuBtn, so any value is stored unconverted and readers
     * must check its runtime type before casting.
     */
    private Object authoritys;
    private Object btns;
    private String component;
    /**
     * Capitalised like ID and UpdatedAt, while the accessors are getCreatedAt and setCreatedAt, so
     * anything that maps by field name depends on this exact spelling.
     */
    private String CreatedAt;
    /**
     * Primitive int, so an entry whose id is never set reads as 0 rather than null; ChildrenBean
     * uses a nullable Long instead.
     */
    private int ID;
    /**
     * A String, like parentId; nothing here ties parentId to either menuId or ID, so the code that
     * builds the tree decides which one it matches.
     */
    private String menuId;
    private Object menuBtn;
    private MetaBean meta;
    private String name;
    private String parentId;
    private String path;
    /**
     * Defaults to 0; nothing here orders children by it, so sorting is left to the caller.
     */
    private int sort;
    private String UpdatedAt;
    private boolean hidden;
    /**
     * Typed as a ChildrenBean list, unlike ChildrenBean.children, which is Object, so only one
     * level below the top is typed; null until set.
     */
    private List<ChildrenBean> children;
    /**
     * Wildcard type: callers can read elements only as Object and cannot add anything but null
     * through this reference.
     */
    private List<?> parameters;

    public Object getAuthoritys() {
        return authoritys;
    }

    public Object getBtns() {
        return btns;
    }

    public String getComponent() {
        return component;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public int getID() {
        return ID;
    }

    public String getMenuId() {
        return menuId;
    }

    public Object getMenuBtn() {
        return menuBtn;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public boolean isHidden() {
        return hidden;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public List<?> getParameters() {
        return parameters;
    }

    public void setAuthoritys(Object authoritys) {
        this.authoritys = authoritys;
    }

    public void setBtns(Object btns) {
        this.btns = btns;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    /**
     * Assigns the capitalised field directly; the parameter differs from it only in case, so no
     * this qualifier is needed.
     */
    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuBtn(Object menuBtn) {
        this.menuBtn = menuBtn;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdatedAt(String updatedAt) {
        UpdatedAt = updatedAt;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setParameters(List<?> parameters) {
        this.parameters = parameters;
    }

    /**
     * Display settings of a top-level entry; its fields match ChildrenBean.MetaBeanX one for one,
     * but the two are unrelated types, so values must be copied field by field to move between
     * them.
     */
    public static class MetaBean {

        private String activeName;
        /**
         * Each boolean here defaults to false when never set, so a missing flag reads as off.
         */
        private boolean defaultMenu;
        /**
         * Kept as a String, unlike the int imgRes of WorkbenchMenuItem, so any image lookup from
         * it is left to the caller.
         */
        private String icon;
        private boolean keepAlive;
        private String title;
        private boolean closeTab;

        public String getActiveName() {
            return activeName;
        }

        public boolean isDefaultMenu() {
            return defaultMenu;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isKeepAlive() {
            return keepAlive;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCloseTab() {
            return closeTab;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public void setDefaultMenu(boolean defaultMenu) {
            this.defaultMenu = defaultMenu;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCloseTab(boolean closeTab) {
            this.closeTab = closeTab;
        }
    }

    /**
     * Second-level entry with the same fields as the top level, except that ID is a nullable Long
     * and children is an untyped Object, so deeper levels are not held as ChildrenBean.
     */
    public static class ChildrenBean {

        private Object authoritys;
        private Object btns;
        /**
         * Untyped, so anything nested below this level is held as whatever object was assigned and
         * must be cast or converted by the reader.
         */
        private Object children;
        private String component;
        private String CreatedAt;
        /**
         * Nullable Long, so an unset id reads as null, and unboxing it into a long without a check
         * throws NullPointerException.
         */
        private Long ID;
        private String menuId;
        private Object menuBtn;
        /**
         * Uses MetaBeanX rather than MetaBean, so a parent's meta object cannot be assigned here
         * directly.
         */
        private MetaBeanX meta;
        private String name;
        private String parentId;
        private String path;
        private int sort;
        private String UpdatedAt;
        private boolean hidden;
        /**
         * Same wildcard list as the top-level parameters, so only null can be added through it.
         */
        private List<?> parameters;

        public Object getAuthoritys() {
            return authoritys;
        }

        public Object getBtns() {
            return btns;
        }

        public Object getChildren() {
            return children;
        }

        public String getComponent() {
            return component;
        }

        public String getCreatedAt() {
            return CreatedAt;
        }

        public Long getID() {
            return ID;
        }

        public String getMenuId() {
            return menuId;
        }

        public Object getMenuBtn() {
            return menuBtn;
        }

        public MetaBeanX getMeta() {
            return meta;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPath() {
            return path;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdatedAt() {
            return UpdatedAt;
        }

        public boolean isHidden() {
            return hidden;
        }

        public List<?> getParameters() {
            return parameters;
        }

        public void setAuthoritys(Object authoritys) {
            this.authoritys = authoritys;
        }

        public void setBtns(Object btns) {
            this.btns = btns;
        }

        /**
         * Accepts any object, including a list of ChildrenBean, since nothing here checks the
         * type.
         */
        public void setChildren(Object children) {
            this.children = children;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public void setCreatedAt(String createdAt) {
            CreatedAt = createdAt;
        }

        public void setID(Long ID) {
            this.ID = ID;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public void setMenuBtn(Object menuBtn) {
            this.menuBtn = menuBtn;
        }

        public void setMeta(MetaBeanX meta) {
            this.meta = meta;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdatedAt(String updatedAt) {
            UpdatedAt = updatedAt;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void setParameters(List<?> parameters) {
            this.parameters = parameters;
        }

        /**
         * Copy of MetaBean nested inside ChildrenBean; edits to one class's fields do not carry
         * over to the other, so both must change together to keep parent and child settings in the
         * same shape.
         */
        public static class MetaBeanX {

            private String activeName;
            private boolean defaultMenu;
            private String icon;
            private boolean keepAlive;
            private String title;
            private boolean closeTab;

            public String getActiveName() {
                return activeName;
            }

            public boolean isDefaultMenu() {
                return defaultMenu;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isKeepAlive() {
                return keepAlive;
            }

            public String getTitle() {
                return title;
            }

            public boolean isCloseTab() {
                return closeTab;
            }

            public void setActiveName(String activeName) {
                this.activeName = activeName;
            }

            public void setDefaultMenu(boolean defaultMenu) {
                this.defaultMenu = defaultMenu;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setKeepAlive(boolean keepAlive) {
                this.keepAlive = keepAlive;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCloseTab(boolean closeTab) {
                this.closeTab = closeTab;
            }
        }
    }
}
