// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, shrunk packages w9/fa/sa/ha/ua/wa): OnImageCompleteCallback: onShowLoading() loading started, onHideLoading() loading ended.
package com.luck.picture.lib_v1.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
