package com.dorvivia.sticker.panel.impl;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Extra drawing on top of the image panel (AutoHeightStickerPanelView): canvas in view
 * coordinates, the panel matrix and the sticker area in panel coordinates.
 */
public interface OnCustomDrawListener {
    void onDraw(Canvas canvas, Matrix matrix, RectF borderRect);
}
