/*
 * Reports a firmware upload's start, progress steps, and final error or success.
 */
package com.pelvelix.newlabelprint.device.base;

public interface PrintProgressCallback {
    void onProgress(int p);
    void onStart();
    void onError();
    void onSuccess();
}
