/*
 * Turns app requests into label-server calls and hands each outcome back to a callback on the main
 * thread. Each public method builds its request through service(context) and, for JSON bodies,
 * body(...), then passes the Observable to execute. execute subscribes on the io scheduler;
 * deliver and deliverError then sort replies from failures and post the callback through
 * mainHandler. uploadFileToQiniu is the one call that blocks and returns a value itself.
 * ApiHelperOld reuses the package-private execute, service and body helpers, so both clients
 * report in the same way.
 */
package com.dorvivia.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorvivia.api.bean.AppVersionData;
import com.dorvivia.api.bean.CloudData;
import com.dorvivia.api.bean.CloudFolder;
import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.FirmWare;
import com.dorvivia.api.bean.SceneData;
import com.dorvivia.api.bean.Sticker;
import com.dorvivia.api.bean.Stickerlabel;
import com.dorvivia.api.bean.TemplateCategory;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.api.bean.common.PageList;
import com.dorvivia.api.bean.common.ResultData;
import com.dorvivia.api.bean.common.UploadFileResData;
import com.dorvivia.api.bean.user.LoginResData;
import com.dorvivia.api.bean.user.PhoneCodeParam;
import com.dorvivia.api.bean.user.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Client of the label server. Each call runs on a worker thread and reports to its
 * {@link OnResultCallback} on the main thread: onResult when the reply's code is 0, onError with
 * the reply's code and msg otherwise, or with -1 and the exception's message when no reply came.
 * A 401 (HTTP status or reply code) also tells RetrofitHelper's token-error listener.
 */
public class ApiHelper {

    /** Reply code of a successful call. */
    public static final int CODE_OK = 0;
    /** Reply code (and HTTP status) of a refused token. */
    public static final int CODE_TOKEN_ERROR = 401;

    /**
     * Set once under the class lock in getInstance; ApiHelperOld reaches execute through this same
     * instance.
     */
    private static volatile ApiHelper instance;

    /**
     * Bound to the main looper. Every callback is posted through it, because the Rx callbacks run
     * on an io thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                if (instance == null) {
                    instance = new ApiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Hands Api the application context rather than the caller's, so an Activity passed in is not
     * what the service holds.
     */
    static ApiService service(Context context) {
        return Api.getApiService(context.getApplicationContext());
    }

    /**
     * Runs the call on a worker thread and delivers its outcome on the main thread.
     */
    <T> void execute(Observable<ResultData<T>> call, OnResultCallback<T> callback) {
        // There is no observeOn, so deliver and deliverError run on the io thread, and they post
        // to the main thread themselves.
        call.subscribeOn(Schedulers.io()).subscribe(
                result -> deliver(result, callback),
                error -> deliverError(error, callback));
    }

    /**
     * A null reply ends here as onError(-1, "empty reply") and does not reach the code checks
     * below.
     */
    private <T> void deliver(ResultData<T> result, OnResultCallback<T> callback) {
        if (result == null) {
            mainHandler.post(() -> callback.onError(-1, "empty reply"));
            return;
        }
        // The token listener is told on the io thread before the post. The callback still gets
        // onError. For example, code 401 with msg "expired" notifies and then calls onError(401,
        // "expired").
        if (result.getCode() == CODE_TOKEN_ERROR) {
            RetrofitHelper.notifyTokenError();
        }
        mainHandler.post(() -> {
            // Only code 0 counts as success. onResult receives the data even when the server sent
            // none, so it may be null.
            if (result.getCode() == CODE_OK) {
                callback.onResult(result.getCode(), result.getData());
            } else {
                callback.onError(result.getCode(), result.getMsg());
            }
        });
    }

    /**
     * Failures with no usable reply keep code -1. For an HttpException the HTTP status takes its
     * place, so a 500 reaches onError(500, message) and a 401 also notifies the token listener.
     */
    private <T> void deliverError(Throwable error, OnResultCallback<T> callback) {
        int code = -1;
        if (error instanceof HttpException) {
            code = ((HttpException) error).code();
            if (code == CODE_TOKEN_ERROR) {
                RetrofitHelper.notifyTokenError();
            }
        }
        final int errorCode = code;
        // String.valueOf turns a null exception message into "null" rather than passing null.
        mainHandler.post(() -> callback.onError(errorCode, String.valueOf(error.getMessage())));
    }

    /**
     * Reads the arguments as key, value pairs. A trailing key without a value is dropped, so
     * body("a", 1, "b") gives {a=1}. A repeated key keeps its last value, a null value is kept,
     * and a key that is not a String throws ClassCastException.
     */
    static Map<String, Object> body(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * The multipart file field carries the file's own name and the type application/octet-stream.
     */
    static MultipartBody.Part filePart(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
    }

    public void getArticleList(Context context, String categoryId, String machineId, int page, OnResultCallback<List<ArticleItem>> callback) {
        // The page number goes out as the query parameter "current".
        execute(service(context).getArticleList(categoryId, machineId, page), callback);
    }

    /**
     * Asks the server to text a code to the phone; smsmode "0" login, "5" change phone, "6" close
     * account.
     */
    public void getPhoneCode(Context context, String phone, String smsmode, OnResultCallback<Object> callback) {
        // Sends a PhoneCodeParam object as the body, unlike the map bodies of the calls below.
        execute(service(context).sendCode(new PhoneCodeParam(phone, smsmode)), callback);
    }

    public void phoneLogin(Context context, String phone, String code, OnResultCallback<LoginResData> callback) {
        // The JSON body has the keys "phone" and "code"; updatePhone and closeAccount send the
        // same two keys.
        execute(service(context).phoneLogin(body("phone", phone, "code", code)), callback);
    }

    public void updatePhone(Context context, String phone, String code, OnResultCallback<Object> callback) {
        execute(service(context).updatePhone(body("phone", phone, "code", code)), callback);
    }

    public void closeAccount(Context context, String phone, String code, OnResultCallback<Object> callback) {
        execute(service(context).closeAccount(body("phone", phone, "code", code)), callback);
    }

    public void getUserInfo(Context context, OnResultCallback<UserInfo> callback) {
        execute(service(context).getUserInfo(), callback);
    }

    public void editUserInfo(Context context, String avatar, String nickname, OnResultCallback<Object> callback) {
        execute(service(context).editUserInfo(body("avatar", avatar, "nickname", nickname)), callback);
    }

    public void logout(Context context, OnResultCallback<Object> callback) {
        execute(service(context).logout(), callback);
    }

    public void uploadFileToOss(Context context, String type, File file, OnResultCallback<UploadFileResData> callback) {
        // The upload type travels as a text/plain part beside the file part named "file".
        execute(service(context).upload(RequestBody.create(type, MediaType.parse("text/plain")), filePart("file", file)), callback);
    }

    /**
     * Uploads the file on the calling thread (never the main thread) and returns its URL, or ""
     * when the upload failed.
     */
    public String uploadFileToQiniu(Context context, String type, File file) {
        try {
            // toBlocking().first() holds the calling thread until the one reply or an error
            // arrives, so no callback or main-thread post is involved.
            ResultData<UploadFileResData> result = service(context)
                    .upload(RequestBody.create(type, MediaType.parse("text/plain")), filePart("file", file))
                    .toBlocking().first();
            // Success needs code 0, data and a non-null URL. Any other reply falls through to "".
            if (result != null && result.getCode() == CODE_OK && result.getData() != null
                    && result.getData().getUrl() != null) {
                return result.getData().getUrl();
            }
            // A 401 reply code notifies the token listener even though the caller receives only
            // "".
            if (result != null && result.getCode() == CODE_TOKEN_ERROR) {
                RetrofitHelper.notifyTokenError();
            }
        } catch (RuntimeException e) {
            // The 401 may arrive as the thrown HttpException itself or as the cause of a wrapping
            // RuntimeException, so both are checked. Other runtime failures are swallowed and give
            // "".
            if (e.getCause() instanceof HttpException && ((HttpException) e.getCause()).code() == CODE_TOKEN_ERROR
                    || e instanceof HttpException && ((HttpException) e).code() == CODE_TOKEN_ERROR) {
                RetrofitHelper.notifyTokenError();
            }
        }
        // Failure gives "" and never null, so callers test for an empty string.
        return "";
    }

    public void getAppVersion(Context context, OnResultCallback<AppVersionData> callback) {
        execute(service(context).getAppVersion(), callback);
    }

    public void getPrinterMachine(Context context, OnResultCallback<List<DeviceMachine>> callback) {
        execute(service(context).getPrinterMachine(), callback);
    }

    public void getFirmware(Context context, String code, String printerId, OnResultCallback<FirmWare> callback) {
        // Both arguments are sent as query parameters "code" and "printerId".
        execute(service(context).getFirmware(code, printerId), callback);
    }

    /**
     * type "0" label templates, "1" receipt templates.
     */
    public void getTemplateCategoryList(Context context, String type, OnResultCallback<List<TemplateCategory>> callback) {
        execute(service(context).getTemplateCategoryList(type), callback);
    }

    public void getTemplateList(Context context, String categoryId, String type, String keyword, OnResultCallback<PageList<CloudData>> callback) {
        // categoryId, type and keyword go out as query parameters, and the reply is a PageList of
        // CloudData.
        execute(service(context).getTemplateList(categoryId, type, keyword), callback);
    }

    /**
     * The user's saved documents of one type ("0" label, "1" receipt), optionally only those whose
     * name holds the keyword, or only those of one folder.
     */
    public void getCloudDocument(Context context, String type, String keyword, String folderId, OnResultCallback<PageList<CloudData>> callback) {
        execute(service(context).getCloudDocument(type, keyword, folderId), callback);
    }

    public void getCloudDocumentDetail(Context context, String id, OnResultCallback<CloudData> callback) {
        execute(service(context).getCloudDocumentDetail(id), callback);
    }

    public void putCloudDocument(Context context, SceneData scene, String machineId, String name, String folderId, OnResultCallback<CloudData> callback) {
        // The SceneData object is placed into the JSON body with the machine id, the name and the
        // folder id.
        execute(service(context).putCloudDocument(body("scene", scene, "machineId", machineId, "name", name, "folderId", folderId)), callback);
    }

    public void editCloudDocument(Context context, String id, SceneData scene, String name, String folderId, OnResultCallback<Object> callback) {
        // The id goes into the URL path, and the body carries no machineId, unlike
        // putCloudDocument.
        execute(service(context).editCloudDocument(id, body("scene", scene, "name", name, "folderId", folderId)), callback);
    }

    public void deleteCloudDocument(Context context, String id, OnResultCallback<Object> callback) {
        execute(service(context).deleteCloudDocument(id), callback);
    }

    public void getCloudFolder(Context context, String type, OnResultCallback<List<CloudFolder>> callback) {
        execute(service(context).getCloudFolder(type), callback);
    }

    public void putCloudFolder(Context context, String type, String name, OnResultCallback<Object> callback) {
        // Creates a folder of the given type; the reply carries no data for the caller.
        execute(service(context).putCloudFolder(body("type", type, "name", name)), callback);
    }

    public void editCloudFolder(Context context, String id, String name, OnResultCallback<Object> callback) {
        execute(service(context).editCloudFolder(id, body("name", name)), callback);
    }

    public void deleteCloudFolder(Context context, String id, OnResultCallback<Object> callback) {
        execute(service(context).deleteCloudFolder(id), callback);
    }

    /**
     * ids: the folder ids in their new order, comma separated.
     */
    public void sortCloudFolder(Context context, String ids, OnResultCallback<Object> callback) {
        // The comma-separated id string is sent as one "ids" field and not as a list.
        execute(service(context).sortCloudFolder(body("ids", ids)), callback);
    }

    public void getStickerGroup(Context context, OnResultCallback<List<Sticker>> callback) {
        execute(service(context).getStickerGroup(), callback);
    }

    public void getStickerLabels(Context context, String groupId, OnResultCallback<PageList<Stickerlabel>> callback) {
        execute(service(context).getStickerLabels(groupId), callback);
    }

    public void getTextFont(Context context, String categoryId, int page, OnResultCallback<List<TextFont>> callback) {
        // The page is sent as "current", as in getArticleList.
        execute(service(context).getTextFont(categoryId, page), callback);
    }
}
