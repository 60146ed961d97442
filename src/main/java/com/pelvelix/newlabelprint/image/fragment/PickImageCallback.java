/*
 * Receives the gallery pick started by StickerActionListener.onReplace. When exactly one image
 * comes back, it decodes it and swaps it in, with its path, for the panel's current image.
 * Cancelling or any other count changes nothing.
 */
package com.pelvelix.newlabelprint.image.fragment;

import android.graphics.BitmapFactory;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class PickImageCallback implements OnResultCallbackListener<LocalMedia> {
    final StickerActionListener listener;

    PickImageCallback(StickerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(ArrayList<LocalMedia> selectList) {
        if (selectList.size() == 1) {
            listener.fragment.stickerPanel.replaceImage(BitmapFactory.decodeFile(selectList.get(0).getAvailablePath()), selectList.get(0).getAvailablePath());
        }
    }
}
