/*
 * Binds role permission rows: each bind registers one child view for clicks and fills the label
 * from a format string resource.
 */
package com.pelvelix.butler.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.ItemRolePermissionBinding;
import com.pelvelix.butler.service.bean.permission.RolePermissionItem;

public class RolePermissionAdapter extends BaseMvvmAdapter<RolePermissionItem,
        ItemRolePermissionBinding> {
    public RolePermissionAdapter() {
        super(2131493224);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ItemRolePermissionBinding binding, RolePermissionItem item) {
        super.convertItem(helper, binding, item);
        bindChildClick(helper, 2131296550);
        String str = binding.labelText.getResources().getString(2131886192);
        // The format argument is the constant 0, so every row gets the same label text whatever
        // the item holds.
        str = String.format(str, 0);
        binding.labelText.setText(str);
    }
}
