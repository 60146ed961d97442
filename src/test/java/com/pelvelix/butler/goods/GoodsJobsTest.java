package com.pelvelix.butler.goods;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        // the scan button, search field and 筛选, and each count title with its value, stand apart
        List<Rect> apart = new ArrayList<>();
        for (String key : new String[]{"iv_scan", "et_search", "tv_filter", "商品数量", "1000", "库存数量", "1001", "库存预警", "1002"}) {
            Rect r = new Rect();
            assertTrue(key, app.find(key).getGlobalVisibleRect(r));
            for (Rect other : apart) assertFalse(key, Rect.intersects(r, other));
            apart.add(r);
        }
        // the filter drawer (opened by 筛选) stands on its own panel, not bare over the list's rows
        View drawer = (View) app.current().findViewById(R.id.btn_filter_reset).getParent();
        assertNotNull(app.describe(), drawer.getBackground());
    }
}
