package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.base.PageParam;
import com.pelvelix.butler.service.bean.shop.ShopListItemBean;

import io.reactivex.Observable;

import network.RetrofitFactory;

/**
 * 门店列表api
 */
public class ShopListApi extends ApiService {

    /**
     * 获取门店列表数据
     */
    public Observable<HttpResult<ResultListBean<ShopListItemBean>>> listShops(int page) {
        PageParam param = new PageParam(page);

        // The list call lives on app.api.ShopApi. Only the page number is sent, with no filter.
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.ShopApi.class)
                .listShops(param);
    }
}
