package com.pelvelix.butler.ui;

import static org.junit.Assert.assertEquals;

import com.pelvelix.butler.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppDriver;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchStartTest {
    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
    }

    @Test
    public void start() {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        System.out.println("SCRATCH1 " + app.describe() + " dialog=" + app.dialogFragment());
        app.tap("tv_sure");
        app.idle(3500);
        System.out.println("SCRATCH2 " + app.describe());
        assertEquals("com.pelvelix.newlabelprint.home.HomeActivity", app.current().getClass().getName());
    }
}
