/*
 * Builds a purchase screen with two lists: three BuyShopItem rows made with the no-argument
 * constructor, and two payment-way rows that each carry an index, an icon and a label.
 * afterBinding creates the first adapter. initView fills both adapters and attaches each to its
 * recycler view. The click, listener and data hooks have no body.
 */
package com.pelvelix.butler.ui.activity;

import android.view.View;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityBuyShopBinding;
import com.pelvelix.butler.service.bean.shop.BuyShopItem;
import com.pelvelix.butler.service.bean.shop.PayWayItem;
import com.pelvelix.butler.ui.adapter.BuyShopAdapter;
import com.pelvelix.butler.ui.adapter.PayWayAdapter;
import com.pelvelix.butler.viewmodel.BuyShopViewModel;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class BuyShopActivity extends MvvmBaseActivity<ActivityBuyShopBinding, BuyShopViewModel> implements ClickListener {
    /**
     * initView calls setNewInstance on this adapter without a null check, so it relies on
     * afterBinding having already created it. payWayAdapter is created and filled in one step
     * inside initView.
     */
    private BuyShopAdapter buyShopAdapter = null;
    private PayWayAdapter payWayAdapter = null;
    @Override
    protected void afterBinding() {
        super.afterBinding();
        buyShopAdapter = new BuyShopAdapter();
    }
    @Override
    protected void initView() {
        binding.setClickHandler(this);

        List<BuyShopItem> buyShopItems = new ArrayList<>();
        buyShopItems.add(new BuyShopItem());
        buyShopItems.add(new BuyShopItem());
        buyShopItems.add(new BuyShopItem());
        buyShopAdapter.setNewInstance(buyShopItems);
        binding.firstRecyclerView.setAdapter(buyShopAdapter);

        List<PayWayItem> payWayItems = new ArrayList<>();
        // The first argument counts up from 0 in list order: the weixin entry is 0 and the ali
        // entry is 1.
        payWayItems.add(new PayWayItem(0, R.drawable.ic_weixin_pay, getString(R.string.weixin_pay)));
        payWayItems.add(new PayWayItem(1, R.drawable.ic_ali_pay, getString(R.string.ali_pay)));
        payWayAdapter = new PayWayAdapter();
        payWayAdapter.setNewInstance(payWayItems);
        binding.secondRecyclerView.setAdapter(payWayAdapter);
    }

    @Override
    public void onDoClick(View v) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
