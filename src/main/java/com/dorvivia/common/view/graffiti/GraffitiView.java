/*
 * Touch input builds one Path at a time. On lift it becomes a DrawPath holding the width, type and
 * colour in force at that moment, and joins drawPaths. drawTo replays every stored stroke, then
 * the unfinished one, through one shared Paint inside an offscreen layer. The width, type and
 * colour setters affect the stroke in progress and later ones, never stored strokes.
 */
package com.dorvivia.common.view.graffiti;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import drawing.DrawPath;

/**
 * Free-hand drawing surface (graffiti sticker, sticky note). Strokes are kept as DrawPath
 * objects so a drawing can be edited again; paint type 0 draws, 1 erases. Undo/redo move whole
 * strokes between the two lists and report the new state to the OnPathChangeListener.
 */
public class GraffitiView extends View {

    public interface OnPathChangeListener {
        void onPathChanged(boolean canUndo, boolean canRedo);
    }

    private final List<DrawPath> drawPaths = new ArrayList<>();
    /**
     * Strokes removed by undo, most recent last. Any newly finished stroke empties this list.
     */
    private final List<DrawPath> redoPaths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path currentPath;
    private float lastX;
    private float lastY;
    private boolean graffitiable;
    private float paintWidth = 10f;
    private int paintType = 0;
    private int paintColor = Color.BLACK;
    private OnPathChangeListener pathChangeListener;

    public GraffitiView(Context context) {
        this(context, null);
    }

    public GraffitiView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraffitiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGraffitiable(boolean graffitiable) {
        this.graffitiable = graffitiable;
    }

    public void setPaintWidth(float width) {
        this.paintWidth = width;
    }

    /** 0 pen, 1 eraser. */
    public void setPaintType(int type) {
        this.paintType = type;
    }

    public void setPaintColor(int color) {
        this.paintColor = color;
    }

    public void setOnPathChangeListener(OnPathChangeListener listener) {
        this.pathChangeListener = listener;
    }

    public boolean hasDrawPath() {
        return !drawPaths.isEmpty();
    }

    public List<DrawPath> getDrawPathList() {
        // Returns a new list, so adding or removing entries there does not affect the view; the
        // DrawPath objects inside are shared.
        return new ArrayList<>(drawPaths);
    }

    /** Replaces the strokes (null clears them) and empties the redo list. */
    public void setDrawPathList(@Nullable List<DrawPath> paths) {
        drawPaths.clear();
        redoPaths.clear();
        if (paths != null) drawPaths.addAll(paths);
        notifyChanged();
        invalidate();
    }

    /**
     * Undo and redo work like stacks: the last stroke drawn or undone moves first. A call on an
     * empty list does nothing.
     */
    public void undo() {
        if (!drawPaths.isEmpty()) {
            redoPaths.add(drawPaths.remove(drawPaths.size() - 1));
            notifyChanged();
            invalidate();
        }
    }

    public void redo() {
        if (!redoPaths.isEmpty()) {
            drawPaths.add(redoPaths.remove(redoPaths.size() - 1));
            notifyChanged();
            invalidate();
        }
    }

    public void clear() {
        setDrawPathList(null);
    }

    /** Draws the strokes alone (no background) onto a canvas, e.g. one over a bitmap. */
    public void drawTo(Canvas canvas) {
        // Eraser strokes use CLEAR inside this layer, so they remove earlier strokes but not what
        // the canvas held before the layer. restoreToCount composites the layer back.
        int layer = canvas.saveLayer(null, null);
        for (DrawPath drawPath : drawPaths) {
            // The paint is shared, so each stroke sets its own width and mode before drawing.
            applyPaint(drawPath.getPaintType(), drawPath.getPaintWidth(), drawPath.getColor());
            canvas.drawPath(drawPath.getPath(), paint);
        }
        if (currentPath != null) {
            applyPaint(paintType, paintWidth, paintColor);
            canvas.drawPath(currentPath, paint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTo(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When drawing is off, touches get the normal View handling.
        if (!graffitiable) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Each move smooths the curve: the previous point is the control point and the
                    // midpoint is the end. Going from (0,0) to (10,4), the segment ends at (5,2).
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    // The stroke keeps the settings in force at lift. Clearing redoPaths means a
                    // new stroke discards any undone ones.
                    drawPaths.add(new DrawPath(currentPath, paintWidth, paintType, paintColor));
                    redoPaths.clear();
                    currentPath = null;
                    notifyChanged();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped and never stored.
                currentPath = null;
                break;
        }
        invalidate();
        // Returning true for every event keeps the move and up events of a gesture coming to this
        // view.
        return true;
    }

    private void applyPaint(int type, float width, int color) {
        paint.setStrokeWidth(width);
        if (type == 1) {
            // Eraser strokes skip the colour, since CLEAR makes it irrelevant.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setXfermode(null);
            paint.setColor(color);
        }
    }

    private void notifyChanged() {
        if (pathChangeListener != null) {
            // The flags say whether each list has strokes, and they are sent after every change to
            // either list.
            pathChangeListener.onPathChanged(!drawPaths.isEmpty(), !redoPaths.isEmpty());
        }
    }
}
