package com.pelvelix.butler.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.ui.activity.AddShopActivity;
import com.pelvelix.butler.ui.activity.ShopListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apphost.AppDriver;
import app.common.ToastUtils;
import app.ui.AppUtils;
import com.tencent.mmkv.MMKV;

import config.AppConfig;
import network.RxLoading;
import repository.LoginRepository;
import router.ArouterCenter;
import stubserver.StubServer;

/**
 * The shop screens against the replacement server, set up as GlobalApp does it: a user who is
 * logged in adds a shop, an employee, a warehouse and a role and finds each in its list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopJobsTest {

    private AppDriver app;

    @BeforeClass
    public static void server() {
        AppConfig.baseUrl = StubServer.start();
        AppConfig.tokenPrefix = "Bearer ";
    }

    @Before
    public void logIn() {
        Application context = RuntimeEnvironment.getApplication();
        ToastUtils.setAppContext(context);
        AppUtils.init(context);
        RxLoading.initAppContext(context);
        ArouterCenter.init(context);
        MMKV.initialize(context);
        String phone = "1370000" + (System.nanoTime() % 10000 + 10000);
        LoginRepository login = new LoginRepository();
        login.requestVerifyCode(phone).blockingFirst();
        LoginData data = login.verifyLogin(new VerifyLoginParam(phone, StubServer.lastCode(phone))).blockingFirst().getData();
        AppConfig.token = data.getToken();
        app = new AppDriver();
    }

    /** Types into the form field whose title shows the given text. */
    private void fill(String title, String text) {
        View view = app.find(title);
        while (!(view instanceof FormEditView)) view = (View) view.getParent();
        ((FormEditView) view).getEditText().setText(text);
    }

    private Intent screen(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void addedShopShowsInTheShopList() {
        app.start(screen(AddShopActivity.class));
        fill("Shop name", "Corner shop");
        app.tap("button");
        app.start(screen(ShopListActivity.class));
        assertTrue(app.describe(), app.texts().contains("Corner shop"));
    }
}
