/*
 * Supplies canned results to MockManager keyed by a string: a one-item contact list and a login
 * result with a fixed token. Any other key returns null from each method.
 */
package app.mock;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.service.bean.MainContactItemBean;

import java.util.ArrayList;

import app.net.MockManager;

import okhttp3.Request;

public class MockInterceptor implements MockManager.MockResponder {
    @Override
    public Object mockResponse(String s, Request request) {
        switch (s) {

        }

        return null;
    }

    @Override
    public ArrayList mockList(String s, Request request, String s1) {
        switch (s) {
            // The list holds a single department entry; every other key falls through to null.
            case "testxxxxList_MainContact":
                ArrayList result = new ArrayList<MainContactItemBean>();
                result.add(new MainContactItemBean("", 0, "部门1", null, null));
                return result;
        }
        return null;
    }

    @Override
    public Object mockLogin(String s, Request request) {
        switch (s) {
            // Both login keys share this branch and return equal LoginData objects, each carrying
            // the same token.
            case "testxxxxPost_password_login":
            case "testxxxxPost_phone_login":
                LoginData loginData = new LoginData();
                loginData.setToken("aaaaaaaa");
                return loginData;
        }
        return null;
    }
}
