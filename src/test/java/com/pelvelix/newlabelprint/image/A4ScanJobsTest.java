/*
 * Robolectric tests cover the A4 scan screens and provide shared helpers. page() writes a
 * synthetic document photo to the cache, saved() reads stored scans of one type from the Room
 * database, and off() runs such reads on a new background thread. The main test goes through edit,
 * save under a name, list, rename and delete, and checks both the database and the visible texts
 * after each step. The other tests check the fix screen's eraser and result, and that two screens
 * can open and close on a missing file.
 */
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
import org.robolectric.annotation.GraphicsMode;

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

    // page() is also used by export.ImageJobsTest

    public static <T> T off(Callable<T> job) throws Exception {
        // Blocks until the job has finished on a new single-thread executor, keeping database work
        // off the test's main thread; get() rethrows a failure of the job wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(job).get();
    }

    public static List<LidlLocalFile> saved(int type) throws Exception {
        // The tests below use type 1 for saved A4 scans.
        return off(() -> LIDLDatabase.getInstance(RuntimeEnvironment.getApplication()).getEditorDataDao().queryByType(type));
    }

    /** A grey page with dark text lines, as a photo of a document would give. */
    public static String page(String name) throws Exception {
        // The 200x280 size lets tests check exact results, such as a 200-pixel square crop and a
        // doodle 200 wide.
        Bitmap b = Bitmap.createBitmap(200, 280, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(200, 200, 200));
        Paint p = new Paint();
        p.setColor(Color.rgb(40, 40, 40));
        // Draws bars at y = 40, 80, 120, 160, 200 and 240 (six, because 280 fails the y < 260
        // test), each 12 px high and running from x 20 to 180.
        for (int y = 40; y < 260; y += 40) c.drawRect(20, y, 180, y + 12, p);
        // Reusing a name overwrites the earlier file, so each call gives a fresh page.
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
        // The file where the edit screen is expected to write its thresholded copy; its appearance
        // shows that processing has finished.
        File thresholded = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "threshold/page1.png");
        app.start(new Intent(RuntimeEnvironment.getApplication(), A4ScanEditActivity.class)
                .putStringArrayListExtra("images", pages));
        assertTrue(app.current() instanceof A4ScanEditActivity);
        app.await(thresholded::exists);
        app.idle(300);

        app.tap("iv_save");
        app.type("et_input", "Contract");
        app.tap("tv_confirm");
        // Polls the database until the saved record appears.
        app.await(() -> !saved(1).isEmpty());

        LidlLocalFile doc = saved(1).get(0);
        // The typed name is stored as the record's path, and the page files are listed in
        // getPaths.
        assertEquals("Contract", doc.getPath());
        assertEquals(1, doc.getPaths().size());
        // the saved page is the thresholded copy, not the photo itself
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(thresholded.toPath()),
                java.nio.file.Files.readAllBytes(new File(doc.getPaths().get(0)).toPath())));

        // Opens the scan home afresh to list what was saved.
        app.start(new Intent(RuntimeEnvironment.getApplication(), A4ScanHomeActivity.class));
        app.await(() -> app.texts().contains("Contract"));

        app.tap("tv_edit");
        app.type("et_input", "Lease");
        app.tap("tv_confirm");
        // The rename is checked in the database first and then in the list on screen.
        app.await(() -> "Lease".equals(saved(1).get(0).getPath()));
        app.await(() -> app.texts().contains("Lease"));

        app.tap("tv_delete");
        // Deletion must empty the database's type-1 scans and remove the name from the screen.
        app.await(() -> saved(1).isEmpty());
        app.await(() -> !app.texts().contains("Lease"));
    }

    @Test
    public void aPageIsThresholdedErasedAndHandedBack() throws Exception {
        AppDriver app = new AppDriver();
        String path = page("fix.png");
        A4ScanFixActivity fix = (A4ScanFixActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), A4ScanFixActivity.class)
                .putExtra("path", path));
        android.widget.LinearLayout container = fix.findViewById(com.pelvelix.newlabelprint.R.id.ll_container);
        // Waits for the screen to add its doodle view once the page has loaded.
        app.await(() -> container.getChildCount() == 1);
        com.dorvivia.doodle.DoodleView doodle = (com.dorvivia.doodle.DoodleView) container.getChildAt(0);
        // A width of 200 matches page(), so the doodle holds the page at its own size.
        assertEquals(200, doodle.getDoodleBitmap().getWidth());

        app.tap("tv_eraser");
        // There is no undo history before the stroke.
        assertFalse(doodle.canUndo());
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up share one down time, so together they make a single eraser stroke.
        doodle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        doodle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 120, 60, 0));
        doodle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 150, 80, 0));
        app.settle();
        // The stroke must leave something to undo.
        assertTrue(doodle.canUndo());

        app.tap("tv_done");
        app.await(fix::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(fix).getResultCode());
        String result = org.robolectric.Shadows.shadowOf(fix).getResultIntent().getStringExtra("path");
        // The result path equals the input path, so the edited page is written back in place.
        assertEquals(path, result);
        assertTrue(new File(result).exists());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a missing file decodes to nothing, as on a phone
    public void aPictureWhoseFileIsGoneOpensAndClosesWithoutACrash() throws Exception {
        AppDriver app = new AppDriver();
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getAbsolutePath();
        // Each screen is opened on a path that was never written.
        for (Class<?> screen : new Class<?>[] {ImagePreViewActivity.class, A4ScanFixActivity.class}) {
            android.app.Activity open = app.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("path", gone));
            // Both ids are tapped on each screen; the test only requires that nothing throws.
            app.tap("iv_print");
            app.tap("tv_eraser");
            open.finish();
            app.settle();
            // Being destroyed after finish shows that teardown completed with no picture loaded.
            assertTrue(open.isDestroyed());
        }
    }
}
