/*
 * A single Retrofit GET for the goods list; the leading slash makes the path resolve from the host
 * root, so it ignores any path on the base URL.
 */
package app.api;

import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.GoodsListItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;

public interface GoodsApi {

    @GET("/testxxxxList_GoodsList")
    Observable<HttpResult<ArrayList<GoodsListItemBean>>> getGoodsList();
}
