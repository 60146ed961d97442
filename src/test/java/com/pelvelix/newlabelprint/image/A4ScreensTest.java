/*
 * Drives the A4 screens end to end under Robolectric with native graphics, so decoded bitmaps
 * carry real pixels. Each test starts a screen through AppDriver, taps views by id or shown text,
 * and then polls with await until the main looper and the driver reach the expected state. The
 * first test imports a PDF through the system picker and checks the page images handed to the
 * print screen. The second test connects a stub Bluetooth printer, then saves a certificate copy
 * to the local database, checks the printed A4 sheet's pixels and prints three copies. tearDown
 * closes every screen and the printer link so no test inherits them.
 */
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

import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.document.FileHomeActivity;
import com.pelvelix.newlabelprint.document.PdfRendererStandIn;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.data.entity.LidlLocalFile;
import apphost.AppDriver;
import apphost.AppHost;
import apphost.HostGatt;
import connect.PrinterHub;
import stubprinter.StubPrinter;
import stubprinter.StubPrinterShadows;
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
        // The server is started once for the whole class, and its URL is published as a system
        // property before any screen reads it.
        System.setProperty("app.server.url", StubServer.start());
    }

    @Before
    public void setUp() {
        app = new AppDriver();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Screens go first, then the hub's link, then the stub printers. PrinterHub is reached
        // through getInstance, so a connection left open would still be live in the next test.
        app.finishAll();
        PrinterHub.getInstance().connection.disconnect();
        StubPrinter.uninstallAll();
    }

    /**
     * Polls the condition, and between checks it drains the main looper and lets the driver
     * settle, until the condition holds or 15 seconds pass. The condition is checked before any
     * idling, so a state that already holds returns at once. On timeout the driver's description
     * of the current screen goes into the failure.
     */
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

    /**
     * Runs the job on a fresh single-thread executor and blocks until it ends. A failure inside
     * the job comes back from get as an ExecutionException.
     */
    private static void off(Runnable job) throws Exception {
        Executors.newSingleThreadExecutor().submit(job).get();
    }

    /**
     * Writes an 86 by 54 PNG in one flat colour to the cache directory and returns its absolute
     * path. A second call with the same name overwrites the file. PNG is lossless, so the quality
     * argument of 100 has no effect on the pixels.
     */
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
    @Config(shadows = {PdfRendererStandIn.class, PdfRendererStandIn.PageStandIn.class})
    public void anImportedPdfIsListedAndOpensOnItsOwnPagesForPrinting() throws Exception {
        // the system picker answers with the phone's file from the media store
        Robolectric.buildContentProvider(AppHost.Media.class).create("media");
        // The path is relative to the working directory the tests run in.
        File pdf = new File("stubs/data/files/leaflet.pdf").getAbsoluteFile();
        app.start(new Intent(context, FileHomeActivity.class));
        app.tap("tv_import");
        app.tap("tv_file");
        // The content URI is handed to the screen as the picker's answer, together with the file's
        // own path.
        app.pick(AppHost.Media.uri(pdf), pdf.getPath());
        await(() -> app.texts().contains("leaflet.pdf"));

        app.tap("leaflet.pdf");
        await(() -> app.texts().contains("OK"));
        // Only the first page of the picker result reaches the print screen after this
        // confirmation, and its extra carries one path per PDF page.
        app.tap("tv_sure");
        await(() -> app.current() instanceof com.pelvelix.newlabelprint.print.PrintActivity);
        List<String> pages = app.current().getIntent().getStringArrayListExtra("images");
        assertEquals(2, pages.size());
        // Each page is drawn from the file at the screen's density: an A4 page, white at its
        // margin, under a heading bar that is black on the first page and blue on the second.
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        Bitmap first = BitmapFactory.decodeFile(pages.get(0));
        Bitmap second = BitmapFactory.decodeFile(pages.get(1));
        // Sizes are A4 in points, scaled by densityDpi over 72 with integer division. At 160 dpi
        // the width is 595 * 160 / 72 = 1322 px.
        assertEquals(595 * dpi / 72, first.getWidth());
        assertEquals(841 * dpi / 72, second.getHeight());
        // A point 20 pt in from the corner lies in the margin, so its red channel is near full.
        assertTrue(Color.red(first.getPixel(20 * dpi / 72, 20 * dpi / 72)) > 240);
        // This point, 525 by 137 pt, is inside the heading bar. Low red and low blue read as black
        // on page one, and low red with high blue reads as blue on page two.
        int bar = first.getPixel(525 * dpi / 72, 137 * dpi / 72);
        assertTrue(Color.red(bar) < 40 && Color.blue(bar) < 40);
        bar = second.getPixel(525 * dpi / 72, 137 * dpi / 72);
        assertTrue(Color.red(bar) < 40 && Color.blue(bar) > 120);
    }

    @Test
    @Config(shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class, HostGatt.class})
    public void aCertificateCopyIsSavedAndPrintedAsAnA4Sheet() throws Exception {
        StubPrinter printer = StubPrinterShadows.install("A4-P1", "00:11:22:33:44:55");
        // connect returns at once, and isConnected is polled until the link is up.
        assertTrue(PrinterManager.getInstance().connect(printer.getName(), printer.getAddress()));
        await(() -> PrinterManager.getInstance().isConnected());
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo("front.png", Color.RED));
        photos.add(photo("back.png", Color.BLUE));
        // The two photo paths reach the screen as its images extra, in front and back order.
        app.start(new Intent(context, TakeCertPhotoActivity.class).putStringArrayListExtra("images", photos));
        assertTrue(app.describe(), app.current() instanceof TakeCertPhotoActivity);

        app.tap("iv_save");
        app.type("et_input", "ID card");
        app.tap("tv_confirm");
        // The lambda can only fill a final list, so each poll appends to it. Polling stops at the
        // first non-empty result, so index 0 comes from that query.
        List<LidlLocalFile> saved = new ArrayList<>();
        await(() -> {
            try {
                off(() -> saved.addAll(LIDLDatabase.getInstance(context).getEditorDataDao().queryByType(2)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !saved.isEmpty();
        });
        // The name typed at save time is stored as the entry's path, and its paths list holds the
        // two photos.
        assertEquals("ID card", saved.get(0).getPath());
        assertEquals(2, saved.get(0).getPaths().size());

        app.tap("iv_print");
        await(() -> app.current() instanceof com.pelvelix.newlabelprint.print.PrintActivity);
        String sheet = app.current().getIntent().getStringExtra("image");
        Bitmap printed = BitmapFactory.decodeFile(sheet);
        // An A4 sheet at 203 dpi, white around the two photos placed one under the other.
        assertEquals(Math.round(210 * 203 / 25.4f), printed.getWidth());
        assertEquals(Color.WHITE, printed.getPixel(5, 5));
        // white to its bottom edge: the last row is no black line
        assertTrue(Color.red(printed.getPixel(printed.getWidth() / 2, printed.getHeight() - 1)) > 240);
        // The first photo sits centred one photo height below the top edge.
        int redX = printed.getWidth() / 2;
        // The 54 of the photo height is read as millimetres. Its middle lies 1.5 heights down,
        // which is round(81 * 203 / 25.4) = 647 dots.
        int redY = Math.round(54 * 1.5f * 203 / 25.4f);
        int pixel = printed.getPixel(redX, redY);
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60);

        // three copies on folded paper; back once the first is out, and the other two still print
        app.tap("ll_params");
        // Two taps on the add button take the copy count to three. The second tap on ll_params
        // closes the panel before printing.
        app.tap("tv_paper_fold");
        app.tap("iv_add");
        app.tap("iv_add");
        app.tap("ll_params");
        app.tap("tv_print");
        await(() -> !printer.getPrinted().isEmpty());
        // Leaving the print screen after the first copy must not cancel the remaining two.
        app.back();
        await(() -> printer.getPrinted().size() == 3);
    }
}
