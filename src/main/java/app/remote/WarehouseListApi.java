/*
 * Lists the warehouses of one shop, one page at a time, through
 * app.api.WarehouseApi.listWarehouses.
 */
package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.base.PageParam;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import network.RetrofitFactory;

/**
 * 仓库列表api
 */
public class WarehouseListApi extends ApiService {

    /**
     * 获取仓库列表
     */
    public Observable<HttpResult<ResultListBean<WarehouseListItem>>> listWarehouses(String shopId, int page) {
        PageParam param = new PageParam(page);
        // The shop filter goes in the PageParam's data map under the key "shopId". A null shopId
        // is still put, because HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        param.setData(map);
        return RetrofitFactory
                .getRetrofit()
                .create(app.api.WarehouseApi.class)
                .listWarehouses(param);
    }
}
