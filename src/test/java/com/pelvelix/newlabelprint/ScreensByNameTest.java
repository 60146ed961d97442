/*
 * Opens each class named in SCREENS through a fresh AppDriver and records it as failed when
 * starting throws, returns null or shows no content view, so one assertion reports every failure
 * together. A stub server is started once and its value published as a system property before any
 * screen opens. The second test observes the wechat_login channel, sends WeChat replies to both
 * entry screens and checks the posted code and the latest toast.
 */
package com.pelvelix.newlabelprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvelix.butler.common.bean.wechat.WechatLoginCode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import apphost.AppDriver;
import stubserver.StubServer;

/**
 * The label screens open by class name, as the start command's "start ACTIVITY-CLASS" step does,
 * and show their layout: the ones nothing in the app starts, and the receipt, template and settings
 * ones. (The template editors close when opened without the template they edit.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensByNameTest {

    /**
     * Names are relative to com.pelvelix.newlabelprint, which the test prefixes before loading
     * each class.
     */
    private static final String[] SCREENS = {
            "template.TemplateHomeActivity", "template.A4TemplateActivity", "editor.EditortListActivity",
            "web.WebHomeActivity", "web.WebBrowserActivity", "profile.LoginActivityOld", "profile.ProfileEmailActivity",
            "editor.EditorActivity", "editor.EditorSizeActivity", "label.ReceiptCloudRecordActivity",
            "label.LabelTemplateHomeActivity", "label.LabelTemplateSearchActivity", "label.ReceiptTemplateSearchActivity",
            "font.FontManagerActivity", "setting.SettingActivity", "setting.AboutUSActivity",
            "profile.ProfileInfoActivity", "profile.ProfileDeleteActivity", "operation.GuideOperationActivity",
            "web.DeviceWebViewActivity",
    };

    @BeforeClass
    public static void server() {
        // Runs once before both tests, so every screen sees the same app.server.url value,
        // whatever StubServer.start() returned.
        System.setProperty("app.server.url", StubServer.start());
    }

    @Test
    public void eachScreenOpensByClassName() {
        // A failing screen does not stop the loop; its message is collected here instead.
        List<String> failed = new ArrayList<>();
        for (String name : SCREENS) {
            AppDriver app = new AppDriver();
            try {
                Class<?> cls = Class.forName("com.pelvelix.newlabelprint." + name);
                Activity shown = app.start(new Intent(RuntimeEnvironment.getApplication(), cls));
                // A null result or a window without the standard content view counts as nothing
                // shown.
                if (shown == null || shown.getWindow().getDecorView().findViewById(android.R.id.content) == null) {
                    failed.add(name + ": nothing shown");
                }
            } catch (Throwable t) {
                // Reports the innermost cause and its top stack frame, or an empty string when it
                // has no frames.
                Throwable root = t;
                while (root.getCause() != null) root = root.getCause();
                failed.add(name + ": " + root + " at " + (root.getStackTrace().length > 0 ? root.getStackTrace()[0] : ""));
            }
            // Runs whether or not the start threw, so each screen's driver is idled and finished
            // before the next screen gets its own.
            app.idle(500);
            app.finishAll();
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** WeChat hands its sign-in and pay answers to the entry screens; they pass them on and close. */
    @Test
    public void weChatEntryScreensAnswerAndClose() {
        AtomicReference<WechatLoginCode> login = new AtomicReference<>();
        // Keeps the last WechatLoginCode posted on wechat_login; observeForever needs no lifecycle
        // owner.
        LiveEventBus.get("wechat_login", WechatLoginCode.class).observeForever(login::set);
        assertNull(new AppDriver().fromWeChat("WXEntryActivity"));
        // The login entry screen must have posted a code by now, else login.get() is null and this
        // line throws.
        assertFalse(login.get().isSuccess());
        assertNull(new AppDriver().fromWeChat("WXPayEntryActivity"));
        assertEquals("一般错误", ShadowToast.getTextOfLatestToast());
    }
}
