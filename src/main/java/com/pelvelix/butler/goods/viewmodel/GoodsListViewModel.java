/*
 * Backs the goods list screen. listData is the RefreshViewModel that the activity binds to its
 * refresh list. loadPage passes it the caller's refresh flag together with the result of
 * pageHelper.loadGoodsList. applyFilterParam accepts the filter that comes from the drawer and
 * substitutes a default GoodsListFilterParam when that filter is null.
 */
package com.pelvelix.butler.goods.viewmodel;

import app.ui.RefreshViewModel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.GoodsListFilterParam;
import com.pelvelix.butler.service.bean.GoodsListItemBean;

import app.goods.GoodsListDialog;

public class GoodsListViewModel extends MvvmBaseViewModel {
    private RefreshViewModel<GoodsListItemBean> listData = new RefreshViewModel<>();
    private GoodsListDialog pageHelper = new GoodsListDialog();

    public RefreshViewModel<GoodsListItemBean> getListData() {
        return listData;
    }

    public void loadPage(boolean isRefresh, int page) {
        listData.load(isRefresh, pageHelper.loadGoodsList());
    }

    public void applyFilterParam(GoodsListFilterParam filterParam) {
        if(filterParam == null) {
            //to reset filter
            filterParam = new GoodsListFilterParam();
        }
    }
}
