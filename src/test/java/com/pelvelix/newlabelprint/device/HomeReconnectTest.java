/*
 * Installs a stub printer, stores its name and address under device_name and device_address,
 * builds HomeActivity and waits, with PrinterJobsTest's helpers, until PrinterManager reports a
 * connection to that printer. Teardown destroys the home screen, disconnects PrinterHub's
 * connection, runs queued main-looper work and removes the stubs.
 */
package com.pelvelix.newlabelprint.device;

import com.pelvelix.newlabelprint.device.base.PrinterManager;
import com.pelvelix.newlabelprint.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import connect.PrinterHub;
import stubprinter.StubPrinter;
import stubprinter.StubPrinterShadows;
import util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Home reconnects by itself to the printer connected last time, once a scan finds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StubPrinterShadows.Device.class, StubPrinterShadows.Adapter.class})
public class HomeReconnectTest {
    // Stays null when the test fails before building the screen, which teardown checks.
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        PrinterHub.getInstance().connection.disconnect();
        PrinterJobsTest.idle();
        StubPrinter.uninstallAll();
    }

    @Test
    public void homeReconnectsToTheSavedPrinter() {
        StubPrinter printer = StubPrinterShadows.install("M2-0100", PrinterJobsTest.ADDRESS);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "device_name", printer.getName());
        SpUtils.putString(RuntimeEnvironment.getApplication(), "device_address", printer.getAddress());
        // Precondition: any connection found later must come from the home screen.
        assertFalse(PrinterManager.getInstance().isConnected());

        home = Robolectric.buildActivity(HomeActivity.class).setup();

        // Waits up to ten seconds of wall time while the main-looper clock advances.
        PrinterJobsTest.await("reconnected", () -> PrinterManager.getInstance().isConnected());
        assertEquals(printer.getName(), PrinterManager.getInstance().getDeviceName());
    }
}
