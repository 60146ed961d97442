package app.net;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * Mock hooks of the shop app's requests whose path is a mock key ("testxxxx..."): network.MockInterceptor
 * asks the responder set in network.Callbacks.loadingListener for the data of such a request.
 */
public class MockManager {

    private MockManager() {
    }

    public interface MockResponder {

        /** Data of a plain request, or null to send it to the server. */
        Object mockResponse(String key, Request request);

        /** Data of a "testxxxxList_" request; query is the request's query string (may be null). */
        ArrayList mockList(String key, Request request, String query);

        /** Data of a login request ("..._login"). */
        Object mockLogin(String key, Request request);
    }
}
