/*
 * Builds the home screen's menu entries: eight MenuBannerItem values, each pairing a drawable, a
 * label read from string resources and a string key.
 */
package com.pelvelix.butler.viewmodel;

import app.ui.AppUtils;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.xuexiang.xui.widget.banner.widget.banner.MenuBannerItem;

import java.util.ArrayList;

public class HomeViewModel extends MvvmBaseViewModel {

    public ArrayList<MenuBannerItem<String>> getMenuItems() {
        // A new list is built on every call, so each caller gets its own list.
        ArrayList<MenuBannerItem<String>> list = new ArrayList<>();

        // Entries are returned in the order they are added. Each key string equals its drawable's
        // resource name, so callers can tell entries apart by key.
        list.add(new MenuBannerItem<>(
                R.drawable.goods_manage,
                AppUtils.getStringValue(R.string.action_MainActivity_goodManager),
                "goods_manage")
        );
        list.add(new MenuBannerItem<>(
                R.drawable.sale_order,
                AppUtils.getStringValue(R.string.action_MainActivity_saleOrder),
                "sale_order")
        );
        list.add(new MenuBannerItem<>(
                R.drawable.purchase,
                AppUtils.getStringValue(R.string.action_MainActivity_procurementOrder),
                "purchase")
        );
        list.add(new MenuBannerItem<>(
                R.drawable.stock_seach,
                AppUtils.getStringValue(R.string.action_MainActivity_repertoryRepertory),
                "stock_seach")
        );
        list.add(new MenuBannerItem<>(
                R.drawable.vip_member_manage,
                AppUtils.getStringValue(R.string.action_MainActivity_vipManager),
                "vip_member_manage")
        );
        list.add(new MenuBannerItem<>(
                R.drawable.supplier_manage,
                AppUtils.getStringValue(R.string.action_MainActivity_supplier),
                "supplier_manage")
        );
        list.add(new MenuBannerItem<>(
                R.drawable.printer_template,
                AppUtils.getStringValue(R.string.action_MainActivity_printTemplate),
                "printer_template")
        );
        list.add(new MenuBannerItem<>(
                R.drawable.operate_situation,
                AppUtils.getStringValue(R.string.action_MainActivity_operateSituation),
                "operate_situation")
        );

        // The list always holds the eight entries above.
        return list;
    }
}
