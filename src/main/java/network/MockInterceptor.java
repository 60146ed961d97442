/*
 * As an OkHttp interceptor, it reads the responder anew on each request and chooses one of its
 * three methods by the form of the key. On a non-null result it builds a 200 JSON response locally
 * without calling chain.proceed, so the request never reaches the network.
 */
package network;

import com.google.gson.Gson;
import com.pelvelix.butler.http.entity.HttpResult;

import java.io.IOException;
import java.util.List;

import app.net.MockManager;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers requests whose last path segment is a mock key ("testxxxx...") with the data of
 * Callbacks.loadingListener, wrapped in a successful HttpResult; everything else, and mock keys the
 * responder returns null for, goes on to the server.
 */
public class MockInterceptor implements Interceptor {

    static final String MOCK_PREFIX = "testxxxx";

    private final Gson gson = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        MockManager.MockResponder responder = Callbacks.loadingListener;
        List<String> segments = request.url().pathSegments();
        // A URL with no path segments gets an empty key, which fails the prefix test and goes to
        // the server.
        String key = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (responder == null || !key.startsWith(MOCK_PREFIX)) {
            return chain.proceed(request);
        }
        Object data;
        // Order matters here: testxxxxList_login ends with _login, so it goes to mockLogin rather
        // than mockList.
        if (key.endsWith("_login")) {
            data = responder.mockLogin(key, request);
        } else if (key.startsWith(MOCK_PREFIX + "List_")) {
            data = responder.mockList(key, request, request.url().query());
        } else {
            data = responder.mockResponse(key, request);
        }
        if (data == null) {
            return chain.proceed(request);
        }
        // The data is wrapped in an HttpResult marked as a success with an empty message, and Gson
        // writes it as the body.
        HttpResult<Object> result = new HttpResult<>();
        result.setCode(200);
        result.setFlag(true);
        result.setSuccess(true);
        result.setData(data);
        result.setMessage("");
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(gson.toJson(result), MediaType.get("application/json; charset=utf-8")))
                .build();
    }
}
