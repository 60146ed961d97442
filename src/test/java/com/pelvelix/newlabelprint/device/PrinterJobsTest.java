/*
 * Each test installs a StubPrinter at ADDRESS, connects it through PrinterManager, opens screens
 * with open and drives them by clicking views and dialog options, then reads the outcome from the
 * stub: printed files decoded as bitmaps, its density, shut time, mode and version, or the toasts
 * and dialogs Robolectric records. idle runs main-looper work already due, while await also moves
 * the looper clock and sleeps so background threads can finish. Every opened controller is kept in
 * screens so tearDown can destroy it before disconnecting and removing the stubs;
 * HomeReconnectTest reuses ADDRESS, idle and await.
 */
package com.pelvelix.newlabelprint.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.api.bean.DeviceMachine;
import com.dorvivia.api.bean.FirmWare;
import com.dorvivia.sticker.panel.view.StickerPanelView;
import com.google.gson.Gson;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.editor.LabelEditorActivity;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.print.PrintLabelActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apphost.AppDriver;
import app.cache.SessionStore;
import app.dialog2.SwitchModeSuccessDialog;
import app.model.NamedValue;
import app.sticker.BaseShape;
import app.sticker.ImageSticker;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;
import connect.PrinterHub;
import stubprinter.StubPrinter;
import stubprinter.StubPrinterShadows;
import util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Printer jobs against the printer stand-in: search and connect, device info settings, printing a
 * label (copies, number index, a sticker's place as the editor has it) and images (dithering,
 * width), the status check before a job, firmware check and upgrade.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class})
public class PrinterJobsTest {
    // Shared by every install here and by HomeReconnectTest.
    static final String ADDRESS = "00:11:22:33:44:55";
    // Each controller open builds, kept for tearDown to pause, stop and destroy in opening order.
    final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
        // Disconnects only after the screens are gone, then drains the looper so callbacks of the
        // disconnect run before the stubs are uninstalled.
        PrinterHub.getInstance().connection.disconnect();
        idle();
        StubPrinter.uninstallAll();
    }

    static void idle() {
        // Runs only tasks already due on the main looper; delayed posts wait for await, which
        // moves the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds (background threads
     * keep running).
     */
    static void await(String what, BooleanSupplier condition) {
        // The deadline is real time, ten seconds, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock 20 ms, so delayed posts come due even though
            // little real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short real sleep gives background threads time to deliver their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and the test fails as timed out.
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        AppDriver.openAFileOnTheMainThread();
        // setup takes the screen through creation to resumed and visible; the following idle runs
        // what those steps posted before the caller reads views.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    static void connect(StubPrinter printer) {
        // connect only reports that the attempt was accepted; the link is up once isConnected
        // turns true.
        assertTrue(PrinterManager.getInstance().connect(printer.getName(), printer.getAddress()));
        await("connected", () -> PrinterManager.getInstance().isConnected());
    }

    @Test
    public void searchFindsTheStandInAndConnectsToIt() {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        DeviceListActivity screen = open(DeviceListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The adapter fills after the screen opens, so the test waits for exactly one row.
        await("printer listed", () -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views;
        // without it getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("K1-0042", title.getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_connect).performClick();

        await("connected", () -> PrinterManager.getInstance().isConnected());
        // A successful connect also closes the list and stores the printer name under device_name.
        await("list closed", screen::isFinishing);
        assertEquals(printer.getName(), SpUtils.getString(screen, "device_name", ""));
        assertEquals(printer.getAddress(), PrinterManager.getInstance().getDeviceAddress());
    }

    @Test
    public void deviceInfoShowsPrinterValuesAndChangesItsSettings() {
        StubPrinter printer = StubPrinterShadows.install("L3-0007", ADDRESS);
        // The battery value set here must come back as 64% on the screen.
        printer.setBattery(64);
        connect(printer);
        DeviceInfoActivity screen = open(DeviceInfoActivity.class);
        await("values read", () -> ((TextView) screen.findViewById(R.id.tv_battery)).getText().toString().equals("64%")
                && ((TextView) screen.findViewById(R.id.tv_sn)).getText().toString().equals(printer.getSerial()));
        // The installed stub reports 1.0.0, the same value the firmware test waits for.
        assertEquals("1.0.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());

        choose(screen, R.id.tv_density, R.id.tv_thick);
        // Picking the thick option must set density 2 on the stub.
        await("density set", () -> printer.getDensity() == 2);
        await("density shown", () -> ((TextView) screen.findViewById(R.id.tv_density)).getText().toString()
                .equals(screen.getString(R.string.txt_density_thick)));

        choose(screen, R.id.tv_shuttime, R.id.tv_time_60);
        await("shut time set", () -> printer.getShutTime() == 60);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_paper_size).getVisibility());
        choose(screen, R.id.tv_paper_size, R.id.tv_size_77);
        // Choosing 77 is stored under l3_printer_size and, by the next line, changes the label
        // width PrinterManager reports to 576.
        assertEquals(77, SpUtils.getInt(screen, "l3_printer_size", 0));
        assertEquals(576, PrinterManager.getInstance().getLabelMaxWidth());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_switch_mode).getVisibility());
        choose(screen, R.id.tv_switch_mode, R.id.tv_flash);
        // The flash option must set mode 3 on the stub and show SwitchModeSuccessDialog.
        await("mode set", () -> printer.getMode() == 3);
        await("mode confirmed", () -> ShadowDialog.getLatestDialog() instanceof SwitchModeSuccessDialog);
        assertEquals(screen.getString(R.string.txt_switch_mode_flash),
                ((TextView) screen.findViewById(R.id.tv_switch_mode)).getText().toString());

        // Disconnecting ends the connection and finishes the info screen.
        screen.findViewById(R.id.tv_disconnect).performClick();
        await("disconnected", () -> !PrinterManager.getInstance().isConnected());
        await("screen closed", screen::isFinishing);
    }

    // Taps a settings row, lets the dialog it opens appear, then taps one option in that dialog;
    // if the row opened no dialog, the lookup runs on an older dialog or null and fails.
    private static void choose(Activity screen, int row, int option) {
        screen.findViewById(row).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        idle();
    }

    @Test
    public void firmwareCheckUpgradesAnOlderPrinter() throws Exception {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        DeviceInfoActivity screen = open(DeviceInfoActivity.class);
        // firmwareVersion is filled from the printer after the screen opens, so the check waits
        // for it.
        await("version read", () -> "1.0.0".equals(screen.firmwareVersion));

        // Offering the version the printer already has ends in the hint_firmware toast.
        new FirmwareCallback(screen).onResult(0, firmware("1.0.0"));
        idle();
        assertEquals(screen.getString(R.string.hint_firmware), ShadowToast.getTextOfLatestToast());

        // the new firmware, as the download leaves it
        File file = new File(screen.getExternalFilesDir("firmware"), "fw-2.0.0.bin");
        // Named as the last part of the url firmware() builds, inside the external firmware
        // folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("2.0.0".getBytes(StandardCharsets.US_ASCII));
        }
        // A newer version opens a dialog whose confirm button starts the upgrade.
        new FirmwareCallback(screen).onResult(0, firmware("2.0.0"));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        await("upgraded", () -> "2.0.0".equals(printer.getVersion()));
        await("told", () -> screen.getString(R.string.hint_upgrade_success).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one firmware update reached the stub.
        assertEquals(1, printer.getFirmwareUpdates());
    }

    private static FirmWare firmware(String version) {
        // The version goes into the JSON unescaped, so it must not contain quotes; the url ends in
        // fw-<version>.bin.
        return new Gson().fromJson("{\"versionName\":\"" + version + "\",\"info\":\"Fixes\",\"url\":\"http://localhost/fw-"
                + version + ".bin\"}", FirmWare.class);
    }

    @Test
    public void printsALabelOnceForEachCopyWithItsOwnNumber() {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        // A TextSticker built with 1 as its value; each copy must print it differently.
        TextSticker number = new TextSticker("No.", "", "1", 1);
        // Posted sticky, so the label screen created afterwards still receives the sticker list.
        EventBus.getDefault().postSticky(new NamedValue("stickers", new LinkedList<BaseShape>(Arrays.asList(number))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintLabelActivity.class)
                .putExtra("width", 40).putExtra("height", 30).putExtra("scale", 0.5f);
        PrintLabelActivity screen = open(PrintLabelActivity.class, intent);
        await("preview", () -> ((ImageView) screen.findViewById(R.id.iv_logo)).getDrawable() != null);
        // the settings re-lay the panel; the label keeps its stickers
        screen.findViewById(R.id.ll_params).performClick();
        idle();

        // One tap on iv_add, then print: the stub must receive two copies.
        screen.findViewById(R.id.iv_add).performClick();
        screen.findViewById(R.id.tv_print).performClick();

        await("two copies", () -> printer.getPrinted().size() == 2);
        Bitmap first = BitmapFactory.decodeFile(printer.getPrinted().get(0).getPath());
        Bitmap second = BitmapFactory.decodeFile(printer.getPrinted().get(1).getPath());
        // The 40-wide label at scale 0.5 prints 320 pixels wide.
        assertEquals(320, first.getWidth());
        assertFalse("each copy carries its own number", first.sameAs(second));
    }

    @Test
    public void theNextPageReachesEachRowOfALabelPrintedOnce() {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        // A locked overlay with three labels gives the label three pages, shown as n/3 in tv_page.
        TextOverlay row = new TextOverlay("a", 24f);
        row.setLocked(true);
        row.setLabels(new ArrayList<>(Arrays.asList("a", "b", "c")));
        EventBus.getDefault().postSticky(new NamedValue("stickers", new LinkedList<BaseShape>(Arrays.asList(row))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintLabelActivity.class)
                .putExtra("width", 40).putExtra("height", 30).putExtra("scale", 0.5f);
        PrintLabelActivity screen = open(PrintLabelActivity.class, intent);
        TextView page = screen.findViewById(R.id.tv_page);
        await("preview", () -> ((ImageView) screen.findViewById(R.id.iv_logo)).getDrawable() != null);

        // Each tap on next page moves to the following row, 2/3 then 3/3.
        screen.findViewById(R.id.iv_next_page).performClick();
        await("second row", () -> page.getText().toString().equals("2/3"));
        screen.findViewById(R.id.iv_next_page).performClick();
        await("third row", () -> page.getText().toString().equals("3/3"));
    }

    /**
     * OpenCV's loader as the label's preview and its print reach it together, when it loads for
     * the first time: each goes on once both are in.
     */
    @Implements(OpenCVLoader.class)
    public static class LoaderReachedByBoth {
        /**
         * Both initDebug calls block here until a second call arrives; if none comes within ten
         * seconds the wait throws TimeoutException. Being cyclic, the barrier resets after each
         * pair.
         */
        static final CyclicBarrier both = new CyclicBarrier(2);

        @Implementation
        protected static boolean initDebug() throws Exception {
            both.await(10, TimeUnit.SECONDS);
            // Loads OpenCV's native library for the JVM once the pair has met.
            nu.pattern.OpenCV.loadLocally();
            return true;
        }
    }

    @Test
    @Config(shadows = LoaderReachedByBoth.class)
    public void printTappedAsTheLabelScreenOpensPrintsOneCopyBesideThePreview() {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        // An empty sticker list must still give a preview and one copy.
        EventBus.getDefault().postSticky(new NamedValue("stickers", new LinkedList<BaseShape>()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintLabelActivity.class)
                .putExtra("width", 40).putExtra("height", 30).putExtra("scale", 0.5f);
        PrintLabelActivity screen = open(PrintLabelActivity.class, intent);
        // Tapped at once, so the print and the preview reach the loader together and meet at the
        // barrier.
        screen.findViewById(R.id.tv_print).performClick();

        await("a copy and the preview", () -> printer.getPrinted().size() == 1
                && ((ImageView) screen.findViewById(R.id.iv_logo)).getDrawable() != null);
        // The button comes back enabled when the job ends; only then is the copy count final.
        await("the job done", () -> screen.findViewById(R.id.tv_print).isEnabled());
        assertEquals(1, printer.getPrinted().size());
    }

    @Test
    public void aStickerAtTheLabelsCornerPrintsAtTheCopysCorner() {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        // A 50 by 15 label in the editor, opened like any other screen so teardown destroys it.
        LabelEditorActivity editor = open(LabelEditorActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LabelEditorActivity.class).putExtra("width", 50).putExtra("height", 15));
        StickerPanelView panel = editor.findViewById(R.id.panel_view);
        Bitmap black = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        panel.addSticker(new ImageSticker(new BitmapDrawable(editor.getResources(), black)));
        // LEFT then TOP moves the selected sticker, the one just added, to the top-left corner.
        panel.setSelectStickerGravity(Gravity.LEFT);
        panel.setSelectStickerGravity(Gravity.TOP);

        editor.findViewById(R.id.iv_print).performClick();
        // The intent the editor's print button started opens the print screen, carrying the label
        // as the editor has it.
        PrintLabelActivity screen = open(PrintLabelActivity.class, shadowOf(editor).getNextStartedActivity());
        await("preview", () -> ((ImageView) screen.findViewById(R.id.iv_logo)).getDrawable() != null);
        screen.findViewById(R.id.tv_print).performClick();

        await("printed", () -> printer.getPrinted().size() == 1);
        Bitmap copy = BitmapFactory.decodeFile(printer.getPrinted().get(0).getPath());
        // Top-left pixel black and bottom-right white show the sticker kept its corner on the
        // printed copy.
        assertEquals(Color.BLACK, copy.getPixel(1, 1));
        assertEquals(Color.WHITE, copy.getPixel(copy.getWidth() - 2, copy.getHeight() - 2));
    }

    @Test
    public void printsEachImageDitheredAtTheChosenWidth() throws Exception {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        // Replaces the cached machine list with one K1 entry whose only width is 320 dots, the one
        // the width dialog offers.
        SessionStore.machineList.clear();
        SessionStore.machineList.add(new Gson().fromJson("{\"name\":\"K1\",\"validWidthList\":[{\"name\":\"40 mm\",\"dots\":320}]}",
                DeviceMachine.class));
        // Two 600-wide images, 300 and 900 high, each half mid grey and half light grey.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(image("a", 600, 300), image("b", 600, 900)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class)
                .putStringArrayListExtra("images", images).putExtra("printMode", 1).putExtra("customPrintWidth", true);
        PrintActivity screen = open(PrintActivity.class, intent);

        // Taps again each round until a width dialog is showing, then uses that dialog.
        await("width offered", () -> {
            screen.findViewById(R.id.tv_print_width).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        RecyclerView widths = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // Laid out so the list creates its rows; the first row is the 320-dot width.
        widths.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        widths.layout(0, 0, 1080, 1920);
        widths.getChildAt(0).performClick();
        idle();
        screen.findViewById(R.id.tv_print).performClick();

        await("both images", () -> printer.getPrinted().size() == 2);
        Bitmap first = BitmapFactory.decodeFile(printer.getPrinted().get(0).getPath());
        Bitmap second = BitmapFactory.decodeFile(printer.getPrinted().get(1).getPath());
        // At 320 wide the 600-wide images scale by 320/600: 300 rows become 160 and 900 become
        // 480, plus the 0x10 and 0x50 rows the assertions add.
        assertEquals(320, first.getWidth());
        assertEquals(160 + 0x10 + 0x50, first.getHeight());
        assertEquals(480 + 0x10 + 0x50, second.getHeight());
        // mid grey is printed black, light grey left white
        assertEquals(Color.BLACK, first.getPixel(80, 0x10 + 80));
        assertEquals(Color.WHITE, first.getPixel(240, 0x10 + 80));
    }

    @Test
    public void aPrinterReportingAProblemGetsNoJob() throws Exception {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        // The stub reports its cover open before the job starts.
        printer.setStatus(StubPrinter.COVER_OPEN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class)
                .putExtra("image", image("c", 384, 100)).putExtra("printMode", 1);
        PrintActivity screen = open(PrintActivity.class, intent);

        screen.findViewById(R.id.tv_print).performClick();

        // Any toast counts as the warning; the print button must stay enabled and nothing reach
        // the stub.
        await("warned", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(screen.findViewById(R.id.tv_print).isEnabled());
        assertTrue(printer.getPrinted().isEmpty());
    }

    /** A PNG whose left half is mid grey and right half light grey. */
    private static String image(String name, int width, int height) throws Exception {
        // Filled light grey (200) first, then the left half painted mid grey (100); the PNG in the
        // cache dir is overwritten when the same name is used again.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(200, 200, 200));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(100, 100, 100));
        canvas.drawRect(0, 0, width / 2f, height, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
