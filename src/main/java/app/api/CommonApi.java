/*
 * Declares Retrofit endpoints for app-wide account calls and shared lookups: start-up user data,
 * profile updates, image upload, article, shop and area lists, SMS code checks and account
 * closing. Each method returns a cold RxJava Observable wrapping the server's HttpResult envelope,
 * so no request is sent until a caller subscribes. Paths without a leading slash resolve against
 * the path of the Retrofit base URL.
 */
package app.api;

import com.pelvelix.butler.base.bean.UserData;
import com.pelvelix.butler.common.bean.AddressItemBean;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.CloseAccountParam;
import com.pelvelix.butler.service.bean.service.CloseAccountResData;
import com.pelvelix.butler.service.bean.service.CommonArticleItem;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationData;
import com.pelvelix.butler.service.bean.service.SmsCodeVerificationParam;
import com.pelvelix.butler.service.bean.service.UpdateUserInfoParam;
import com.pelvelix.butler.service.bean.service.UpdateUserInfoResData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {

    @POST("user/initApp")
    Observable<HttpResult<UserData>> initApp();

    @POST("user/setUserInfo")
    Observable<HttpResult<UpdateUserInfoResData>> setUserInfo(@Body UpdateUserInfoParam param);

    /**
     * The multipart body is sent as the whole request body, and the response payload is a single
     * string.
     */
    @POST("oss/uploadImgGetUrl")
    Observable<HttpResult<String>> uploadImage(@Body MultipartBody body);

    /**
     * Both values go into the query string; Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("app/common/label/bqArticle/list")
    Observable<HttpResult<List<CommonArticleItem>>> getCommonArticles(@Query("categoryId") String categoryId, @Query("machineId") String machineId);

    /**
     * The user's shops as id/name choices for the shop pickers.
     */
    @POST("shop/selectList")
    Observable<HttpResult<ArrayList<SelectListItem>>> getShopSelectList();

    /**
     * Takes no parameters and returns a flat list of address items.
     */
    @GET("areas")
    Observable<HttpResult<List<AddressItemBean>>> getAreas();

    @POST("app/user/verifyCode")
    Observable<HttpResult<SmsCodeVerificationData>> verifyCode(@Body SmsCodeVerificationParam param);

    @POST("app/user/verifyUnsub")
    Observable<HttpResult<CloseAccountResData>> verifyUnsub(@Body CloseAccountParam param);
}
