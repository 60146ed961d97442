/*
 * Holds the paged shop list and a page-indicator text for data binding. loadShops hands the
 * ShopListApi request for one page to the shared RefreshViewModel together with the refresh flag,
 * while updatePageText is called separately to keep the indicator text in step with the loaded
 * page.
 */
package com.pelvelix.butler.viewmodel;

import app.remote.ShopListApi;
import app.ui.AppUtils;
import app.ui.RefreshViewModel;

import androidx.databinding.ObservableField;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.shop.ShopListItemBean;

public class ShopListViewModel extends MvvmBaseViewModel {

    private ObservableField<String> pageText = new ObservableField<>();

    private RefreshViewModel<ShopListItemBean> shopList;

    private ShopListApi shopListRepository;

    public ShopListViewModel() {
        shopList = new RefreshViewModel<>();
        shopListRepository = new ShopListApi();
    }

    /**
     * 获取绑定的数据
     */
    public RefreshViewModel<ShopListItemBean> getShopList() {
        return shopList;
    }

    /**
     * 获取store分页文本
     */
    public ObservableField<String> getPageText() {
        return pageText;
    }

    /**
     * 获取store列表
     * @param isRefresh 是否刷新
     * @param pageNum 页码
     */
    public void loadShops(boolean isRefresh, int pageNum) {
        // A new request is built from pageNum on every call, and isRefresh is forwarded unchanged
        // with it to loadPagedResult.
        shopList.loadPagedResult(isRefresh, shopListRepository.listShops(pageNum));
    }

    /**
     * 更新分页显示文本
     * @param currentPage 当前页
     * @param totalPages 总页数
     */
    public void updatePageText(int currentPage, int totalPages) {
        // The string resource is used as a format with two integer arguments, current page first
        // and then total, so updatePageText(2, 5) formats it with 2 and 5.
        String text = String.format(
                AppUtils.getStringValue(2131886153),
                currentPage,
                totalPages
        );
        // Setting the ObservableField notifies any bound view of the new text.
        pageText.set(text);
    }

}
