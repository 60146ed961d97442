// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): OnImageCompleteCallback: onShowLoading() loading started, onHideLoading() loading ended.
package com.luck.picture.lib_v1.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
