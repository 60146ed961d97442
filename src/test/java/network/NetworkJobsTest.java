/*
 * Checks the shop app's Retrofit client and its result unwrapping without a live server. The first
 * test sends a request to a closed local port and expects the mock responder to answer the key
 * carried in the URL. The second feeds two hand-built HttpResult values into a ResultObserver and
 * records which callback each one reaches.
 */
package network;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.http.entity.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shop-app networking: the Retrofit client answers mock keys from the app's responder; ResultObserver unwraps. */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    @Test
    public void mockLoginKeyIsAnsweredWithoutTheServer() throws Exception {
        // GlobalApp set Callbacks.loadingListener to the app's mock responder; the port is closed.
        String base = "http://127.0.0.1:9/";
        // The mock key is the last path segment of the URL, and the JSON body is empty.
        Request request = new Request.Builder().url(base + "testxxxxPost_password_login")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        // callFactory() gives the OkHttp client that Retrofit was built with, and execute() runs
        // the call on this thread.
        try (Response response = RetrofitFactory.createRetrofit(base).callFactory().newCall(request).execute()) {
            HttpResult<LoginData> result = new Gson().fromJson(response.body().string(),
                    new TypeToken<HttpResult<LoginData>>() {}.getType());
            // The canned login answer is a success carrying the token "aaaaaaaa".
            assertEquals(true, result.isSuccess());
            assertEquals("aaaaaaaa", result.getData().getToken());
        }
    }

    @Test
    public void resultObserverUnwrapsDataAndReportsExpiredToken() {
        List<String> seen = new ArrayList<>();
        ResultObserver<String> observer = new ResultObserver<String>() {
            @Override
            public void onSuccess(String data) {
                seen.add("data:" + data);
            }
        };
        // This is a static field, so the listener stays in place after the test ends.
        Callbacks.tokenErrorListener = () -> seen.add("token-error");

        HttpResult<String> ok = new HttpResult<>();
        // A flag of true marks success, and the payload given through setResult must reach
        // onSuccess as the data.
        ok.setFlag(true);
        ok.setResult("from-result");
        observer.onNext(ok);

        HttpResult<String> expired = new HttpResult<>();
        // Code 401 must call the token error listener instead of onSuccess.
        expired.setCode(401);
        expired.setMessage("expired");
        observer.onNext(expired);

        // The order shows that each result was handled when onNext received it.
        assertEquals("[data:from-result, token-error]", seen.toString());
    }
}
