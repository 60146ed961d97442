package tree;

import java.util.List;

import permission.PermissionNode;

/**
 * Check-state rules of the permission tree: a node's state is handed down to all its
 * descendants; a parent is checked when all children are, unchecked when none is, else partly.
 */
public class PermissionTreeUtils {

    public static void applyState(PermissionNode node, int state) {
        node.setState(state);
        for (PermissionNode child : node.getChildren()) {
            applyState(child, state);
        }
    }

    public static int computeState(PermissionNode node) {
        List<PermissionNode> children = node.getChildren();
        if (children.isEmpty()) {
            return node.getState();
        }
        boolean allChecked = true;
        boolean noneChecked = true;
        for (PermissionNode child : children) {
            int state = child.getState();
            if (state != PermissionNode.STATE_CHECKED) {
                allChecked = false;
            }
            if (state != PermissionNode.STATE_UNCHECKED) {
                noneChecked = false;
            }
        }
        if (allChecked) {
            return PermissionNode.STATE_CHECKED;
        }
        return noneChecked ? PermissionNode.STATE_UNCHECKED : PermissionNode.STATE_PARTIAL;
    }

    public static int indexOf(List<PermissionNode> list, PermissionNode node) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == node) {
                return i;
            }
        }
        return -1;
    }
}
