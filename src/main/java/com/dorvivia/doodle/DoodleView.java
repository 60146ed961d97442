/*
 * Shows a bitmap scaled to fit the view and records touch strokes over it in the bitmap's own
 * coordinates, keeping an undo stack and a redo stack of finished strokes. fitBitmap builds the
 * view and bitmap matrices that onStroke, onDraw and getUnitSize rely on, so it reruns whenever
 * the view size or the bitmap changes. Touches go through the detector when one is set, otherwise
 * straight to onStroke. Drawing on screen and rendering for save share drawStrokes and one mutable
 * Paint. Every change to the stacks is reported to the item listener as copies of both lists.
 */
package com.dorvivia.doodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import doodle.DoodleCallback;
import doodle.DoodleColor;
import doodle.DoodlePen;
import doodle.DoodleTouchDetector;
import doodlecore.DoodleItem;
import doodlecore.IDoodlePen;
import doodlecore.IDoodleShape;

/**
 * Paints free-hand strokes over a bitmap (the scan clean-up and print-title screens). The bitmap is
 * fitted into the view; strokes are kept in bitmap coordinates, so the saved image has the
 * bitmap's own size. A pen named NONE draws nothing, ERASER removes earlier strokes, any other
 * pen paints in the current colour. Sizes are in bitmap pixels; getUnitSize() is one screen pixel
 * in bitmap pixels. The touch detector set by setDefaultTouchDetector turns touches into
 * onStroke calls.
 */
@SuppressLint("ViewConstructor")
public class DoodleView extends View implements DoodleItem {

    /**
     * Receives copies of the undo and redo lists after each finished stroke, undo or redo, so the
     * listener can update its buttons without touching the view's own lists.
     */
    public interface OnDoodleItemChangedListener {
        void onDoodleItemChanged(List<Stroke> undoItems, List<Stroke> redoItems);
    }

    /** One finished stroke in bitmap coordinates. */
    public static class Stroke {
        /**
         * The path is already in bitmap coordinates, so it is drawn under the toView matrix on
         * screen and with no matrix when rendering at full size.
         */
        final Path path;
        final float size;
        final int color;
        final boolean eraser;

        Stroke(Path path, float size, int color, boolean eraser) {
            this.path = path;
            this.size = size;
            this.color = color;
            this.eraser = eraser;
        }
    }

    private final DoodleCallback callback;
    /**
     * Undo stack of finished strokes, drawn in order, so a later eraser stroke clears pixels of
     * strokes added before it.
     */
    private final List<Stroke> items = new ArrayList<>();
    /**
     * Redo stack: undo pushes onto it, redo pops from its end, and any new finished stroke empties
     * it.
     */
    private final List<Stroke> redoItems = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Maps bitmap coordinates to view coordinates; toBitmap is its inverse and turns touch points
     * into bitmap coordinates.
     */
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private Bitmap bitmap;
    private DoodleTouchDetector touchDetector;
    private OnDoodleItemChangedListener itemChangedListener;
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleShape shape;
    private int color = Color.RED;
    private float size;
    /**
     * Bitmap pixels per screen pixel, 1 until the view has a size.
     */
    private float unitSize = 1f;
    private Path currentPath;
    /**
     * Set once, the first time the view gets a non-zero size, so the callback hears about the view
     * only once.
     */
    private boolean ready;

    public DoodleView(Context context, Bitmap bitmap, DoodleCallback callback) {
        super(context);
        this.bitmap = bitmap;
        this.callback = callback;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBitmap();
        // The callback runs only after fitBitmap has had a real width and height, so the matrices
        // and unit size are valid when the callback first sees the view.
        if (!ready && w > 0 && h > 0) {
            ready = true;
            if (callback != null) callback.onItemAdded(this);
        }
    }

    private void fitBitmap() {
        // Starts from identity so a null bitmap or zero size leaves no stale scale.
        toView.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // Fit-inside scale, e.g. a 2000x1000 bitmap in a 1000x1000 view gives min(0.5, 1.0) = 0.5.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        toView.postScale(scale, scale);
        // Centres the scaled bitmap: with the numbers above, x shift is (1000 - 1000) / 2 = 0 and
        // y shift is (1000 - 500) / 2 = 250.
        toView.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        toView.invert(toBitmap);
        // With scale 0.5 this is 2, so one screen pixel covers 2 bitmap pixels.
        unitSize = 1f / scale;
        // Only a size still at zero gets the one-screen-pixel default; a size set earlier through
        // setSize is kept.
        if (size == 0) size = unitSize;
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        this.touchDetector = detector;
    }

    public void setOnDoodleItemChangedListener(OnDoodleItemChangedListener listener) {
        this.itemChangedListener = listener;
    }

    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    public IDoodlePen getPen() {
        return pen;
    }

    public void setShape(IDoodleShape shape) {
        this.shape = shape;
    }

    public IDoodleShape getShape() {
        return shape;
    }

    public void setColor(DoodleColor color) {
        this.color = color.getColor();
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public float getUnitSize() {
        return unitSize;
    }

    /** Replaces the picture under the strokes; the strokes stay. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitBitmap();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector consumes the event and decides what reaches onStroke; without one, raw
        // actions go straight through.
        if (touchDetector != null) return touchDetector.onTouchEvent(event);
        onStroke(event.getActionMasked(), event.getX(), event.getY());
        return true;
    }

    @Override
    public void onStroke(int action, float x, float y) {
        // No pen, the NONE pen or no bitmap drops any stroke in progress, so a later MOVE or UP
        // adds nothing.
        if (pen == null || "NONE".equals(pen.name()) || bitmap == null) {
            currentPath = null;
            return;
        }
        float[] p = {x, y};
        // Converts the view point to bitmap coordinates so the stroke lines up with the picture at
        // any view size.
        toBitmap.mapPoints(p);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) currentPath.lineTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(p[0], p[1]);
                    // The eraser flag is taken from the pen at release time, not at press time.
                    items.add(new Stroke(currentPath, size, color, "ERASER".equals(pen.name())));
                    // A new stroke starts a new branch of history, so strokes undone before it can
                    // no longer be redone.
                    redoItems.clear();
                    currentPath = null;
                    notifyItemsChanged();
                }
                break;
            default:
                // Any other action, such as cancel, abandons the stroke in progress without adding
                // it.
                currentPath = null;
                break;
        }
        invalidate();
    }

    public boolean canUndo() {
        return !items.isEmpty();
    }

    public boolean canRedo() {
        return !redoItems.isEmpty();
    }

    public boolean undo() {
        if (items.isEmpty()) return false;
        redoItems.add(items.remove(items.size() - 1));
        notifyItemsChanged();
        invalidate();
        return true;
    }

    public boolean redo() {
        if (redoItems.isEmpty()) return false;
        items.add(redoItems.remove(redoItems.size() - 1));
        notifyItemsChanged();
        invalidate();
        return true;
    }

    /** The picture with all strokes, at the picture's own size. */
    public Bitmap getDoodleBitmap() {
        if (bitmap == null) return null;
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        drawStrokes(canvas);
        return out;
    }

    /** Renders the result and hands it to the callback's onRendered. */
    public void save() {
        Bitmap out = getDoodleBitmap();
        if (callback != null && out != null) {
            callback.onRendered(this, out, this::invalidate);
        }
    }

    /** Drops the strokes and the picture (the screen is closing). */
    public void release() {
        items.clear();
        redoItems.clear();
        currentPath = null;
        bitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        drawStrokes(canvas);
        canvas.restore();
    }

    private void drawStrokes(Canvas canvas) {
        // Strokes go on their own layer so an eraser stroke's CLEAR mode removes only stroke
        // pixels and leaves the bitmap drawn beneath intact.
        int layer = canvas.saveLayer(null, null);
        for (Stroke stroke : items) {
            applyPaint(stroke.size, stroke.color, stroke.eraser);
            canvas.drawPath(stroke.path, paint);
        }
        if (currentPath != null) {
            // The stroke still being drawn is painted last, with the current size, colour and pen.
            applyPaint(size, color, "ERASER".equals(pen.name()));
            canvas.drawPath(currentPath, paint);
        }
        canvas.restoreToCount(layer);
    }

    private void applyPaint(float strokeSize, int strokeColor, boolean eraser) {
        paint.setStrokeWidth(strokeSize);
        // The shared paint must get its transfer mode reset to null for normal strokes, or a
        // previous eraser stroke's CLEAR mode would carry over.
        paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        paint.setColor(strokeColor);
    }

    private void notifyItemsChanged() {
        if (itemChangedListener != null) {
            itemChangedListener.onDoodleItemChanged(new ArrayList<>(items), new ArrayList<>(redoItems));
        }
    }
}
