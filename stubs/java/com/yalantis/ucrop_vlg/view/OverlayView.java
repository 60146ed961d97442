// Stand-in for the app's copy of uCrop (com.yalantis.ucrop_vlg): only the members this app calls.
package com.yalantis.ucrop_vlg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over the picture: the area outside it is dimmed, with optional frame, grid and
 * corner marks. In free-style mode (1) the frame's corners can be dragged; with "scale with
 * ratio" the dragged frame keeps the target aspect ratio.
 */
public class OverlayView extends View {

    public interface OnCropRectChangeListener {
        void onCropRectChanged(RectF rect);
    }

    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio;
    private int freestyleCropMode;
    private int dimmedColor = 0x8C000000;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private int cropFrameColor = Color.WHITE;
    private int cropFrameStrokeWidth = 2;
    private boolean showCropGrid = true;
    private int gridRows = 2;
    private int gridColumns = 2;
    private int gridColor = 0x80FFFFFF;
    private int gridStrokeWidth = 1;
    private int gridCornerColor = Color.WHITE;
    private int gridCornerWidth = 6;
    private int touchAreaLength = 30;
    private boolean cropScaleWithRatio;
    private int dragCorner = -1;
    private OnCropRectChangeListener listener;
    GestureCropImageView image;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCropRectChangeListener(OnCropRectChangeListener listener) {
        this.listener = listener;
    }

    public RectF getCropViewRect() {
        return cropRect;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        resetCropRect();
    }

    public void setFreestyleCropMode(int mode) {
        freestyleCropMode = mode;
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setCropFrameColor(int color) {
        cropFrameColor = color;
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        cropFrameStrokeWidth = width;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setCropGridRowCount(int rows) {
        gridRows = rows;
        invalidate();
    }

    public void setCropGridColumnCount(int columns) {
        gridColumns = columns;
        invalidate();
    }

    public void setCropGridColor(int color) {
        gridColor = color;
        invalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        gridStrokeWidth = width;
        invalidate();
    }

    public void setCropGridCornerColor(int color) {
        gridCornerColor = color;
        invalidate();
    }

    public void setCropGridCornerWidth(int width) {
        gridCornerWidth = width;
        invalidate();
    }

    public void setCropFrameCornersTouchAreaLineLength(int length) {
        touchAreaLength = length;
    }

    public void setCropScaleWithRatio(boolean withRatio) {
        cropScaleWithRatio = withRatio;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCropRect();
    }

    /** Where the frame lies: on the picture shown, or inside the view while there is none. */
    private RectF bounds() {
        // The frame is fitted to the picture as shown; in uCrop it is fitted to the view's padded
        // area and the picture is scaled to cover it.
        RectF shown = image != null ? image.shownRect() : null;
        return shown != null ? shown : new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    /** The largest frame of the target ratio (any ratio when 0) on the picture shown, centred. */
    private void resetCropRect() {
        RectF b = bounds();
        float w = b.width(), h = b.height();
        if (getWidth() <= 0 || w <= 0 || h <= 0) return;
        float cw = w, ch = h;
        if (targetAspectRatio > 0) {
            if (w / h > targetAspectRatio) cw = h * targetAspectRatio;
            else ch = w / targetAspectRatio;
        }
        float l = b.left + (w - cw) / 2, t = b.top + (h - ch) / 2;
        cropRect.set(l, t, l + cw, t + ch);
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) listener.onCropRectChanged(new RectF(cropRect));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any non-zero mode allows only corner dragging here; uCrop also moves the whole frame on
        // a touch inside it, and its mode 2 lets other touches pass through to the picture.
        if (freestyleCropMode == 0) return false;
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = corner(x, y);
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) return false;
                moveCorner(dragCorner, x, y);
                return true;
            default:
                dragCorner = -1;
                return true;
        }
    }

    private int corner(float x, float y) {
        float[][] c = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top}, {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        // Takes the first corner within reach, in the order top-left, top-right, bottom-right,
        // bottom-left; uCrop takes the nearest one.
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - c[i][0], y - c[i][1]) <= touchAreaLength) return i;
        }
        return -1;
    }

    private void moveCorner(int corner, float x, float y) {
        float min = touchAreaLength;
        RectF b = bounds();
        x = Math.max(b.left, Math.min(x, b.right));
        y = Math.max(b.top, Math.min(y, b.bottom));
        RectF r = new RectF(cropRect);
        if (corner == 0 || corner == 3) r.left = Math.min(x, r.right - min); else r.right = Math.max(x, r.left + min);
        if (corner == 0 || corner == 1) r.top = Math.min(y, r.bottom - min); else r.bottom = Math.max(y, r.top + min);
        if (cropScaleWithRatio && targetAspectRatio > 0) {
            float h = r.width() / targetAspectRatio;
            if (corner == 0 || corner == 1) r.top = r.bottom - h; else r.bottom = r.top + h;
            if (r.top < b.top || r.bottom > b.bottom) return;
        }
        cropRect.set(r);
        notifyChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        Path hole = new Path();
        if (circleDimmedLayer) {
            hole.addCircle(cropRect.centerX(), cropRect.centerY(), Math.min(cropRect.width(), cropRect.height()) / 2, Path.Direction.CW);
        } else {
            hole.addRect(cropRect, Path.Direction.CW);
        }
        canvas.clipOutPath(hole);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        if (showCropGrid) {
            paint.setColor(gridColor);
            paint.setStrokeWidth(gridStrokeWidth);
            for (int i = 1; i <= gridRows; i++) {
                float y = cropRect.top + cropRect.height() * i / (gridRows + 1);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, paint);
            }
            for (int i = 1; i <= gridColumns; i++) {
                float x = cropRect.left + cropRect.width() * i / (gridColumns + 1);
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, paint);
            }
        }
        if (showCropFrame) {
            paint.setColor(cropFrameColor);
            paint.setStrokeWidth(cropFrameStrokeWidth);
            canvas.drawRect(cropRect, paint);
        }
        if (freestyleCropMode != 0) {
            paint.setColor(gridCornerColor);
            paint.setStrokeWidth(gridCornerWidth);
            float len = touchAreaLength;
            float[][] c = {{cropRect.left, cropRect.top, 1, 1}, {cropRect.right, cropRect.top, -1, 1}, {cropRect.right, cropRect.bottom, -1, -1}, {cropRect.left, cropRect.bottom, 1, -1}};
            for (float[] p : c) {
                canvas.drawLine(p[0], p[1], p[0] + p[2] * len, p[1], paint);
                canvas.drawLine(p[0], p[1], p[0], p[1] + p[3] * len, paint);
            }
        }
    }
}
