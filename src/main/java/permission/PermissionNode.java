package permission;

import java.util.ArrayList;
import java.util.List;

import app.common.MultiItemEntity;

/**
 * One node of the role permission tree (level 0 system, 1 menu, 2 button). State 1 is
 * unchecked, 2 checked, 3 partly checked (some children checked). The view type is the level,
 * so the right-hand list shows menus and buttons with their own rows.
 */
public class PermissionNode implements MultiItemEntity {
    public static final int STATE_UNCHECKED = 1;
    public static final int STATE_CHECKED = 2;
    public static final int STATE_PARTIAL = 3;

    private final String name;
    private ArrayList<PermissionNode> children = new ArrayList<>();
    private PermissionNode parent;
    private int state = STATE_UNCHECKED;
    private int level;
    private boolean expanded;
    private boolean editable = true;

    public PermissionNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<PermissionNode> getChildren() {
        return children;
    }

    public void setChildren(List<PermissionNode> children) {
        this.children = children == null ? new ArrayList<>() : new ArrayList<>(children);
    }

    public PermissionNode getParent() {
        return parent;
    }

    public void setParent(PermissionNode parent) {
        this.parent = parent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setChecked(boolean checked) {
        this.state = checked ? STATE_CHECKED : STATE_UNCHECKED;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public int getViewType() {
        return level;
    }
}
