/*
 * Renders the right column, made of the level-1 children of the selected left node, each
 * optionally followed by its own level-2 children, as ParentAdapter rows (type 1) and ChildAdapter
 * rows (type 2). One click handler serves both kinds of row. It can expand a parent, toggle a
 * parent and copy the new state to its children, or toggle a child and recompute its parent.
 * Either toggle reports a level-1 node to the listener.
 */
package com.pelvelix.butler.widget.permission;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.databinding.PermissionItemRightChildrenBinding;
import com.pelvelix.butler.databinding.PermissionItemRightParentBinding;

import tree.PermissionTreeUtils;
import permission.PermissionNode;

import java.util.ArrayList;

public class PermissionRightAdapter extends BaseMvvmMultiAdapter<PermissionNode> {

    private OnPermissionChangeListener changeListener;

    public PermissionRightAdapter() {
        addItemProvider(new ParentAdapter());
        addItemProvider(new ChildAdapter());
        setItemChildClickListener(new BaseMvvmMultiAdapter.ItemChildClickListener<PermissionNode>() {
            @Override
            public void onItemChildClick(View view, PermissionNode node, int index, int position) {
                // The node is read again from position instead of using the node argument, so the
                // row's current adapter position decides what changes.
                PermissionNode mData = getItem(position);
                // 子标签展开按钮
                if (view.getId() == 2131296553) {
                    toggleChildren(position, mData);
                } else if (view.getId() == 2131296922) {
                    if (!mData.isEditable()) return;
                    // Same rule as the left column: state 2 becomes 1, and any other state becomes
                    // 2.
                    int state = (mData.getState() == 2) ? 1 : 2;
                    mData.setState(state);
                    notifyItemChanged(position);

                    // 父节点级联所有子节点
                    ArrayList<PermissionNode> children = mData.getChildren();
                    if (children != null && children.size() > 0) {
                        for (PermissionNode child : children) {
                            // The children are changed in the shared tree, so they carry the new
                            // state even while they are collapsed and absent from the adapter
                            // list.
                            child.setState(state);
                        }
                        notifyItemRangeChanged(position + 1, position + 1 + children.size());
                    }
                    if (changeListener != null) {
                        // PermissionSyncHelper then recomputes the level-0 node above this one in
                        // the left column.
                        changeListener.onChange(mData);
                    }
                } else if (view.getId() == 2131296921) {
                    // This branch handles a child toggle: only the child flips, and the parent's
                    // state is then recomputed by PermissionTreeUtils.computeState instead of
                    // being copied.
                    if (!mData.isEditable()) return;
                    int state = (mData.getState() == 2) ? 1 : 2;
                    mData.setState(state);
                    notifyItemChanged(position);

                    // 子节点变化时，判断父节点状态
                    PermissionNode parent = mData.getParent();
                    if (parent != null) {
                        int parentState = PermissionTreeUtils.computeState(parent);
                        parent.setState(parentState);
                        // The parent is looked up in the current list because expanding or
                        // collapsing earlier rows shifts its position. Only an index that was
                        // found gets redrawn.
                        int parentIndex = PermissionTreeUtils.indexOf(getData(), parent);
                        if (parentIndex >= 0) {
                            notifyItemChanged(parentIndex);
                        }
                        if (changeListener != null) {
                            // The parent is reported, not the tapped child, so the listener gets a
                            // level-1 node from both toggle branches.
                            changeListener.onChange(parent);
                        }
                    }
                }
            }
        });

    }

    /**
     * Expanding inserts the children right after the parent row, and collapsing removes them. For
     * example, a parent at position 3 with two children puts them at 4 and 5. The flag flips even
     * when there are no children, and the parent row is redrawn so its bound expanded value
     * updates.
     */
    private void toggleChildren(int position, PermissionNode item) {
        ArrayList<PermissionNode> children = item.getChildren();
        if (children != null && children.size() > 0) {
            if (item.isExpanded()) {
                getData().removeAll(children);
                notifyItemRangeRemoved(position + 1, children.size());
                notifyItemRangeChanged(position + 1, getData().size());
            } else {
                getData().addAll(position + 1, children);
                notifyItemRangeInserted(position + 1, children.size());
                notifyItemRangeChanged(position + 1, getData().size());
            }
        }
        // The flag is kept on the tree node, so flattenVisible rebuilds the same expanded rows
        // when this left node is selected again.
        item.setExpanded(!item.isExpanded());
        notifyItemChanged(position);
    }

    public void setChangeListener(OnPermissionChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnPermissionChangeListener {
        void onChange(PermissionNode node);
    }

    public static class ParentAdapter extends BaseMvvmMultiAdapter.ItemProvider<PermissionNode, PermissionItemRightParentBinding> {

        @Override
        protected void convertItem(PermissionItemRightParentBinding binding, PermissionNode item, BaseViewHolder holder) {
            super.convertItem(binding, item, holder);

            // The id bound through bindClickById is the expand id that the adapter's click handler
            // checks first.
            binding.setExpanded(item.isExpanded());
            bindClickById(holder, 2131296553);
            bindClickListener(holder, binding.iconView);

            ImageView rightIcon = binding.iconView;
            // Uses the same icon table as the left column, with editable and non-editable image
            // sets for states 1, 2 and 3.
            if (item.isEditable()) {
                switch (item.getState()) {
                    case 1:
                        rightIcon.setImageResource(2131230957);
                        break;
                    case 2:
                        rightIcon.setImageResource(2131230946);
                        break;
                    case 3:
                        rightIcon.setImageResource(2131230952);
                        break;
                }
            } else {
                switch (item.getState()) {
                    case 1:
                        rightIcon.setImageResource(2131230958);
                        break;
                    case 2:
                        rightIcon.setImageResource(2131230947);
                        break;
                    case 3:
                        rightIcon.setImageResource(2131230953);
                        break;
                }
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.permission_item_right_parent;
        }
    }

    public static class ChildAdapter extends BaseMvvmMultiAdapter.ItemProvider<PermissionNode, PermissionItemRightChildrenBinding> {

        @Override
        protected void convertItem(PermissionItemRightChildrenBinding binding, PermissionNode item, BaseViewHolder holder) {
            super.convertItem(binding, item, holder);

            bindClickById(holder, 2131296552);
            bindClickListener(holder, binding.iconView);

            ImageView rightIcon = binding.iconView;
            // Child rows have their own icons and handle only states 1 and 2, so a child in any
            // other state sets no image.
            if (item.isEditable()) {
                switch (item.getState()) {
                    case 1:
                        rightIcon.setImageResource(2131230954);
                        break;
                    case 2:
                        rightIcon.setImageResource(2131230950);
                        break;
                }
            } else {
                switch (item.getState()) {
                    case 1:
                        rightIcon.setImageResource(2131230955);
                        break;
                    case 2:
                        rightIcon.setImageResource(2131230951);
                        break;
                }
            }
        }

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.permission_item_right_children;
        }

    }

}
