/*
 * Profile tab. initData asks the view model to load the user, and the observer set in initListener
 * fills the header with the real name and username once the data arrives. Each settings row opens
 * its own activity. The setting row and the shopkeeper row both lead to AccountManagerActivity,
 * and the shop info, personnel, roles and bank account rows each open a separate screen.
 */
package com.pelvelix.butler.mine;

import android.content.Intent;
import android.view.View;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.fragment.MvvmBaseFragment;
import com.pelvelix.butler.databinding.FragmentMineBinding;
import com.pelvelix.butler.mine.model.MineModel;
import com.pelvelix.butler.ui.activity.RolePermissionActivity;
import com.pelvelix.butler.ui.activity.SettlementAccountsActivity;
import com.pelvelix.butler.ui.activity.ShopListActivity;
import com.xuexiang.xui.utils.ClickListener;

public class MineFragment extends MvvmBaseFragment<FragmentMineBinding, MineModel> implements ClickListener {

    @Override
    protected void initView(View root) {
        // super.initView runs first, so the base fragment's setup is done before the click handler
        // is attached to the binding.
        super.initView(root);
        binding.setClickHandler(this);
    }

    @Override
    protected void initData() {
        viewModel.loadUserInfo();
    }

    @Override
    protected void initListener() {
        // The loaded user is shown in the header: name and account.
        viewModel.getUserLiveData().observe(this, userData -> {
            // Both levels are checked because either the posted value or its nested user info can
            // be null. In that case the header keeps its previous text.
            if (userData != null && userData.getUserInfo() != null) {
                binding.nicknameText.setText(userData.getUserInfo().getRealName());
                binding.userPhoneText.setText(userData.getUserInfo().getUsername());
            }
        });
    }

    @Override
    public void onDoClick(View v) {
        // Two different rows share one destination, so both ids are tested in the same branch.
        if (v.getId() == R.id.fragment_setting_view || v.getId() == R.id.fragment_shopkeeper_view) {
            //账号管理
            startActivity(new Intent(getContext(), AccountManagerActivity.class));
        } else if (v.getId() == R.id.fragment_shop_info_view) {
            //店铺信息
            startActivity(new Intent(getContext(), ShopInfoActivity.class));
        } else if (v.getId() == R.id.fragment_personneldata_view) {
            //人员管理
            startActivity(new Intent(getContext(), ShopListActivity.class));
        } else if (v.getId() == R.id.fragment_roles_view) {
            //角色权限
            startActivity(new Intent(getContext(), RolePermissionActivity.class));
        } else if (v.getId() == R.id.fragment_banks_account_view) {
            //结算账户
            startActivity(new Intent(getContext(), SettlementAccountsActivity.class));
        }
    }
}
