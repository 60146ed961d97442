package connect;

import app.media.PrinterModel;
import callback.StatusListener;
import classicconnect.ClassicConnection;

/**
 * Holds the connection in use. It starts as the classic one and PrinterConnectionManager.connect swaps it
 * for the kind the printer's name asks for, moving the listeners along.
 */
public class PrinterHub {
    private static final PrinterHub INSTANCE = new PrinterHub();

    public PrinterConnection connection = ClassicConnection.getInstance();

    public static PrinterHub getInstance() {
        return INSTANCE;
    }

    public synchronized void setStatusListener(StatusListener listener) {
        connection.statusListener = listener;
    }

    /**
     * BLE for a BLE-only model, and for the "_BLE"/"_LE" side of a dual-mode one.
     */
    public static boolean isBleDevice(String name) {
        PrinterModel model = PrinterModel.fromName(name);
        if (model == null) {
            return false;
        }
        if (model.mode == PrinterModel.Mode.BLE) {
            return true;
        }
        return model.mode == PrinterModel.Mode.CLASSIC_BLE && model.bleSupported
                && (name.endsWith("_BLE") || name.endsWith("_LE"));
    }
}
