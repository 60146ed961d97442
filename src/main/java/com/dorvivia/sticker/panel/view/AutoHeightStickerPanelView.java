/*
 * Hosts a pannable, zoomable panel where shapes called stickers are placed, selected, dragged,
 * resized, rotated and restyled, while a RulerLayout sizes the panel to follow the lowest sticker.
 * Touch events pass from onTouchEvent into onTouchDown, onTouchMove and onTouchUp, and a touchMode
 * state machine there decides between icon control, sticker drag, panel pan and pinch zoom. All of
 * these paths share pointDownSticker, selectedStickers and canvasMatrix. The stickers list holds
 * drawing order, and stickerStack holds the same stickers sorted by bottom edge so its last entry
 * positions the ruler. Styling setters record an ActionQueue through recordAction, which keeps it
 * only while caching is enabled.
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvivia.sticker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import listener.CacheChangeListener;
import listener.ExcelIndexListener;
import com.dorvivia.sticker.panel.impl.OnCustomDrawListener;
import listener.OnStickerCheckListener;
import listener.OnStickerClickListener;
import listener.OnStickerDoubleClickListener;
import listener.OnStickerLongClickListener;
import listener.OnStickerOutSideTouchListener;
import listener.OnStickerPanelActionListener;
import listener.OnStickerPanelLoadListener;
import listener.OnStickerSelectTypeChangeListener;

import app.overlay.CropGuides;
import app.overlay.RulerLayout;
import app.overlay.RulerOverlay;

import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.DashedLineShape;
import app.sticker.DateTextSticker;
import app.sticker.DrawableShape;
import app.sticker.GridSticker;
import app.sticker.ImageSticker;
import app.sticker.StencilTextSticker;
import app.sticker.StrokeShape;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;

import app.textspan.ActionQueue;

import doc.model.Element;
import doc.model.PagePair;

public class AutoHeightStickerPanelView extends BasePanelView {
    /**
     * Values for touchMode. CONTROL means a selection icon was pressed and receives the move and
     * up events. TOUCH is a press that has not yet moved past the 10 px slop. STICKER drags
     * pointDownSticker, ZOOM scales the canvas from downMatrix, and PANEL pans it.
     */
    private static final int TOUCH_MODE_CONTROL = -1;
    private static final int TOUCH_MODE_NONE = 0;
    private static final int TOUCH_MODE_TOUCH = 1;
    private static final int TOUCH_MODE_STICKER = 2;
    private static final int TOUCH_MODE_ZOOM = 3;
    private static final int TOUCH_MODE_PANEL = 4;
    /**
     * Values for panelDragMode. VERTICAL is the default, and in that mode a pan applies only while
     * the ruler rect is taller than the view's usable height.
     */
    private static final int PANEL_DRAG_DISABLED = 0;
    private static final int PANEL_DRAG_BOTH = 1;
    private static final int PANEL_DRAG_VERTICAL = 2;
    private static final int PANEL_DRAG_HORIZONTAL = 3;
    /**
     * Only 0 is named here. Any other panelZoomMode value enables pinch zoom in
     * ACTION_POINTER_DOWN and onTouchMove.
     */
    private static final int PANEL_ZOOM_DISABLED = 0;
    /**
     * SINGLE clears the selection before selecting a newly pressed sticker. MULTI adds to the
     * selection, and a tap on a sticker that is already selected removes it in onTouchUp.
     */
    private static final int STICKER_SELECT_SINGLE = 1;
    private static final int STICKER_SELECT_MULTI = 2;
    /**
     * A sticker whose getMode() equals this value counts as no-mode. applyStickerMatrix leaves its
     * transform alone, gravity alignment skips it, and drawSelectionBorder gives it only the link
     * icon.
     */
    private static final int STICKER_KEEP_NONE = 0;
    /**
     * Kinds of ActionQueue entries pushed to the undo list: a transform or style change, an added
     * sticker, or a deleted sticker.
     */
    private static final int ACTION_TRANSFORM = 0;
    private static final int ACTION_ADD = 1;
    private static final int ACTION_DELETE = 2;
    /**
     * Icon slots, used as keys into stickerIcons and into each sticker's modifiers. findControlAt
     * probes slots 0 through 8, so the link slot 9 is drawn but never hit-tested there.
     */
    private static final int STICKER_ICON_ANCHOR_LEFT = 0;
    private static final int STICKER_ICON_ANCHOR_TOP = 1;
    private static final int STICKER_ICON_ANCHOR_RIGHT = 2;
    private static final int STICKER_ICON_ANCHOR_BOTTOM = 3;
    private static final int STICKER_ICON_RESIZABLE = 4;
    private static final int STICKER_ICON_ROTATABLE = 5;
    private static final int STICKER_ICON_SKEWABLE = 6;
    private static final int STICKER_ICON_DRAGGABLE = 7;
    private static final int STICKER_ICON_EDITABLE = 8;
    private static final int STICKER_ICON_LINK = 9;

    /**
     * Copy of the latest ACTION_DOWN, taken with MotionEvent.obtain so its coordinates outlive the
     * framework's event. Every move delta and slop check is measured from it, and the previous
     * copy is recycled before it is replaced.
     */
    private MotionEvent lastDownEvent;
    private OnStickerDoubleClickListener doubleClickListener;
    private OnStickerLongClickListener longClickListener;
    private OnStickerClickListener clickListener;
    /**
     * The sticker under the finger at the last ACTION_DOWN, or the sticker most recently attached.
     * It stays set after the finger lifts, and most single-sticker setters, deleteSelected and the
     * gesture callbacks act on it.
     */
    private BaseShape pointDownSticker;
    private OnStickerOutSideTouchListener outsideTouchListener;
    /**
     * Icon pressed at ACTION_DOWN. Non-null together with pointDownSticker, it puts the gesture
     * into TOUCH_MODE_CONTROL and receives the move and up events.
     */
    private CircleSticker pressedIcon;
    private OnStickerSelectTypeChangeListener selectTypeListener;
    private OnStickerCheckListener stickerCheckListener;
    private CacheChangeListener cacheListener;
    private OnCustomDrawListener customDrawListener;
    private OnStickerPanelLoadListener panelLoadListener;
    /**
     * View bounds in parent coordinates, set in onLayout. They feed the height checks in
     * adjustPosition and stickerTallerThanView and are passed to the panel load callbacks.
     */
    private final RectF viewRect = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Undo history. recordAction appends to the tail and reports both lists to cacheListener.
     */
    private final LinkedList<ActionQueue> undoActions = new LinkedList<>();
    private final LinkedList<ActionQueue> redoActions = new LinkedList<>();
    /**
     * Drawing order: drawn head to tail and hit-tested tail to head. A pressed sticker is moved to
     * the tail so it draws on top.
     */
    private final LinkedList<BaseShape> stickers = new LinkedList<>();
    /**
     * Current selection. Its last element is the most recently selected sticker, which onTouchDown
     * compares against to detect a repeat tap.
     */
    private final LinkedList<BaseShape> selectedStickers = new LinkedList<>();
    /**
     * The same stickers as the stickers list, sorted by transformed bottom edge through
     * sortStickerStack. The last element is the lowest sticker; it sets the ruler position and
     * where a newly attached sticker starts.
     */
    private final LinkedList<BaseShape> stickerStack = new LinkedList<>();
    /**
     * Default icon prototypes keyed by slot. drawIcon copies one into a sticker's modifiers the
     * first time that sticker shows the icon.
     */
    private final SparseArray<CircleSticker> stickerIcons = new SparseArray<>();
    /**
     * Panel-to-view transform holding pan and zoom. Every sticker receives it as its parent
     * matrix, and the overlays and icon hit test read it.
     */
    private final Matrix canvasMatrix = new Matrix();
    private boolean showOutSize = true;
    private boolean showBorder = true;
    private boolean showIcons = true;
    private boolean enableTouch = true;
    private boolean showGuide = true;
    private boolean showScale = true;
    private boolean cacheEnabled = true;
    /**
     * Set when ACTION_DOWN lands on a sticker that was already selected. onTouchUp treats a still
     * press as a click, double click or long press only while it is set.
     */
    private boolean reselected = false;
    /**
     * Red 1 px stroke used for selection borders. exportBitmap also uses it to draw the scaled
     * result.
     */
    private final Paint paint = new Paint();
    /**
     * Scratch matrix shared across methods. Every use starts with set(...) from a source
     * transform, so no value carries from one call to the next.
     */
    private final Matrix tempMatrix = new Matrix();
    /**
     * Vertical gap in panel units placed below the sticker above when attaching or snapping. It
     * also widens the snap tolerance in onTouchUp.
     */
    private int stickerSpace = 0;
    /**
     * Base text size in unscaled units. getDefaultTextSize multiplies it by the ruler scale.
     */
    private float defaultTextSize = 30;
    /**
     * Panel Param
     */
    private int panelPaddingTop, panelPaddingStart, panelPaddingEnd, panelPaddingBottom;
    /**
     * Panel background passed to the ruler. getPanelBitmap casts it to BitmapDrawable.
     */
    private Drawable panelDrawable;
    private int panelColor;
    private int panelCorner;
    private OnStickerPanelActionListener panelActionListener;
    private CropGuides cropGuides;
    private RulerLayout rulerLayout;
    private RulerOverlay rulerOverlay;
    private int panelDragMode = PANEL_DRAG_VERTICAL;
    private int panelZoomMode = PANEL_ZOOM_DISABLED;
    private int touchMode = TOUCH_MODE_NONE;
    private int stickerSelectType = STICKER_SELECT_SINGLE;
    /**
     * Distance between the two fingers at ACTION_POINTER_DOWN. The zoom factor in onTouchMove is
     * the current span divided by this value.
     */
    private float initialSpan = 1f;
    /**
     * Midpoint of the two fingers at ACTION_POINTER_DOWN, used as the pivot for zoom scaling.
     */
    private final PointF midPoint = new PointF(0, 0);
    /**
     * canvasMatrix as it was at ACTION_DOWN. Each pan or zoom move rebuilds the matrix from this
     * copy, so deltas do not accumulate across move events.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Transform of pointDownSticker at ACTION_DOWN. Drags translate from it, and onTouchUp and
     * onStickerAction push it as the sticker's prior state for undo.
     */
    private final Matrix stickerDownMatrix = new Matrix();
    /**
     * Taps counted toward a double click. A down more than 1000 ms after the previous down resets
     * it, and so does any down that does not hit the most recently selected sticker.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;
    /**
     * Posted 500 ms after a single tap on a reselected sticker. If a second tap ends first,
     * onTouchUp removes this runnable and fires the double-click listener instead. When it runs,
     * it resets clickCount so the next tap starts a new sequence.
     */
    public final Runnable clickRunnable = () -> {
        clickCount = 0;
        if (clickListener != null) clickListener.onStickerClick(pointDownSticker);
    };
    /**
     * Keeps a single adjustPosition pending: scheduleLayout posts only while this is false, and
     * adjustPosition clears it when it finishes.
     */
    private boolean layoutPending = false;
    /**
     * A single instance of the adjustPosition runnable, so removeCallbacks in scheduleLayout
     * matches what was posted.
     */
    private final Runnable layoutRunnable;

    public AutoHeightStickerPanelView(@NonNull Context context) {
        this(context, null);
    }

    public AutoHeightStickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHeightStickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AutoHeightStickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The method reference is created once here so that later removeCallbacks calls match the
        // instance that was posted.
        layoutRunnable = this::adjustPosition;
        initAttributes(context, attrs);
    }

    /**
     * Reads padding, background, color and corner radius from XML, using panelPadding as the
     * fallback for each side. It then builds the overlays and the RulerLayout and hands the panel
     * values to it. Without attrs the panel fields keep their Java defaults: zero padding, null
     * drawable, color 0 and corner 0.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoHeightStickerPanelView);
            int defaultPadding = typedArray.getDimensionPixelSize(R.styleable.AutoHeightStickerPanelView_panelPadding, 0);
            panelPaddingStart = typedArray.getDimensionPixelSize(R.styleable.AutoHeightStickerPanelView_panelPaddingStart, defaultPadding);
            panelPaddingTop = typedArray.getDimensionPixelSize(R.styleable.AutoHeightStickerPanelView_panelPaddingTop, defaultPadding);
            panelPaddingEnd = typedArray.getDimensionPixelSize(R.styleable.AutoHeightStickerPanelView_panelPaddingEnd, defaultPadding);
            panelPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.AutoHeightStickerPanelView_panelPaddingBottom, defaultPadding);
            panelDrawable = typedArray.getDrawable(R.styleable.AutoHeightStickerPanelView_panelDrawable);
            panelColor = typedArray.getColor(R.styleable.AutoHeightStickerPanelView_panelColor, Color.WHITE);
            panelCorner = typedArray.getDimensionPixelSize(R.styleable.AutoHeightStickerPanelView_panelCorner, 0);
            typedArray.recycle();
        }
        rulerOverlay = new RulerOverlay();
        cropGuides = new CropGuides();
        rulerLayout = new RulerLayout(56);
        rulerLayout.setBackground(panelDrawable);
        rulerLayout.setPaintColor(panelColor);
        rulerLayout.setCornerRadius(panelCorner);
        // The ruler reports bound changes to onRulerBoundsChanged, which updates the overlays and
        // fires the load callbacks.
        rulerLayout.setListener(this::onRulerBoundsChanged);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
    }

    /**
     * Target of the main-thread post in addSticker. It passes true, so an add action is always
     * recorded.
     */
    private void attachStickerOnMain(BaseShape sticker) {
        attachSticker(sticker, true);
    }

    /**
     * Converts a view-pixel delta into panel units when callers pass the canvas scale. At a zoom
     * of 2, a 30 px finger move becomes 15 units. Callers also pass widths here.
     */
    private float divideBy(float total, float count) {
        return total / count;
    }

    /**
     * Copies the new ruler rect, grid counts and snap scale into both overlays. It then reports
     * onPanelLoaded when isUp is true and onPanelReady otherwise; both callbacks get viewRect, the
     * rect and {columns, rows}.
     */
    private void onRulerBoundsChanged(boolean isUp, RectF rect, int columns, int rows, float scale) {
        rulerOverlay.setSourceRect(rect);
        rulerOverlay.setGridCounts(new int[]{columns, rows});
        this.cropGuides.setCropRect(rect);
        this.cropGuides.setSnapScale(scale);
        if (this.panelLoadListener != null) {
            if (isUp) {
                this.panelLoadListener.onPanelLoaded(this, viewRect, rect, new int[]{columns, rows});
            } else {
                this.panelLoadListener.onPanelReady(this, viewRect, rect, new int[]{columns, rows});
            }
        }
    }

    /**
     * Advances each locked sticker's index when it has a next label and reports each change to the
     * listener. success is the AND of those results, and the view invalidates only when all of
     * them returned true or there was no listener. For unlocked TextStickers only offset + 1 is
     * reported; their offset is read but not set here.
     */
    private void nextExcelIndex(ExcelIndexListener excelIndexListener) {
        boolean success = true;
        for (BaseShape sticker : this.stickers) {
            if (!sticker.isLocked()) {
                if (sticker instanceof TextSticker) {
                    int offset = ((TextSticker) sticker).getIndexOffset();
                    if (excelIndexListener != null) excelIndexListener.onIndexChanged(sticker, offset + 1);
                }
                // Unlocked stickers skip the index step whether or not they are TextStickers.
                continue;
            }
            int index = sticker.getCurrentIndex();
            if (sticker.hasNextLabel()) {
                index = index + 1;
                sticker.setCurrentIndex(index);
                if (excelIndexListener != null) success &= excelIndexListener.onIndexChanged(sticker, index);
            }
        }
        if (success) invalidate();
    }

    /**
     * Mirror of nextExcelIndex. Here the index stops at 0: a locked sticker at index 3 moves to 2,
     * while one at index 0 is left alone and not reported.
     */
    private void previousExcelIndex(ExcelIndexListener excelIndexListener) {
        boolean success = true;
        for (BaseShape sticker : this.stickers) {
            if (!sticker.isLocked()) {
                if (sticker instanceof TextSticker) {
                    int offset = ((TextSticker) sticker).getIndexOffset();
                    if (excelIndexListener != null) excelIndexListener.onIndexChanged(sticker, offset - 1);
                }
                continue;
            }
            int index = sticker.getCurrentIndex();
            if (index > 0) {
                index = index - 1;
                sticker.setCurrentIndex(index);
                if (excelIndexListener != null) success &= excelIndexListener.onIndexChanged(sticker, index);
            }
        }
        if (success) invalidate();
    }

    /**
     * Gives every TextSticker the same offset and invalidates each time setIndexOffset reports a
     * change. Runs from setNumberStickerIndex through the main handler.
     */
    private void setNumberIndex(int index) {
        for (BaseShape sticker : this.stickers) {
            if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setIndexOffset(index)) {
                    invalidate();
                }
            }
        }
    }

    /**
     * Replaces all content. It clears the three lists, adds a copy of each input sticker shifted
     * by (offsetX, offsetY) and parented to canvasMatrix, then rebuilds and sorts stickerStack and
     * moves the ruler to the lowest bottom. A null or empty input leaves the panel empty, and
     * getBottomY(null) then sets the ruler position to 0.
     */
    private void addStickersInternal(LinkedList<BaseShape> addStickers, float offsetX, float offsetY) {
        this.stickers.clear();
        this.selectedStickers.clear();
        this.stickerStack.clear();
        if (addStickers != null && !addStickers.isEmpty()) {
            for (BaseShape sticker : addStickers) {
                // The shifted transform is set on the copy; the list passed in is not stored.
                BaseShape newSticker = sticker.copy();
                tempMatrix.set(newSticker.getTransform());
                tempMatrix.postTranslate(offsetX, offsetY);
                newSticker.setTransform(tempMatrix);
                newSticker.setParentMatrix(canvasMatrix);
                this.stickers.add(newSticker);
            }
            invalidate();
        }
        this.stickerStack.addAll(this.stickers);
        sortStickerStack();
        BaseShape last = stickerStack.isEmpty() ? null : stickerStack.getLast();
        rulerLayout.setPosition(getBottomY(last));
    }

    /**
     * Comparator for sortStickerStack. It orders stickers ascending by the bottom of their
     * transformed bounds, so the last element of stickerStack sits lowest on the panel.
     */
    private static int compareByBottom(BaseShape item, BaseShape other) {
        RectF mapRect1 = item.getTransformedBounds();
        RectF mapRect2 = other.getTransformedBounds();
        return Double.compare(mapRect1.bottom, mapRect2.bottom);
    }

    /**
     * Starts a gesture. An icon of a selected sticker wins over sticker hit-testing: pressing one
     * enters CONTROL mode and forwards the down event to the icon. Otherwise the smallest sticker
     * under the finger becomes pointDownSticker, is selected according to stickerSelectType and is
     * raised to the top of the draw order.
     */
    private void onTouchDown(MotionEvent event) {
        touchMode = TOUCH_MODE_TOUCH;
        // More than 1000 ms since the previous down ends any double-click sequence.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            clickCount = 0;
        }
        lastClickTime = System.currentTimeMillis();
        if (lastDownEvent != null) lastDownEvent.recycle();
        lastDownEvent = MotionEvent.obtain(event);
        // Snapshot for pan and zoom, which rebuild canvasMatrix from this copy on each move.
        downMatrix.set(canvasMatrix);
        PagePair pair = findControlAt(event.getX(), event.getY());
        if (pair != null) {
            // The pair's record is the pressed icon and its source is the sticker that owns it.
            pressedIcon = pair.getRecord();
            pointDownSticker = pair.getSource();
        } else {
            pressedIcon = null;
            pointDownSticker = null;
        }
        if (pressedIcon != null && pointDownSticker != null) {
            touchMode = TOUCH_MODE_CONTROL;
            // Moving the sticker to the tail of both lists draws it on top and makes it the most
            // recent selection.
            stickers.remove(pointDownSticker);
            stickers.addLast(pointDownSticker);
            selectedStickers.remove(pointDownSticker);
            selectedStickers.addLast(pointDownSticker);
            stickerDownMatrix.set(pointDownSticker.getTransform());
            pressedIcon.onTouchDown(this, event);
        } else {
            reselected = false;
            pointDownSticker = findStickerAt(event.getX(), event.getY());
            if (pointDownSticker != null) {
                stickerDownMatrix.set(pointDownSticker.getTransform());
                // A repeat press on the most recently selected sticker keeps the selection, marks
                // reselected and returns early. Because of that early return, clickCount and any
                // pending clickRunnable survive, so the coming up event can complete a double
                // click.
                if (!selectedStickers.isEmpty() && pointDownSticker == selectedStickers.getLast()) {
                    reselected = true;
                    invalidate();
                    return;
                }
                // SINGLE mode reports the cleared selection before the new sticker is added. In
                // MULTI mode a sticker that was already selected is removed here and re-added at
                // the tail, and reselected lets onTouchUp deselect it.
                if (stickerSelectType == STICKER_SELECT_SINGLE) {
                    selectedStickers.clear();
                    if (stickerCheckListener != null) stickerCheckListener.onStickerChecked(selectedStickers, false);
                } else if (selectedStickers.remove(pointDownSticker)) {
                    reselected = true;
                }
                selectedStickers.addLast(pointDownSticker);
                stickers.remove(pointDownSticker);
                stickers.addLast(pointDownSticker);
            } else {
                // A press on empty panel clears the selection. onTouchUp then reports the outside
                // touch and leaves multi-select.
                selectedStickers.clear();
            }
            // Every down that reaches this line reports the resulting selection with true.
            if (stickerCheckListener != null) stickerCheckListener.onStickerChecked(selectedStickers, true);
        }
        // A down that is not a repeat tap cancels any pending single click and restarts counting.
        clickCount = 0;
        handler.removeCallbacks(clickRunnable);
        invalidate();
    }

    /**
     * Advances the gesture chosen at down time. Sticker drags and canvas pans are recomputed from
     * the snapshots taken at down time, so each event sets an absolute position rather than adding
     * a step.
     */
    private void onTouchMove(MotionEvent event) {
        switch (touchMode) {
            case TOUCH_MODE_TOUCH:
                // A press becomes a sticker drag or a panel pan only after moving more than 10 px
                // on either axis, so small jitter still counts as a tap. With no sticker under the
                // finger and panning disabled, the mode stays TOUCH.
                if (Math.abs(event.getX() - lastDownEvent.getX()) > 10 ||
                        Math.abs(event.getY() - lastDownEvent.getY()) > 10) {
                    if (pointDownSticker != null) {
                        touchMode = TOUCH_MODE_STICKER;
                    } else if (panelDragMode != PANEL_DRAG_DISABLED) {
                        touchMode = TOUCH_MODE_PANEL;
                    }
                }
                break;
            case TOUCH_MODE_ZOOM:
                // ZOOM is also entered from a sticker drag when a second finger lands, and with
                // zoom disabled that pinch changes nothing here. Scaling is relative to the span
                // at pointer-down: fingers 200 px apart at first and 300 px now give a factor of
                // 1.5 about midPoint.
                if (panelZoomMode != PANEL_ZOOM_DISABLED) {
                    float span = getSpan(event);
                    float scaleFactor = span / initialSpan;
                    tempMatrix.set(downMatrix);
                    tempMatrix.postScale(scaleFactor, scaleFactor, midPoint.x, midPoint.y);
                    setCanvasMatrix(tempMatrix);
                    if (this.panelActionListener != null) this.panelActionListener.onScaleChanged(getMatrixScaleX());
                }
                break;
            case TOUCH_MODE_STICKER:
                if (Math.abs(event.getX() - lastDownEvent.getX()) > 0 ||
                        Math.abs(event.getY() - lastDownEvent.getY()) > 0) {
                    // The view-pixel delta is divided by the canvas scale so the sticker tracks
                    // the finger at any zoom.
                    tempMatrix.set(stickerDownMatrix);
                    tempMatrix.postTranslate(divideBy(event.getX() - lastDownEvent.getX(), getMatrixScaleX()),
                            divideBy(event.getY() - lastDownEvent.getY(), getMatrixScaleY()));
                    applyStickerMatrix(pointDownSticker, tempMatrix);
                }
                break;
            case TOUCH_MODE_PANEL:
                if (Math.abs(event.getX() - lastDownEvent.getX()) > 0 ||
                        Math.abs(event.getY() - lastDownEvent.getY()) > 0) {
                    tempMatrix.set(downMatrix);
                    boolean isValidMove = false;
                    // In VERTICAL mode the move applies only while the content is taller than the
                    // view; otherwise the canvas stays put and the listener is not called.
                    if (panelDragMode == PANEL_DRAG_HORIZONTAL) {
                        float dx = event.getX() - lastDownEvent.getX();
                        float dy = 0;
                        tempMatrix.postTranslate(dx, dy);
                        isValidMove = true;
                    } else if (panelDragMode == PANEL_DRAG_VERTICAL) {
                        if (stickerTallerThanView()) {
                            float dx = 0;
                            float dy = event.getY() - lastDownEvent.getY();
                            tempMatrix.postTranslate(dx, dy);
                            isValidMove = true;
                        }
                    } else if (panelDragMode == PANEL_DRAG_BOTH) {
                        float dx = event.getX() - lastDownEvent.getX();
                        float dy = event.getY() - lastDownEvent.getY();
                        tempMatrix.postTranslate(dx, dy);
                        isValidMove = true;
                    } else {
                        // A drag mode value outside the named ones reapplies downMatrix unchanged
                        // but still reports the move.
                        isValidMove = true;
                    }
                    if (isValidMove) {
                        setCanvasMatrix(tempMatrix);
                        if (this.panelActionListener != null) {
                            // The listener receives the total delta from the down point, not the
                            // per-event step.
                            this.panelActionListener.onMoved(
                                    event.getX() - lastDownEvent.getX(),
                                    event.getY() - lastDownEvent.getY());
                        }
                    }
                }
                break;
            case TOUCH_MODE_CONTROL:
                // Moves go to the pressed icon. If that icon is missing, the mode drops to NONE
                // and later moves are ignored.
                if (pressedIcon != null) {
                    pressedIcon.onTouchMove(this, event);
                } else {
                    touchMode = TOUCH_MODE_NONE;
                }
                break;
        }
    }

    /**
     * Ends a gesture: it runs click detection for still presses, snaps dragged stickers, passes
     * the up to a pressed icon or schedules panel bounce-back. It then resets the mode and
     * redraws.
     */
    private void onTouchUp(MotionEvent event) {
        // An up with neither a sticker nor an icon from the down clears the selection, reports the
        // outside touch and drops MULTI back to SINGLE, notifying the select-type listener.
        if (pointDownSticker == null && pressedIcon == null) {
            selectedStickers.clear();
            if (stickerCheckListener != null) stickerCheckListener.onStickerChecked(selectedStickers, false);
            if (outsideTouchListener != null) outsideTouchListener.onOutsideTouch(event);
            if (stickerSelectType == STICKER_SELECT_MULTI) {
                stickerSelectType = STICKER_SELECT_SINGLE;
                if (selectTypeListener != null) {
                    selectTypeListener.onSelectTypeChanged(stickerSelectType);
                }
            }
        }
        switch (touchMode) {
            case TOUCH_MODE_TOUCH:
                // Only a still press on a reselected sticker counts. A press held over 800 ms is a
                // long click, but only when a long-click listener exists. For example, tapping the
                // already selected sticker with down at 0 and up at 100 posts a click for 600; a
                // second tap with down at 300 and up at 400 cancels it and fires the double click.
                if (pointDownSticker != null && reselected) {
                    if (longClickListener != null && (event.getEventTime() - event.getDownTime()) > 800) {
                        longClickListener.onStickerLongClick(pointDownSticker);
                        clickCount = 0;
                    } else {
                        if (doubleClickListener != null && clickCount > 0) {
                            clickCount = 0;
                            handler.removeCallbacks(clickRunnable);
                            doubleClickListener.onStickerDoubleClick(pointDownSticker);
                        } else {
                            // In MULTI mode a second tap on a selected sticker deselects it
                            // instead of clicking.
                            if (stickerSelectType == STICKER_SELECT_MULTI) {
                                selectedStickers.remove(pointDownSticker);
                                clickCount = 0;
                                reselected = false;
                                if (stickerCheckListener != null) {
                                    stickerCheckListener.onStickerChecked(selectedStickers, false);
                                }
                            } else {
                                // clickCount becomes 1 even without a click listener, so a quick
                                // second tap can still double click.
                                if (clickListener != null) handler.postDelayed(clickRunnable, 500);
                                clickCount = 1;
                            }
                        }
                    }
                }
                break;
            case TOUCH_MODE_STICKER:
                if (pointDownSticker != null) {
                    // Snapping runs only while the ruler is enabled and there are at least two
                    // stickers. The dragged sticker is taken out of the draw order and reinserted
                    // after the tail-most sticker whose bottom lies above its own bottom, or at
                    // the head if none does. offsetY then aims to put its top stickerSpace below
                    // that sticker's bottom.
                    if (stickers.size() > 1 && isRulerEnabled()) {
                        stickers.remove(pointDownSticker);
                        float adjustedTop = getTopY(pointDownSticker);
                        float requiredTop = getBottomY(pointDownSticker);
                        ListIterator<BaseShape> stackIterator = stickers.listIterator(stickers.size());
                        float offsetY = 0;
                        while (stackIterator.hasPrevious()) {
                            int prevIndex = stackIterator.previousIndex();
                            BaseShape sticker = stackIterator.previous();
                            if (requiredTop > getBottomY(sticker)) {
                                stickers.add(prevIndex + 1, pointDownSticker);
                                offsetY = getBottomY(sticker) + stickerSpace - adjustedTop;
                                break;
                            } else if (prevIndex == 0) {
                                stickers.addFirst(pointDownSticker);
                                offsetY = rulerLayout.getInnerRect().left - adjustedTop;
                            }
                        }
                        // Snaps only over short distances. With stickerSpace 10 and scale 2 the
                        // limit is 26: an offset of 20 snaps, while an offset of 40 becomes 0.
                        if (Math.abs(offsetY) > stickerSpace + getStickerScale() * 8) {
                            offsetY = 0;
                        }
                        tempMatrix.set(pointDownSticker.getTransform());
                        // getCenterOffset adds a further vertical pull toward the panel's center
                        // line when the sticker is already close to it.
                        tempMatrix.postTranslate(0, offsetY + getCenterOffset(pointDownSticker));
                        applyStickerMatrix(pointDownSticker, tempMatrix);
                        recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
                        // The down-time matrix is pushed as the sticker's prior state for the
                        // transform just recorded.
                        pointDownSticker.pushMatrixChange(stickerDownMatrix, true);
                    }
                    // The ruler follows the lowest sticker after every sticker drag, whether or
                    // not snapping ran.
                    refreshRuler();
                }
                break;
            case TOUCH_MODE_CONTROL:
                if (pressedIcon != null) {
                    pressedIcon.onTouchUp(this, event);
                }
                break;
            case TOUCH_MODE_PANEL:
                // After a pan, a bounce-back is scheduled so the panel returns within its vertical
                // limits.
                scheduleLayout();
                break;
        }
        touchMode = TOUCH_MODE_NONE;
        invalidate();
    }

    private void applyStickerMatrix(BaseShape sticker, Matrix matrix) {
        // The stack is sorted after the new transform is set, so its order reflects the bounds
        // from this call. Stickers in no-mode keep their transform.
        if (sticker != null && matrix != null && !isNoMode(sticker)) {
            sticker.setTransform(matrix);
            invalidate();
        }
        sortStickerStack();
    }

    /**
     * Posts adjustPosition 100 ms later. Calls made while one is already pending are dropped
     * rather than delaying it further.
     */
    private void scheduleLayout() {
        if (!layoutPending) {
            layoutPending = true;
            handler.removeCallbacks(layoutRunnable);
            handler.postDelayed(layoutRunnable, 100);
        }
    }

    /**
     * Bounce-back for VERTICAL drag mode. It maps the ruler rect through canvasMatrix and shifts
     * the canvas so the rect stays between the top margin and the view height minus that margin.
     * With a view height of 1000 and a rect top of 40, lowerBound is 960, and a rect whose bottom
     * sits at 900 with its top above 40 moves down by 60.
     */
    private void adjustPosition() {
        RectF outerRect = new RectF();
        Matrix adjustMatrix = new Matrix();
        adjustMatrix.set(canvasMatrix);
        adjustMatrix.mapRect(outerRect, getStickerRect());
        float measuredHeight = viewRect.height() - 2 * getStickerRect().top;
        float lowerBound = getStickerRect().top + measuredHeight;
        float upperBound = getStickerRect().top;
        if (panelDragMode == PANEL_DRAG_VERTICAL) {
            // The first branch also fires when the view is taller than the unscaled rect, so
            // shorter content is always pinned to the top margin.
            if (viewRect.height() > getStickerRect().height() || outerRect.top > upperBound) {
                Log.e("StickerPanel", "\u4e0b\u62c9\u56de\u5f39");
                adjustMatrix.postTranslate(0, upperBound - outerRect.top);
                setCanvasMatrix(adjustMatrix);
            } else if (outerRect.bottom < lowerBound && outerRect.top < upperBound) {
                Log.e("StickerPanel", "\u4e0a\u62c9\u56de\u5f39");
                adjustMatrix.postTranslate(0, lowerBound - outerRect.bottom);
                setCanvasMatrix(adjustMatrix);
            } else {
                Log.e("StickerPanel", "\u6b63\u5e38");
            }
        }
        // Cleared in every drag mode so the next scheduleLayout can post again.
        layoutPending = false;
    }

    /**
     * True when the ruler rect is taller than the view height minus twice its top margin. With a
     * view of 1000 and a top of 40, a rect taller than 920 allows vertical panning.
     */
    private boolean stickerTallerThanView() {
        float measuredHeight = this.viewRect.height() - 2 * this.getStickerRect().top;
        return this.getStickerRect().height() > measuredHeight;
    }

    /**
     * Draws the border and icons for one selected sticker from its four mapped handle points. The
     * path visits points 0, 1, 3 and 2 in that order, so points 0 and 3 (corner and bottom) are
     * opposite vertices. Each icon is placed at a vertex or at the midpoint of two vertices, and
     * only if the sticker allows that action.
     */
    private void drawSelectionBorder(BaseShape sticker, Canvas canvas) {
        if (sticker == null) return;
        float[] mappedPoints = new float[8];
        fillMappedCorners(sticker, mappedPoints);
        float cornerX = mappedPoints[0];
        float cornerY = mappedPoints[1];
        float rightX = mappedPoints[2];
        float rightY = mappedPoints[3];
        float leftX = mappedPoints[4];
        float leftY = mappedPoints[5];
        float bottomX = mappedPoints[6];
        float bottomY = mappedPoints[7];
        if (showBorder) {
            Path path = new Path();
            path.moveTo(cornerX, cornerY);
            path.lineTo(rightX, rightY);
            path.lineTo(bottomX, bottomY);
            path.lineTo(leftX, leftY);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (showIcons) {
            // Icons turn with the edge running from the left point to the bottom point. When that
            // edge runs horizontally to the right, the angle is 0°.
            float angle = angle(bottomX, bottomY, leftX, leftY);
            // A no-mode sticker shows only the link icon, at the bottom point.
            if (sticker.isModeNone()) {
                drawIcon(canvas, sticker, STICKER_ICON_LINK, bottomX, bottomY, angle);
            } else {
                if (sticker.isAnchorLeft()) {
                    drawIcon(canvas, sticker, STICKER_ICON_ANCHOR_LEFT, cornerX, cornerY, angle);
                }
                if (sticker.isAnchorTop()) {
                    drawIcon(canvas, sticker, STICKER_ICON_ANCHOR_TOP, rightX, rightY, angle);
                }
                if (sticker.isAnchorBottom()) {
                    drawIcon(canvas, sticker, STICKER_ICON_ANCHOR_BOTTOM, leftX, leftY, angle);
                }
                if (sticker.isAnchorRight()) {
                    drawIcon(canvas, sticker, STICKER_ICON_ANCHOR_RIGHT, bottomX, bottomY, angle);
                }
                if (sticker.isDraggable()) {
                    float centerX = (cornerX + leftX) / 2;
                    float centerY = (cornerY + leftY) / 2;
                    drawIcon(canvas, sticker, STICKER_ICON_DRAGGABLE, centerX, centerY, angle);
                }
                if (sticker.isResizable()) {
                    float centerX = (cornerX + rightX) / 2;
                    float centerY = (cornerY + rightY) / 2;
                    drawIcon(canvas, sticker, STICKER_ICON_RESIZABLE, centerX, centerY, angle);
                }
                if (sticker.isRotatable()) {
                    float centerX = (rightX + bottomX) / 2;
                    float centerY = (rightY + bottomY) / 2;
                    drawIcon(canvas, sticker, STICKER_ICON_ROTATABLE, centerX, centerY, angle);
                }
                if (sticker.isSkewable()) {
                    float centerX = (leftX + bottomX) / 2;
                    float centerY = (leftY + bottomY) / 2;
                    drawIcon(canvas, sticker, STICKER_ICON_SKEWABLE, centerX, centerY, angle);
                }
                if (sticker.isEditable()) {
                    // Corner and bottom are opposite vertices of the border path, so the editable
                    // icon sits at the midpoint of that diagonal.
                    float centerX = (cornerX + bottomX) / 2;
                    float centerY = (cornerY + bottomY) / 2;
                    drawIcon(canvas, sticker, STICKER_ICON_EDITABLE, centerX, centerY, angle);
                }
            }
        }
    }

    /**
     * Maps the pressed sticker's handle points through canvasMatrix into view coordinates, because
     * dispatchDraw calls this after restoring the canvas. The crop guides receive the corners even
     * when showGuide is off.
     */
    private void drawActiveOutline(BaseShape sticker, Canvas canvas) {
        if (sticker != null) {
            float[] mappedPoints = new float[8];
            fillMappedCorners(sticker, mappedPoints);
            canvasMatrix.mapPoints(mappedPoints);
            cropGuides.setCorners(mappedPoints);
            if (showGuide) cropGuides.drawGuides(canvas);
        }
    }

    /**
     * Largest y among the four mapped handle points, used as the bottom edge for stacking and
     * ruler placement. A null sticker gives 0.
     */
    private float getBottomY(BaseShape sticker) {
        if (sticker != null) {
            float[] mappedPoints = new float[8];
            fillMappedCorners(sticker, mappedPoints);
            return Math.max(Math.max(mappedPoints[1], mappedPoints[3]), Math.max(mappedPoints[5], mappedPoints[7]));
        }
        return 0;
    }

    /**
     * Smallest y among the four mapped handle points; a null sticker gives 0.
     */
    private float getTopY(BaseShape sticker) {
        if (sticker != null) {
            float[] mappedPoints = new float[8];
            fillMappedCorners(sticker, mappedPoints);
            return Math.min(Math.min(mappedPoints[1], mappedPoints[3]), Math.min(mappedPoints[5], mappedPoints[7]));
        }
        return 0;
    }

    /**
     * Draws one icon for a sticker. On first use it copies the slot's prototype from stickerIcons
     * into the sticker's modifiers, and it returns silently when no prototype exists for that
     * slot. The icon is centered on (x, y) using integer halves, so a width of 41 offsets it by
     * 20. It is rotated about its own center only when isEnabled().
     */
    protected void drawIcon(Canvas canvas, BaseShape sticker, int icon, float x, float y, float angle) {
        CircleSticker drawable = sticker.getModifier(icon);
        if (drawable == null) {
            CircleSticker drawableSticker = stickerIcons.get(icon);
            if (drawableSticker == null) return;
            drawable = drawableSticker.copy();
            sticker.addModifiers(drawable);
        }
        drawable.setCenterX(x);
        drawable.setCenterY(y);
        Matrix drawableMatrix = new Matrix();
        if (drawable.isEnabled()) {
            drawableMatrix.postRotate(angle, drawable.getWidth() >> 1, drawable.getHeight() >> 1);
        }
        drawableMatrix.postTranslate(x - (drawable.getWidth() >> 1), y - (drawable.getHeight() >> 1));
        drawable.setTransform(drawableMatrix);
        drawable.draw(canvas);
    }

    public Bitmap exportBitmap() {
        return exportBitmap(false);
    }

    /**
     * Draws a white background, the optional panel and all stickers onto a bitmap that reaches the
     * rect's bottom-right corner. It then crops to the rect, widened outward to whole pixels, and
     * scales the result down by the sticker scale. For example, a rect with left 10.5 and width
     * 100 crops at 10 with width 101, giving a 50 px wide result at scale 2. An empty rect returns
     * null.
     */
    public Bitmap exportBitmap(boolean drawPanel) {
        RectF stickerRect = getStickerRect();
        if (stickerRect.width() > 0 && stickerRect.height() > 0) {
            int left = (int) Math.floor(stickerRect.left);
            int top = (int) Math.floor(stickerRect.top);
            int width = (int) Math.ceil(stickerRect.width() + stickerRect.left - left);
            int height = (int) Math.ceil(stickerRect.height() + stickerRect.top - top);
            // RGB_565 has no alpha channel, so any uncovered area exports as the white fill.
            Bitmap fullBitmap = Bitmap.createBitmap(left + width, top + height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(fullBitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawColor(Color.WHITE);
            if (drawPanel) {
                rulerLayout.draw(canvas);
            }
            for (BaseShape sticker : stickers) {
                if (sticker != null) {
                    sticker.draw(canvas);
                }
            }
            Bitmap croppedBitmap = Bitmap.createBitmap(fullBitmap, left, top, width, height, new Matrix(), false);
            fullBitmap.recycle();
            // Scale the cropped content back to the unscaled sticker size
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(1 / getStickerScale(), 1 / getStickerScale());
            // The result's size is truncated to whole pixels, for example 101 / 2 becomes 50.
            Bitmap result = Bitmap.createBitmap((int) (width / getStickerScale()), (int) (height / getStickerScale()),
                    Bitmap.Config.RGB_565);
            Canvas resultCanvas = new Canvas(result);
            resultCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            resultCanvas.drawColor(Color.WHITE);
            resultCanvas.drawBitmap(croppedBitmap, scaleMatrix, paint);
            croppedBitmap.recycle();
            return result;
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();
        canvas.setMatrix(canvasMatrix);
        rulerLayout.draw(canvas);
        if (!this.showOutSize) canvas.clipRect(rulerLayout.getOuterRect());
        drawStickers(canvas);
        canvas.restore();
        if (pointDownSticker != null) {
            drawActiveOutline(pointDownSticker, canvas);
        }
        if (!selectedStickers.isEmpty() && showScale) {
            rulerOverlay.drawRuler(canvas);
        }
        if (customDrawListener != null) {
            customDrawListener.onDraw(canvas, canvasMatrix, getStickerRect());
        }
    }

    /**
     * Draws in list order and adds a selection border right after each selected sticker, so a
     * sticker later in the list can cover another's border.
     */
    protected void drawStickers(Canvas canvas) {
        for (BaseShape sticker : stickers) {
            if (sticker != null) {
                sticker.draw(canvas);
                if (selectedStickers.contains(sticker)) drawSelectionBorder(sticker, canvas);
            }
        }
    }

    /**
     * Among all stickers that contain the point, returns the one with the smallest area. The scan
     * runs from the tail and only a strictly smaller area replaces the current choice, so on a tie
     * the topmost sticker wins. Returns null when nothing is hit.
     */
    protected BaseShape findStickerAt(float touchX, float touchY) {
        ListIterator<BaseShape> iterator = stickers.listIterator(stickers.size());
        BaseShape selectedSticker = null;
        float conError = 0;
        while (iterator.hasPrevious()) {
            BaseShape sticker = iterator.previous();
            if (hitTest(sticker, touchX, touchY)) {
                // conError of 0 or less means no hit has been kept yet.
                if (conError <= 0 || sticker.getArea() < conError) {
                    conError = sticker.getArea();
                    selectedSticker = sticker;
                }
            }
        }
        return selectedSticker;
    }

    /**
     * Searches the selected stickers in selection order, and icon slots 0 to 8 for each, returning
     * the first icon whose circle contains the point together with its sticker. Returns null when
     * none match.
     */
    protected PagePair findControlAt(float touchX, float touchY) {
        for (BaseShape sticker : selectedStickers) {
            for (int i = 0; i <= 8; i++) {
                CircleSticker path = getIcon(sticker, i);
                if (isInsideIcon(path, touchX, touchY)) {
                    return new PagePair(sticker, path);
                }
            }
        }
        return null;
    }

    /**
     * Vertical distance from the sticker's bounds center to the ruler rect's center. It is
     * returned only when it is under 8 × scale, for example within 16 units at scale 2, so nearby
     * stickers snap onto the center line; otherwise it is 0.
     */
    public float getCenterOffset(BaseShape sticker) {
        if (sticker != null) {
            RectF bounds = sticker.getTransformedBounds();
            float offset = getStickerRect().centerY() - bounds.centerY();
            if (Math.abs(offset) < getStickerScale() * 8) {
                return offset;
            }
        }
        return 0;
    }

    protected boolean hitTest(@NonNull BaseShape sticker, float x, float y) {
        return sticker.containsPoint(new float[]{x, y});
    }

    /**
     * Writes four x,y handle points in mapped coordinates into an array of 8 floats. A null
     * sticker fills the whole array with zeros.
     */
    public void fillMappedCorners(@Nullable BaseShape sticker, @NonNull float[] mappedCorners) {
        if (sticker == null) {
            Arrays.fill(mappedCorners, 0f);
            return;
        }
        float[] localCorners = new float[8];
        sticker.fillHandlePoints(localCorners);
        sticker.transformPoints(mappedCorners, localCorners);
    }

    /**
     * Angle in degrees of the vector from (x2, y2) to (x1, y1), in the range of Math.atan2: above
     * -180 and up to 180.
     */
    protected float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2((y1 - y2), (x1 - x2)));
    }

    protected float distance(float x1, float y1, float x2, float y2) {
        double deltaX = x1 - x2;
        double deltaY = y1 - y2;
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * Distance between the first two pointers, or 0 with fewer than two pointers or a null event.
     */
    protected float getSpan(@Nullable MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) return 0;
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        return distance(x0, y0, x1, y1);
    }

    /**
     * Midpoint of the first two pointers, or (0, 0) with fewer than two pointers or a null event.
     */
    protected PointF getMidPoint(@Nullable MotionEvent event) {
        PointF point = new PointF();
        if (event == null || event.getPointerCount() < 2) {
            point.set(0, 0);
            return point;
        }
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        point.set((x0 + x1) / 2f, (y0 + y1) / 2f);
        return point;
    }

    /**
     * Returns null when the sticker's flag for this slot is not set. Otherwise it returns the
     * sticker's own modifier, falling back to the shared prototype, which may also be null.
     */
    public CircleSticker getIcon(BaseShape sticker, int icon) {
        CircleSticker iconController = null;
        if (sticker.isFlagSet(icon)) {
            iconController = sticker.getModifier(icon);
            if (iconController == null) iconController = stickerIcons.get(icon);
        }
        return iconController;
    }

    /**
     * Maps the icon's center through canvasMatrix and compares the squared distance to the touch
     * against the squared radius scaled by the canvas X scale. A radius of 20 at zoom 1.5
     * registers hits within 30 px.
     */
    public boolean isInsideIcon(CircleSticker control, float x, float y) {
        if (control == null) return false;
        float[] buttonCenter = new float[2];
        PointF center = control.getCenter();
        canvasMatrix.mapPoints(buttonCenter, new float[]{center.x, center.y});
        float[] cornerPoints = new float[8];
        control.fillHandlePoints(cornerPoints);
        control.transformPoints(cornerPoints, cornerPoints);
        float cx = buttonCenter[0];
        float cy = buttonCenter[1];
        float distance = (cx - x) * (cx - x) + (cy - y) * (cy - y);
        if (distance <= Math.pow(control.getRadius() * getMatrixScaleX(), 2)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onScaleGesture(float distanceX, float distanceY) {
        if (pointDownSticker != null) {
            if (pointDownSticker instanceof TextOverlay || pointDownSticker instanceof DashedLineShape
                    || pointDownSticker instanceof StencilTextSticker || pointDownSticker instanceof GridSticker
                    || pointDownSticker instanceof DateTextSticker || pointDownSticker instanceof TextSticker
                    || pointDownSticker instanceof StrokeShape) {
                if (!isNoMode(pointDownSticker)) {
                    if (pointDownSticker.moveBy(distanceX, distanceY)) {
                        invalidate();
                        // Refreshes the ruler only when fixed height is off, so the panel height
                        // follows the sticker.
                        if (!isRulerEnabled()) refreshRuler();
                        return true;
                    }
                }
            } else {
                float[] cornerPoints = new float[8];
                fillMappedCorners(pointDownSticker, cornerPoints);
                float width = pointDownSticker.getScaledWidth();
                float height = pointDownSticker.getScaledHeight();
                float dx = divideBy(distanceX, getMatrixScaleX()) / width;
                float dy = divideBy(distanceY, getMatrixScaleY()) / height;
                // Filled stickers scale each axis on its own, clamped to the minimum size. With a
                // width of 100, a minimum of 40 and dx = -0.7, the width would be 30, so dx
                // becomes -0.6.
                if (pointDownSticker.isFilled()) {
                    if ((1 + dx) * width < pointDownSticker.getMinSize()) {
                        dx = divideBy(pointDownSticker.getMinSize(), width) - 1;
                    }
                    if ((1 + dy) * height < pointDownSticker.getMinSize()) {
                        dy = divideBy(pointDownSticker.getMinSize(), height) - 1;
                    }
                } else {
                    // Otherwise scaling is uniform. If both axes shrink, the stronger shrink is
                    // used; with mixed signs the larger magnitude is used; otherwise the larger
                    // growth. A result under the minimum size on either axis cancels the step.
                    float uniform;
                    if (dx < 0 && dy < 0) {
                        uniform = Math.min(dx, dy);
                    } else if ((dx > 0 && dy < 0) || (dx < 0 && dy > 0)) {
                        uniform = Math.abs(dx) > Math.abs(dy) ? dx : dy;
                    } else {
                        uniform = Math.max(dx, dy);
                    }
                    if (width * (1 + uniform) < pointDownSticker.getMinSize() || height * (1 + uniform) < pointDownSticker.getMinSize()) {
                        uniform = 0;
                    }
                    dx = uniform;
                    dy = uniform;
                }
                if (dx != 0 || dy != 0) {
                    tempMatrix.set(pointDownSticker.getTransform());
                    tempMatrix.postScale(1 + dx, 1 + dy, cornerPoints[0], cornerPoints[1]);
                    applyStickerMatrix(pointDownSticker, tempMatrix);
                    if (!isRulerEnabled()) refreshRuler();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onRotationGesture(float centerX, float centerY, float currentX, float currentY) {
        if (pointDownSticker != null) {
            PointF point = pointDownSticker.getCenter();
            float angle = calculateRotation(centerX, centerY, currentX, currentY, point.x, point.y);
            if (angle != 0) {
                rotateSticker(angle);
                return true;
            }
        }
        return false;
    }

    @Override
    public void deleteSelected() {
        if (pointDownSticker != null) {
            selectedStickers.remove(pointDownSticker);
            stickers.remove(pointDownSticker);
            stickerStack.remove(pointDownSticker);
            refreshRuler();
            recordAction(new ActionQueue(ACTION_DELETE, pointDownSticker));
            invalidate();
        }
    }

    @Override
    public void onStickerAction(int actionTag) {
        if (actionTag == -1) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            if (pointDownSticker instanceof TextOverlay) {
                ((TextOverlay) pointDownSticker).recordWidth();
            } else if (pointDownSticker instanceof DashedLineShape) {
                ((DashedLineShape) pointDownSticker).recordLength();
            } else if (pointDownSticker instanceof StencilTextSticker) {
                ((StencilTextSticker) pointDownSticker).saveState();
            } else if (pointDownSticker instanceof GridSticker) {
                ((GridSticker) pointDownSticker).saveSize();
            } else if (pointDownSticker instanceof DateTextSticker) {
                ((DateTextSticker) pointDownSticker).notifyWidthChanged();
            } else if (pointDownSticker instanceof StrokeShape) {
                ((StrokeShape) pointDownSticker).recordSize();
            } else if (pointDownSticker instanceof TextSticker) {
                ((TextSticker) pointDownSticker).saveOffset();
            } else if (pointDownSticker != null) {
                pointDownSticker.pushMatrixChange(stickerDownMatrix, true);
            }
        } else {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            pointDownSticker.recordTransform();
        }
    }

    /**
     * Records an undo entry only when rotateBy reports success, which requires a non-null sticker.
     */
    public void rotateSticker(float angle) {
        if (rotateBy(pointDownSticker, angle)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
        }
    }

    /**
     * Pushes the current transform as history and then rotates about the sticker's center. Because
     * it goes through applyStickerMatrix, a no-mode sticker keeps its transform, yet this still
     * returns true.
     */
    public boolean rotateBy(BaseShape sticker, float angle) {
        if (sticker != null) {
            sticker.pushMatrixChange(sticker.getTransform(), true);
            PointF center = sticker.getCenter();
            tempMatrix.set(sticker.getTransform());
            tempMatrix.postRotate(angle, center.x, center.y);
            applyStickerMatrix(sticker, tempMatrix);
            return true;
        }
        return false;
    }

    /**
     * Clears the selection and returns copies translated so the ruler rect's top-left becomes the
     * origin, the inverse of the offset addStickers applies. With the rect at (20, 40), a sticker
     * at (50, 100) comes back at (30, 60).
     */
    public LinkedList<BaseShape> getAddStickers() {
        selectedStickers.clear();
        invalidate();
        LinkedList<BaseShape> newStickers = new LinkedList<>();
        for (BaseShape sticker : stickers) {
            BaseShape newSticker = sticker.copy();
            newStickers.add(newSticker);
            tempMatrix.set(newSticker.getTransform());
            tempMatrix.postTranslate(-getStickerRect().left, -getStickerRect().top);
            newSticker.setTransform(tempMatrix);
        }
        return newStickers;
    }

    public float getDefaultTextSize() {
        return defaultTextSize * getStickerScale();
    }

    /**
     * Within this class canvasMatrix only receives translations and scales, so this value is the
     * zoom factor.
     */
    public float getMatrixScaleX() {
        float[] matrixValues = new float[9];
        canvasMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMatrixScaleY() {
        float[] matrixValues = new float[9];
        canvasMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_Y];
    }

    /**
     * Clears the selection and returns copies that keep panel coordinates, unlike getAddStickers.
     */
    public LinkedList<BaseShape> getMatrixStickers() {
        selectedStickers.clear();
        invalidate();
        LinkedList<BaseShape> newStickers = new LinkedList<>();
        for (BaseShape sticker : stickers) {
            BaseShape newSticker = sticker.copy();
            newStickers.add(newSticker);
        }
        return newStickers;
    }

    public Bitmap getPanelBitmap() {
        return panelDrawable != null ? ((BitmapDrawable) panelDrawable).getBitmap() : null;
    }

    public int getPanelDragMode() {
        return panelDragMode;
    }

    public int getPanelZoomMode() {
        return panelZoomMode;
    }

    public BaseShape getPointDownSticker() {
        return pointDownSticker;
    }

    public LinkedList<BaseShape> getSelectStickers() {
        return selectedStickers;
    }

    /**
     * Converts each sticker to an Element with offsets made relative to the ruler rect's top-left,
     * matching getAddStickers.
     */
    public List<Element> getStickerData() {
        List<Element> stickerDatas = new ArrayList<>();
        float offsetX = getStickerRect().left;
        float offsetY = getStickerRect().top;
        for (BaseShape sticker : stickers) {
            Element data = sticker.toElement();
            data.setOffsetX(data.getOffsetX() - offsetX);
            data.setOffsetY(data.getOffsetY() - offsetY);
            stickerDatas.add(data);
        }
        return stickerDatas;
    }

    public int getStickerHeight() {
        return rulerLayout.getCellHeight();
    }

    public int getStickerHeightPx() {
        return rulerLayout.getContentHeight();
    }

    public RectF getStickerInnerRect() {
        return rulerLayout.getInnerRect();
    }

    /**
     * Outer rect of the ruler in panel coordinates. It serves as the export area, the
     * single-sticker alignment target and the origin for saved offsets.
     */
    public RectF getStickerRect() {
        return rulerLayout.getOuterRect();
    }

    public float getStickerScale() {
        return rulerLayout.getScale();
    }

    public int getStickerSelectType() {
        return stickerSelectType;
    }

    public int getStickerWidth() {
        return rulerLayout.getCellWidth();
    }

    public LinkedList<BaseShape> getStickers() {
        return stickers;
    }

    /**
     * Scales pointDownSticker about its center, so (-1, 1) flips it horizontally. History is
     * pushed through pushMatrixChange, but no ActionQueue is recorded.
     */
    public boolean mirrorSticker(float scaleX, float scaleY) {
        if (pointDownSticker != null) {
            return scaleStickerBy(pointDownSticker, scaleX, scaleY);
        }
        return false;
    }

    public boolean scaleStickerBy(BaseShape sticker, float scaleX, float scaleY) {
        if (sticker != null) {
            sticker.pushMatrixChange(sticker.getTransform(), true);
            PointF center = sticker.getCenter();
            tempMatrix.set(sticker.getTransform());
            tempMatrix.postScale(scaleX, scaleY, center.x, center.y);
            applyStickerMatrix(sticker, tempMatrix);
            return true;
        }
        return false;
    }

    /**
     * Moves the ruler to the lowest sticker's bottom, which relies on stickerStack being sorted,
     * or resets it to minimum height when empty. It then schedules the bounce-back.
     */
    public void refreshRuler() {
        BaseShape sticker = stickerStack.isEmpty() ? null : stickerStack.getLast();
        if (sticker != null) {
            rulerLayout.setPosition(getBottomY(sticker));
        } else rulerLayout.resetToMinHeight();
        scheduleLayout();
    }

    /**
     * Keeps the image sticker's width and sets its height from the bitmap's aspect ratio: a width
     * of 200 with a 400×300 bitmap gives 200×150. No undo action is recorded.
     */
    public void replaceImage(Bitmap bitmap, String url) {
        if (pointDownSticker instanceof ImageSticker) {
            ImageSticker imageSticker = (ImageSticker) pointDownSticker;
            float scale = imageSticker.getWidth() * 1.0f / bitmap.getWidth();
            imageSticker.setSize(imageSticker.getWidth(), (int) (bitmap.getHeight() * scale));
            imageSticker.setDrawable(new BitmapDrawable(getResources(), bitmap));
            imageSticker.setSourceUrl(url);
            invalidate();
        }
    }

    public void setCellSize(int width, int height) {
        rulerLayout.setCellSize(width, height);
    }

    public void sortStickerStack() {
        Collections.sort(stickerStack, AutoHeightStickerPanelView::compareByBottom);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && (viewRect.left != l || viewRect.top != t || viewRect.right != r || viewRect.bottom != b)) {
            viewRect.left = l;
            viewRect.top = t;
            viewRect.right = r;
            viewRect.bottom = b;
            cropGuides.setViewSize(viewRect.width(), viewRect.height());
            rulerOverlay.setRulerSize(viewRect.width(), viewRect.height());
            rulerLayout.setBoundsAndOffsets(viewRect, panelPaddingStart, panelPaddingTop, panelPaddingEnd, panelPaddingBottom);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) return super.onTouchEvent(event);
        super.onTouchEvent(event);
        cropGuides.handleTouch(event);
        rulerOverlay.handleTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch when a sticker is being dragged or zoom is
                // enabled, capturing the span and pivot. Otherwise it switches to panning when
                // panning is allowed.
                if (touchMode == TOUCH_MODE_STICKER || panelZoomMode != PANEL_ZOOM_DISABLED) {
                    touchMode = TOUCH_MODE_ZOOM;
                    initialSpan = getSpan(event);
                    midPoint.set(getMidPoint(event));
                } else {
                    if (panelDragMode != PANEL_DRAG_DISABLED) {
                        touchMode = TOUCH_MODE_PANEL;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers returns to TOUCH. The next move measures its slop
                // from the original down point, so it usually re-enters a drag or pan at once.
                if (touchMode == TOUCH_MODE_PANEL) scheduleLayout();
                touchMode = TOUCH_MODE_TOUCH;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event);
                break;
        }
        // Children receive the raw event only when no sticker is under the pointer.
        if (pointDownSticker == null) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).onTouchEvent(event);
            }
        }
        return true;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Enabled means fixed-height mode, set by setFixHeight. New stickers then start at the inner
     * rect top, drags snap, and scale gestures skip the ruler refresh.
     */
    public boolean isRulerEnabled() {
        return rulerLayout.isEnabled();
    }

    public boolean isSingleSelectMode() {
        return stickerSelectType == STICKER_SELECT_SINGLE;
    }

    /**
     * A null sticker is not treated as no-mode.
     */
    public boolean isNoMode(BaseShape sticker) {
        if (sticker == null) return false;
        return sticker.getMode() == STICKER_KEEP_NONE;
    }

    @Override
    public void onCleanup() {

    }

    /**
     * Drops null entries and everything while caching is off. Otherwise it appends to the undo
     * list and reports both lists to the cache listener.
     */
    public void recordAction(ActionQueue runnable) {
        boolean record = runnable != null && isCacheEnabled();
        if (record) {
            undoActions.addLast(runnable);
            if (this.cacheListener != null) {
                this.cacheListener.onCacheChanged(undoActions, redoActions);
            }
        }
    }

    /**
     * Calls from other threads are posted to the main handler; on the main thread the sticker is
     * attached at once. Both paths record an add action.
     */
    public void addSticker(BaseShape sticker) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            handler.post(() -> {
                attachStickerOnMain(sticker);
            });
        } else {
            attachSticker(sticker, true);
        }
    }

    /**
     * Scales the size by the ruler scale and records an undo entry only when the setter reports a
     * change. Most single-sticker setters below follow this same pattern on pointDownSticker.
     */
    public void setBarCodeStickerTextSize(float size) {
        if (pointDownSticker instanceof StencilTextSticker &&
                ((StencilTextSticker) pointDownSticker).setTextSize(size * getStickerScale())) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setBarCodeStickerTextType(int fillType) {
        if (pointDownSticker instanceof StencilTextSticker &&
                ((StencilTextSticker) pointDownSticker).setFillMode(fillType)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    /**
     * Also toggles history on every current sticker; stickers added later are not touched here.
     */
    public void setCache(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        for (BaseShape sticker : stickers) {
            sticker.setHistoryEnabled(cacheEnabled);
        }
    }

    /**
     * Copies the matrix, updates the ruler overlay's matrix and scale, and re-parents every
     * sticker to canvasMatrix.
     */
    public void setCanvasMatrix(Matrix matrix) {
        canvasMatrix.set(matrix);
        rulerOverlay.setMatrix(canvasMatrix);
        rulerOverlay.setScale(getMatrixScaleX());
        for (int i = 0; i < stickers.size(); i++) {
            BaseShape sticker = stickers.get(i);
            if (sticker != null) {
                sticker.setParentMatrix(canvasMatrix);
            }
        }
        invalidate();
    }

    public void setDateStickerTextSize(float size) {
        if (pointDownSticker instanceof DateTextSticker &&
                ((DateTextSticker) pointDownSticker).setTextSize(size * getStickerScale())) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setDefaultTextSize(float size) {
        defaultTextSize = size;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public void setExcelStickerNextIndex(ExcelIndexListener excelIndexListener) {
        // Posted to the main handler, so it runs on the main thread after messages already queued.
        handler.post(() -> nextExcelIndex(excelIndexListener));
    }

    public void setExcelStickerPreIndex(ExcelIndexListener excelIndexListener) {
        handler.post(() -> previousExcelIndex(excelIndexListener));
    }

    /**
     * Turns the ruler's fixed-height mode on or off; isRulerEnabled reads it back.
     */
    public void setFixHeight(boolean fixHeight) {
        rulerLayout.setEnabled(fixHeight);
    }

    /**
     * Whether the image prints as a label of fixed height (setFixHeight), as PrintActivity's
     * printLabel flag.
     */
    public boolean getPrintInfo() {
        return rulerLayout.isEnabled();
    }

    public void setLineStickerPathEffect(PathEffect pathEffect) {
        if (pointDownSticker instanceof DashedLineShape &&
                ((DashedLineShape) pointDownSticker).setDashEffect(pathEffect)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    /**
     * The boolean overload toggles the dashed state through setDashed instead of setting a
     * PathEffect.
     */
    public void setLineStickerPathEffect(boolean pathEffect) {
        if (pointDownSticker instanceof DashedLineShape &&
                ((DashedLineShape) pointDownSticker).setDashed(pathEffect)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setLineStickerWidth(float width) {
        if (pointDownSticker instanceof DashedLineShape &&
                ((DashedLineShape) pointDownSticker).setThickness(width * getStickerScale())) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setNumberStickerIndex(int index) {
        handler.post(() -> setNumberIndex(index));
    }

    public void setNumberStickerIntervalNum(long intervalNum) {
        if (pointDownSticker instanceof TextSticker &&
                ((TextSticker) pointDownSticker).setStep(intervalNum)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setNumberStickerPrefix(String prefix) {
        if (pointDownSticker instanceof TextSticker &&
                ((TextSticker) pointDownSticker).setPrefix(prefix)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setNumberStickerStartNum(String num) {
        if (pointDownSticker instanceof TextSticker &&
                ((TextSticker) pointDownSticker).setNumber(num)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setNumberStickerSuffix(String suffix) {
        if (pointDownSticker instanceof TextSticker &&
                ((TextSticker) pointDownSticker).setSuffix(suffix)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setNumberStickerTextSize(float size) {
        if (pointDownSticker instanceof TextSticker &&
                ((TextSticker) pointDownSticker).setFontSize(size * getStickerScale())) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setOnCacheChangeListener(CacheChangeListener cacheListner) {
        this.cacheListener = cacheListner;
    }

    public void setOnCustomDrawListener(OnCustomDrawListener customDrawListener) {
        this.customDrawListener = customDrawListener;
    }

    public void setOnStickerCheckListener(OnStickerCheckListener stickerCheckListener) {
        this.stickerCheckListener = stickerCheckListener;
    }

    public void setOnStickerClickListener(OnStickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnStickerDoubleClickListener(OnStickerDoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    public void setOnStickerLongClickListener(OnStickerLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnStickerOutSideTouchListener(OnStickerOutSideTouchListener outsideTouchListener) {
        this.outsideTouchListener = outsideTouchListener;
    }

    public void setOnStickerPanelActionListener(OnStickerPanelActionListener listener) {
        this.panelActionListener = listener;
    }

    public void setOnStickerPanelLoadListner(OnStickerPanelLoadListener stickerPanelLoadListner) {
        this.panelLoadListener = stickerPanelLoadListner;
    }

    public void setOnStickerSelectTypeChangeListener(OnStickerSelectTypeChangeListener selectTypeListener) {
        this.selectTypeListener = selectTypeListener;
    }

    /**
     * Also turns fixed height on. A null or recycled bitmap clears the background, and the redraw
     * is posted rather than run directly.
     */
    public void setPanelBitmap(Bitmap bitmap) {
        setFixHeight(true);
        if (bitmap != null && !bitmap.isRecycled()) {
            panelDrawable = new BitmapDrawable(getResources(), bitmap);
        } else {
            panelDrawable = null;
        }
        rulerLayout.setDrawable(panelDrawable);
        handler.post(this::invalidate);
    }

    public void setPanelColor(int color) {
        this.panelColor = color;
        rulerLayout.setPaintColor(color);
    }

    public void setPanelCorner(int corner) {
        this.panelCorner = corner;
        rulerLayout.setCornerRadius(corner);
    }

    public void setPanelDragMode(int dragMode) {
        panelDragMode = dragMode;
    }

    public void setPanelDrawable(Drawable drawable) {
        panelDrawable = drawable;
        rulerLayout.setBackground(panelDrawable);
        handler.post(this::invalidate);
    }

    public void setPanelZoomMode(int zoomMode) {
        panelZoomMode = zoomMode;
    }

    /**
     * Applies to every selected TextOverlay and records a single action listing only those whose
     * setter reported a change. The other selection setters below follow this pattern.
     */
    public void setSelectStickerAlignment(Layout.Alignment alignment) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setAlignment(alignment)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerBoldText(boolean isBold) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setBold(isBold)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    /**
     * setColors has no result checked, so every selected TextOverlay is recorded whether or not
     * its color changed.
     */
    public void setSelectStickerColor(int color) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                ((TextOverlay) sticker).setColors(color);
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    /**
     * Aligns the selected stickers, skipping null and no-mode ones. With one sticker the target is
     * the ruler rect. With several, LEFT, RIGHT, TOP and BOTTOM align to the outermost sticker,
     * while the CENTER values center on the span of all of them. For example, with LEFT and lefts
     * of 30 and 50, the second sticker moves by -20.
     */
    public void setSelectStickerGravity(int gravity) {
        RectF sourceRect = null;
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker == null || isNoMode(sticker)) continue;
            operations.add(sticker);
            RectF mapedRect = sticker.getTransformedBounds();
            if (sourceRect == null) {
                sourceRect = mapedRect;
            } else {
                if (gravity == Gravity.LEFT) {
                    if (mapedRect.left < sourceRect.left) {
                        sourceRect = mapedRect;
                    }
                } else if (gravity == Gravity.RIGHT) {
                    if (mapedRect.right > sourceRect.right) {
                        sourceRect = mapedRect;
                    }
                } else if (gravity == Gravity.TOP) {
                    if (mapedRect.top < sourceRect.top) {
                        sourceRect = mapedRect;
                    }
                } else if (gravity == Gravity.BOTTOM) {
                    if (mapedRect.bottom > sourceRect.bottom) {
                        sourceRect = mapedRect;
                    }
                } else if (gravity == Gravity.CENTER_VERTICAL) {
                    if (mapedRect.top < sourceRect.top) {
                        sourceRect.top = mapedRect.top;
                    }
                    if (mapedRect.bottom > sourceRect.bottom) {
                        sourceRect.bottom = mapedRect.bottom;
                    }
                } else if (gravity == Gravity.CENTER_HORIZONTAL) {
                    if (mapedRect.left < sourceRect.left) {
                        sourceRect.left = mapedRect.left;
                    }
                    if (mapedRect.right > sourceRect.right) {
                        sourceRect.right = mapedRect.right;
                    }
                }
            }
        }
        if (!operations.isEmpty()) {
            if (operations.size() == 1) {
                // A single sticker aligns to the panel itself rather than to its own bounds.
                sourceRect = rulerLayout.getOuterRect();
            }
            float dx = 0;
            float dy = 0;
            for (BaseShape sticker : operations) {
                RectF mapped = sticker.getTransformedBounds();
                if (gravity == Gravity.LEFT) {
                    dx = sourceRect.left - mapped.left;
                    dy = 0;
                } else if (gravity == Gravity.RIGHT) {
                    dx = sourceRect.right - mapped.right;
                    dy = 0;
                } else if (gravity == Gravity.TOP) {
                    dx = 0;
                    dy = sourceRect.top - mapped.top;
                } else if (gravity == Gravity.BOTTOM) {
                    dx = 0;
                    dy = sourceRect.bottom - mapped.bottom;
                } else if (gravity == Gravity.CENTER_VERTICAL) {
                    dx = 0;
                    dy = sourceRect.centerY() - mapped.centerY();
                } else if (gravity == Gravity.CENTER_HORIZONTAL) {
                    dx = sourceRect.centerX() - mapped.centerX();
                    dy = 0;
                }
                tempMatrix.set(sticker.getTransform());
                tempMatrix.postTranslate(dx, dy);
                // applyTransform is used here instead of applyStickerMatrix, so stickerStack is
                // not re-sorted in this method. A gravity value not handled above moves nothing
                // but is still recorded.
                sticker.applyTransform(tempMatrix, true);
            }
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerHintTextColor(int color) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                ((TextOverlay) sticker).setHintColor(color);
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerLetterSpacing(float spacing) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setLetterSpacing(spacing)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerLineSpacingExtra(float lineSpacingExtra) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setLineSpacingExtra(getStickerScale() * lineSpacingExtra)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerLineSpacingMultiplier(float lineSpacingMultiplier) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setLineSpacingMultiplier(lineSpacingMultiplier)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerSkewXText(boolean isItalic) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setItalic(isItalic)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerTextColor(int color) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                ((TextOverlay) sticker).setTextColor(color);
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerTextSize(float size) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setFontSize(getStickerScale() * size)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setSelectStickerUnderlineText(boolean isUnderline) {
        LinkedList<BaseShape> operations = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay &&
                    ((TextOverlay) sticker).setUnderline(isUnderline)) {
                operations.add(sticker);
            }
        }
        if (!operations.isEmpty()) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, operations));
            invalidate();
        }
    }

    public void setShapeStickerLineWidth(float lineWidth) {
        if (pointDownSticker instanceof StrokeShape &&
                ((StrokeShape) pointDownSticker).setStrokeWidth(lineWidth * getStickerScale())) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setShapeStickerType(int type) {
        if (pointDownSticker instanceof StrokeShape &&
                ((StrokeShape) pointDownSticker).setShapeType(type)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public void setShowOutSize(boolean showOutSize) {
        this.showOutSize = showOutSize;
    }

    public void setShowScale(boolean showScale) {
        this.showScale = showScale;
    }

    public void setStickerAlignment(Layout.Alignment alignment) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setAlignment(alignment)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setStickerBoldText(boolean isBold) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setBold(isBold)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    /**
     * Registers each prototype under its own getIndex(). SparseArray.append replaces an existing
     * key, so a repeated index keeps the last icon. A null array is ignored.
     */
    public void setStickerIcons(CircleSticker... icons) {
        if (icons != null) {
            for (CircleSticker icon : icons) {
                stickerIcons.append(icon.getIndex(), icon);
            }
        }
    }

    public void setStickerLetterSpacing(float spacing) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setLetterSpacing(spacing)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setStickerLineSpacingExtra(float lineSpacingExtra) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setLineSpacingExtra(lineSpacingExtra * getStickerScale())) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setStickerLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setLineSpacingMultiplier(lineSpacingMultiplier)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setStickerOrientation(int orientation) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setOrientation(orientation)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    /**
     * Leaving MULTI with stickers selected clears the selection. The listener fires only when the
     * type actually changes.
     */
    public void setStickerSelectType(int type) {
        if (type != stickerSelectType) {
            if (!selectedStickers.isEmpty() && stickerSelectType == STICKER_SELECT_MULTI) {
                selectedStickers.clear();
                invalidate();
            }
            stickerSelectType = type;
            if (selectTypeListener != null) {
                selectTypeListener.onSelectTypeChanged(type);
            }
        }
    }

    /**
     * Sets a square cell size.
     */
    public void setStickerSize(int size) {
        setCellSize(size, size);
    }

    public void setStickerSkewXText(boolean isSkewText) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setItalic(isSkewText)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setStickerSpace(int stickerSpace) {
        this.stickerSpace = stickerSpace;
    }

    public void setStickerText(String text) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setText(text)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setStickerTextSize(float textSize) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setFontSize(textSize * getStickerScale())) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    public void setStickerUnderlineText(boolean isUnderline) {
        if (pointDownSticker instanceof TextOverlay &&
                ((TextOverlay) pointDownSticker).setUnderline(isUnderline)) {
            recordAction(new ActionQueue(ACTION_TRANSFORM, pointDownSticker));
            invalidate();
        }
    }

    /**
     * Adds a sticker and makes it pointDownSticker. Images and drawables wider than the inner rect
     * are scaled down about the origin to fit: a 600-wide image in a 300-wide rect gets a scale of
     * 0.5. It is placed at the inner rect's top-left when the ruler is enabled or nothing is
     * stacked; otherwise it goes stickerSpace below the lowest sticker. isAnimate decides whether
     * an add action is recorded.
     */
    public void attachSticker(BaseShape sticker, boolean isAnimate) {
        if (sticker != null) {
            pointDownSticker = sticker;
            RectF rect = rulerLayout.getInnerRect();
            tempMatrix.set(sticker.getTransform());
            if (sticker instanceof ImageSticker || sticker instanceof DrawableShape) {
                float scale = divideBy(rect.width(), sticker.getWidth());
                if (scale < 1 && scale > 0) {
                    tempMatrix.postScale(scale, scale, 0, 0);
                }
            }
            BaseShape item = stickerStack.isEmpty() ? null : stickerStack.getLast();
            if (item == null || isRulerEnabled()) {
                tempMatrix.postTranslate(rect.left, rect.top);
            } else {
                // Math.max keeps the sticker from starting above the inner rect's top.
                float paddingTop = Math.max(rect.top, getBottomY(item) + stickerSpace);
                tempMatrix.postTranslate(rect.left, paddingTop);
            }
            stickerStack.addLast(sticker);
            stickers.addLast(sticker);
            if (isSingleSelectMode()) selectedStickers.clear();
            selectedStickers.addLast(sticker);
            // applyStickerMatrix re-sorts stickerStack after the append, so the new sticker takes
            // its place by bottom edge.
            applyStickerMatrix(sticker, tempMatrix);
            rulerLayout.setScrollOffset(getBottomY(sticker) - rect.left);
            if (isAnimate) {
                recordAction(new ActionQueue(ACTION_ADD, sticker));
            }
            if (stickerCheckListener != null) {
                stickerCheckListener.onStickerChecked(selectedStickers, true);
            }
        }
    }

    /**
     * Replaces all content after a 100 ms delay on the main handler; see addStickersInternal.
     */
    public void addStickers(LinkedList<BaseShape> addStickers, float offsetX, float offsetY) {
        handler.postDelayed(() -> addStickersInternal(addStickers, offsetX, offsetY), 100);
    }
}
