/*
 * Filter panel hosted in the goods list drawer. The reset button clears the filter through the
 * view model. The confirm button builds a filter parameter and hands it to the host
 * GoodsListActivity through onFilterApplied. The activity calls refreshFilter each time the drawer
 * closes, which lets the view model sync its filter state.
 */
package com.pelvelix.butler.goods.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvelix.butler.base.fragment.MvvmBaseFragment;
import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.goods.databinding.GoodsFragmentGoodsListFilterBinding;
import com.pelvelix.butler.goods.ui.activity.GoodsListActivity;
import com.pelvelix.butler.goods.viewmodel.GoodsListFilterViewModel;
import com.pelvelix.butler.service.bean.GoodsListFilterParam;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickListener;

public class GoodsListFilterFragment extends MvvmBaseFragment<GoodsFragmentGoodsListFilterBinding, GoodsListFilterViewModel> implements ClickListener {
    @Override
    protected void initView(View root) {
        // tvFilterImmer is registered as the title bar, so ImmersionBar pads it and the panel's
        // content sits below the status bar.
        ImmersionBar.with(this)
                .titleBar(binding.tvFilterImmer).init();
        binding.setClickHandler(this);
    }

    @Override
    protected void initListener(){

    }

    @Override
    protected void initData() {

    }

    public void refreshFilter() {
        viewModel.applyFilter();
    }

    @Override
    public void onDoClick(View v) {
        if(v.getId() == R.id.btn_filter_reset) {
            viewModel.resetFilter();
        }
        else if(v.getId() == R.id.btn_filter_sure) {
            FragmentActivity activity = getActivity();
            // Only a GoodsListActivity host receives the filter. Under any other host, or when
            // getActivity returns null because the fragment is detached, the confirm button does
            // nothing.
            if(activity instanceof GoodsListActivity) {
                GoodsListFilterParam filterParam = viewModel.buildFilterParam();
                ((GoodsListActivity) activity).onFilterApplied(filterParam);
            }
        }
    }
}
