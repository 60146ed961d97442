package com.pelvelix.butler.goods;

import android.content.Intent;

import com.pelvelix.butler.goods.ui.activity.GoodsListActivity;
import com.pelvelix.butler.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.LoginSession;
import apphost.AppDriver;
import config.AppConfig;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Test
    public void homeMenuOpensTheGoodsListWhichLoadsItsFirstPage() throws Exception {
        // ARouter keeps the application of its first init for the whole JVM.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        AppConfig.baseUrl = StubServer.start();
        LoginSession.setLoggedIn(true);
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.tap("Goods");
        // the first row shows its goods' id
        app.await(() -> app.current() instanceof GoodsListActivity && app.texts().contains("G1001"));
        // the filter drawer (opened by 筛选) stands on its own panel, not bare over the list's rows
        android.view.View drawer = (android.view.View) app.current().findViewById(com.pelvelix.butler.goods.R.id.btn_filter_reset).getParent();
        org.junit.Assert.assertNotNull(app.describe(), drawer.getBackground());
    }
}
