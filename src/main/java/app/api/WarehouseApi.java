/*
 * Retrofit endpoints for warehouses, addressed under the server's store path: paged list, detail,
 * save and delete. Every call uses POST, including the detail lookup.
 */
package app.api;

import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.base.PageParam;
import com.pelvelix.butler.service.bean.warehouse.AddWarehouseParam;
import com.pelvelix.butler.service.bean.warehouse.WarehouseDetailData;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WarehouseApi {

    @POST("store/listPage")
    Observable<HttpResult<ResultListBean<WarehouseListItem>>> listWarehouses(@Body PageParam param);

    @POST("store/getDetail/{id}")
    Observable<HttpResult<WarehouseDetailData>> getWarehouseDetail(@Path("id") String id);

    /**
     * Returns HttpResult<Void>, so callers can only check the envelope's status; there is no
     * payload to read.
     */
    @POST("store/saveData")
    Observable<HttpResult<Void>> saveWarehouse(@Body AddWarehouseParam param);

    /**
     * Takes the id as a URL-encoded path segment; like save, it returns no payload.
     */
    @POST("store/delete/{id}")
    Observable<HttpResult<Void>> deleteWarehouse(@Path("id") String id);
}
