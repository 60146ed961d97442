package com.pelvelix.newlabelprint.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.pelvelix.newlabelprint.document.FileHomeActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.data.entity.LidlLocalFile;
import app.data.entity.LocalDocumentFile;
import apphost.AppDriver;
import stubserver.StubServer;

/**
 * The A4 screens on what a person saved before: the imported documents, and the certificate copy
 * that lays the two card photos on an A4 sheet and saves or prints it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class A4ScreensTest {

    private AppDriver app;
    private Application context;

    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
    }

    @Before
    public void setUp() {
        app = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    private void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + app.describe());
            }
            shadowOf(Looper.getMainLooper()).idle();
            app.settle();
        }
    }

    private static void off(Runnable job) throws Exception {
        Executors.newSingleThreadExecutor().submit(job).get();
    }

    private String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void importedDocumentsAreListedOnTheDocumentHome() throws Exception {
        LocalDocumentFile document = new LocalDocumentFile();
        document.setName("manual.pdf");
        document.setFileType("pdf");
        document.setTime(System.currentTimeMillis());
        off(() -> LIDLDatabase.getInstance(context).getLocalFileDao().insert(document));
        app.start(new Intent(context, FileHomeActivity.class));
        await(() -> app.texts().contains("manual.pdf"));
    }

    @Test
    public void aCertificateCopyIsSavedAndPrintedAsAnA4Sheet() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo("front.png", Color.RED));
        photos.add(photo("back.png", Color.BLUE));
        app.start(new Intent(context, TakeCertPhotoActivity.class).putStringArrayListExtra("images", photos));
        assertTrue(app.describe(), app.current() instanceof TakeCertPhotoActivity);

        app.tap("iv_save");
        app.type("et_input", "ID card");
        app.tap("tv_confirm");
        List<LidlLocalFile> saved = new ArrayList<>();
        await(() -> {
            try {
                off(() -> saved.addAll(LIDLDatabase.getInstance(context).getEditorDataDao().queryByType(2)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !saved.isEmpty();
        });
        assertEquals("ID card", saved.get(0).getPath());
        assertEquals(2, saved.get(0).getPaths().size());

        app.tap("iv_print");
        await(() -> app.current() instanceof com.pelvelix.newlabelprint.print.PrintActivity);
        String sheet = app.current().getIntent().getStringExtra("image");
        Bitmap printed = BitmapFactory.decodeFile(sheet);
        // An A4 sheet at 203 dpi, white around the two photos placed one under the other.
        assertEquals(Math.round(210 * 203 / 25.4f), printed.getWidth());
        assertEquals(Color.WHITE, printed.getPixel(5, 5));
        // The first photo sits centred one photo height below the top edge.
        int redX = printed.getWidth() / 2;
        int redY = Math.round(54 * 1.5f * 203 / 25.4f);
        int pixel = printed.getPixel(redX, redY);
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60);
    }
}
