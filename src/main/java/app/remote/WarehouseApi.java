/*
 * Offers delete, detail and add calls for warehouses. Each one forwards to a new
 * app.api.WarehouseApi proxy and returns its Observable. Delete and add return HttpResult<Void>,
 * so callers get no payload data back.
 */
package app.remote;

import app.ui2.ApiService;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.warehouse.AddWarehouseParam;
import com.pelvelix.butler.service.bean.warehouse.WarehouseDetailData;

import io.reactivex.Observable;

import network.RetrofitFactory;

public class WarehouseApi extends ApiService {
    /**
     * 删除仓库
     *
     * @param warehouseId 仓库ID
     */
    public Observable<HttpResult<Void>> deleteWarehouse(String warehouseId) {
        return RetrofitFactory.getRetrofit()
                .create(app.api.WarehouseApi.class)
                .deleteWarehouse(warehouseId);
    }

    /**
     * 获取仓库详情
     */
    public Observable<HttpResult<WarehouseDetailData>> getWarehouse(String warehouseId) {
        // This method is named getWarehouse here but calls getWarehouseDetail on the interface.
        return RetrofitFactory.getRetrofit()
                .create(app.api.WarehouseApi.class)
                .getWarehouseDetail(warehouseId);
    }

    /**
     * 添加仓库
     *
     * @param param 参数
     */
    public Observable<HttpResult<Void>> addWarehouse(AddWarehouseParam param) {
        // addWarehouse maps to the interface method saveWarehouse.
        return RetrofitFactory.getRetrofit()
                .create(app.api.WarehouseApi.class)
                .saveWarehouse(param);
    }
}
