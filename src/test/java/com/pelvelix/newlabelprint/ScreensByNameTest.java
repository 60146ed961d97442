package com.pelvelix.newlabelprint;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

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
        System.setProperty("app.server.url", StubServer.start());
    }

    @Test
    public void eachScreenOpensByClassName() {
        List<String> failed = new ArrayList<>();
        for (String name : SCREENS) {
            AppDriver app = new AppDriver();
            try {
                Class<?> cls = Class.forName("com.pelvelix.newlabelprint." + name);
                Activity shown = app.start(new Intent(RuntimeEnvironment.getApplication(), cls));
                if (shown == null || shown.getWindow().getDecorView().findViewById(android.R.id.content) == null) {
                    failed.add(name + ": nothing shown");
                }
            } catch (Throwable t) {
                Throwable root = t;
                while (root.getCause() != null) root = root.getCause();
                failed.add(name + ": " + root + " at " + (root.getStackTrace().length > 0 ? root.getStackTrace()[0] : ""));
            }
            app.idle(500);
            app.finishAll();
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
