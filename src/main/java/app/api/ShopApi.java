/*
 * Retrofit endpoints for shop management: paged listing, detail lookup, add, update and delete.
 * Detail and delete put the shop id into the URL path, which Retrofit URL-encodes, while add and
 * update send beans as the JSON body.
 */
package app.api;

import com.pelvelix.butler.common.bean.ResultListBean;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.base.PageParam;
import com.pelvelix.butler.service.bean.shop.AddShopParam;
import com.pelvelix.butler.service.bean.shop.AddShopResData;
import com.pelvelix.butler.service.bean.shop.DeleteShopResData;
import com.pelvelix.butler.service.bean.shop.ShopDetailResData;
import com.pelvelix.butler.service.bean.shop.ShopListItemBean;
import com.pelvelix.butler.service.bean.shop.UpdateShopParam;
import com.pelvelix.butler.service.bean.shop.UpdateShopResData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 店铺API
 */
public interface ShopApi {

    @POST("shop/listPage")
    Observable<HttpResult<ResultListBean<ShopListItemBean>>> listShops(@Body PageParam param);

    /**
     * Detail is fetched with GET, while delete below uses POST, though both take only the id in
     * the path.
     */
    @GET("shop/getDetail/{id}")
    Observable<HttpResult<ShopDetailResData>> getShopDetail(@Path("id") String shopId);

    @POST("shop/addData")
    Observable<HttpResult<AddShopResData>> addShop(@Body AddShopParam param);

    @POST("shop/updateData")
    Observable<HttpResult<UpdateShopResData>> updateShop(@Body UpdateShopParam param);

    @POST("shop/delete/{shopId}")
    Observable<HttpResult<DeleteShopResData>> deleteShop(@Path("shopId") String shopId);
}
