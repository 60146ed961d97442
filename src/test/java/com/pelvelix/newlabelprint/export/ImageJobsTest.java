package com.pelvelix.newlabelprint.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.pelvelix.newlabelprint.image.A4ScanJobsTest;
import com.pelvelix.newlabelprint.image.FreeCropActivity;
import com.pelvelix.newlabelprint.image.ImageHomeActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;

import apphost.AppDriver;

/**
 * Image printing and export as a person uses them: the picture editor splits the picture into the
 * slices chosen and hands them to printing, and a turned picture adjusts, crops and prints turned;
 * scanned pages are exported as one PDF and shared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfWriterStandIn.class, PdfWriterStandIn.PageStandIn.class})
public class ImageJobsTest {

    @Test
    @Config(instrumentedPackages = "com.pelvelix.newlabelprint.image") // the screen reads the host clock, which stands still while the slices are written
    public void pictureEditorPrintsThePictureInTheChosenNumberOfSlices() throws Exception {
        AppDriver app = new AppDriver();
        String photo = A4ScanJobsTest.page("photo.png");
        app.start(new Intent(RuntimeEnvironment.getApplication(), ImageHomeActivity.class).putExtra("path", photo));
        assertTrue(app.describe(), app.current() instanceof ImageHomeActivity);

        // Clip mode followed by two taps on iv_add must give three slices, as the assertions below
        // require.
        app.tap("tv_clip");
        app.tap("iv_add");
        app.tap("iv_add");
        app.tap("iv_print");
        // Waits for printing to open; the slice paths arrive in its "images" extra.
        app.await(() -> app.current() instanceof PrintActivity);
        ArrayList<String> slices = app.current().getIntent().getStringArrayListExtra("images");
        assertEquals(3, slices.size());
        // Three distinct paths mean no slice was written over another.
        assertEquals("each slice keeps its own file", 3, new HashSet<>(slices).size());
        // A non-empty file shows that each slice was actually written before printing opened.
        for (String s : slices) assertTrue(new File(s).length() > 0);
    }

    @Test
    public void aPictureTooThinToSliceLeavesTheScreenUsable() throws Exception {
        // a strip 4 px high is less than one ruler cell high, so the panel has nothing to export
        Bitmap b = Bitmap.createBitmap(200, 4, Bitmap.Config.ARGB_8888);
        // Written to the cache directory so the picture editor can open it by path.
        File strip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "strip.png");
        try (FileOutputStream out = new FileOutputStream(strip)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), ImageHomeActivity.class).putExtra("path", strip.getAbsolutePath()));
        app.tap("iv_print");
        // Gives any background work started by the print tap time to finish before the screen is
        // checked.
        app.idle(1000);
        // The screen stays open even though it had nothing to export.
        assertTrue(app.describe(), app.current() instanceof ImageHomeActivity);
        assertFalse("the loading dialog is still shown", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTurnedPictureAdjustsCropsAndPrintsTurned() throws Exception {
        AppDriver.openAFileOnTheMainThread();
        AppDriver app = new AppDriver();
        String photo = A4ScanJobsTest.page("photo.png");
        app.start(new Intent(RuntimeEnvironment.getApplication(), ImageHomeActivity.class).putExtra("path", photo));
        // Two taps on rotation before adjusting; the print checks below require the final picture
        // to be wider than it is tall.
        app.tap("tv_rotation");
        app.tap("tv_rotation");
        app.idle(1000);
        app.tap("tv_adjust");
        // Moves the adjust slider so the picture is edited before it is cropped.
        app.swipe("sb_adjust", false);
        app.tap("tv_crop");
        app.await(() -> app.current() instanceof FreeCropActivity);
        app.idle(1000);
        // Accepts the crop frame as shown, which returns to the editor.
        app.tap("iv_sure");
        app.await(() -> app.current() instanceof ImageHomeActivity);
        app.idle(1000);

        app.tap("iv_print");
        app.await(() -> app.current() instanceof PrintActivity);
        ArrayList<String> slices = app.current().getIntent().getStringArrayListExtra("images");
        Bitmap printed = BitmapFactory.decodeFile(slices.get(0));
        // the portrait page lies on its side, its six dark bars standing upright across the middle
        int bars = 0;
        // Scans the middle row from left to right, counting light-to-dark edges: a pixel with red
        // below 100 whose left neighbour is 100 or more starts a bar. The threshold of 100 lies
        // between the page's grey (200) and the bars (40).
        for (int x = 1, y = printed.getHeight() / 2; x < printed.getWidth(); x++) {
            if (Color.red(printed.getPixel(x, y)) < 100 && Color.red(printed.getPixel(x - 1, y)) >= 100) bars++;
        }
        // Wider than tall shows that the 200x280 page was printed turned.
        assertTrue(printed.getWidth() + "x" + printed.getHeight(), printed.getWidth() > printed.getHeight());
        // page() draws six horizontal rectangles, and they cross the middle row only once the
        // picture is turned.
        assertEquals(6, bars);

        // a ratio's frame lies on the picture: 1:1 crops a square, as it is and turned
        for (boolean turn : new boolean[] {false, true}) {
            // Each pass starts again from the untouched photo.
            app.start(new Intent(RuntimeEnvironment.getApplication(), ImageHomeActivity.class).putExtra("path", photo));
            app.tap("tv_crop");
            app.await(() -> app.current() instanceof FreeCropActivity);
            app.idle(1000);
            // On the second pass the frame is turned in the crop screen before the ratio is
            // chosen.
            if (turn) app.tap("iv_rotation");
            app.tap("tv_ratio_11");
            Activity crop = app.current();
            app.tap("iv_sure");
            // Waits for the crop screen itself to finish, because its result intent carries the
            // path of the cropped file.
            app.await(crop::isFinishing);
            Bitmap square = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getStringExtra("path"));
            // 200 is the photo's shorter side, so a 1:1 frame on the 200x280 photo spans its full
            // width in both passes.
            assertEquals(square.getWidth() + "x" + square.getHeight(), 200, square.getWidth());
            assertEquals(square.getWidth() + "x" + square.getHeight(), 200, square.getHeight());
        }
    }

    @Test
    public void scannedPagesAreExportedAsOnePdfAndShared() throws Exception {
        AppDriver app = new AppDriver();
        ArrayList<String> pages = new ArrayList<>();
        // Two 200x280 pages.
        pages.add(A4ScanJobsTest.page("p1.png"));
        pages.add(A4ScanJobsTest.page("p2.png"));
        app.start(new Intent(RuntimeEnvironment.getApplication(), ExportImageToPdfActivity.class)
                .putStringArrayListExtra("images", pages));
        // the share sheet is outside the app: watch for it without following it
        app.find("tv_confirm").performClick();
        Intent shared = null;
        // Polls for up to 15 seconds, idling the main looper every 50 ms and peeking at the next
        // started activity. If nothing starts, shared stays null and the assertion below throws.
        for (long end = System.currentTimeMillis() + 15000; shared == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            shared = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("application/pdf", shared.getType());
        Uri uri = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority identifies the app's FileProvider, so the app's own content resolver can
        // open the stream.
        assertEquals("com.pelvelix.newlabelprint.fileprovider", uri.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            String pdf = new String(in.readAllBytes(), "US-ASCII");
            assertTrue(pdf.startsWith("%PDF-"));
            // one A4 page (300 dpi) per scanned page
            assertTrue(pdf.contains("/Count 2"));
            // 210 mm / 25.4 × 300 = 2480.3 and 297 mm / 25.4 × 300 = 3507.9, which round to 2480
            // by 3508.
            assertTrue(pdf.contains("/MediaBox[0 0 2480 3508]"));
        }
    }
}
