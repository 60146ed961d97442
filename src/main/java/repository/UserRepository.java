/*
 * Wraps account calls of CommonApi and LoginApi as Observables that send their request only on
 * subscription, building the service on each call. All image uploads share one multipart builder,
 * and AddressRepository uses getAddressList to fill its area tree.
 */
package repository;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.base.bean.UserData;
import com.pelvelix.butler.common.bean.AddressItemBean;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.BindPhoneParam;
import com.pelvelix.butler.service.bean.service.CommonArticleItem;
import com.pelvelix.butler.service.bean.service.ForgotPasswordParam;
import com.pelvelix.butler.service.bean.service.ForgotPasswordResData;
import com.pelvelix.butler.service.bean.service.UnBindPhoneParam;
import com.pelvelix.butler.service.bean.service.UpdateUserInfoParam;
import com.pelvelix.butler.service.bean.service.UpdateUserInfoResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.bean.service.VerifycodeParam;

import java.io.File;
import java.util.List;

import app.api.CommonApi;
import app.api.LoginApi;
import constant.SmsBizType;
import io.reactivex.Observable;
import network.RetrofitFactory;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Account calls of the signed-in user: SMS codes, phone binding, password reset, profile, image
 * upload, articles and the area list.
 */
public class UserRepository {

    private CommonApi commonApi() {
        return RetrofitFactory.getRetrofit().create(CommonApi.class);
    }

    private LoginApi loginApi() {
        return RetrofitFactory.getRetrofit().create(LoginApi.class);
    }

    /**
     * The multipart body of an image upload: the file under the part name "file".
     */
    static MultipartBody imageBody(String path) {
        // Only the path is taken here. OkHttp reads the file's bytes when it writes the request
        // body, so the file must still exist when the upload is subscribed.
        File file = new File(path);
        // Whatever the image format, the part is typed as raw bytes. Its filename is the file's
        // own name: a path ending in avatar.jpg gives the filename avatar.jpg.
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
    }

    public Observable<HttpResult<VerifycodeData>> sendVerifyCode(String phone, SmsBizType type) {
        // type.name() sends the enum constant's own name as the business type, so renaming a
        // SmsBizType constant changes what the server receives.
        return loginApi().sendLoginCode(new VerifycodeParam(phone, type.name()));
    }

    public Observable<HttpResult<LoginData>> bindPhone(BindPhoneParam param) {
        return loginApi().bindPhone(param);
    }

    public Observable<HttpResult<LoginData>> unbindPhone(UnBindPhoneParam param) {
        return loginApi().unbindPhone(param);
    }

    public Observable<HttpResult<ForgotPasswordResData>> resetPassword(ForgotPasswordParam param) {
        return loginApi().forgetPassword(param);
    }

    /**
     * The profile comes from CommonApi.initApp, not from an endpoint of its own.
     */
    public Observable<HttpResult<UserData>> getUserInfo() {
        return commonApi().initApp();
    }

    public Observable<HttpResult<UpdateUserInfoResData>> updateUserInfo(UpdateUserInfoParam param) {
        return commonApi().setUserInfo(param);
    }

    /**
     * Uploads the image at the path; the reply's data is its URL.
     */
    public Observable<HttpResult<String>> uploadHeader(String path) {
        return commonApi().uploadImage(imageBody(path));
    }

    /**
     * uploadHeader, uploadFile and sendRequest all send the same upload request built by
     * imageBody.
     */
    public Observable<HttpResult<String>> uploadFile(String path) {
        return commonApi().uploadImage(imageBody(path));
    }

    public Observable<HttpResult<String>> sendRequest(String path) {
        return commonApi().uploadImage(imageBody(path));
    }

    /**
     * Both ids go to getCommonArticles unchanged.
     */
    public Observable<HttpResult<List<CommonArticleItem>>> getArticleList(String categoryId, String machineId) {
        return commonApi().getCommonArticles(categoryId, machineId);
    }

    /**
     * AddressRepository loads this list once and keeps it until it is cleared.
     */
    public Observable<HttpResult<List<AddressItemBean>>> getAddressList() {
        return commonApi().getAreas();
    }
}
