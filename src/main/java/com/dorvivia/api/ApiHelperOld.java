/*
 * Sends the older label-server calls through the same pipeline as ApiHelper. Most methods build
 * the request with ApiHelper.service and ApiHelper.body and hand the Observable to
 * ApiHelper.getInstance().execute, so replies and failures reach OnResultCallback in the same way.
 * Calls that need the older login add token(), which is read from ApiOld.TOKEN on each call.
 * getFixImage is the exception: its reply is raw image bytes, which it decodes on the io thread
 * and reports through BitmapCallback with its own handler.
 */
package com.dorvivia.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvivia.api.bean.A4PaperLabel;
import com.dorvivia.api.bean.BannerData;
import com.dorvivia.api.bean.Category;
import com.dorvivia.api.bean.LoginResult;
import com.dorvivia.api.bean.Material;
import com.dorvivia.api.bean.MaterialLabel;
import com.dorvivia.api.bean.ProfileInfo;
import com.dorvivia.api.bean.Template;
import com.dorvivia.api.bean.Version;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.schedulers.Schedulers;

/**
 * Client of the older label-server calls (e-mail and tourist login, banners, label and material
 * lists, A4 sheets, image fix). Results arrive on the main thread as with {@link ApiHelper}; the
 * calls that need the older login send {@link ApiOld#TOKEN}.
 */
public class ApiHelperOld {

    /**
     * Set once under the class lock in getInstance.
     */
    private static volatile ApiHelperOld instance;

    /**
     * Used only by getFixImage, whose reply does not pass through ApiHelper.execute.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiHelperOld getInstance() {
        if (instance == null) {
            synchronized (ApiHelperOld.class) {
                if (instance == null) {
                    instance = new ApiHelperOld();
                }
            }
        }
        return instance;
    }

    private static ApiService service(Context context) {
        return ApiHelper.service(context);
    }

    /**
     * Built again on every call from the current ApiOld.TOKEN, so a TOKEN of "abc" gives "Bearer
     * abc". An empty TOKEN gives null, and Retrofit then sends no Authorization header.
     */
    private static String token() {
        return TextUtils.isEmpty(ApiOld.TOKEN) ? null : "Bearer " + ApiOld.TOKEN;
    }

    /**
     * Language sent in the lang header of every later call.
     */
    public void setLanguage(String code) {
        Api.setLanguage(code);
    }

    public void touristLogin(Context context, OnResultCallback<LoginResult> callback) {
        // Sends no token, since this call is what starts a session.
        ApiHelper.getInstance().execute(service(context).touristLogin(), callback);
    }

    public void emailLogin(Context context, String email, String code, OnResultCallback<LoginResult> callback) {
        ApiHelper.getInstance().execute(service(context).emailLogin(ApiHelper.body("email", email, "code", code)), callback);
    }

    public void getEmailCode(Context context, String email, OnResultCallback<Object> callback) {
        // Uses the scene "login" when the caller gives none.
        getEmailCode(context, email, "login", callback);
    }

    public void getEmailCode(Context context, String email, String scene, OnResultCallback<Object> callback) {
        // The scene and e-mail go in the body, and the Authorization header comes from token().
        ApiHelper.getInstance().execute(service(context).getEmailCode(token(), ApiHelper.body("email", email, "scene", scene)), callback);
    }

    public void changeEmail(Context context, String email, String code, OnResultCallback<Object> callback) {
        ApiHelper.getInstance().execute(service(context).changeEmail(token(), ApiHelper.body("email", email, "code", code)), callback);
    }

    public void confirmEmail(Context context, String code, OnResultCallback<Object> callback) {
        ApiHelper.getInstance().execute(service(context).confirmEmail(token(), ApiHelper.body("code", code)), callback);
    }

    public void getProfileInfo(Context context, OnResultCallback<ProfileInfo> callback) {
        ApiHelper.getInstance().execute(service(context).getProfileInfo(token()), callback);
    }

    public void getArticleList(Context context, int categoryId, String machineId, int page, OnResultCallback<List<Category>> callback) {
        // The int category id is sent as a string to the same path as ApiHelper.getArticleList,
        // but the reply is read as a list of Category.
        ApiHelper.getInstance().execute(service(context).getArticleCategories(String.valueOf(categoryId), machineId, page), callback);
    }

    public void getBannerList(Context context, OnResultCallback<List<BannerData>> callback) {
        ApiHelper.getInstance().execute(service(context).getBannerList(), callback);
    }

    /**
     * type 1 decorative labels, 2 to-do lists, 3 sticky notes.
     */
    public void getLabelList(Context context, int type, int page, OnResultCallback<List<Template>> callback) {
        // The type and page are sent as query parameters, the page under the name "current".
        ApiHelper.getInstance().execute(service(context).getLabelList(type, page), callback);
    }

    public void getA4PaperLabel(Context context, OnResultCallback<List<A4PaperLabel>> callback) {
        ApiHelper.getInstance().execute(service(context).getA4PaperLabel(), callback);
    }

    public void getMaterial(Context context, OnResultCallback<List<MaterialLabel>> callback) {
        ApiHelper.getInstance().execute(service(context).getMaterial(), callback);
    }

    public void getMaterialList(Context context, int labelId, int page, OnResultCallback<List<Material>> callback) {
        ApiHelper.getInstance().execute(service(context).getMaterialList(labelId, page), callback);
    }

    public void getVersion(Context context, String versionName, OnResultCallback<Version> callback) {
        ApiHelper.getInstance().execute(service(context).getVersion(versionName), callback);
    }

    /**
     * Sends the JPEG to the server's image repair and hands back the repaired image.
     */
    public void getFixImage(Context context, byte[] jpeg, BitmapCallback callback) {
        // The JPEG goes out as form field "image" with the fixed file name "image.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "image.jpg",
                RequestBody.create(jpeg, MediaType.parse("image/jpeg")));
        // Subscribed on io with no observeOn, so reading and decoding the body run off the main
        // thread.
        service(context).fixImage(part).subscribeOn(Schedulers.io()).subscribe(
                body -> {
                    Bitmap bitmap;
                    try {
                        // Reads the whole body into memory. decodeByteArray returns null when the
                        // bytes are not an image, and that ends in onError like an IOException
                        // does.
                        byte[] bytes = body.bytes();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (IOException e) {
                        bitmap = null;
                    }
                    final Bitmap result = bitmap;
                    // onError carries no code or message, so the caller cannot tell a failed
                    // decode from a failed request.
                    mainHandler.post(() -> {
                        if (result == null) {
                            callback.onError();
                        } else {
                            callback.onSuccess(result);
                        }
                    });
                },
                error -> mainHandler.post(callback::onError));
    }
}
