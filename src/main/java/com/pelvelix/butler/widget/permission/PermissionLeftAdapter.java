/*
 * Renders the left column of the permission editor, one row per top-level node, and tracks which
 * row is selected. Tapping a row's right icon toggles that node's state and reports it through
 * OnCheckListener. Tapping the content area moves the selection highlight and reports the node
 * through OnSelectListener. PermissionSyncHelper supplies both listeners and updates the right
 * column in response.
 */
package com.pelvelix.butler.widget.permission;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.PermissionItemLeftBinding;

import permission.PermissionNode;

public class PermissionLeftAdapter extends BaseMvvmAdapter<PermissionNode, PermissionItemLeftBinding> {
    /**
     * Starts at 0, so the first row is highlighted before any tap, which matches the right list
     * that setData fills from the first node.
     */
    private int selectedPosition = 0;
    private OnCheckListener checkListener;
    private OnSelectListener selectListener;

    public PermissionLeftAdapter() {
        super(R.layout.permission_item_left);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.right_icon) {
                PermissionNode mData = getItem(position);
                // A tap on a non-editable node changes nothing and calls no listener.
                if (!mData.isEditable()) return;
                // Only state 2 toggles back to 1, and states 1 and 3 both become 2, so a node in
                // state 3 ends up in state 2.
                int state = (mData.getState() == 2) ? 1 : 2;
                mData.setState(state);
                this.notifyItemChanged(position);

                if (checkListener != null) {
                    checkListener.onCheck(mData);
                }

            } else if (view.getId() == R.id.clayout_content) {
                // Both the old and the new row are redrawn, so convertItem clears the old
                // highlight and draws the new one.
                int oldPosition = selectedPosition;
                selectedPosition = position;
                if (oldPosition >= 0) {
                    this.notifyItemChanged(oldPosition);
                }
                this.notifyItemChanged(selectedPosition);

                PermissionNode mData = getItem(selectedPosition);
                if (selectListener != null) {
                    selectListener.onSelect(mData);
                }
            }
        });
    }

    @Override
    protected void convertItem(BaseViewHolder holder, PermissionItemLeftBinding binding,
                               PermissionNode item) {
        super.convertItem(holder, binding, item);

        bindViewClick(holder, binding.rootLayout);
        bindViewClick(holder, binding.rightIcon);

        ImageView rightIcon = binding.rightIcon;
        // The highlight is decided by the holder's current adapter position, so it stays correct
        // only because every selection change redraws both affected rows.
        if (holder.getBindingAdapterPosition() == selectedPosition) {
            Drawable drawable = binding.labelView.getResources().
                    getDrawable(2131231008);
            drawable.setColorFilter(binding.labelView.getResources().getColor(
                    2131099809), PorterDuff.Mode.SRC_ATOP);
            binding.leftIcon.setImageDrawable(drawable);
        } else {
            binding.leftIcon.setImageResource(2131231028);
        }
        // The icon is picked from the editable flag and state 1, 2 or 3, with a separate image set
        // for non-editable nodes. Any other state sets no image here.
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


    public void setOnCheckListener(OnCheckListener listener) {
        this.checkListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnCheckListener {
        void onCheck(PermissionNode node);
    }

    public interface OnSelectListener {
        void onSelect(PermissionNode node);
    }

}
