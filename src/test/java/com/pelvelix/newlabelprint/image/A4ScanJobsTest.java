package com.pelvelix.newlabelprint.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.data.entity.LidlLocalFile;
import apphost.AppDriver;

/**
 * The A4 scan flow as a person goes through it: scanned pages are thresholded and saved under a
 * name, the saved scans are listed by kind on the scan home and can be renamed and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class A4ScanJobsTest {

    static <T> T off(Callable<T> job) throws Exception {
        return Executors.newSingleThreadExecutor().submit(job).get();
    }

    static List<LidlLocalFile> saved(int type) throws Exception {
        return off(() -> LIDLDatabase.getInstance(RuntimeEnvironment.getApplication()).getEditorDataDao().queryByType(type));
    }

    /** A grey page with dark text lines, as a photo of a document would give. */
    static String page(String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 280, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(200, 200, 200));
        Paint p = new Paint();
        p.setColor(Color.rgb(40, 40, 40));
        for (int y = 40; y < 260; y += 40) c.drawRect(20, y, 180, y + 12, p);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void scannedPagesAreThresholdedSavedListedRenamedAndDeleted() throws Exception {
        AppDriver app = new AppDriver();
        ArrayList<String> pages = new ArrayList<>();
        pages.add(page("page1.png"));
        app.start(new Intent(RuntimeEnvironment.getApplication(), A4ScanEditActivity.class)
                .putStringArrayListExtra("images", pages));
        assertTrue(app.current() instanceof A4ScanEditActivity);
        app.idle(1000);

        app.tap("iv_save");
        app.type("et_input", "Contract");
        app.tap("tv_confirm");
        app.idle(1000);

        List<LidlLocalFile> docs = saved(1);
        assertEquals(1, docs.size());
        LidlLocalFile doc = docs.get(0);
        assertEquals("Contract", doc.getPath());
        assertEquals(1, doc.getPaths().size());
        // the saved page is the thresholded copy, not the photo itself
        assertFalse(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(new File(pages.get(0)).toPath()),
                java.nio.file.Files.readAllBytes(new File(doc.getPaths().get(0)).toPath())));

        app.start(new Intent(RuntimeEnvironment.getApplication(), A4ScanHomeActivity.class));
        app.idle(500);
        assertTrue(app.texts().contains("Contract"));

        app.tap("tv_edit");
        app.type("et_input", "Lease");
        app.tap("tv_confirm");
        app.idle(500);
        assertEquals("Lease", saved(1).get(0).getPath());
        assertTrue(app.texts().contains("Lease"));

        app.tap("tv_delete");
        app.idle(500);
        assertTrue(saved(1).isEmpty());
        assertFalse(app.texts().contains("Lease"));
    }
}
