/*
 * Holds the filter panel's state: an observable keyword filter and a GoodsDialog helper. Reset,
 * build and sync each delegate to a static FilterActions method that receives this view model. The
 * fragment calls resetFilter from its reset button, buildFilterParam from its confirm button, and
 * applyFilter when the drawer closes.
 */
package com.pelvelix.butler.goods.viewmodel;

import app.ui.FilterActions;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.mvvm.ObservableStringFilter;
import com.pelvelix.butler.service.bean.GoodsListFilterParam;

import app.goods.GoodsDialog;

public class GoodsListFilterViewModel extends MvvmBaseViewModel {
    private ObservableStringFilter keywordFilter = new ObservableStringFilter();
    private GoodsDialog filterHelper = new GoodsDialog();

    public void resetFilter() { FilterActions.reset(this); }

    public ObservableStringFilter getKeywordFilter() {
        return keywordFilter;
    }

    public GoodsListFilterParam buildFilterParam() {
        FilterActions.collect(this);
        return null;
    }

    public void applyFilter() {
        FilterActions.sync(this);
    }
}
