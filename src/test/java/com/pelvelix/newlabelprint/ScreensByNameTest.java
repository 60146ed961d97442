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
 * and show their layout: the ones nothing in the app starts, and the A4, receipt and settings ones.
 * (The template editors and the material viewer close or need the item they are opened with.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensByNameTest {

    private static final String[] SCREENS = {
            "text.TextListActivity", "text.BannerTextListActivity", "text.BannerTextActivity", "text.TextEditorActivity",
            "title.TitleListActivity", "camera.TakePhotosActivity",
            "template.TemplateHomeActivity", "template.A4TemplateActivity",
            "editor.EditortListActivity", "image.LocalFileListActivity", "image.ImagePreViewActivity",
            "web.WebHomeActivity", "web.WebBrowserActivity",
            "profile.LoginActivityOld", "profile.ProfileEmailActivity",
            "image.A4ImagePrintMenuActivity", "image.ImageHomeActivity", "image.A4ImageTemplateActivity",
            "image.A4ScanHomeActivity", "camera.TakePhotosTypeActivity", "document.FileHomeActivity",
            "export.SelectToExportActivity", "export.ExportImageToPdfActivity",
            "editor.EditorActivity", "editor.EditorSizeActivity", "label.ReceiptCloudRecordActivity",
            "label.LabelTemplateHomeActivity", "label.LabelTemplateSearchActivity", "label.ReceiptTemplateSearchActivity",
            "font.FontManagerActivity", "setting.SettingActivity", "setting.AboutUSActivity",
            "profile.ProfileInfoActivity", "profile.ProfileDeleteActivity", "operation.GuideOperationActivity",
            "web.DeviceWebViewActivity", "camera.ScanCodeActivity", "camera.CaptureScanActivity",
    };

    @BeforeClass
    public static void server() {
        System.setProperty("app.baseUrl", StubServer.start());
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
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
