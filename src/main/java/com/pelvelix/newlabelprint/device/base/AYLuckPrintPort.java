/*
 * Holds the callback interfaces a printer layer uses to report info reads, connection state,
 * serial number, version, model, print progress and the outcome of density, shut time and mode
 * settings. The class itself has no fields or methods, so it only serves as a namespace for these
 * nested contracts.
 */
package com.pelvelix.newlabelprint.device.base;

public class AYLuckPrintPort {

    public interface OnPrinterInfoCallback {

        void onStart();

        void onDensity(int density);

        void onVersion(String version);

        void onSn(String sn);

        void onBattery(String battery);

        void onShutTime(int time);

        void onFinish();
    }

    public interface OnPrinterStateCallback {
        void onStateChanged(boolean state);
    }

    public interface OnPrinterSnCallback {
        void OnPrinterSn(String serialNumber);
    }

    public interface OnPrinterVersionCallback {
        void OnPrinterVersion(String version);
    }

    public interface OnPrintCallback {
        void onStartPrint();

        //进度
        void onPrintting(int current, int total);

        void onPrintFail(int code);

        void onPrintSuccess();
    }

    /**
     * Setting results pair a success flag with an int value; OnSetShutTimeCallback and
     * OnSetL2ProPrinterModeCallback follow the same shape.
     */
    public interface OnSetDensityCallback {
        void onDensity(boolean success, int density);
    }

    public interface OnSetShutTimeCallback {
        void onShutTime(boolean success, int time);
    }

    public interface OnSetL2ProPrinterModeCallback {
        void onSetMode(boolean success, int mode);
    }

    public interface OnPrinterModeCallback {
        void onModel(String model);
    }

}
