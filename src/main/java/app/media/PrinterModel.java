package app.media;

import android.text.TextUtils;

import ble.BlePrinterDriver;
import printer.GPrinter;
import printer.KPrinter;
import printer.L3Printer;
import printer.LPrinter;
import printer.MPrinter;

/**
 * The printer models the app can drive. A Bluetooth name belongs to a model when it starts with the
 * model's prefix followed by a digit, '-', '_', ' ' or nothing; the longest matching prefix wins, so
 * "L3..." is an L3 and "L1..." an L. A "_BLE" or "_LE" suffix names the BLE side of a dual-mode
 * printer.
 */
public enum PrinterModel {
    G("G", GPrinter.class, Mode.CLASSIC, false),
    K("K", KPrinter.class, Mode.CLASSIC, false),
    L3("L3", L3Printer.class, Mode.CLASSIC, false),
    L("L", LPrinter.class, Mode.CLASSIC, false),
    M("M", MPrinter.class, Mode.CLASSIC, false),
    A4("A4", BlePrinterDriver.class, Mode.BLE, true);

    public enum Mode {
        CLASSIC,
        BLE,
        CLASSIC_BLE
    }

    public final String prefix;
    public final Mode mode;
    public final boolean bleSupported;
    private final Class<? extends MediaOptions> driverClass;

    PrinterModel(String prefix, Class<? extends MediaOptions> driverClass, Mode mode, boolean bleSupported) {
        this.prefix = prefix;
        this.driverClass = driverClass;
        this.mode = mode;
        this.bleSupported = bleSupported;
    }

    public Class<? extends MediaOptions> getDriverClass() {
        return driverClass;
    }

    /**
     * Null for an empty name or one no model claims.
     */
    public static PrinterModel fromName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String upper = name.trim().toUpperCase();
        PrinterModel best = null;
        for (PrinterModel model : values()) {
            if (!upper.startsWith(model.prefix)) {
                continue;
            }
            if (upper.length() > model.prefix.length()) {
                char next = upper.charAt(model.prefix.length());
                if (!Character.isDigit(next) && next != '-' && next != '_' && next != ' ') {
                    continue;
                }
            }
            if (best == null || model.prefix.length() > best.prefix.length()) {
                best = model;
            }
        }
        return best;
    }
}
