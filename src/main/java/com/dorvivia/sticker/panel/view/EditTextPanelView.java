/*
 * A text editor view that also carries a layer of movable BaseShape stickers drawn over its text.
 * Touch events pass through onTouchDown, onTouchMove and onTouchUp. These pick a sticker or one of
 * its handle icons, drag it, pinch-zoom the shared canvas matrix, or report clicks. The public
 * setters change the focused sticker, or the editor's own text style when no matching sticker is
 * focused. Most edits push an ActionQueue onto the undo list, and undo and redo move entries
 * between the two lists and replay them. After a sticker moves, sortStickers and refreshLayout
 * keep the bottom-ordered list current and size the view to the taller of the text and the lowest
 * sticker.
 */
package com.dorvivia.sticker.panel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.DynamicLayout;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorvivia.sticker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import listener.BitmapReadyCallback;
import listener.CacheChangeListener;
import listener.OnStickerClickListener;
import listener.OnStickerDoubleClickListener;
import listener.OnStickerLongClickListener;
import listener.OnStickerOutSideTouchListener;
import listener.StickerCheckListener;
import listener.StickerDragListener;
import listener.StickerPanelSizeListener;
import listener.StickerTouchHandler;

import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.DashedLineShape;
import app.sticker.DateTextSticker;
import app.sticker.DrawableShape;
import app.sticker.GridSticker;
import app.sticker.StencilTextSticker;
import app.sticker.StrokeShape;
import app.sticker.TableSticker;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;

import app.textspan.ActionQueue;

import doc.model.Element;
import doc.model.Page;
import doc.model.PagePair;

import sticker.font.TypefaceHolder;

/**
 * Passes itself, as the StickerTouchHandler, to the active icon's touch callbacks.
 */
public class EditTextPanelView extends AppCompatEditText implements StickerTouchHandler {
    /**
     * Main-thread handler for the delayed single-click callback, the deferred bitmap capture and
     * the delayed sticker load.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Undo entries, newest at the end; undo takes from the end and moves the entry to
     * redoOperations.
     */
    private final LinkedList<ActionQueue> undoOperations = new LinkedList<>();
    /**
     * Redo entries, filled by undo; redo moves the newest one back to undoOperations. Neither list
     * has a size limit.
     */
    private final LinkedList<ActionQueue> redoOperations = new LinkedList<>();
    /**
     * Draw order: drawn first to last, so the last sticker is on top, and findStickerAt walks it
     * from the end. A touched sticker is moved to the end.
     */
    private final LinkedList<BaseShape> stickers = new LinkedList<>();
    /**
     * Holds the same stickers as stickers, sorted by the bottom of their transformed bounds, so
     * its last entry is the lowest sticker. calculateContentHeight and attachSticker read that
     * last entry, so any change to a sticker's position must be followed by sortStickers.
     */
    private final LinkedList<BaseShape> sortedStickers = new LinkedList<>();
    /**
     * Default icons keyed by icon type; drawIcon copies one onto a sticker the first time that
     * sticker needs that type.
     */
    private final SparseArray<CircleSticker> iconsByType = new SparseArray<>();
    /**
     * Pan and zoom matrix applied to the whole canvas in onDraw. Every sticker holds this same
     * instance as its parent matrix, so setCanvasMatrix changes it in place rather than replacing
     * it.
     */
    private final Matrix canvasMatrix = new Matrix();
    /**
     * Scratch matrix shared by many methods; each loads it with set before building a transform in
     * it.
     */
    private final Matrix tempMatrix = new Matrix();
    /**
     * Gesture state: 0 idle, 1 finger down without a drag yet, 2 dragging a sticker, 3 two-finger
     * pinch, -1 a handle icon is driving the gesture.
     */
    private int touchMode = 0;
    /**
     * Icon hit on the last down, or null when the down landed elsewhere.
     */
    private CircleSticker activeIcon;
    /**
     * Selected sticker; the setters below act on it, and drawStickers draws its outline and icons.
     */
    private BaseShape focusedSticker;
    private String typefaceId, typefacePath;
    /**
     * Copy of the last down event, recycled when the next down arrives; drag distances are
     * measured from it.
     */
    private MotionEvent downEvent;
    private CacheChangeListener cacheListener;
    private StickerCheckListener stickerCheckListener;
    private OnStickerOutSideTouchListener outsideTouchListener;
    private StickerPanelSizeListener panelSizeListener;
    private OnStickerClickListener clickListener;
    private OnStickerLongClickListener longClickListener;
    private OnStickerDoubleClickListener doubleClickListener;
    private StickerDragListener dragListener;
    /**
     * Pinch zoom is applied only while this is nonzero.
     */
    private int panelZoomMode = 0;
    /**
     * Size reported by onMeasure. viewWidth comes from the first positive width spec; viewHeight
     * follows calculateContentHeight through refreshLayout, or setHeight.
     */
    private int viewHeight = 0, viewWidth;
    /**
     * Last size sent to panelSizeListener; starting at -1 makes the first measure always report.
     */
    private int lastWidth = -1, lastHeight = -1;
    /**
     * When true, the view keeps viewHeight: text is cut to fit, dragged stickers are pushed back
     * inside the view, and new stickers are shrunk into the padded area rather than stacked below
     * the last one.
     */
    private boolean fixHeight = false;
    /**
     * Vertical gap in pixels between a newly stacked sticker and the lowest existing one.
     */
    private int stickerSpace = 0;
    /**
     * When false, pushUndo and pushRedo drop their entries and canUndo and canRedo report false.
     */
    private boolean cacheEnabled = true;
    private float defaultStickerTextSize;
    private boolean showBorder = true;
    private boolean showIcons = true;
    private boolean clipToPadding = false;
    /**
     * When false, onTouchEvent consumes every event without acting on it.
     */
    private boolean touchEnabled = true;
    private final Paint borderPaint = new Paint();
    /**
     * Finger distance when the second finger went down; during the pinch, the zoom ratio is the
     * current distance divided by this.
     */
    private float pinchScale = 1.0f;
    /**
     * Midpoint of the two fingers at pinch start, used as the zoom pivot.
     */
    private final PointF pinchCenter = new PointF();
    /**
     * Canvas matrix at the last down. Pinch zoom scales from this saved matrix, so the ratios of
     * successive moves don't compound.
     */
    private final Matrix savedCanvasMatrix = new Matrix();
    /**
     * Focused sticker's transform at the last down. Drags add their total offset to it, and
     * startStickerEdit hands it to the sticker's history.
     */
    private final Matrix savedStickerMatrix = new Matrix();
    /**
     * Set to 1 after a tap whose single-click callback is still pending; a second tap while it is
     * 1 becomes a double click.
     */
    private int clickCount = 0;
    /**
     * Time of the last down; a down more than 1000 ms later resets clickCount.
     */
    private long lastClickTime = 0;
    /**
     * Posted 500 ms after a single tap unless a second tap removes it. It then reports whichever
     * sticker is focused at that moment as clicked.
     */
    public final Runnable clickResetRunnable = new Runnable() {
        @Override
        public void run() {
            clickCount = 0;
            if (clickListener != null)
                clickListener.onStickerClick(focusedSticker);
        }
    };

    public EditTextPanelView(@NonNull Context context) {
        this(context, null);
    }

    public EditTextPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Uses the platform edit-text style as the default style, as a plain EditText would.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after the base EditText is built, because getTextSize supplies the default for
        // defaultStickerTextSize.
        init(context, attrs);
    }

    /**
     * Draws the focused sticker's outline and handle icons. The array from computeCorners is read
     * as top-left, top-right, bottom-left and bottom-right pairs. The outline is traced top-left,
     * top-right, bottom-right, bottom-left, so it stays a closed quadrilateral even when the
     * sticker is rotated or skewed.
     */
    private void drawSelection(BaseShape sticker, Canvas canvas) {
        if (sticker != null) {
            float[] corners = new float[8];
            computeCorners(sticker, corners);
            float topLeftX = corners[0];
            float topLeftY = corners[1];
            float topRightX = corners[2];
            float topRightY = corners[3];
            float bottomLeftX = corners[4];
            float bottomLeftY = corners[5];
            float bottomRightX = corners[6];
            float bottomRightY = corners[7];
            if (showBorder) {
                Path path = new Path();
                path.moveTo(topLeftX, topLeftY);
                path.lineTo(topRightX, topRightY);
                path.lineTo(bottomRightX, bottomRightY);
                path.lineTo(bottomLeftX, bottomLeftY);
                path.close();
                canvas.drawPath(path, borderPaint);
            }
            if (showIcons) {
                // Angle of the bottom edge, from bottom-left to bottom-right, in degrees; icons
                // are turned by it so they follow the sticker. An unrotated sticker gives 0.
                float angle = getAngle(bottomRightX, bottomRightY, bottomLeftX, bottomLeftY);
                // A sticker in the none mode shows only icon type 9 at its bottom-right corner and
                // none of the others.
                if (sticker.isModeNone()) {
                    drawIcon(canvas, sticker, 9, bottomRightX, bottomRightY, angle);
                    return;
                }
                // Otherwise each enabled ability adds its icon. The anchor flags place types 0 to
                // 3 at the corners. Drag, resize, rotate and skew place types 7, 4, 5 and 6 at the
                // middles of the left, top, right and bottom edges. Editing places type 8 at the
                // centre.
                if (sticker.isAnchorLeft()) {
                    drawIcon(canvas, sticker, 0, topLeftX, topLeftY, angle);
                }
                if (sticker.isAnchorTop()) {
                    drawIcon(canvas, sticker, 1, topRightX, topRightY, angle);
                }
                if (sticker.isAnchorBottom()) {
                    drawIcon(canvas, sticker, 3, bottomLeftX, bottomLeftY, angle);
                }
                if (sticker.isAnchorRight()) {
                    drawIcon(canvas, sticker, 2, bottomRightX, bottomRightY, angle);
                }
                if (sticker.isDraggable()) {
                    drawIcon(canvas, sticker, 7, (topLeftX + bottomLeftX) / 2.0f, (topLeftY + bottomLeftY) / 2.0f, angle);
                }
                if (sticker.isResizable()) {
                    drawIcon(canvas, sticker, 4, (topLeftX + topRightX) / 2.0f, (topLeftY + topRightY) / 2.0f, angle);
                }
                if (sticker.isRotatable()) {
                    drawIcon(canvas, sticker, 5, (topRightX + bottomRightX) / 2.0f, (topRightY + bottomRightY) / 2.0f, angle);
                }
                if (sticker.isSkewable()) {
                    drawIcon(canvas, sticker, 6, (bottomLeftX + bottomRightX) / 2.0f, (bottomLeftY + bottomRightY) / 2.0f, angle);
                }
                if (sticker.isEditable()) {
                    drawIcon(canvas, sticker, 8, (topLeftX + bottomRightX) / 2.0f, (topLeftY + bottomRightY) / 2.0f, angle);
                }
            }
        }
    }

    /**
     * Lowest screen edge of the sticker: the largest y of its four transformed corners, so a
     * rotated sticker is measured by its outer box. Null gives 0.
     */
    private float getBottomY(BaseShape sticker) {
        if (sticker != null) {
            float[] corners = new float[8];
            computeCorners(sticker, corners);
            return Math.max(Math.max(corners[1], corners[3]), Math.max(corners[5], corners[7]));
        } else {
            return 0f;
        }
    }

    /**
     * Smallest x of the four transformed corners; null gives 0.
     */
    private float getLeftX(BaseShape sticker) {
        if (sticker != null) {
            float[] corners = new float[8];
            computeCorners(sticker, corners);
            return Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6]));
        } else {
            return 0f;
        }
    }

    /**
     * Smallest y of the four transformed corners; null gives 0.
     */
    private float getTopY(BaseShape sticker) {
        if (sticker != null) {
            float[] corners = new float[8];
            computeCorners(sticker, corners);
            return Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7]));
        }
        return 0f;
    }

    /**
     * Draws the whole view into a new bitmap. Clearing focusedSticker first keeps the selection
     * outline and icons out of the image, and the selection stays cleared afterwards.
     */
    private void renderCapture(BitmapReadyCallback callback) {
        focusedSticker = null;
        Editable text = getText();
        // An empty editor is given two spaces while it is drawn and is emptied again afterwards.
        if (TextUtils.isEmpty(text))
            setText("  ");
        // RGB_565 has no alpha channel, so the canvas is filled with white before drawing. The
        // size is the measured viewWidth and viewHeight; a zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Adds anti-aliasing and bitmap filtering to every paint used on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        if (TextUtils.isEmpty(text))
            setText("");
        if (callback != null)
            callback.onBitmapReady(bitmap);
    }

    /**
     * Replaces all stickers with copies made by copy(), not the given objects. Each copy's
     * transform is reset through tempMatrix, and each copy points at the shared canvasMatrix. A
     * null or empty list leaves the panel with no stickers, but the lists are still re-sorted and
     * the height recomputed.
     */
    private void loadStickers(LinkedList list) {
        stickers.clear();
        sortedStickers.clear();
        if (list != null && !list.isEmpty()) {
            for (BaseShape sticker : (LinkedList<BaseShape>) list) {
                BaseShape clone = sticker.copy();
                tempMatrix.set(clone.getTransform());
                clone.setTransform(tempMatrix);
                clone.setParentMatrix(canvasMatrix);
                stickers.add(clone);
            }
            invalidate();
        }
        // sortedStickers is filled from stickers only after both lists were cleared, so the two
        // hold the same objects.
        sortedStickers.addAll(stickers);
        sortStickers();
        refreshLayout();
    }

    /**
     * Orders by the bottom of the transformed bounds, ascending; Collections.sort is stable, so
     * stickers with equal bottoms keep their relative order.
     */
    private static int compareByBottom(BaseShape a, BaseShape b) {
        RectF boundsA = a.getTransformedBounds();
        RectF boundsB = b.getTransformedBounds();
        return Double.compare(boundsA.bottom, boundsB.bottom);
    }

    /**
     * Height the view should take. Without fixHeight it is the larger of the text layout height
     * and the lowest sticker's bottom, plus vertical padding, and at least getMinHeight. Example:
     * text 300 px, lowest bottom 512.3 rounded up to 513, padding 16 and 16, minimum 200 gives
     * 545. With fixHeight it is viewHeight, raised only when the sample layout from
     * getLayoutHeight is taller.
     */
    private int calculateContentHeight() {
        Layout layout = getLayout();
        if (!fixHeight) {
            int textHeight = layout != null ? layout.getHeight() : 0;
            // The last sorted sticker is the lowest one only if sortStickers ran after the most
            // recent move.
            BaseShape bottomMost = sortedStickers.isEmpty() ? null : sortedStickers.getLast();
            int stickerBottomHeight = bottomMost != null ? (int) Math.ceil(getBottomY(bottomMost)) : 0;
            int baseHeight = Math.max(textHeight, stickerBottomHeight) + getPaddingTop() + getPaddingBottom();
            return Math.max(baseHeight, getMinHeight());
        } else {
            if (layout != null && layout.getLineCount() > 0) {
                int layoutHeight = getLayoutHeight(layout);
                if (viewHeight < layoutHeight)
                    return layoutHeight;
            }
            return viewHeight;
        }
    }

    /**
     * Height of a layout built from a fixed sample string with this layout's width, alignment and
     * spacing and the view's paint, so the result doesn't depend on the current text. The minimum
     * height is applied before the padding is added. API P and later use the builder so the newer
     * text settings match the view; older versions use the DynamicLayout constructor.
     */
    private int getLayoutHeight(Layout layout) {
        Layout tempLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tempLayout = DynamicLayout.Builder.obtain("我🐎", getPaint(), layout.getWidth()).setDisplayText("我🐎").setAlignment(layout.getAlignment()).setLineSpacing(layout.getSpacingAdd(), layout.getSpacingMultiplier()).setIncludePad(getIncludeFontPadding()).setUseLineSpacingFromFallbacks(isFallbackLineSpacing()).setBreakStrategy(getBreakStrategy()).setHyphenationFrequency(getHyphenationFrequency()).setJustificationMode(getJustificationMode()).setEllipsize(getEllipsize()).setEllipsizedWidth(layout.getEllipsizedWidth()).build();
        } else {
            tempLayout = new DynamicLayout("我🐎", "我🐎", layout.getPaint(), layout.getWidth(), layout.getAlignment(), layout.getSpacingMultiplier(), layout.getSpacingAdd(), getIncludeFontPadding(), getEllipsize(), layout.getEllipsizedWidth());
        }
        int height = tempLayout.getHeight();
        return Math.max(height, getMinHeight()) + getPaddingTop() + getPaddingBottom();
    }

    /**
     * Returns the longest prefix of text, at least limit characters long, that still lays out in
     * at most maxLines lines. It grows the prefix one character at a time, starting at limit + 1,
     * and builds a layout with the same settings each time. It stops at the first prefix that
     * needs more lines. Example: limit 10 on a 15-character text whose 13-character prefix needs
     * maxLines + 1 lines gives the first 12 characters. If no prefix overflows, the whole text is
     * returned.
     */
    private CharSequence findFittingText(Layout layout, CharSequence text, int maxLines, int limit) {
        int length = 0;
        while (text.length() > limit + length) {
            CharSequence subText = text.subSequence(0, limit + length + 1);
            Layout tempLayout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tempLayout = DynamicLayout.Builder.obtain(subText, getPaint(), layout.getWidth()).setDisplayText(subText).setAlignment(layout.getAlignment()).setLineSpacing(layout.getSpacingAdd(), layout.getSpacingMultiplier()).setIncludePad(getIncludeFontPadding()).setUseLineSpacingFromFallbacks(isFallbackLineSpacing()).setBreakStrategy(getBreakStrategy()).setHyphenationFrequency(getHyphenationFrequency()).setJustificationMode(getJustificationMode()).setEllipsize(getEllipsize()).setEllipsizedWidth(layout.getEllipsizedWidth()).build();
            } else {
                tempLayout = new DynamicLayout(subText, subText, layout.getPaint(), layout.getWidth(), layout.getAlignment(), layout.getSpacingMultiplier(), layout.getSpacingAdd(), getIncludeFontPadding(), getEllipsize(), layout.getEllipsizedWidth());
            }
            if (tempLayout.getLineCount() > maxLines)
                return text.subSequence(0, limit + length);
            length++;
        }
        return text.subSequence(0, limit + length);
    }

    private void onTouchDown(MotionEvent event) {
        touchMode = 1;
        // The platform may reuse the event it passes in, so a copy is kept and the previous copy
        // is recycled.
        if (downEvent != null)
            downEvent.recycle();
        downEvent = MotionEvent.obtain(event);
        savedCanvasMatrix.set(canvasMatrix);
        // A down more than one second after the previous down can no longer complete a double
        // click.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            clickCount = 0;
        }
        if (focusedSticker instanceof TableSticker)
            ((TableSticker) focusedSticker).clearSelection();
        lastClickTime = System.currentTimeMillis();
        // Icons are tested before sticker bodies, so a handle lying over another sticker still
        // wins. This returns the focused sticker paired with the hit icon, or null when no icon
        // was hit or nothing is focused.
        PagePair pagePair = findIconAt(event.getX(), event.getY());
        BaseShape sticker;
        CircleSticker icon;
        if (pagePair != null) {
            icon = pagePair.getRecord();
            sticker = pagePair.getSource();
        } else {
            icon = null;
            sticker = null;
        }
        boolean stickerChanged = true;
        if (icon != null && sticker != null) {
            activeIcon = icon;
            focusedSticker = sticker;
            touchMode = -1;
            // The touched sticker moves to the end of stickers, so it draws on top and is hit
            // first next time. Its transform is saved as the base for dragging.
            stickers.remove(sticker);
            stickers.addLast(focusedSticker);
            savedStickerMatrix.set(focusedSticker.getTransform());
            activeIcon.onTouchDown(this, event);
        } else {
            activeIcon = null;
            BaseShape hitSticker = findStickerAt(event.getX(), event.getY());
            // Focus callbacks fire only when the hit sticker differs from the focused one: the old
            // sticker is reported unchecked and the new one checked. A pending single click is
            // also removed, because the runnable reports whatever is focused when it runs.
            stickerChanged = focusedSticker != hitSticker;
            if (stickerChanged) {
                if (focusedSticker != null && stickerCheckListener != null)
                    stickerCheckListener.onStickerChecked(focusedSticker, false);
                if (hitSticker != null && stickerCheckListener != null)
                    stickerCheckListener.onStickerChecked(hitSticker, true);
                clickCount = 0;
                handler.removeCallbacks(clickResetRunnable);
            }
            focusedSticker = hitSticker;
            if (focusedSticker != null) {
                stickers.remove(focusedSticker);
                stickers.addLast(focusedSticker);
                savedStickerMatrix.set(focusedSticker.getTransform());
            }
        }
        // Repainting is needed only when the selection changed; touching the already focused
        // sticker leaves the frame alone until a move or up.
        if (stickerChanged)
            invalidate();
    }

    private void onTouchMove(MotionEvent event) {
        if (focusedSticker != null) {
            // Once a sticker is focused, parents are told not to intercept, so a scrolling
            // container doesn't take over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (touchMode) {
            case -1:
                if (activeIcon != null)
                    activeIcon.onTouchMove(this, event);
                else
                    touchMode = 0;
                break;
            // Case 1: movement of 10 px or less on both axes still counts as a tap. Past that, a
            // focused sticker switches to drag mode and moves at once.
            case 1:
                if (!(Math.abs(event.getX() - downEvent.getX()) > 10.0f) && !(Math.abs(event.getY() - downEvent.getY()) > 10.0f))
                    break;
                if (focusedSticker != null) {
                    touchMode = 2;
                    tempMatrix.set(savedStickerMatrix);
                    // Screen offsets are divided by the canvas zoom so the sticker follows the
                    // finger: 30 px of finger movement at zoom 1.5 moves the sticker 20 units.
                    tempMatrix.postTranslate(toScaleUnits(event.getX() - downEvent.getX(), getMatrixScaleX()), toScaleUnits(event.getY() - downEvent.getY(), getMatrixScaleY()));
                    applyMatrix(focusedSticker, tempMatrix);
                }
                break;
            case 2:
                // The total offset since the down is applied to the saved transform each time
                // instead of being added to the previous frame, so rounding errors don't build up.
                if (Math.abs(event.getX() - downEvent.getX()) > 0 || Math.abs(event.getY() - downEvent.getY()) > 0) {
                    tempMatrix.set(savedStickerMatrix);
                    tempMatrix.postTranslate(toScaleUnits(event.getX() - downEvent.getX(), getMatrixScaleX()), toScaleUnits(event.getY() - downEvent.getY(), getMatrixScaleY()));
                    // With fixHeight, the moved bounds are pushed back inside the view: a right
                    // edge at 420 in a 400 px wide view shifts the sticker 20 px left. Each check
                    // reads the bounds computed before any of these shifts.
                    if (fixHeight) {
                        RectF dstRectF = new RectF();
                        focusedSticker.mapRect(tempMatrix, dstRectF, focusedSticker.getBounds());
                        if (dstRectF.right > getWidth())
                            tempMatrix.postTranslate(getWidth() - dstRectF.right, 0);
                        if (dstRectF.left < 0)
                            tempMatrix.postTranslate(-dstRectF.left, 0);
                        if (dstRectF.bottom > getHeight())
                            tempMatrix.postTranslate(0, getHeight() - dstRectF.bottom);
                        if (dstRectF.top < 0)
                            tempMatrix.postTranslate(0, -dstRectF.top);
                    }
                    // The drag listener is called before the new transform is applied, so it sees
                    // the sticker at its previous position.
                    if (dragListener != null)
                        dragListener.onDrag(focusedSticker);
                    applyMatrix(focusedSticker, tempMatrix);
                }
                break;
            // Pinch: zoom = current finger distance / starting distance, applied to the matrix
            // saved at the first finger's down, about the starting midpoint. Example: fingers
            // moving from 200 px apart to 300 px apart scale the canvas by 1.5.
            case 3:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (panelZoomMode != 0) {
                    float newScale = getPinchDistance(event);
                    float scaleRatio = newScale / pinchScale;
                    tempMatrix.set(savedCanvasMatrix);
                    tempMatrix.postScale(scaleRatio, scaleRatio, pinchCenter.x, pinchCenter.y);
                    setCanvasMatrix(tempMatrix);
                }
                break;
            default:
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        // Ending a gesture that hit neither a sticker nor an icon is reported to the outside-touch
        // listener. Only a gesture still in mode 1 when it ends counts as a click, and the mode
        // returns to idle afterwards.
        if (focusedSticker == null && activeIcon == null && outsideTouchListener != null) {
            outsideTouchListener.onOutsideTouch(event);
        }
        switch (touchMode) {
            case -1:
                if (activeIcon != null)
                    activeIcon.onTouchUp(this, event);
                break;
            case 1:
                if (focusedSticker != null) {
                    // A press held for more than 800 ms, with a long-click listener set, is a long
                    // click, and no single click follows it.
                    boolean longClicked = (longClickListener != null) && event.getEventTime() - event.getDownTime() > 800;
                    if (longClicked) {
                        longClickListener.onStickerLongClick(focusedSticker);
                        clickCount = 0;
                    } else {
                        // A second tap while the first is still pending (clickCount 1) removes the
                        // delayed single click and reports a double click. Example: ups at 0 and
                        // 300 ms: the first posts the click for 500 ms, and the second removes it.
                        // Without a double-click listener, each tap posts its own single click.
                        if (doubleClickListener != null && clickCount > 0) {
                            clickCount = 0;
                            handler.removeCallbacks(clickResetRunnable);
                            doubleClickListener.onStickerDoubleClick(focusedSticker);
                        } else {
                            if (clickListener != null)
                                handler.postDelayed(clickResetRunnable, 500L);
                            clickCount = 1;
                        }
                    }
                }
                break;
            default:
                break;
        }
        touchMode = 0;
        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads the border colour and width, default sticker text size, touch, icon, clip and
        // spacing options from the styled attributes. Without attributes the border is a 1 px
        // opaque red stroke.
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextPanelView);
            int borderColor = ta.getColor(R.styleable.EditTextPanelView_stickerBorderColor, 0xFFFF0000);
            int borderSize = ta.getDimensionPixelSize(R.styleable.EditTextPanelView_stickerBorderSize, 1);
            showBorder = ta.getBoolean(R.styleable.EditTextPanelView_showStickerBorder, true);
            defaultStickerTextSize = ta.getDimension(R.styleable.EditTextPanelView_stickerDefaultTextSize, getTextSize());
            touchEnabled = ta.getBoolean(R.styleable.EditTextPanelView_enableTouchStickers, true);
            showIcons = ta.getBoolean(R.styleable.EditTextPanelView_showStickerIcons, true);
            clipToPadding = ta.getBoolean(R.styleable.EditTextPanelView_stickerClip, false);
            stickerSpace = ta.getDimensionPixelSize(R.styleable.EditTextPanelView_stickerSpace, 0);
            // The TypedArray is recycled before the paint is set up; the values it held are
            // already in locals.
            ta.recycle();
            borderPaint.setStrokeWidth(borderSize);
            borderPaint.setColor(borderColor);
        } else {
            borderPaint.setStrokeWidth(1f);
            borderPaint.setColor(0xFFFF0000);
        }
    }

    // Action types: 0 = modify, 1 = add, 2 = delete
    private void applyAction(ActionQueue action, boolean isUndo) {
        // Replays one history entry. Modify entries call undo or redo on each sticker they hold,
        // so each sticker keeps its own earlier state. Add and delete entries mirror each other:
        // undoing an add or redoing a delete removes the stickers from both lists. The reverse
        // re-adds them at the end of both lists, so a restored sticker comes back on top.
        if (action != null && !action.isEmpty()) {
            if (action.getType() == 0) {
                if (!action.isEmpty()) {
                    LinkedList<BaseShape> actions = action.getActions();
                    for (BaseShape sticker : actions) {
                        if (isUndo)
                            sticker.undo();
                        else
                            sticker.redo();
                    }
                }
            } else {
                LinkedList<BaseShape> actions = action.getActions();
                if ((action.getType() == 1 && isUndo) || (action.getType() == 2 && !isUndo)) {
                    stickers.removeAll(actions);
                    sortedStickers.removeAll(actions);
                } else {
                    stickers.addAll(actions);
                    sortedStickers.addAll(actions);
                }
                sortStickers();
            }
            // Every kind of entry ends with a re-sort and a height refresh, keeping the
            // lowest-sticker lookup and the view height current.
            sortStickers();
            refreshLayout();
        }
    }

    /**
     * Sets the new transform unless the sticker is locked (mode 0). It then re-sorts and
     * recomputes the height, since any move can change which sticker is lowest.
     */
    private void applyMatrix(BaseShape sticker, Matrix matrix) {
        if (sticker != null && matrix != null) {
            if (!isStickerLocked(sticker)) {
                sticker.setTransform(matrix);
                sortStickers();
                refreshLayout();
            }
        }
    }

    /**
     * Clears a table's cell selection and repaints, then renders on a later main-loop turn. The
     * callback receives the bitmap during that later call, not during this one.
     */
    public void captureBitmap(BitmapReadyCallback callback) {
        if (focusedSticker instanceof TableSticker)
            ((TableSticker) focusedSticker).clearSelection();
        invalidate();
        handler.post(() -> renderCapture(callback));
    }

    /**
     * Moves the newest undo entry to the redo list before replaying it backwards; returns false
     * when the list is empty or history is off.
     */
    public boolean undo() {
        if (canUndo()) {
            ActionQueue action = undoOperations.removeLast();
            if (action != null) {
                pushRedo(action);
                applyAction(action, true);
                return true;
            }
            return false;
        } else
            return false;
    }

    /**
     * Draws in list order, so later stickers cover earlier ones. The selection is drawn right
     * after its own sticker, so stickers later in the list can cover its icons.
     */
    protected void drawStickers(Canvas canvas) {
        for (BaseShape sticker : stickers) {
            if (sticker != null) {
                sticker.draw(canvas);
                if (sticker == focusedSticker)
                    drawSelection(sticker, canvas);
            }
        }
    }

    /**
     * Among all stickers that contain the point, returns the one with the smallest area, so a
     * small sticker lying on a large one stays reachable. The walk starts at the top of the draw
     * order, and only a strictly smaller area replaces the current choice, so between equal areas
     * the upper sticker wins.
     */
    protected BaseShape findStickerAt(float x, float y) {
        ListIterator<BaseShape> iterator = stickers.listIterator(stickers.size());
        float minArea = 0f;
        BaseShape resultSticker = null;
        while (iterator.hasPrevious()) {
            BaseShape sticker = iterator.previous();
            if (isStickerHit(sticker, x, y)) {
                float area = sticker.getArea();
                if (minArea <= 0f || area < minArea) {
                    minArea = area;
                    resultSticker = sticker;
                }
            }
        }
        return resultSticker;
    }

    /**
     * Checks the focused sticker's icon types 0 to 8 in order and returns the first whose circle
     * contains the point. Icon positions come from the last drawIcon call, so the test matches
     * what was last drawn.
     */
    protected PagePair findIconAt(float x, float y) {
        if (focusedSticker != null) {
            for (int i = 0; i <= 8; i++) {
                CircleSticker icon = getIconFor(focusedSticker, i);
                if (isIconHit(icon, x, y))
                    return new PagePair(focusedSticker, icon);
            }
        }
        return null;
    }

    /**
     * Returns null when the sticker's flag for this type is off. Otherwise it returns the
     * sticker's own icon, or the shared default when the sticker has none yet.
     */
    public CircleSticker getIconFor(BaseShape sticker, int type) {
        if (sticker.isFlagSet(type)) {
            CircleSticker custom = sticker.getModifier(type);
            if (custom == null)
                custom = iconsByType.get(type);
            return custom;
        }
        return null;
    }

    /**
     * Fills corners with the sticker's four handle points mapped through its transform, as x, y
     * pairs in the order drawSelection reads. A null sticker gives all zeros.
     */
    public void computeCorners(@Nullable BaseShape sticker, @NonNull float corners[]) {
        if (sticker == null) {
            Arrays.fill(corners, 0f);
            return;
        }
        float[] handlePoints = new float[8];
        sticker.fillHandlePoints(handlePoints);
        sticker.transformPoints(corners, handlePoints);
    }

    public boolean isBold() {
        Typeface typeface = getTypeface();
        if (typeface != null) {
            return typeface.isBold();
        }
        return false;
    }

    public boolean isFixHeight() {
        return fixHeight;
    }

    /**
     * Hit test for a round icon: the icon centre is mapped through the canvas matrix into touch
     * coordinates and compared with the radius scaled by the canvas zoom. Example: radius 20 at
     * zoom 2 accepts touches up to 40 px from the mapped centre. A null icon is never hit.
     */
    public boolean isIconHit(CircleSticker sticker, float x, float y) {
        if (sticker == null)
            return false;
        float[] mappedCenter = new float[2];
        PointF center = sticker.getCenter();
        canvasMatrix.mapPoints(mappedCenter, new float[]{center.x, center.y});
        float[] iconHandles = new float[8];
        sticker.fillHandlePoints(iconHandles);
        sticker.transformPoints(iconHandles, iconHandles);
        float dx = mappedCenter[0] - x;
        float dy = mappedCenter[1] - y;
        float radius = sticker.getRadius() * getMatrixScaleX();
        return (dx * dx + dy * dy) <= Math.pow(radius, 2.0);
    }

    protected boolean isStickerHit(@NonNull BaseShape sticker, float x, float y) {
        float[] point = new float[]{x, y};
        return sticker.containsPoint(point);
    }

    public boolean isFocusedStickerLocked() {
        return isStickerLocked(focusedSticker);
    }

    /**
     * Mode 0 counts as locked: applyMatrix, translateSticker, setSelectStickerGravity and the
     * self-resizing branch of scaleStickerGesture all skip a locked sticker. Null is never locked.
     */
    public boolean isStickerLocked(BaseShape sticker) {
        if (sticker == null)
            return false;
        return sticker.getMode() == 0;
    }

    public boolean isUnderline() {
        Paint paint = getPaint();
        return paint.isUnderlineText();
    }

    /**
     * copySticker adds the copy without history, so this method records the single add entry for
     * it.
     */
    public void duplicateSticker() {
        BaseShape sticker = copySticker(focusedSticker);
        if (sticker != null) {
            pushUndo(new ActionQueue(1, sticker));
        }
    }

    /**
     * Sets the focused sticker's mode to 0, which isStickerLocked treats as locked.
     */
    public void flipHorizontally() {
        if (focusedSticker != null) {
            focusedSticker.setMode(0);
            invalidate();
        }
    }

    /**
     * Identity matrix: no zoom and no pan.
     */
    public void resetMatrix() {
        Matrix matrix = new Matrix();
        setCanvasMatrix(matrix);
    }

    public void rotateSticker(float speed) {
        rotateBy(speed);
    }

    @Override
    public boolean rotateStickerGesture(float pivotX, float pivotY, float currentX, float currentY) {
        if (focusedSticker != null) {
            PointF center = focusedSticker.getCenter();
            float angleDelta = getRotationAngle(pivotX, pivotY, currentX, currentY, center.x, center.y);
            if (angleDelta != 0f) {
                rotateBy(angleDelta);
                return true;
            }
        }
        return false;
    }

    /**
     * A modify entry is recorded only when applyRotation had a sticker to turn.
     */
    public void rotateBy(float speed) {
        if (applyRotation(focusedSticker, speed))
            pushUndo(new ActionQueue(0, focusedSticker));
    }

    @Override
    public void deleteSticker() {
        // The removal is recorded as a delete entry before focus is dropped, so undo restores the
        // same object. The height is recomputed because the lowest sticker may be gone.
        if (focusedSticker != null) {
            stickers.remove(focusedSticker);
            sortedStickers.remove(focusedSticker);
            pushUndo(new ActionQueue(2, focusedSticker));
            focusedSticker = null;
            refreshLayout();
        }
    }

    @Override
    public boolean scaleStickerGesture(float deltaX, float deltaY) {
        // Resizes the focused sticker by a finger movement. Text, line, grid, table and shape
        // types resize themselves through moveBy. Any other sticker is scaled with a matrix about
        // its top-left corner.
        if (focusedSticker != null) {
            if (focusedSticker instanceof TextOverlay || focusedSticker instanceof DashedLineShape
                    || focusedSticker instanceof StencilTextSticker || focusedSticker instanceof GridSticker
                    || focusedSticker instanceof DateTextSticker || focusedSticker instanceof TextSticker
                    || focusedSticker instanceof StrokeShape || focusedSticker instanceof TableSticker) {
                if (isStickerLocked(focusedSticker))
                    return false;
                boolean updated = focusedSticker.moveBy(deltaX, deltaY);
                if (updated) {
                    refreshLayout();
                    return true;
                }
            } else {
                float[] corners = new float[8];
                computeCorners(focusedSticker, corners);
                float originalWidth = focusedSticker.getScaledWidth();
                float originalHeight = focusedSticker.getScaledHeight();
                // Screen movement becomes a fraction of the current size: dragging 20 px at zoom 1
                // on a 100 px wide sticker gives scaleX 0.2, meaning 20% wider.
                float scaleX = toScaleUnits(deltaX, getMatrixScaleX()) / originalWidth;
                float scaleY = toScaleUnits(deltaY, getMatrixScaleY()) / originalHeight;
                // Filled stickers scale each axis on its own, clamped at the minimum size.
                if (focusedSticker.isFilled()) {
                    // Example: width 100, minimum 40 and scaleX -0.8 would leave a width of 20.
                    // scaleX becomes 40/100 - 1 = -0.6 instead, so the width stops at 40.
                    if ((scaleX + 1.0f) * originalWidth < focusedSticker.getMinSize()) {
                        scaleX = (focusedSticker.getMinSize() / originalWidth) - 1.0f;
                    }
                    if ((scaleY + 1.0f) * originalHeight < focusedSticker.getMinSize()) {
                        scaleY = (focusedSticker.getMinSize() / originalHeight) - 1.0f;
                    }
                } else {
                    float finalScale;
                    // Other stickers keep their aspect ratio by using one factor. When both axes
                    // shrink, the stronger shrink is used; with opposite signs, the larger
                    // magnitude; otherwise, the larger growth. Example: 0.2 and -0.1 give 0.2. If
                    // either axis alone would fall below the minimum size, the step is dropped.
                    if (scaleX < 0.0f && scaleY < 0.0f) {
                        finalScale = Math.min(scaleX, scaleY);
                    } else if (scaleX > 0.0f && scaleY < 0.0f || scaleX < 0.0f && scaleY > 0.0f) {
                        if (Math.abs(scaleX) > Math.abs(scaleY))
                            finalScale = scaleX;
                        else
                            finalScale = scaleY;
                    } else {
                        finalScale = Math.max(scaleX, scaleY);
                    }
                    if ((originalWidth * (scaleX + 1.0f)) < focusedSticker.getMinSize() || (originalHeight * (scaleY + 1.0f)) < focusedSticker.getMinSize()) {
                        scaleX = scaleY = 0;
                    } else {
                        scaleX = scaleY = finalScale;
                    }
                }
                // A zero step on both axes leaves the transform untouched and reports false.
                if (scaleX != 0 || scaleY != 0) {
                    tempMatrix.set(focusedSticker.getTransform());
                    tempMatrix.postScale(scaleX + 1.0f, scaleY + 1.0f, corners[0], corners[1]);
                    applyMatrix(focusedSticker, tempMatrix);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void startStickerEdit(int action) {
        // Stores a history point at the start of an edit. For action -1, a modify entry is pushed
        // and the sticker type's own save method runs. Stickers of other types are given
        // savedStickerMatrix, the transform captured at the last down. Any other action pushes a
        // modify entry and calls recordTransform.
        if (action == -1) {
            pushUndo(new ActionQueue(0, focusedSticker));
            if (focusedSticker instanceof TextOverlay) {
                ((TextOverlay) focusedSticker).recordWidth();
            } else if (focusedSticker instanceof DashedLineShape) {
                ((DashedLineShape) focusedSticker).recordLength();
            } else if (focusedSticker instanceof StencilTextSticker) {
                ((StencilTextSticker) focusedSticker).saveState();
            } else if (focusedSticker instanceof GridSticker) {
                ((GridSticker) focusedSticker).saveSize();
            } else if (focusedSticker instanceof DateTextSticker) {
                ((DateTextSticker) focusedSticker).notifyWidthChanged();
            } else if (focusedSticker instanceof StrokeShape) {
                ((StrokeShape) focusedSticker).recordSize();
            } else if (focusedSticker instanceof TextSticker) {
                ((TextSticker) focusedSticker).saveOffset();
            } else if (focusedSticker instanceof TableSticker) {
                ((TableSticker) focusedSticker).recordSize();
            } else {
                if (focusedSticker != null)
                    focusedSticker.pushMatrixChange(savedStickerMatrix, true);
            }
        } else {
            pushUndo(new ActionQueue(0, focusedSticker));
            focusedSticker.recordTransform();
        }
    }

    public void flipVertically() {
        if (focusedSticker != null) {
            // Sets the focused sticker's mode to 1.
            focusedSticker.setMode(1);
            invalidate();
        }
    }

    @Override
    public void endStickerGesture() {
    }

    public void refreshLayout() {
        // Recomputes the content height and calls requestLayout only when that height is positive
        // and different, so a drag relayouts only when the height actually changes. It always
        // repaints.
        int newHeight = calculateContentHeight();
        boolean needsLayout = false;
        if (newHeight > 0 && viewHeight != newHeight) {
            viewHeight = newHeight;
            needsLayout = true;
        }
        if (needsLayout) {
            requestLayout();
        }
        invalidate();
    }

    public Layout.Alignment getAlignment() {
        // Maps the normalized gravity to a layout alignment. Only an exact RIGHT or
        // CENTER_HORIZONTAL value is recognized, so a combination such as RIGHT with
        // CENTER_VERTICAL falls back to ALIGN_NORMAL.
        int gravity = getGravity();
        if (gravity == Gravity.RIGHT) {
            return Layout.Alignment.ALIGN_OPPOSITE;
        } else if (gravity == Gravity.CENTER_HORIZONTAL) {
            return Layout.Alignment.ALIGN_CENTER;
        } else {
            return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public int getAlignmentInt() {
        // Numeric form used by exportState and setAlignmentInt: 0 normal, 1 centre, 2 opposite.
        Layout.Alignment alignment = getAlignment();
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            return 2;
        } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
            return 1;
        } else {
            return 0;
        }
    }

    public float getDefaultStickerTextSize() {
        // While no positive size has been set, falls back to the editor's text size and keeps that
        // value.
        if (defaultStickerTextSize <= 0) {
            defaultStickerTextSize = getTextSize();
        }
        return defaultStickerTextSize;
    }

    @Override
    public int getGravity() {
        // Drops the TOP bit from TOP with CENTER_HORIZONTAL and from TOP with RIGHT, so
        // getAlignment can compare against the bare horizontal constants.
        int gravity = super.getGravity();
        if (gravity == (Gravity.TOP | Gravity.CENTER_HORIZONTAL))
            gravity = Gravity.CENTER_HORIZONTAL;
        else if (gravity == (Gravity.TOP | Gravity.RIGHT))
            gravity = Gravity.RIGHT;
        return gravity;
    }

    public float getMatrixScaleX() {
        // Reads the matrix's scale-x entry. With only scaling and translation, as pinch zoom and
        // resetMatrix produce, this is the zoom factor.
        float[] values = new float[9];
        canvasMatrix.getValues(values);
        return values[0];
    }

    public float getMatrixScaleY() {
        // Scale-y entry of the canvas matrix.
        float[] values = new float[9];
        canvasMatrix.getValues(values);
        return values[4];
    }

    public int getPanelZoomMode() {
        return panelZoomMode;
    }

    public BaseShape getPointDownSticker() {
        return focusedSticker;
    }

    public boolean getSkewX() {
        return getPaint().getTextSkewX() != 0.0f;
    }

    public List<Element> getStickerData() {
        // Serializes the stickers in draw order, one Element each.
        List<Element> data = new ArrayList<>();
        for (BaseShape sticker : stickers) {
            data.add(sticker.toElement());
        }
        return data;
    }

    public LinkedList<BaseShape> getStickers() {
        // Returns the live list, not a copy; changes made through it bypass sortedStickers and
        // history.
        return stickers;
    }

    public String getTypefaceId() {
        return typefaceId;
    }

    public void moveStickerToBottom() {
        // moveToFront puts the sticker first in stickers, and that entry is drawn first, so the
        // sticker ends up under the others.
        if (focusedSticker != null) {
            moveToFront(focusedSticker);
        }
    }

    public void moveToFront(BaseShape sticker) {
        // Changes draw order only; sortedStickers and history are left as they are.
        if (sticker != null) {
            stickers.remove(sticker);
            stickers.addFirst(sticker);
            invalidate();
        }
    }

    public boolean redo() {
        // Moves the newest redo entry back to the undo list and replays it forwards; returns false
        // when the list is empty or history is off.
        if (canRedo()) {
            ActionQueue queue = redoOperations.removeLast();
            if (queue != null) {
                pushUndo(queue);
                applyAction(queue, false);
                return true;
            }
            return false;
        } else
            return false;
    }

    public void pushRedo(ActionQueue queue) {
        // Appends only while history is on; the listener then receives both live lists.
        if (queue != null && cacheEnabled) {
            redoOperations.addLast(queue);
            if (cacheListener != null)
                cacheListener.onCacheChanged(undoOperations, redoOperations);
        }
    }

    public boolean applyRotation(BaseShape sticker, float speed) {
        // Stores the current transform in the sticker's own history, then rotates it by the given
        // degrees about its centre. Returns true for any non-null sticker.
        if (sticker != null) {
            sticker.pushMatrixChange(sticker.getTransform(), true);
            PointF center = sticker.getCenter();
            tempMatrix.set(sticker.getTransform());
            tempMatrix.postRotate(speed, center.x, center.y);
            applyMatrix(sticker, tempMatrix);
            return true;
        }
        return false;
    }

    public void pushUndo(ActionQueue queue) {
        // Appends only while history is on, and notifies the listener with both lists.
        if (queue != null && cacheEnabled) {
            undoOperations.addLast(queue);
            if (cacheListener != null)
                cacheListener.onCacheChanged(undoOperations, redoOperations);
        }
    }

    public void setBarCodeStickerData(String value, boolean[] digitMask, int stringRes) {
        // Changes the focused stencil sticker's content, with history and relayout only when its
        // setter reports a change. Most sticker-specific setters below follow the same pattern.
        if (focusedSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) focusedSticker).setText(value, digitMask, stringRes)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void addSticker(BaseShape sticker) {
        attachSticker(sticker, true);
    }

    public void setDateStickerValue(long timestamp, String format, boolean someFlag) {
        // Unlike most setters, this one recomputes the height even when setDate reports no change.
        if (focusedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) focusedSticker).setDate(timestamp, format, someFlag)) {
                pushUndo(new ActionQueue(0, focusedSticker));
            }
            refreshLayout();
        }
    }

    public void attachSticker(BaseShape sticker, boolean recordUndo) {
        // Adds a sticker and focuses it. Without fixHeight, and with any sticker already present,
        // the new one is stacked below the lowest sticker. Otherwise it goes to the top-left of
        // the padded area, after being shrunk to fit when fixHeight is on.
        if (sticker != null) {
            clearFocus();
            if (focusedSticker instanceof TableSticker)
                ((TableSticker) focusedSticker).clearSelection();
            focusedSticker = sticker;
            tempMatrix.set(focusedSticker.getTransform());
            BaseShape lastSticker = sortedStickers.isEmpty() ? null : sortedStickers.getLast();
            boolean placeBelow = lastSticker != null && !isFixHeight();
            if (placeBelow) {
                // Example: a lowest bottom of 200, a space of 10 and a new sticker whose top is at
                // 0 move it down 210 px; the shift is at least the top padding. The x shift adds
                // the start padding to the sticker's current x.
                float newTop = getBottomY(lastSticker) + stickerSpace;
                float oldTop = getTopY(sticker);
                float leftX = getPaddingStart();
                float topY = Math.max(getPaddingTop(), newTop - oldTop);
                tempMatrix.postTranslate(leftX, topY);
            } else {
                if (fixHeight) {
                    RectF dstRectF = new RectF();
                    focusedSticker.mapRect(tempMatrix, dstRectF, focusedSticker.getBounds());
                    float availableWidth = getWidth() - getPaddingStart() - getPaddingEnd();
                    float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    // Example: a padded area of 300 by 400 and a sticker of 600 by 200 give ratios
                    // 0.5 and 2, so the sticker is halved about its top-left corner.
                    float ratioX = availableWidth / dstRectF.width();
                    float ratioY = availableHeight / dstRectF.height();
                    float ratio = Math.min(ratioX, ratioY);
                    if (ratio < 1.0f) {
                        // The pivot is the sticker's current top-left, so that corner stays put
                        // and the translation below still lines it up with the padding.
                        tempMatrix.postScale(ratio, ratio, getLeftX(sticker), getTopY(sticker));
                    }
                }
                // getLeftX and getTopY read the sticker's current transform, not tempMatrix, so
                // the offset is measured from where the sticker was before this call.
                float leftX = getPaddingStart() - getLeftX(sticker);
                float topY = getPaddingTop() - getTopY(sticker);
                tempMatrix.postTranslate(leftX, topY);
            }
            // Both lists receive the sticker before applyMatrix, which sorts sortedStickers and
            // recomputes the height with the sticker included.
            sortedStickers.addLast(sticker);
            stickers.addLast(sticker);
            applyMatrix(focusedSticker, tempMatrix);
            // History is recorded only when requested and enabled, which lets copySticker leave
            // the entry to its caller.
            if (recordUndo && cacheEnabled)
                pushUndo(new ActionQueue(1, sticker));
            if (stickerCheckListener != null)
                stickerCheckListener.onStickerChecked(focusedSticker, true);
        }
    }

    public void addBitmapSticker(Bitmap bitmap, List childElements) {
        // A focused drawable sticker gets its image replaced in place, without a history entry.
        // Otherwise the bitmap becomes a new drawable sticker scaled to half the view width.
        // Example: a drawable 1200 wide in a 600 px view gets scale 300/1200 = 0.25.
        if (focusedSticker instanceof DrawableShape) {
            ((DrawableShape) focusedSticker).setDrawable(new BitmapDrawable(getResources(), bitmap));
            ((DrawableShape) focusedSticker).setItems(childElements);
            refreshLayout();
        } else {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            DrawableShape drawableSticker = new DrawableShape(drawable);
            float width = getWidth() / 2f;
            float widthRatio = width / drawableSticker.getWidth();
            Matrix matrix = new Matrix();
            matrix.postScale(widthRatio, widthRatio, 0f, 0f);
            drawableSticker.setTransform(matrix);
            drawableSticker.setItems(childElements);
            addSticker(drawableSticker);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The padding clip is set before the canvas matrix, so it stays fixed to the view while
        // the content zooms and pans. setMatrix replaces the canvas matrix, and restore puts the
        // previous one back for the rest of the view's drawing. Text is drawn first and stickers
        // over it.
        canvas.save();
        if (clipToPadding) {
            float clipLeft = getPaddingStart();
            float clipTop = getPaddingTop();
            float clipRight = getWidth() - getPaddingEnd();
            float clipBottom = getHeight() - getPaddingBottom();
            canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom);
        }
        canvas.setMatrix(canvasMatrix);
        super.onDraw(canvas);
        drawStickers(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Read before super.onMeasure, which creates the text layout, so it tells whether this is
        // the first measure.
        boolean layoutNull = (getLayout() == null);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is overridden with viewWidth and viewHeight. The width is taken from
        // the first positive spec. The height is computed here only on the first measure;
        // afterwards it comes from refreshLayout or setHeight. A changed size is reported to
        // panelSizeListener once.
        if (viewWidth <= 0) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (layoutNull) {
            viewHeight = calculateContentHeight();
        }
        setMeasuredDimension(viewWidth, viewHeight);
        if (viewWidth != lastWidth || viewHeight != lastHeight) {
            lastWidth = viewWidth;
            lastHeight = viewHeight;
            if (panelSizeListener != null)
                panelSizeListener.onSizeChanged(lastWidth, lastHeight);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        // With fixHeight, text that no longer fits in viewHeight minus padding is cut back;
        // otherwise the height is recomputed to follow the text.
        super.onTextChanged(text, start, before, count);
        Layout layout = getLayout();
        int AvailableHeight = viewHeight - getPaddingTop() - getPaddingBottom();
        if (fixHeight) {
            if (!TextUtils.isEmpty(text) && layout != null && layout.getLineCount() > 0 && layout.getHeight() > AvailableHeight) {
                // getLineForVertical gives the line at the available height. If not even the line
                // above it fits, bottomLine stays at that line.
                int topLine = layout.getLineForVertical(AvailableHeight);
                int bottomLine = topLine;
                // Last line, starting one above topLine, whose bottom still fits
                for (int i = Math.max(0, topLine - 1); i < layout.getLineCount() && layout.getLineBottom(i) <= AvailableHeight; i++) {
                    bottomLine = i;
                }
                // Example: with an available height of 400 and lines ending at 380 and 420, the
                // line ending at 380 is kept. The cut starts where that line ends, and
                // findFittingText then adds any characters that still fit in that many lines.
                int lineEnd = layout.getLineEnd(bottomLine);
                if (lineEnd > 0 && text != null && text.length() >= lineEnd) {
                    CharSequence displayText = findFittingText(layout, layout.getText(), bottomLine + 1, lineEnd);
                    if (!TextUtils.isEmpty(displayText)) {
                        int len = displayText.length();
                        // Trailing newlines are removed, because each would add an empty line. The
                        // text "ab" followed by two newlines becomes "ab", and a lone newline
                        // becomes empty.
                        while (TextUtils.equals(displayText.subSequence(len - 1, len), "\n")) {
                            if (len == 1) {
                                displayText = "";
                                break;
                            }
                            displayText = displayText.subSequence(0, --len);
                        }
                    }
                    // setText runs only when the text actually changed; the cursor keeps its old
                    // end position, clamped to the new length.
                    if (!TextUtils.equals(displayText, text)) {
                        int oldSelection = getSelectionEnd();
                        setText(displayText);
                        setSelection(Math.min(displayText.length(), oldSelection));
                    }
                }
            }
        } else if (layout != null) {
            refreshLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Routes events to the gesture steps. When a sticker is focused after handling, the event
        // is consumed here, so the EditText doesn't move its cursor or select text. With nothing
        // focused, normal text editing receives the event.
        if (!touchEnabled)
            return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                // Selecting a sticker takes the gesture away from parents and clears the editor's
                // input focus.
                if (focusedSticker != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    clearFocus();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to pinch mode and stores the starting distance and
                // midpoint. Lifting one finger returns to mode 1, which compares further moves
                // with the first down.
                touchMode = 3;
                pinchScale = getPinchDistance(event);
                PointF center = getPinchCenter(event);
                pinchCenter.set(center);
                getParent().requestDisallowInterceptTouchEvent(true);
                clearFocus();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 1;
                break;
        }
        if (focusedSticker != null) {
            // A focused table receives every event, together with the canvas matrix, to pick a
            // cell.
            if (focusedSticker instanceof TableSticker)
                ((TableSticker) focusedSticker).selectCellAt(event, canvasMatrix);
            return true;
        }
        return super.onTouchEvent(event);
    }

    protected float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public void setLetterSpacingValue(float value, boolean isEndChange) {
        // For the editor itself, the value is in pixels and is turned into ems, the unit TextView
        // letter spacing uses: 4 px at a 16 px text size gives 0.25. Sticker branches get the raw
        // value and record history only at the end of a change.
        if (focusedSticker instanceof TextOverlay) {
            ((TextOverlay) focusedSticker).setLetterSpacing(value, isEndChange);
            if (isEndChange)
                pushUndo(new ActionQueue(0, focusedSticker));
            refreshLayout();
        } else if (focusedSticker instanceof TableSticker) {
            ((TableSticker) focusedSticker).setSelectedCellLetterSpacing(value, isEndChange);
            if (isEndChange)
                pushUndo(new ActionQueue(0, focusedSticker));
            refreshLayout();
        } else {
            value = value / getTextSize();
            setLetterSpacing(value);
        }
    }

    protected float getPinchDistance(@Nullable MotionEvent event) {
        // Distance between the first two pointers, or 0 with fewer than two.
        if (event != null && event.getPointerCount() >= 2) {
            return distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0f;
    }

    public void setLineSpacingValues(float spacingAdd, float spacingMultiplier, boolean isEndChange) {
        // The sticker setters take the multiplier first, while the editor's setLineSpacing takes
        // the extra spacing first. For stickers, only the final value of a change is recorded.
        if (focusedSticker instanceof TextOverlay) {
            ((TextOverlay) focusedSticker).setLineSpacing(spacingMultiplier, spacingAdd, isEndChange);
            if (isEndChange)
                pushUndo(new ActionQueue(0, focusedSticker));
            refreshLayout();
        } else if (focusedSticker instanceof TableSticker) {
            ((TableSticker) focusedSticker).setSelectedCellOffset(spacingMultiplier, spacingAdd, isEndChange);
            if (isEndChange)
                pushUndo(new ActionQueue(0, focusedSticker));
            refreshLayout();
        } else {
            setLineSpacing(spacingAdd, spacingMultiplier);
        }
    }

    protected PointF getPinchCenter(@Nullable MotionEvent event) {
        // Midpoint of the first two pointers, or the origin with fewer than two.
        PointF point = new PointF();
        if (event != null && event.getPointerCount() >= 2) {
            float centerX = (event.getX(0) + event.getX(1)) / 2f;
            float centerY = (event.getY(0) + event.getY(1)) / 2f;
            point.set(centerX, centerY);
            return point;
        }
        point.set(0f, 0f);
        return point;
    }

    public void setLineSpacingValue(float spacingAdd, boolean isEndChange) {
        // Extra spacing with multiplier 1: normal line height plus the given pixels.
        setLineSpacingValues(spacingAdd, 1f, isEndChange);
    }

    protected float getAngle(float x1, float y1, float x2, float y2) {
        // Direction from the second point to the first, in degrees from -180 to 180. 0 points
        // right, and positive angles turn clockwise on screen because y grows downward.
        double radians = Math.atan2(y1 - y2, x1 - x2);
        return (float) Math.toDegrees(radians);
    }

    public void setCheckedStates(String checkedStates, boolean[][] extraFlags, int rows) {
        if (focusedSticker instanceof GridSticker) {
            if (((GridSticker) focusedSticker).setGrid(checkedStates, extraFlags, rows)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setAlignment(Layout.Alignment alignment) {
        // Sticker branches record history when their setter reports a change; the editor branch
        // only changes gravity, without history.
        if (focusedSticker instanceof TextOverlay) {
            if (((TextOverlay) focusedSticker).setAlignment(alignment)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).setSelectedCellAlignment(alignment)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else {
            if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                setGravity(Gravity.RIGHT);
            } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
                setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                setGravity(Gravity.LEFT);
            }
        }
    }

    public void setAlignmentInt(int flag) {
        // Inverse of getAlignmentInt; any value other than 1 or 2 means left.
        if (flag == 2) {
            setGravity(Gravity.RIGHT);
        } else if (flag == 1) {
            setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            setGravity(Gravity.LEFT);
        }
    }

    public void setBarCodeStickerTextSize(float textSize) {
        if (focusedSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) focusedSticker).setTextSize(textSize)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setBarCodeStickerTextType(int type) {
        if (focusedSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) focusedSticker).setFillMode(type)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setBold(boolean bold) {
        if (focusedSticker instanceof TextOverlay) {
            if (((TextOverlay) focusedSticker).setBold(bold)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).setSelectedCellItalic(bold)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else {
            // The editor's typeface is rebuilt from typefacePath when that file exists, else from
            // the default, with the requested bold or normal style.
            Typeface defaultTypeface;
            if (!TextUtils.isEmpty(typefacePath) && new File(typefacePath).exists())
                defaultTypeface = Typeface.createFromFile(typefacePath);
            else
                defaultTypeface = Typeface.DEFAULT;
            setTypeface(defaultTypeface, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setCache(boolean enabled) {
        // Turns history on or off for the panel and for each current sticker; stickers added later
        // are not changed here.
        this.cacheEnabled = enabled;
        for (BaseShape sticker : stickers) {
            sticker.setHistoryEnabled(enabled);
        }
    }

    public void setCanvasMatrix(Matrix matrix) {
        // Copies the matrix into canvasMatrix, passes that same instance to every sticker again,
        // then recomputes the height.
        canvasMatrix.set(matrix);
        for (int i = 0; i < stickers.size(); i++) {
            BaseShape sticker = stickers.get(i);
            if (sticker != null) {
                sticker.setParentMatrix(canvasMatrix);
            }
        }
        refreshLayout();
    }

    public void setDateStickerTextSize(float size) {
        if (focusedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) focusedSticker).setTextSize(size)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setDefaultStickerTextSize(float size) {
        defaultStickerTextSize = size;
    }

    public void setEnableTouch(boolean enable) {
        touchEnabled = enable;
    }

    public void setFixHeight(boolean fixHeight) {
        // Takes effect on the next height calculation; nothing is recomputed here.
        this.fixHeight = fixHeight;
    }

    @Override
    public void setHeight(int height) {
        // Sets the height onMeasure will report and requests a relayout; the next refreshLayout
        // may replace it.
        viewHeight = height;
        requestLayout();
    }

    public void setLineStickerPathEffect(PathEffect dashEffect) {
        if (focusedSticker instanceof DashedLineShape) {
            if (((DashedLineShape) focusedSticker).setDashEffect(dashEffect)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setLineStickerPathEffect(boolean isDash) {
        if (focusedSticker instanceof DashedLineShape) {
            if (((DashedLineShape) focusedSticker).setDashed(isDash)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setLineStickerWidth(float width) {
        if (focusedSticker instanceof DashedLineShape) {
            if (((DashedLineShape) focusedSticker).setThickness(width)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setOnCacheChangeListener(CacheChangeListener listener) {
        cacheListener = listener;
    }

    public void setOnStickerCheckListener(StickerCheckListener listener) {
        stickerCheckListener = listener;
    }

    public void setOnStickerClickListener(OnStickerClickListener listener) {
        clickListener = listener;
    }

    public void setOnStickerDoubleClickListener(OnStickerDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public void setOnStickerDragListener(StickerDragListener listener) {
        dragListener = listener;
    }

    public void setOnStickerLongClickListener(OnStickerLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnStickerOutSideTouchListener(OnStickerOutSideTouchListener listener) {
        outsideTouchListener = listener;
    }

    public void setOnStickerPanelSizeChangeListener(StickerPanelSizeListener listener) {
        panelSizeListener = listener;
    }

    public void setPanelZoomMode(int mode) {
        panelZoomMode = mode;
    }

    public void setSelectStickerGravity(int gravity) {
        // Aligns the focused sticker's transformed bounds with an edge or the centre of the padded
        // area. Only exact LEFT, RIGHT, TOP, BOTTOM, CENTER_VERTICAL or CENTER_HORIZONTAL values
        // move it; any other value leaves both offsets at 0. Example: LEFT, with bounds starting
        // at x 50 and a start padding of 16, moves it 34 px left. The result is recorded as a
        // modify entry.
        if (focusedSticker != null && !isStickerLocked(focusedSticker)) {
            RectF dstRectF = new RectF(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            RectF srcRectF = focusedSticker.getTransformedBounds();
            float deltaX = 0, deltaY = 0;
            if (gravity == Gravity.LEFT) {
                deltaX = dstRectF.left - srcRectF.left;
            } else if (gravity == Gravity.RIGHT) {
                deltaX = dstRectF.right - srcRectF.right;
            } else if (gravity == Gravity.TOP) {
                deltaY = dstRectF.top - srcRectF.top;
            } else if (gravity == Gravity.BOTTOM) {
                deltaY = dstRectF.bottom - srcRectF.bottom;
            } else if (gravity == Gravity.CENTER_VERTICAL) {
                deltaY = dstRectF.centerY() - srcRectF.centerY();
            } else if (gravity == Gravity.CENTER_HORIZONTAL) {
                deltaX = dstRectF.centerX() - srcRectF.centerX();
            }
            tempMatrix.set(focusedSticker.getTransform());
            tempMatrix.postTranslate(deltaX, deltaY);
            focusedSticker.applyTransform(tempMatrix, true);
            pushUndo(new ActionQueue(0, focusedSticker));
            sortStickers();
            refreshLayout();
        }
    }

    public void setShapeStickerLineWidth(float lineWidth) {
        if (focusedSticker instanceof StrokeShape) {
            if (((StrokeShape) focusedSticker).setStrokeWidth(lineWidth)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setShapeStickerType(int type) {
        if (focusedSticker instanceof StrokeShape) {
            if (((StrokeShape) focusedSticker).setShapeType(type)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
    }

    public void setShowIcons(boolean show) {
        showIcons = show;
    }

    public void setSkewX(boolean skew) {
        if (focusedSticker instanceof TextOverlay) {
            if (((TextOverlay) focusedSticker).setItalic(skew)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).setSelectedCellBold(skew)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else {
            Paint paint = getPaint();
            // The editor branch uses a -0.5 text skew as a slanted style. It then sets the same
            // text again so the new paint setting is laid out, with the cursor at the end.
            float skewValue = skew ? -0.5f : 0;
            paint.setTextSkewX(skewValue);
            String text = Objects.requireNonNull(getText()).toString();
            if (!TextUtils.isEmpty(text)) {
                setText(text);
                setSelection(text.length());
            }
        }
    }

    public void setStickerIcons(CircleSticker... icons) {
        // Registers default icons by their index; a repeated index replaces the earlier icon.
        if (icons != null) {
            for (CircleSticker icon : icons) {
                iconsByType.append(icon.getIndex(), icon);
            }
        }
    }

    public void setStickerSpace(int spacing) {
        this.stickerSpace = spacing;
    }

    public void setStickerText(String text) {
        if (focusedSticker instanceof TextOverlay) {
            if (((TextOverlay) focusedSticker).setText(text)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        }
    }

    public void setStickers(LinkedList<BaseShape> list) {
        // The copies are loaded 100 ms later on the main thread, not during this call.
        handler.postDelayed(() -> loadStickers(list), 100L);
    }

    public void setTableData(String data) {
        if (focusedSticker instanceof TableSticker) {
            // Writes to the table's currently selected cell.
            setTableCellText(((TableSticker) focusedSticker).getSelectedColumn(), ((TableSticker) focusedSticker).getSelectedRow(), data);
        }
    }

    public void setTableStickerLineSize(float size) {
        if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).setLineWidth(size)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public void setUnderline(boolean underline) {
        if (focusedSticker instanceof TextOverlay) {
            if (((TextOverlay) focusedSticker).setUnderline(underline)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).setSelectedCellStrikeThrough(underline)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                invalidate();
            }
        } else {
            // The editor branch sets underline on the paint, then sets the same text again with
            // the cursor at the end.
            Paint paint = getPaint();
            paint.setUnderlineText(underline);
            String text = Objects.requireNonNull(getText()).toString();
            if (!TextUtils.isEmpty(text)) {
                setText(text);
                setSelection(text.length());
            }
        }
    }

    public float getRotationAngle(float x1, float y1, float x2, float y2, float centerX, float centerY) {
        // Signed rotation between two points about a centre, in degrees, folded into -180 to 180.
        // atan2 receives x before y here, so both angles are measured from the y axis, and their
        // difference is still the turn. Example: relative points (10, 0) then (0, 10) give 90 - 0
        // = 90 degrees.
        double delta = Math.atan2(x1 - centerX, y1 - centerY) - Math.atan2(x2 - centerX, y2 - centerY);
        if (delta > Math.PI) {
            delta -= 2 * Math.PI;
        } else if (delta < -Math.PI) {
            delta += 2 * Math.PI;
        }
        return (float) (delta * 180.0 / Math.PI);
    }

    public void translateSticker(float deltaX, float deltaY) {
        // Moves the focused, unlocked sticker by screen pixels converted with the canvas zoom, and
        // records a modify entry.
        if (focusedSticker != null) {
            if (isStickerLocked(focusedSticker))
                return;
            tempMatrix.set(focusedSticker.getTransform());
            tempMatrix.postTranslate(toScaleUnits(deltaX, getMatrixScaleX()), toScaleUnits(deltaY, getMatrixScaleY()));
            focusedSticker.applyTransform(tempMatrix, true);
            pushUndo(new ActionQueue(0, focusedSticker));
            sortStickers();
            refreshLayout();
        }
    }

    public boolean canRedo() {
        // History must be enabled as well as non-empty.
        return !redoOperations.isEmpty() && cacheEnabled;
    }

    public void setTableCellText(int column, int row, String content) {
        if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).setCellTextAt(column, row, content)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    public boolean canUndo() {
        return !undoOperations.isEmpty() && cacheEnabled;
    }

    public void setTableSize(int columnCount, int rowCount) {
        if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).addCells(columnCount, rowCount)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        }
    }

    private float toScaleUnits(float distance, float scaleRatio) {
        // Screen pixels to canvas units: divides by the zoom factor.
        return distance / scaleRatio;
    }

    protected void drawIcon(Canvas canvas, BaseShape sticker, int type, float centerX, float centerY, float angle) {
        // Positions and draws one icon of a sticker. The first time a type is needed, the default
        // icon is copied and stored on the sticker, so getIconFor and isIconHit later see this
        // positioned copy. An enabled icon is rotated about its own centre, then moved so its
        // centre sits on the given point; a 48 px wide icon is shifted left by 24.
        CircleSticker icon = sticker.getModifier(type);
        if (icon == null) {
            CircleSticker defaultIcon = iconsByType.get(type);
            if (defaultIcon == null) {
                return;
            }
            icon = defaultIcon.copy();
            sticker.addModifiers(icon);
        }
        icon.setCenterX(centerX);
        icon.setCenterY(centerY);
        Matrix matrix = new Matrix();
        if (icon.isEnabled()) {
            matrix.postRotate(angle, icon.getWidth() >> 1, icon.getHeight() >> 1);
        }
        matrix.postTranslate(centerX - (icon.getWidth() >> 1), centerY - (icon.getHeight() >> 1));
        icon.setTransform(matrix);
        icon.draw(canvas);
    }

    public void setStickerTextSize(float textSize, boolean applyChange) {
        // Sticker branches record history only when applyChange is true; the editor branch sets
        // the size in pixels.
        if (focusedSticker instanceof TextOverlay) {
            ((TextOverlay) focusedSticker).setFontSize(textSize, applyChange);
            if (applyChange)
                pushUndo(new ActionQueue(0, focusedSticker));
            refreshLayout();
        } else if (focusedSticker instanceof TableSticker) {
            ((TableSticker) focusedSticker).setSelectedCellTextSize(textSize, applyChange);
            if (applyChange)
                pushUndo(new ActionQueue(0, focusedSticker));
            refreshLayout();
        } else
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public BaseShape copySticker(BaseShape sticker) {
        // Adds a copy through attachSticker without a history entry and returns it; null in gives
        // null out.
        if (sticker != null) {
            sticker = sticker.copy();
            tempMatrix.set(sticker.getTransform());
            sticker.setTransform(tempMatrix);
            attachSticker(sticker, false);
            return sticker;
        }
        return null;
    }

    public void setTypefaceInfo(String id, String path) {
        // Sticker branches record history on change. The editor branch stores the id and path and
        // loads the file when both are set and the file exists. Otherwise it uses the shared
        // TypefaceHolder typeface. The current style is kept.
        if (focusedSticker instanceof TextOverlay) {
            if (((TextOverlay) focusedSticker).setFont(id, path)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        } else if (focusedSticker instanceof TableSticker) {
            if (((TableSticker) focusedSticker).setSelectedCellText(id, path)) {
                pushUndo(new ActionQueue(0, focusedSticker));
                refreshLayout();
            }
        } else {
            this.typefaceId = id;
            this.typefacePath = path;
            Typeface defaultTypeface;
            if (this.typefaceId == null || this.typefacePath == null || !new File(this.typefacePath).exists()) {
                defaultTypeface = TypefaceHolder.getInstance().getTypeface();
            } else {
                defaultTypeface = Typeface.createFromFile(this.typefacePath);
            }
            Typeface currentTypeface = getTypeface();
            int style = currentTypeface != null ? currentTypeface.getStyle() : Typeface.NORMAL;
            setTypeface(defaultTypeface, style);
        }
    }

    public Page exportState() {
        // Packs the panel into a Page with this pairing, which any reader must mirror: density
        // into setWidth, viewWidth into setPageIndex, viewHeight into setCount, fixHeight into
        // setHidden and bold into setVisible. Skew goes into setLandscape, underline into
        // setLocked, text size into setSpacing and the alignment number into setColumns. The
        // typeface id goes into setSubtitle, extra line spacing into setRotation and letter
        // spacing into setHeight.
        Page state = new Page();
        state.setWidth(getResources().getDisplayMetrics().density);
        state.setPageIndex(viewWidth);
        state.setCount(viewHeight);
        state.setElements(getStickerData());
        state.setHidden(isFixHeight());
        state.setLabel(getText().toString());
        state.setVisible(getPaint().isFakeBoldText() || isBold());
        state.setLandscape(getPaint().getTextSkewX() != 0.f);
        state.setLocked(getPaint().isUnderlineText());
        state.setSpacing(getTextSize());
        state.setColumns(getAlignmentInt());
        state.setSubtitle(typefaceId);
        state.setRotation(getLineSpacingExtra());
        state.setHeight(getLetterSpacing());
        return state;
    }

    public void sortStickers() {
        // Sorts sortedStickers ascending by bottom edge; call it after any change that moves a
        // sticker.
        Collections.sort(sortedStickers, (a, b) -> compareByBottom(a, b));
    }

}
