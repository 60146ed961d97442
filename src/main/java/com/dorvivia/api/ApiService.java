/*
 * Declares each label-server endpoint as a method that returns an rx Observable, and Retrofit
 * turns the annotations into requests. Inputs travel as query parameters, path ids, JSON bodies
 * built from maps or bean objects, multipart parts, and, for the older calls, an Authorization
 * header. ApiHelper subscribes to these Observables and reads the ResultData code to choose
 * success or error. The image-fix method alone returns the raw ResponseBody.
 */
package com.dorvivia.api;

import com.dorvivia.api.bean.A4PaperLabel;
import com.dorvivia.api.bean.AppVersionData;
import com.dorvivia.api.bean.BannerData;
import com.dorvivia.api.bean.Category;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.CloudFolder;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.FirmWare;
import com.dorvivia.api.bean.LoginResult;
import com.dorvivia.api.bean.Material;
import com.dorvivia.api.bean.MaterialLabel;
import com.dorvivia.api.bean.ProfileInfo;
import com.dorvivia.api.bean.Sticker;
import com.dorvivia.api.bean.Stickerlabel;
import com.dorvivia.api.bean.Template;
import com.dorvivia.api.bean.TemplateCategory;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.api.bean.Version;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.api.bean.common.PageList;
import com.dorvivia.api.bean.common.ResultData;
import com.dorvivia.api.bean.common.UploadFileResData;
import com.dorvivia.api.bean.user.LoginResData;
import com.dorvivia.api.bean.user.PhoneCodeParam;
import com.dorvivia.api.bean.user.UserInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit interface of the label server, built by {@link Api} and called by {@link ApiHelper}
 * and {@link ApiHelperOld}. Every reply but the image fix is a {@link ResultData} envelope.
 */
public interface ApiService {

    /**
     * The page number travels as "current"; the element type here is ArticleItem.
     */
    @GET("app/common/label/bqArticle/list")
    Observable<ResultData<List<ArticleItem>>> getArticleList(@Query("categoryId") String categoryId, @Query("machineId") String machineId, @Query("current") int page);

    /**
     * PhoneCodeParam is serialized as the JSON body.
     */
    @POST("app/user/sendCode")
    Observable<ResultData<Object>> sendCode(@Body PhoneCodeParam param);

    /**
     * The returned LoginResData is handed to the caller unchanged; nothing in this interface
     * stores a token from it.
     */
    @POST("app/user/login")
    Observable<ResultData<LoginResData>> phoneLogin(@Body Map<String, Object> body);

    @POST("app/user/phone")
    Observable<ResultData<Object>> updatePhone(@Body Map<String, Object> body);

    @POST("app/user/verifyUnsub")
    Observable<ResultData<Object>> closeAccount(@Body Map<String, Object> body);

    @GET("app/user/info")
    Observable<ResultData<UserInfo>> getUserInfo();

    @POST("app/user/edit")
    Observable<ResultData<Object>> editUserInfo(@Body Map<String, Object> body);

    @POST("app/user/logout")
    Observable<ResultData<Object>> logout();

    @Multipart
    @POST("app/common/upload")
    Observable<ResultData<UploadFileResData>> upload(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    @GET("app/common/version")
    Observable<ResultData<AppVersionData>> getAppVersion();

    @GET("app/common/label/machine/list")
    Observable<ResultData<List<DeviceMachine>>> getPrinterMachine();

    @GET("app/common/label/firmware")
    Observable<ResultData<FirmWare>> getFirmware(@Query("code") String code, @Query("printerId") String printerId);

    /**
     * The type query selects label or receipt templates, as ApiHelper passes it.
     */
    @GET("app/common/label/template/category")
    Observable<ResultData<List<TemplateCategory>>> getTemplateCategoryList(@Query("type") String type);

    @GET("app/common/label/template/list")
    Observable<ResultData<PageList<CloudData>>> getTemplateList(@Query("categoryId") String categoryId, @Query("type") String type, @Query("keyword") String keyword);

    @GET("app/label/document/list")
    Observable<ResultData<PageList<CloudData>>> getCloudDocument(@Query("type") String type, @Query("keyword") String keyword, @Query("folderId") String folderId);

    /**
     * The id replaces {id} in the path; the edit and delete calls below use the same path with PUT
     * and DELETE.
     */
    @GET("app/label/document/{id}")
    Observable<ResultData<CloudData>> getCloudDocumentDetail(@Path("id") String id);

    @POST("app/label/document")
    Observable<ResultData<CloudData>> putCloudDocument(@Body Map<String, Object> body);

    @PUT("app/label/document/{id}")
    Observable<ResultData<Object>> editCloudDocument(@Path("id") String id, @Body Map<String, Object> body);

    @DELETE("app/label/document/{id}")
    Observable<ResultData<Object>> deleteCloudDocument(@Path("id") String id);

    @GET("app/label/folder/list")
    Observable<ResultData<List<CloudFolder>>> getCloudFolder(@Query("type") String type);

    /**
     * The folder type and name come in the map body built by ApiHelper.body.
     */
    @POST("app/label/folder")
    Observable<ResultData<Object>> putCloudFolder(@Body Map<String, Object> body);

    @PUT("app/label/folder/{id}")
    Observable<ResultData<Object>> editCloudFolder(@Path("id") String id, @Body Map<String, Object> body);

    @DELETE("app/label/folder/{id}")
    Observable<ResultData<Object>> deleteCloudFolder(@Path("id") String id);

    /**
     * The new order comes as one comma-separated "ids" field in the body.
     */
    @POST("app/label/folder/sort")
    Observable<ResultData<Object>> sortCloudFolder(@Body Map<String, Object> body);

    @GET("app/common/label/sticker/group")
    Observable<ResultData<List<Sticker>>> getStickerGroup();

    @GET("app/common/label/sticker/list")
    Observable<ResultData<PageList<Stickerlabel>>> getStickerLabels(@Query("groupId") String groupId);

    /**
     * The page travels as "current", as in the article list.
     */
    @GET("app/common/label/font/list")
    Observable<ResultData<List<TextFont>>> getTextFont(@Query("categoryId") String categoryId, @Query("current") int page);

    // Older calls (ApiHelperOld). Calls that need the older login carry ApiOld.TOKEN themselves.

    @POST("app/user/tourist")
    Observable<ResultData<LoginResult>> touristLogin();

    /**
     * Sends no Authorization header, since it is a login call.
     */
    @POST("app/user/emailLogin")
    Observable<ResultData<LoginResult>> emailLogin(@Body Map<String, Object> body);

    /**
     * A null token means Retrofit sends no Authorization header; the same holds for the three
     * header calls below.
     */
    @POST("app/user/email/code")
    Observable<ResultData<Object>> getEmailCode(@Header("Authorization") String token, @Body Map<String, Object> body);

    @POST("app/user/email/change")
    Observable<ResultData<Object>> changeEmail(@Header("Authorization") String token, @Body Map<String, Object> body);

    @POST("app/user/email/confirm")
    Observable<ResultData<Object>> confirmEmail(@Header("Authorization") String token, @Body Map<String, Object> body);

    @GET("app/user/profile")
    Observable<ResultData<ProfileInfo>> getProfileInfo(@Header("Authorization") String token);

    /**
     * The same path and parameters as getArticleList, with the reply read as a list of Category
     * instead.
     */
    @GET("app/common/label/bqArticle/list")
    Observable<ResultData<List<Category>>> getArticleCategories(@Query("categoryId") String categoryId, @Query("machineId") String machineId, @Query("current") int page);

    @GET("app/common/banner")
    Observable<ResultData<List<BannerData>>> getBannerList();

    /**
     * type and page are ints here, unlike the String query values of the newer calls.
     */
    @GET("app/common/label/list")
    Observable<ResultData<List<Template>>> getLabelList(@Query("type") int type, @Query("current") int page);

    @GET("app/common/a4/label")
    Observable<ResultData<List<A4PaperLabel>>> getA4PaperLabel();

    @GET("app/common/material/category")
    Observable<ResultData<List<MaterialLabel>>> getMaterial();

    @GET("app/common/material/list")
    Observable<ResultData<List<Material>>> getMaterialList(@Query("labelId") int labelId, @Query("current") int page);

    /**
     * The installed version name is sent as a query parameter and the reply is read as a Version.
     */
    @GET("app/common/version/check")
    Observable<ResultData<Version>> getVersion(@Query("versionName") String versionName);

    /**
     * The reply is raw image bytes and not a ResultData envelope, so ApiHelper.execute cannot
     * handle it.
     */
    @Multipart
    @POST("app/image/fix")
    Observable<ResponseBody> fixImage(@Part MultipartBody.Part image);
}
