/*
 * Runs two journeys with a StubPrinter installed through StubPrinterShadows. The first starts at
 * the launcher, goes through consent, connects from the device screen, prints a label and then a
 * receipt, and checks the printed receipt image. The second opens MainActivity directly and checks
 * that the shop home shows the printer connected. Both tests and tearDown share the single
 * AppDriver field. tearDown closes that driver's activities, drops the PrinterHub connection and
 * removes every installed printer, so the next test starts unconnected.
 */
package apphost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.pelvelix.butler.ui.activity.MainActivity;
import com.pelvelix.butler.ui.activity.SplashActivity;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.home.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import connect.PrinterHub;
import stubprinter.StubPrinter;
import stubprinter.StubPrinterShadows;
import stubserver.StubServer;

/**
 * From the app's start a person connects the stand-in printer, prints a label from the label
 * editor, then a receipt from the receipt editor (its image dithered on the way to the printer);
 * the shop module's home finds and connects it too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class})
public class PrintJourneyTest {

    @BeforeClass
    public static void server() {
        System.setProperty("app.server.url", StubServer.start());
    }

    // JUnit builds a new instance for each test method, so each test gets its own driver.
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // PrinterHub and the installed printers are reached through static calls and outlive this
        // instance. Without this reset, the next test would find the last printer still installed
        // and connected.
        app.finishAll();
        PrinterHub.getInstance().connection.disconnect();
        StubPrinter.uninstallAll();
    }

    @Test
    public void connectsThenPrintsALabelAndAReceipt() throws Exception {
        // The returned printer records each finished job, and the assertions below read those
        // records.
        StubPrinter printer = StubPrinterShadows.install("K1-0042", "00:11:22:33:44:55");
        app.launch(SplashActivity.class);
        app.tap("tv_sure");
        app.idle(4000);
        app.tap("bg_device");
        app.idle(2000);
        app.tap("Connect");
        app.idle(3000);
        // Waits until a "×" text is shown before tapping it, so the tap cannot come before that
        // view appears.
        app.await(() -> app.texts().contains("×"));
        app.tap("×");

        app.tap("iv_print_type_1_bg");
        app.idle(1000);
        app.tap("Confirm");
        app.tap("Text");
        app.tap("✕");
        app.tap("iv_print");
        app.idle(2000);
        app.tap("tv_print");
        app.idle(5000);
        // The label is the first recorded job; the receipt later has to raise the count to two.
        app.await(() -> printer.getPrinted().size() == 1);

        // Presses back as many times as the label flow needs until HomeActivity is in front,
        // whatever number of screens it opened.
        while (!(app.current() instanceof HomeActivity)) {
            app.back();
        }
        app.tap("iv_print_type_2_bg");
        app.idle(1000);
        app.tap("iv_logo");
        app.idle(1000);
        // Typing into panel_view gives the receipt text content to print.
        app.type("panel_view", "Tea 2.50");
        app.tap("iv_print");
        app.idle(3000);
        app.tap("tv_print");
        app.idle(5000);

        app.await(() -> printer.getPrinted().size() == 2);
        // getPrinted().get(1) is the second job, the receipt, stored as an image file that
        // BitmapFactory can decode.
        Bitmap receipt = BitmapFactory.decodeFile(printer.getPrinted().get(1).getPath());
        // The receipt is expected to reach the printer exactly 384 pixels wide.
        assertEquals(384, receipt.getWidth());
        int black = 0;
        for (int y = 0; y < receipt.getHeight(); y++) {
            for (int x = 0; x < receipt.getWidth(); x++) {
                // Only pixels exactly equal to Color.BLACK count, so grey pixels would not satisfy
                // the check below.
                if (receipt.getPixel(x, y) == Color.BLACK) black++;
            }
        }
        assertTrue("the receipt's content is printed", black > 0);
    }

    @Test
    public void shopHomeFindsAndConnectsThePrinter() throws Exception {
        StubPrinterShadows.install("K1-0042", "00:11:22:33:44:55");
        // Opens the shop home directly, skipping the splash and the consent dialog.
        app.launch(MainActivity.class);
        app.tap("bg_device");
        app.idle(2000);
        app.tap("Connect");
        app.idle(3000);
        // Waits on PrinterManager itself, since that state, not the screen, is what the status
        // view follows.
        app.await(() -> PrinterManager.getInstance().isConnected());

        assertTrue(app.describe(), app.current() instanceof MainActivity);
        assertTrue(PrinterManager.getInstance().isConnected());
        // A selected tv_device_status is how the shop home marks the printer as connected.
        assertTrue(app.find("tv_device_status").isSelected());
    }
}
