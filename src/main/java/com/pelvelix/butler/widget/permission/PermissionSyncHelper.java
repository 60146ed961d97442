/*
 * Links the two permission columns. bind creates both adapters and wires their callbacks, and
 * setData fills them, so bind must run first. A check on the left redraws the whole right list,
 * and a selection on the left replaces the right list with that node's visible rows. A change on
 * the right recomputes the level-0 node and redraws its left row only if its state changed.
 */
package com.pelvelix.butler.widget.permission;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tree.PermissionTreeUtils;
import permission.PermissionNode;

import java.util.ArrayList;
import java.util.List;

public class PermissionSyncHelper {

    private final RecyclerView leftList;
    private final RecyclerView rightList;
    private PermissionLeftAdapter leftAdapter = null;
    private PermissionRightAdapter rightAdapter = null;

    public PermissionSyncHelper(RecyclerView leftList, RecyclerView rightList) {
        this.leftList = leftList;
        this.rightList = rightList;
    }

    /**
     * Builds the right-hand rows for one level-0 node: each level-1 child, followed by that
     * child's own children when it is expanded. For example, A (expanded, holding a1 and a2) and B
     * (collapsed) give [A, a1, a2, B]. A null or empty child list gives an empty list.
     */
    private List<PermissionNode> flattenVisible(PermissionNode tier0) {
        List<PermissionNode> visible = new ArrayList<>();
        ArrayList<PermissionNode> tier1s = tier0.getChildren();
        if (tier1s != null && tier1s.size() > 0) {
            for (PermissionNode tier1 : tier1s) {
                visible.add(tier1);
                if (tier1.isExpanded()) {
                    visible.addAll(tier1.getChildren());
                }
            }
        }
        return visible;
    }

    private void onLeftItemChanged(PermissionNode parent) {
        PermissionTreeUtils.applyState(parent, parent.getState());
        // The whole right list is redrawn instead of working out which visible rows belong to the
        // checked node.
        rightAdapter.notifyDataSetChanged();
    }

    private void scrollToTop() {
        ((LinearLayoutManager) rightList.getLayoutManager()).scrollToPosition(0);
    }

    private void onLeftSelected(PermissionNode parent) {
        List<PermissionNode> visible = flattenVisible(parent);
        rightAdapter.setNewInstance(visible);
        // Posting delays the scroll until the current call has returned, so it acts on the newly
        // set rows.
        rightList.post(this::scrollToTop);
    }

    private void onRightItemChanged(PermissionNode node) {
        // The right adapter reports level-1 nodes, so parent here is the level-0 node shown on the
        // left.
        PermissionNode parent = node.getParent();
        if (parent != null) {
            int parentState = PermissionTreeUtils.computeState(parent);
            // 父状态变了才刷新父项
            if (parent.getState() != parentState) {
                parent.setState(parentState);
                int parentIndex = PermissionTreeUtils.indexOf(leftAdapter.getData(), parent);
                if (parentIndex >= 0) {
                    leftAdapter.notifyItemChanged(parentIndex);
                }
            }
        }
    }

    public void bind() {
        leftAdapter = new PermissionLeftAdapter();
        leftAdapter.setOnCheckListener(this::onLeftItemChanged);
        leftAdapter.setOnSelectListener(this::onLeftSelected);

        rightAdapter = new PermissionRightAdapter();
        rightAdapter.setChangeListener(this::onRightItemChanged);

        leftList.setAdapter(leftAdapter);
        rightList.setAdapter(rightAdapter);
    }

    public void setData(List<PermissionNode> items) {
        // Each item gets its level and parent link for all three tiers before anything is shown.
        // An empty list leaves both adapters holding their previous data.
        if (items.size() > 0) {
            for (PermissionNode item : items) {
                item.setLevel(0);

                for (PermissionNode itemChild : item.getChildren()) {
                    itemChild.setParent(item);
                    itemChild.setLevel(1);

                    for (PermissionNode itemChild2 : itemChild.getChildren()) {
                        itemChild2.setParent(itemChild);
                        itemChild2.setLevel(2);
                    }
                }
            }

            leftAdapter.setNewInstance(items);
            // The right list starts with the first node's visible rows, matching the initial selection
            // on the left.
            rightAdapter.setNewInstance(flattenVisible(items.get(0)));
        }
    }

}
