/*
 * Starts each listed activity by class name with an explicit Intent and checks that the activity
 * shown is of exactly that class. The stub server is started once, and its address is stored in
 * the app.server.url system property before any screen starts. Only the material screen gets an
 * extra, a one-item material list under "data"; the other screens start with a bare intent.
 */
package com.pelvelix.newlabelprint.title;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apphost.AppDriver;
import stubserver.StubServer;

/**
 * The A4, image, text, title, material and document screens that nothing in the app reaches open
 * with their layouts when started by class name, as the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
    }

    @Test
    public void eachScreenOpensByClassName() throws Exception {
        String[] screens = {
                "title.TitleListActivity", "text.BannerTextListActivity", "text.BannerTextActivity",
                "image.LocalFileListActivity", "image.A4ImagePrintMenuActivity", "image.A4ImageTemplateActivity",
                "export.SelectToExportActivity", "material.MaterialDetailActivity", "document.FileHomeActivity"};
        // the material viewer pages through the materials it is handed
        java.util.ArrayList<com.dorvivia.api.bean.Material> materials = new java.util.ArrayList<>();
        // Gson's fromJson on a string reads leniently, so the unquoted keys and the single-quoted
        // value parse. The cover points at a static file on the stub server.
        materials.add(new com.google.gson.Gson().fromJson("{id:1,media:{cover:'" + StubServer.baseUrl() + "static/cover.png'}}",
                com.dorvivia.api.bean.Material.class));
        for (String screen : screens) {
            AppDriver app = new AppDriver();
            Class<?> cls = Class.forName("com.pelvelix.newlabelprint." + screen);
            Activity shown;
            try {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
                // Only the material screen's name starts with "material.", so only it is given the
                // list.
                if (screen.startsWith("material.")) intent.putParcelableArrayListExtra("data", materials);
                shown = app.start(intent);
            } catch (RuntimeException e) {
                throw new AssertionError(screen, e);
            }
            // assertSame on the class fails if the start ended on some other screen.
            assertSame(screen + ": " + app.describe(), cls, shown.getClass());
        }
    }
}
