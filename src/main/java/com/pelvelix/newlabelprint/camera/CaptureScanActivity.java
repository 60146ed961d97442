package com.pelvelix.newlabelprint.camera;

/**
 * The printer list's QR scan ("name?address" on the printer's label); it works as ScanCodeActivity.
 */
public class CaptureScanActivity extends ScanCodeActivity {
}
