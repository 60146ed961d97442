package com.pelvelix.newlabelprint.device;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dorvivia.api.bean.FirmWare;
import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
 * Printer jobs of the device screens against the printer stand-in: search and connect, device
 * info settings, auto-reconnect at home, firmware check and upgrade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class})
public class DeviceJobsTest {
    static final String ADDRESS = "00:11:22:33:44:55";
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
        PrinterHub.getInstance().connection.disconnect();
        idle();
        StubPrinter.uninstallAll();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads keep running). */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    static void connect(StubPrinter printer) {
        assertTrue(PrinterManager.getInstance().connect(printer.getName(), printer.getAddress()));
        await("connected", () -> PrinterManager.getInstance().isConnected());
    }

    @Test
    public void searchFindsTheStandInAndConnectsToIt() {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        DeviceListActivity screen = open(DeviceListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        await("printer listed", () -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("K1-0042", title.getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_connect).performClick();

        await("connected", () -> PrinterManager.getInstance().isConnected());
        await("list closed", screen::isFinishing);
        assertEquals(printer.getName(), SpUtils.getString(screen, "device_name", ""));
        assertEquals(printer.getAddress(), PrinterManager.getInstance().getDeviceAddress());
    }

    @Test
    public void deviceInfoShowsPrinterValuesAndChangesItsSettings() {
        StubPrinter printer = StubPrinterShadows.install("L3-0007", ADDRESS);
        printer.setBattery(64);
        connect(printer);
        DeviceInfoActivity screen = open(DeviceInfoActivity.class);
        await("values read", () -> ((TextView) screen.findViewById(R.id.tv_battery)).getText().toString().equals("64%"));
        assertEquals("1.0.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(printer.getSerial(), ((TextView) screen.findViewById(R.id.tv_sn)).getText().toString());

        choose(screen, R.id.tv_density, R.id.tv_thick);
        await("density set", () -> printer.getDensity() == 2);
        await("density shown", () -> ((TextView) screen.findViewById(R.id.tv_density)).getText().toString()
                .equals(screen.getString(R.string.txt_density_thick)));

        choose(screen, R.id.tv_shuttime, R.id.tv_time_60);
        await("shut time set", () -> printer.getShutTime() == 60);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_paper_size).getVisibility());
        choose(screen, R.id.tv_paper_size, R.id.tv_size_77);
        assertEquals(77, SpUtils.getInt(screen, "l3_printer_size", 0));
        assertEquals(576, PrinterManager.getInstance().getLabelMaxWidth());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_switch_mode).getVisibility());
        choose(screen, R.id.tv_switch_mode, R.id.tv_flash);
        await("mode set", () -> printer.getMode() == 3);
        await("mode shown", () -> ((TextView) screen.findViewById(R.id.tv_switch_mode)).getText().toString()
                .equals(screen.getString(R.string.txt_switch_mode_flash)));
    }

    private static void choose(android.app.Activity screen, int row, int option) {
        screen.findViewById(row).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        idle();
    }

    @Test
    public void homeReconnectsToTheSavedPrinter() {
        StubPrinter printer = StubPrinterShadows.install("M2-0100", ADDRESS);
        SpUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "device_name", printer.getName());
        SpUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "device_address", printer.getAddress());
        assertFalse(PrinterManager.getInstance().isConnected());

        open(HomeActivity.class);

        await("reconnected", () -> PrinterManager.getInstance().isConnected());
        assertEquals(printer.getName(), PrinterManager.getInstance().getDeviceName());
    }

    @Test
    public void firmwareCheckUpgradesAnOlderPrinter() throws Exception {
        StubPrinter printer = StubPrinterShadows.install("K1-0042", ADDRESS);
        connect(printer);
        DeviceInfoActivity screen = open(DeviceInfoActivity.class);
        await("version read", () -> "1.0.0".equals(screen.firmwareVersion));

        new FirmwareCallback(screen).onResult(0, firmware("1.0.0"));
        idle();
        assertEquals(screen.getString(R.string.hint_firmware), ShadowToast.getTextOfLatestToast());

        // the new firmware, as the download leaves it
        File file = new File(screen.getExternalFilesDir("firmware"), "fw-2.0.0.bin");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("2.0.0".getBytes(StandardCharsets.US_ASCII));
        }
        new FirmwareCallback(screen).onResult(0, firmware("2.0.0"));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        await("upgraded", () -> "2.0.0".equals(printer.getVersion()));
        await("told", () -> screen.getString(R.string.hint_upgrade_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, printer.getFirmwareUpdates());
    }

    private static FirmWare firmware(String version) {
        return new Gson().fromJson("{\"versionName\":\"" + version + "\",\"url\":\"http://localhost/fw-" + version
                + ".bin\"}", FirmWare.class);
    }
}
