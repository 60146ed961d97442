/*
 * Reports whether a density change succeeded, with the requested density value.
 */
package com.pelvelix.newlabelprint.device.base;

public interface DensityCallback {
    void onResult(boolean success, int density);
}
