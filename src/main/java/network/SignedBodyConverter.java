/*
 * Adds common form fields to a multipart request and signs them. The same fields, plus the token
 * when logged in, are collected into a map, sorted by key, concatenated by value, trimmed,
 * suffixed with a fixed salt and passed to SignUtils.sign. The result is added as md5_sign.
 * Subclasses supply the conversion itself.
 */
package network;

import android.text.TextUtils;

import app.common.DeviceIdUtils;
import app.common.DeviceInfo;
import app.common.SignUtils;
import app.session.LoginSession;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Converter;

public abstract class SignedBodyConverter<T> implements Converter<T, RequestBody> {
    public static String urlEncode(String str) {
        // Null or empty input returns "" without encoding; URLEncoder turns spaces into '+', so "a
        // b" becomes "a+b".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String result = "";
        try {
            result = URLEncoder.encode(new String(str.getBytes(), "UTF-8"), "UTF-8");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Encoding failures also return the empty string.
            return "";
        }
    }

    public static MultipartBody.Builder addSignedParts(MultipartBody.Builder multipartBodyBuilder) {
        try {
            // 1. 公共参数
            multipartBodyBuilder.addFormDataPart("promote_id", "0");
            // The device id is read through RxLoading's application context, which initAppContext
            // must already have set.
            multipartBodyBuilder.addFormDataPart("equipment_num", DeviceIdUtils.getDeviceUniqueId(RxLoading.getAppContext()));
            multipartBodyBuilder.addFormDataPart("device_name", DeviceInfo.getDeviceModel());
            multipartBodyBuilder.addFormDataPart("sdk_version", "1");
            multipartBodyBuilder.addFormDataPart("model", "1");

            // 2. 构建参与签名的参数
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("promote_id", "0");
            jsonObject.put("equipment_num", DeviceIdUtils.getDeviceUniqueId(RxLoading.getAppContext()));
            jsonObject.put("device_name", DeviceInfo.getDeviceModel());
            jsonObject.put("sdk_version", "1");
            jsonObject.put("model", "1");
            // The token joins both the form parts and the signed values only for a logged-in
            // session, so the sent fields and the signature cover the same set.
            if(LoginSession.isLoggedIn()) {
                jsonObject.put("token", LoginSession.getToken());
                multipartBodyBuilder.addFormDataPart("token", LoginSession.getToken());
            }
            Map<String,String> paramMap = new HashMap<>();
            Iterator<String> itr = jsonObject.keys();
            String key = null;
            while (itr.hasNext()) {
                key = itr.next();
                // JSON null values are left out of the signed map.
                if (!jsonObject.isNull(key)) {
                    paramMap.put(key, jsonObject.getString(key));
                }
            }
            if(paramMap.containsKey("content"))
                jsonObject.put("content", urlEncode(paramMap.get("content")));

            // 3. 计算签名
            String sign = signParams(paramMap);

            // 最后，增加计算出的签名值
            multipartBodyBuilder.addFormDataPart("md5_sign", sign);

            String debugParams = jsonObject.toString();
        } catch (Exception e) {
        }
        // The builder is returned even if a step throws, holding whatever parts were added before
        // the exception.
        return multipartBodyBuilder;
    }
    /**
     * Only values are concatenated, in key order: with device_name=X, equipment_num=E, model=1,
     * promote_id=0 and sdk_version=1 the joined string is "XE101", and "XE101SIGN_SALT" is signed;
     * the keys never enter it.
     */
    private static String signParams(Map<String, String> map) {
        //签名
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(map.entrySet());
        //排序
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });
        //遍历，拼接字符串
        String signString = "";
        for (Map.Entry<String, String> e : infoIds) {
            signString += e.getValue();
        }
        // trim runs before the salt is appended, so leading or trailing spaces of the joined
        // values drop out of the signed string.
        signString = signString.trim() + "SIGN_SALT";

        //进行md5加密
        return SignUtils.sign(signString);
    }
}
