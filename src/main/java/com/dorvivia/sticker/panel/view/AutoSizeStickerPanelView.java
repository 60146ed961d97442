/*
 * Shows a zoomable, pannable panel of BaseShape stickers that can be selected, dragged, snapped,
 * aligned, resized and edited, and records edits as ActionQueue entries on an undo stack. Touch
 * events go from onTouchEvent into onTouchDown, onTouchMove and onTouchUp. These share touchMode,
 * currentSticker, selectedStickers, touchDownEvent and the saved start matrices, so onTouchDown
 * has to run first in a gesture. canvasMatrix maps panel units to screen pixels: panning and
 * pinching replace it, and sticker drags divide finger deltas by its scale. The ScaleLayout helper
 * supplies the panel rectangles and the unit size that the size setters multiply by, and it
 * reports layout results that are forwarded to the ruler, the crop guides and the load listener.
 */
package com.dorvivia.sticker.panel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvivia.sticker.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import app.overlay.CropGuides;
import app.overlay.RulerOverlay;
import app.overlay.ScaleLayout;

import app.textspan.ActionQueue;

import doc.model.PagePair;

import listener.CacheChangeListener;
import listener.ExcelIndexListener;
import listener.OnStickerCheckListener;
import listener.OnStickerClickListener;
import listener.OnStickerDoubleClickListener;
import listener.OnStickerLongClickListener;
import listener.OnStickerOutSideTouchListener;
import listener.OnStickerPanelActionListener;
import listener.OnStickerPanelLoadListener;
import listener.OnStickerSelectTypeChangeListener;

import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.DateTextSticker;
import app.sticker.DashedLineShape;
import app.sticker.GridSticker;
import app.sticker.StencilTextSticker;
import app.sticker.StrokeShape;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;

/**
 * Overrides onActionFinish, onRotate, onDelete, onResize and onRevoke from BasePanelView. Stickers
 * are kept in z-order in a list: the last one is drawn on top and is the first one found by a hit
 * test.
 */
public class AutoSizeStickerPanelView extends BasePanelView {
    /**
     * Layout bounds in parent coordinates. They are stored only when onLayout reports a change,
     * and are passed to the frame helper and to the load listener.
     */
    private final RectF viewRect = new RectF();
    /**
     * Main-looper handler. It defers index updates with post and times the delayed single-click
     * callback with postDelayed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 撤销缓存栈
     */
    private final LinkedList<ActionQueue> undoStack = new LinkedList<>();
    /**
     * 重做缓存栈
     */
    private final LinkedList<ActionQueue> redoStack = new LinkedList<>();
    /**
     * All stickers in drawing order: index 0 is drawn first and the last one is drawn on top.
     * Touch handling moves a touched sticker to the end, and a drop in onTouchUp re-inserts it by
     * its right edge.
     */
    private final LinkedList<BaseShape> stickers = new LinkedList<>();
    /**
     * Selected stickers, with the most recently touched one last. Only these get a border and
     * handles, and only their handles are hit-tested. In single-select mode, onTouchDown leaves at
     * most one sticker here.
     */
    private final LinkedList<BaseShape> selectedStickers = new LinkedList<>();
    /**
     * Prototype handle icons keyed by their icon position code. drawIcon gives each sticker its
     * own copy the first time that code is drawn. findIcon falls back to the prototype when the
     * sticker has no copy yet.
     */
    private final SparseArray<CircleSticker> iconMap = new SparseArray<>();
    /**
     * Panel transform that dispatchDraw sets on the canvas. Its X and Y scale turn screen deltas
     * back into panel units, and setCanvasMatrix copies it to the ruler and to every sticker.
     */
    private final Matrix canvasMatrix = new Matrix();
    /**
     * When false, dispatchDraw clips sticker drawing to the frame's outer rectangle, so anything
     * outside the panel is hidden.
     */
    private boolean showOutSize = true;
    private boolean showBorder = true;
    private boolean showIcons = true;
    /**
     * When false, onTouchEvent only passes the event to the superclass, and no selection, drag or
     * pinch runs.
     */
    private boolean enableTouch = true;
    /**
     * Gate for addOperation: while false, nothing is pushed onto the undo stack. setCache also
     * forwards the flag to each sticker.
     */
    private boolean cacheEnabled = true;
    /**
     * Set by onTouchDown when the touched sticker was already selected. onTouchUp treats a tap as
     * a click, double click, long click or deselect only when this is true.
     */
    private boolean selectedAgain = false;
    /**
     * Selection outline paint: a red anti-aliased stroke 1 pixel wide, configured in
     * initAttributes.
     */
    private final Paint borderPaint = new Paint();
    /**
     * Scratch matrix shared by gestures, rotation, alignment and resize. Each user first sets it
     * from a base transform, so whatever it held before does not matter.
     */
    private final Matrix tempMatrix = new Matrix();
    /**
     * Helpers created in initAttributes. The crop guides draw the touched sticker's frame in
     * screen space, the frame helper draws the panel and reports its layout, and the ruler overlay
     * is drawn while a selection exists.
     */
    private CropGuides stickerOutlineDrawer;
    private ScaleLayout stickerFrameHelper;
    private RulerOverlay stickerGuideHelper;
    private Drawable panelDrawable;
    /**
     * Panel paddings read from XML, each defaulting to panelPadding. onLayout passes them to the
     * frame helper together with the view bounds.
     */
    private int paddingStart;
    private int paddingTop;
    private int paddingEnd;
    private int paddingBottom;
    /**
     * Panel fill color and corner radius in pixels. Without XML attributes both stay 0, because
     * Color.WHITE is only the XML default.
     */
    private int panelColor;
    private int panelCorner;
    /**
     * Handle icon hit in onTouchDown. While it is set, touchMode is -1 and move and up events go
     * to the icon instead of moving a sticker or the panel.
     */
    private CircleSticker activeIcon;
    /**
     * Sticker the last touch landed on, or null after a touch on empty space or after onDelete.
     * The single-sticker setters, rotation, resize and revoke all act on it.
     */
    private BaseShape currentSticker;
    /**
     * Copy of the down event, made with MotionEvent.obtain because the system reuses the original
     * after dispatch. The move handlers measure drag distance from its coordinates.
     */
    private MotionEvent touchDownEvent;
    /**
     * Gap in panel units left between a dropped sticker and its left neighbour. It is also part of
     * the horizontal snap limit in onTouchUp.
     */
    private int alignSpacing = 48;
    /**
     * Base text size before scaling; getDefaultTextSize multiplies it by the frame unit size.
     */
    private float defaultTextSize = 30;
    // 0 idle, 1 down, 2 dragging a sticker, 3 pinch zoom, 4 dragging the panel, -1 touching an icon
    private int touchMode = 0;
    // 1 single select, 2 multiple select
    private int stickerSelectType = 1;
    /**
     * Distance between the first two pointers at ACTION_POINTER_DOWN. The pinch scale is the
     * current distance divided by this value.
     */
    private float pinchStartDistance = 1f;
    private final PointF pinchCenter = new PointF();
    /**
     * Canvas matrix saved at touch down. Panning and pinching rebuild the transform from it on
     * every move, so offsets are absolute and do not build up error.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Transform of the touched sticker at touch down. Drags are rebuilt from it, and onTouchUp and
     * onRevoke hand it to recordMatrix as the state before the edit.
     */
    private final Matrix startMatrix = new Matrix();
    /**
     * Optional callbacks; each one is checked for null before it is called.
     */
    private OnStickerClickListener clickListener;
    private OnStickerDoubleClickListener doubleClickListener;
    private OnStickerLongClickListener longClickListener;
    private OnStickerOutSideTouchListener outsideTouchListener;
    private OnStickerCheckListener selectCheckListener;
    private OnStickerPanelActionListener panelActionListener;
    private OnStickerPanelLoadListener panelLoadListener;
    private CacheChangeListener cacheChangeListener;
    private OnStickerSelectTypeChangeListener selectTypeChangeListener;

    /**
     * Set to 1 by a tap on an already selected sticker in single-select mode. A second such tap
     * while it is still positive fires the double-click listener. It is cleared by a down more
     * than a second after the previous one and by most other downs.
     */
    private int clickCount = 0;
    /**
     * Time of the previous ACTION_DOWN in wall-clock milliseconds. A gap of more than 1000 ms
     * clears clickCount.
     */
    private long lastTouchTime = 0;
    //对屏幕点击次数清空任务
    public final Runnable resetClickCountTask = () -> {
        clickCount = 0;
        if (clickListener != null) {
            clickListener.onStickerClick(currentSticker);
        }
    };

    public AutoSizeStickerPanelView(@NonNull Context context) {
        this(context, null);
    }

    public AutoSizeStickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeStickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all delegate here. Attributes and helpers are set up right after
     * the superclass is built, so the helpers exist before the first onLayout uses them.
     */
    public AutoSizeStickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }


    /**
     * Returns the base size in panel units: for example, 30 at a unit size of 2 gives 60.
     */
    public float getDefaultTextSize() {
        return defaultTextSize * getStickerScale();
    }

    public void setDefaultTextSize(float defaultTextSize) {
        this.defaultTextSize = defaultTextSize;
    }

    public int getStickerSelectType() {
        return stickerSelectType;
    }

    /**
     * Midpoint of pointers 0 and 1. It is (0, 0) when the event is null or has a single pointer,
     * and a new PointF is returned on each call.
     */
    protected PointF getPointerCenter(@Nullable MotionEvent event) {
        PointF pointF = new PointF();
        if (event == null || event.getPointerCount() < 2) {
            pointF.set(0, 0);
            return pointF;
        }
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        pointF.set(x, y);
        return pointF;
    }

    /**
     * Euclidean distance between pointers 0 and 1, or 0 when the event is null or has fewer than
     * two pointers.
     */
    protected float getPointerDistance(@Nullable MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            return 0;
        }
        return getDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    protected float getDistance(float x0, float y0, float x1, float y1) {
        double dx = x0 - x1;
        double dy = y0 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Angle in degrees of the vector from (x1, y1) to (x0, y0), from atan2, so it lies between
     * -180 and 180. For example, (10, 10) against (0, 0) gives 45.
     */
    protected float getAngle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y0 - y1, x0 - x1));
    }

    /**
     * Hands the frame helper the rightmost x of the topmost sticker that still overlaps the panel.
     * When no sticker overlaps, it calls setColumnCountFromOffset(0) instead. onTouchUp calls this
     * after a dragged sticker is dropped.
     */
    public void updateStickerFrameSize() {
        BaseShape sticker = getLastInnerSticker();
        if (sticker != null) {
            stickerFrameHelper.setPointerX(getStickerMaxX(sticker));
        } else {
            stickerFrameHelper.setColumnCountFromOffset(0);
        }
    }

    /**
     * Walks the stickers backwards from the end and returns the first one whose transformed bounds
     * overlap the panel rectangle, or null if none does.
     */
    public BaseShape getLastInnerSticker() {
        for (ListIterator<BaseShape> it = stickers.listIterator(stickers.size()); it.hasPrevious(); ) {
            BaseShape sticker = it.previous();
            if (isStickerInView(sticker)) {
                return sticker;
            }
        }
        return null;
    }

    /**
     * Smallest x among the four transformed corners, or 0 for null. For example, corners at x 10,
     * 50, 10 and 50 give 10.
     */
    private float getStickerMinX(BaseShape sticker) {
        if (sticker != null) {
            float[] o = new float[8];
            getStickerPoints(sticker, o);
            return Math.min(Math.min(o[0], o[2]), Math.min(o[4], o[6]));
        }
        return 0;
    }

    /**
     * Largest x among the four transformed corners, or 0 for null. onTouchUp uses it to order a
     * dropped sticker against its neighbours.
     */
    private float getStickerMaxX(BaseShape sticker) {
        if (sticker != null) {
            float[] o = new float[8];
            getStickerPoints(sticker, o);
            return Math.max(Math.max(o[0], o[2]), Math.max(o[4], o[6]));
        }
        return 0;
    }

    /**
     * Panel styling is read only when attrs are given; otherwise the paddings, color and corner
     * radius stay 0 and the drawable stays null. The helpers are always built, and the frame
     * helper gets the styling and a listener.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeStickerPanelView);
            int padding = a.getDimensionPixelSize(R.styleable.AutoSizeStickerPanelView_panelPadding, 0);
            paddingStart = a.getDimensionPixelSize(R.styleable.AutoSizeStickerPanelView_panelPaddingStart, padding);
            paddingTop = a.getDimensionPixelSize(R.styleable.AutoSizeStickerPanelView_panelPaddingTop, padding);
            paddingEnd = a.getDimensionPixelSize(R.styleable.AutoSizeStickerPanelView_panelPaddingEnd, padding);
            paddingBottom = a.getDimensionPixelSize(R.styleable.AutoSizeStickerPanelView_panelPaddingBottom, padding);
            panelDrawable = a.getDrawable(R.styleable.AutoSizeStickerPanelView_panelDrawable);
            panelColor = a.getColor(R.styleable.AutoSizeStickerPanelView_panelColor, Color.WHITE);
            panelCorner = a.getDimensionPixelSize(R.styleable.AutoSizeStickerPanelView_panelCorner, 0);
            // Releases the TypedArray, so every attribute has to be read before this call.
            a.recycle();
        }
        stickerGuideHelper = new RulerOverlay();
        stickerOutlineDrawer = new CropGuides();
        stickerFrameHelper = new ScaleLayout(15, 15, 2, 3.0F);
        stickerFrameHelper.setBackground(panelDrawable);
        stickerFrameHelper.setPaintColor(panelColor);
        stickerFrameHelper.setCornerRadius(panelCorner);
        // Every layout result the frame helper reports is forwarded to applyAutoSize.
        stickerFrameHelper.setListener((animate, boundaryRect, columnCount, rowCount, stepCm) -> {
            applyAutoSize(animate, boundaryRect, columnCount, rowCount, stepCm);
        });
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.RED);
    }

    /**
     * Pushes the frame's boundary and grid counts to the ruler and the crop guides, then tells the
     * load listener, animated or not as the frame asked. The listener gets viewRect, the boundary
     * and a fresh {columnCount, rowCount} array.
     */
    private void applyAutoSize(boolean animate, RectF boundaryRect, int columnCount, int rowCount, float stepCm) {
        stickerGuideHelper.setSourceRect(boundaryRect);
        stickerGuideHelper.setGridCounts(new int[]{columnCount, rowCount});
        stickerOutlineDrawer.setCropRect(boundaryRect);
        stickerOutlineDrawer.setSnapScale(stepCm);
        if (panelLoadListener != null) {
            if (animate) {
                panelLoadListener.onLoadWithAnimation(this, viewRect, boundaryRect, new int[]{columnCount, rowCount});
            } else {
                panelLoadListener.onLoad(this, viewRect, boundaryRect, new int[]{columnCount, rowCount});
            }
        }
    }

    /**
     * Locked stickers that have a next label move their index up by one and report it. Unlocked
     * TextStickers only report offset + 1 and do not change. The listener call sits left of &&, so
     * it still runs for every sticker after one returns false. A redraw happens only if every
     * reporting call for a locked sticker returned true, or if the listener is null.
     */
    private void moveExcelNext(ExcelIndexListener i) {
        boolean ret = true;
        for (BaseShape sticker : stickers) {
            if (sticker.isLocked()) {
                int index = sticker.getCurrentIndex();
                if (sticker.hasNextLabel()) {
                    sticker.setCurrentIndex(++index);
                    if (i != null) {
                        ret = i.onIndexChanged(sticker, index) && ret;
                    }
                }
            } else {
                if (sticker instanceof TextSticker) {
                    int offset = ((TextSticker) sticker).getIndexOffset();
                    if (i != null) {
                        i.onIndexChanged(sticker, offset + 1);
                    }
                }
            }
        }
        if (ret) {
            invalidate();
        }
    }

    /**
     * Mirrors moveExcelNext in reverse. A locked sticker steps back only while its index is above
     * 0, so index 0 stays put and is not reported. Unlocked TextStickers report offset - 1.
     */
    private void moveExcelPrev(ExcelIndexListener i) {
        boolean ret = true;
        for (BaseShape sticker : stickers) {
            if (sticker.isLocked()) {
                int index = sticker.getCurrentIndex();
                if (index > 0) {
                    sticker.setCurrentIndex(--index);
                    if (i != null) {
                        ret = i.onIndexChanged(sticker, index) && ret;
                    }
                }
            } else {
                if (sticker instanceof TextSticker) {
                    int offset = ((TextSticker) sticker).getIndexOffset();
                    if (i != null) {
                        i.onIndexChanged(sticker, offset - 1);
                    }
                }
            }
        }
        if (ret) {
            invalidate();
        }
    }

    /**
     * Posts the update to the main looper, so it runs on the UI thread after the current message,
     * whichever thread calls this.
     */
    public void setNumberStickerIndex(int index) {
        handler.post(() -> updateNumberStickerIndex(index));
    }

    /**
     * Sets the offset on every TextSticker and invalidates for each one that reports a change;
     * Android merges repeated invalidate calls into one redraw.
     */
    private void updateNumberStickerIndex(int i) {
        for (BaseShape sticker : stickers) {
            if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setIndexOffset(i)) {
                    invalidate();
                }
            }
        }
    }

    /**
     * Reads MSCALE_X from canvasMatrix. The gestures here only translate and scale that matrix, so
     * the value is the zoom level along x.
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
     * Converts a screen delta into panel units: for example, a 30 px drag at zoom 1.5 moves a
     * sticker 20 units.
     */
    private float getScaleRatio(float distance, float scale) {
        return distance / scale;
    }

    public RectF getStickerInnerRect() {
        return stickerFrameHelper.getInnerRect();
    }

    /**
     * Unit size from the frame helper. Size setters multiply their input by it, and the snap
     * thresholds allow 8 units of it.
     */
    public float getStickerScale() {
        return stickerFrameHelper.getUnitSize();
    }

    public RectF getStickerRect() {
        return stickerFrameHelper.getOuterRect();
    }

    /**
     * 设置贴纸选择状态变化监听器
     */
    public void setOnStickerSelectTypeChangeListener(OnStickerSelectTypeChangeListener l) {
        this.selectTypeChangeListener = l;
    }

    /**
     * 贴纸选择监听器
     */
    public void setOnStickerCheckListener(OnStickerCheckListener l) {
        this.selectCheckListener = l;
    }

    /**
     * 贴纸点击监听器
     */
    public void setOnStickerClickListener(OnStickerClickListener l) {
        this.clickListener = l;
    }

    /**
     * 贴纸双击监听器
     */
    public void setOnStickerDoubleClickListener(OnStickerDoubleClickListener l) {
        this.doubleClickListener = l;
    }

    /**
     * 贴纸长按监听器
     */
    public void setOnStickerLongClickListener(OnStickerLongClickListener l) {
        this.longClickListener = l;
    }

    public void setOnStickerOutSideTouchListener(OnStickerOutSideTouchListener l) {
        this.outsideTouchListener = l;
    }

    /**
     * 贴纸图缓存监听器
     */
    public void setOnCacheChangeListener(CacheChangeListener l) {
        this.cacheChangeListener = l;
    }

    public void setOnStickerPanelLoadListner(OnStickerPanelLoadListener l) {
        this.panelLoadListener = l;
    }

    public void setOnStickerPanelActionListener(OnStickerPanelActionListener l) {
        this.panelActionListener = l;
    }

    /**
     * Passes the raw touch point to containsPoint; each sticker receives the canvas matrix through
     * setCanvasMatrix.
     */
    protected boolean isStickerTouched(@NonNull BaseShape sticker, float x, float y) {
        return sticker.containsPoint(new float[]{x, y});
    }

    /**
     * Scans from the end of the list, so when stickers overlap the topmost one (the last drawn) is
     * returned.
     */
    protected BaseShape findStickerAt(float tx, float ty) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            BaseShape sticker = stickers.get(i);
            if (isStickerTouched(sticker, tx, ty)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * Tries icon codes 0 to 8 on each selected sticker, in selection order, and returns the first
     * hit as a pair of sticker and icon. It returns null when nothing is hit.
     */
    protected PagePair findStickerIconAt(float tx, float ty) {
        for (BaseShape sticker : selectedStickers) {
            for (int i = 0; i <= 8; i++) {
                CircleSticker result = findIcon(sticker, i);
                if (isIconTouched(result, tx, ty)) {
                    return new PagePair(sticker, result);
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless the sticker reports that it has this code. It prefers the sticker's own
     * copy and otherwise uses the shared prototype from iconMap, which can itself be null.
     */
    public CircleSticker findIcon(BaseShape sticker, int index) {
        if (sticker.hasIcon(index)) {
            CircleSticker icon = sticker.getModifier(index);
            if (icon == null) {
                icon = iconMap.get(index);
            }
            return icon;
        }
        return null;
    }

    /**
     * Maps the icon centre through canvasMatrix into screen space. The touch hits when its squared
     * distance to that centre is within the squared radius scaled by the zoom: for example, radius
     * 20 at zoom 1.5 accepts points up to 30 px away.
     */
    public boolean isIconTouched(CircleSticker sticker, float tx, float ty) {
        if (sticker != null) {
            float[] center = new float[2];
            PointF pointF = sticker.getCenter();
            canvasMatrix.mapPoints(center, new float[]{pointF.x, pointF.y});
            float[] shape = new float[8];
            sticker.fillHandlePoints(shape);
            sticker.transformPoints(shape, shape);
            float dx = center[0] - tx;
            float dy = center[1] - ty;
            if ((dx * dx + dy * dy) <= Math.pow(sticker.getRadius() * getMatrixScaleX(), 2.0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills dst with the sticker's four corners after its transform, as x0,y0 through x3,y3;
     * callers pass an 8-float array. A null sticker gives all zeros.
     */
    public void getStickerPoints(@Nullable BaseShape sticker, @NonNull float[] dst) {
        if (sticker == null) {
            Arrays.fill(dst, 0f);
            return;
        }
        float[] o = new float[8];
        sticker.fillHandlePoints(o);
        sticker.transformPoints(dst, o);
    }

    /**
     * Rectangle overlap test by centre distance: the two overlap when their centres differ by at
     * most half the summed widths and half the summed heights. For example, widths 100 and 300
     * allow a horizontal centre gap of up to 200, and touching edges count as inside.
     */
    public boolean isStickerInView(BaseShape sticker) {
        if (sticker != null) {
            RectF bound = sticker.getTransformedBounds();
            RectF viewBound = getStickerRect();
            float dw = (bound.width() + viewBound.width()) / 2;
            float dh = (bound.height() + viewBound.height()) / 2;
            if ((Math.abs(bound.centerX() - viewBound.centerX()) <= dw) && (Math.abs(bound.centerY() - viewBound.centerY()) <= dh)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Mode 0 means locked. applyStickerMatrix, alignment and the moveBy path of onResize skip
     * locked stickers; null counts as unlocked.
     */
    public boolean isStickerLocked(BaseShape sticker) {
        if (sticker == null) {
            return false;
        }
        return sticker.getMode() == 0;
    }

    /**
     * Pushes a type-0 action only when rotateSticker accepted the sticker, that is, when
     * currentSticker is not null.
     */
    public void rotateSelected(float angle) {
        if (rotateSticker(currentSticker, angle)) {
            addOperation(new ActionQueue(0, currentSticker));
        }
    }

    /**
     * Records the current transform before changing it, then rotates about the sticker centre
     * through applyStickerMatrix. It returns true for any non-null sticker, including a locked one
     * that applyStickerMatrix leaves unchanged.
     */
    public boolean rotateSticker(BaseShape sticker, float angle) {
        if (sticker != null) {
            sticker.recordMatrix(sticker.getTransform(), true);
            PointF c = sticker.getCenter();
            tempMatrix.set(sticker.getTransform());
            tempMatrix.postRotate(angle, c.x, c.y);
            applyStickerMatrix(sticker, tempMatrix);
            return true;
        }
        return false;
    }

    /**
     * Null operations, and any operation while caching is off, are dropped. Otherwise the
     * operation is appended to the undo stack and the cache listener receives both stacks; the
     * redo stack is left as it is.
     */
    public void addOperation(ActionQueue operation) {
        if (operation != null) {
            //缓存开启
            if (isCacheEnabled()) {
                //缓存操作
                undoStack.addLast(operation);
                if (cacheChangeListener != null) {
                    //undo redo队列变更回调
                    cacheChangeListener.onCacheChange(undoStack, redoStack);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Stores the new bounds and resizes the crop guides, ruler and frame only when the bounds
        // actually changed.
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            viewRect.left = left;
            viewRect.top = top;
            viewRect.right = right;
            viewRect.bottom = bottom;
            stickerOutlineDrawer.setViewSize(viewRect.width(), viewRect.height());
            stickerGuideHelper.setRulerSize(viewRect.width(), viewRect.height());
            stickerFrameHelper.setSourceRect(viewRect, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不允许触摸
        if (!enableTouch) {
            return super.onTouchEvent(event);
        }
        // The superclass still sees every event. Its result is ignored and true is returned, so
        // this view keeps receiving the whole gesture.
        super.onTouchEvent(event);
        // Both overlays see each event before the sticker gesture handling runs.
        stickerOutlineDrawer.handleTouch(event);
        stickerGuideHelper.handleTouch(event);
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            // A second finger switches to pinch mode and records the start distance and midpoint.
            // The base matrix is downMatrix, saved at the first finger's down.
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 3;
                pinchStartDistance = getPointerDistance(event);
                pinchCenter.set(getPointerCenter(event));
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event);
                break;
            // Lifting one of several fingers ends the pinch. Further moves do nothing until the
            // next ACTION_DOWN, because mode 0 matches no case in onTouchMove.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
        }
        return true;
    }

    /**
     * Decides what the gesture controls. A handle on a selected sticker takes priority. Otherwise
     * the topmost sticker under the finger becomes current and the selection is updated. With
     * nothing hit, the selection is cleared.
     */
    private void onTouchDown(@NonNull MotionEvent event) {
        touchMode = 1;
        // More than one second since the previous down starts the click count over.
        if ((System.currentTimeMillis() - lastTouchTime) > 1000) {
            clickCount = 0;
        }
        lastTouchTime = System.currentTimeMillis();
        touchDownEvent = MotionEvent.obtain(event);
        downMatrix.set(canvasMatrix);
        // Handles are tested before sticker bodies, so a handle lying over another sticker still
        // wins.
        PagePair pagePair = findStickerIconAt(event.getX(), event.getY());
        if (pagePair != null) {
            activeIcon = pagePair.getRecord();
            currentSticker = pagePair.getSource();
        } else {
            activeIcon = null;
            currentSticker = null;
        }
        // Both lists move the icon's sticker to the end, so it is drawn on top and stays the last
        // selected.
        if (activeIcon != null && currentSticker != null) {
            touchMode = -1;
            stickers.remove(currentSticker);
            stickers.addLast(currentSticker);
            selectedStickers.remove(currentSticker);
            selectedStickers.addLast(currentSticker);
            startMatrix.set(currentSticker.getTransform());
            activeIcon.onActionDown(this, event);
        } else {
            selectedAgain = false;
            currentSticker = findStickerAt(event.getX(), event.getY());
            if (currentSticker != null) {
                //旧矩阵
                startMatrix.set(currentSticker.getTransform());
                // Touching the last selected sticker again keeps the selection and returns early.
                // That skips the click reset at the end of this method, which is how a second tap
                // can count as a double click. The isEmpty check is needed because getLast throws
                // on an empty list.
                if (!selectedStickers.isEmpty() && currentSticker == selectedStickers.getLast()) {
                    selectedAgain = true;
                    //重绘
                    invalidate();
                    return;
                }
                // Single-select replaces the selection. Multi-select removes an already selected
                // sticker and re-adds it at the end, and marks it so onTouchUp can decide whether
                // to deselect it.
                if (stickerSelectType == 1) {
                    selectedStickers.clear();
                    if (selectCheckListener != null) {
                        selectCheckListener.onStickerCheck(selectedStickers, false);
                    }
                } else {
                    if (selectedStickers.remove(currentSticker)) {
                        selectedAgain = true;
                    }
                }
                selectedStickers.addLast(currentSticker);
                stickers.remove(currentSticker);
                stickers.addLast(currentSticker);
            } else {
                // A touch on empty space clears the selection; currentSticker stays null, and
                // onTouchUp treats that as an outside touch.
                selectedStickers.clear();
            }
            if (selectCheckListener != null) {
                selectCheckListener.onStickerCheck(selectedStickers, true);
            }
        }
        // Clears the click state for any down that did not hit the last selected sticker again,
        // and cancels a pending single click.
        clickCount = 0;
        handler.removeCallbacks(resetClickCountTask);
        invalidate();
    }

    private void onTouchMove(@NonNull MotionEvent event) {
        switch (touchMode) {
            // From the down state, moving more than 10 px on either axis starts either a sticker
            // drag (mode 2), if a sticker was touched, or a panel pan (mode 4). The first step is
            // applied at once.
            case 1:
                if ((Math.abs(event.getX() - touchDownEvent.getX()) > 10)
                        || (Math.abs(event.getY() - touchDownEvent.getY()) > 10)) {
                    if (currentSticker != null) {
                        touchMode = 2;
                        tempMatrix.set(startMatrix);
                        // Sticker offsets are divided by the zoom, so the sticker follows the
                        // finger on screen: at zoom 2, a 40 px move shifts it 20 units.
                        tempMatrix.postTranslate(
                                getScaleRatio(event.getX() - touchDownEvent.getX(), getMatrixScaleX()),
                                getScaleRatio(event.getY() - touchDownEvent.getY(), getMatrixScaleY())
                        );
                        applyStickerMatrix(currentSticker, tempMatrix);
                    } else {
                        // Panning translates the canvas matrix in raw screen pixels, without
                        // dividing by the zoom.
                        touchMode = 4;
                        tempMatrix.set(downMatrix);
                        tempMatrix.postTranslate(
                                event.getX() - touchDownEvent.getX(),
                                event.getY() - touchDownEvent.getY()
                        );
                        setCanvasMatrix(tempMatrix);
                        if (panelActionListener != null) {
                            panelActionListener.onTranslate((event.getX() - touchDownEvent.getX()),
                                    (event.getY() - touchDownEvent.getY()));
                        }
                    }
                }
                break;
            // Panning rebuilds from downMatrix on each move, so the offset is the total distance
            // since the down, not the step since the last move.
            case 4:
                if ((Math.abs(event.getX() - touchDownEvent.getX()) > 0)
                        || (Math.abs(event.getY() - touchDownEvent.getY()) > 0)) {
                    tempMatrix.set(downMatrix);
                    tempMatrix.postTranslate(
                            event.getX() - touchDownEvent.getX(),
                            event.getY() - touchDownEvent.getY()
                    );
                    setCanvasMatrix(tempMatrix);
                    if (panelActionListener != null) {
                        panelActionListener.onTranslate((event.getX() - touchDownEvent.getX()),
                                (event.getY() - touchDownEvent.getY()));
                    }
                }
                break;
            // Dragging rebuilds from the sticker's down-time transform each time, like panning,
            // with the delta converted to panel units.
            case 2:
                if ((Math.abs(event.getX() - touchDownEvent.getX()) > 0)
                        || (Math.abs(event.getY() - touchDownEvent.getY()) > 0)) {
                    tempMatrix.set(startMatrix);
                    tempMatrix.postTranslate(
                            getScaleRatio(event.getX() - touchDownEvent.getX(), getMatrixScaleX()),
                            getScaleRatio(event.getY() - touchDownEvent.getY(), getMatrixScaleY())
                    );
                    applyStickerMatrix(currentSticker, tempMatrix);
                }
                break;
            // Icon gestures go to the active icon. If the icon is gone, the gesture drops back to
            // idle.
            case -1:
                if (activeIcon != null) {
                    activeIcon.onActionMove(this, event);
                } else {
                    touchMode = 0;
                }
                break;
            // The scale is measured against the distance at the second finger's down: for example,
            // 200 px growing to 300 px gives 1.5. It is applied about the start midpoint on top of
            // the matrix saved at ACTION_DOWN.
            case 3:
                float scale = getPointerDistance(event) / pinchStartDistance;
                tempMatrix.set(downMatrix);
                tempMatrix.postScale(scale, scale, pinchCenter.x, pinchCenter.y);
                setCanvasMatrix(tempMatrix);
                if (panelActionListener != null) {
                    panelActionListener.onScale(getMatrixScaleX());
                }
                break;
        }
    }

    /**
     * Finishes the gesture by the mode it ended in. It snaps a dropped sticker, resolves taps into
     * click types and closes icon gestures, then always returns to idle and redraws.
     */
    private void onTouchUp(@NonNull MotionEvent event) {
        // Any gesture that began on empty space, a pan included, clears the selection, reports an
        // outside touch and falls back from multi-select to single-select.
        if (currentSticker == null && activeIcon == null) {
            selectedStickers.clear();
            if (selectCheckListener != null) {
                selectCheckListener.onStickerCheck(selectedStickers, false);
            }
            if (outsideTouchListener != null) {
                outsideTouchListener.onOutSideTouch(event);
            }
            if (stickerSelectType == 2) {
                stickerSelectType = 1;
                if (selectTypeChangeListener != null) {
                    selectTypeChangeListener.onSelectTypeChange(1);
                }
            }
        }
        switch (touchMode) {
            // A dropped sticker is re-inserted after the last sticker whose right edge is left of
            // its own. It is then shifted so its left edge sits alignSpacing right of that
            // sticker's right edge. With no such sticker it goes first and snaps to the inner
            // rectangle's left edge. For example, a neighbour right edge of 150, spacing 48 and a
            // left edge of 210 give a shift of -12. With a single sticker nothing is snapped or
            // pushed, but the frame is still updated.
            case 2:
                if (currentSticker != null) {
                    if (stickers.size() > 1) {
                        stickers.remove(currentSticker);
                        //当前贴纸最左边x坐标
                        float minX = getStickerMinX(currentSticker);
                        //当前贴纸最右边x坐标
                        float maxX = getStickerMaxX(currentSticker);
                        float dx = 0;
                        for (ListIterator<BaseShape> it = stickers.listIterator(stickers.size()); it.hasPrevious(); ) {
                            int index = it.previousIndex();
                            BaseShape sticker1 = it.previous();
                            if (maxX > getStickerMaxX(sticker1)) {
                                stickers.add(index + 1, currentSticker);
                                dx = getStickerMaxX(sticker1) + alignSpacing - minX;
                                break;
                            }
                            if (index == 0) {
                                stickers.addFirst(currentSticker);
                                dx = getStickerInnerRect().left - minX;
                            }
                        }
                        // The shift is kept only within alignSpacing plus 8 units: at unit size 2
                        // the limit is 64, so -12 is applied while 100 becomes 0.
                        if (Math.abs(dx) > (alignSpacing + getStickerScale() * 8)) {
                            dx = 0;
                        }
                        tempMatrix.set(currentSticker.getTransform());
                        // The vertical shift comes from getCenterYOffset, which centres the
                        // sticker on the panel only when it is already close.
                        tempMatrix.postTranslate(dx, getCenterYOffset(currentSticker));
                        applyStickerMatrix(currentSticker, tempMatrix);
                        // The action is pushed first, then the down-time transform is given to
                        // recordMatrix as the state before the drag.
                        addOperation(new ActionQueue(0, currentSticker));
                        currentSticker.recordMatrix(startMatrix, true);
                    }
                    updateStickerFrameSize();
                }
                break;
            // Handles a tap without a drag on an already selected sticker. A press longer than 800
            // ms, measured at release, is a long click. A tap while clickCount is positive is a
            // double click. Otherwise multi-select deselects the sticker, and single-select counts
            // one tap and schedules the single click 500 ms later.
            case 1:
                if (currentSticker != null && selectedAgain) {
                    if (longClickListener != null && (event.getEventTime() - event.getDownTime()) > 800L) {
                        longClickListener.onStickerLongClick(currentSticker);
                        clickCount = 0;
                    } else if (doubleClickListener != null && clickCount > 0) {
                        clickCount = 0;
                        handler.removeCallbacks(resetClickCountTask);
                        doubleClickListener.onStickerDoubleClick(currentSticker);
                    } else {
                        if (stickerSelectType == 2) {
                            selectedStickers.remove(currentSticker);
                            clickCount = 0;
                            selectedAgain = false;
                            if (selectCheckListener != null) {
                                selectCheckListener.onStickerCheck(selectedStickers, false);
                            }
                        } else {
                            if (clickListener != null) {
                                handler.postDelayed(resetClickCountTask, 500L);
                            }
                            clickCount = 1;
                        }
                    }
                }
                break;
            // The icon finishes its own gesture; this view only forwards the up event to it.
            case -1:
                if (activeIcon != null) {
                    activeIcon.onActionUp(this, event);
                }
                break;
        }
        touchMode = 0;
        invalidate();
    }

    /**
     * Common gate for transform changes: a null sticker or matrix, or a locked sticker, leaves the
     * sticker unchanged and skips the redraw.
     */
    private void applyStickerMatrix(BaseShape sticker, Matrix matrix) {
        if (sticker != null) {
            if (matrix != null) {
                if (!isStickerLocked(sticker)) {
                    //设置贴纸矩阵
                    sticker.setTransform(matrix);
                    //重绘画布
                    invalidate();
                }
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first. The panel frame and the stickers then draw under canvasMatrix,
        // which setMatrix puts in place of the current matrix. The crop frame and ruler draw after
        // restore, in screen space.
        super.dispatchDraw(canvas);
        canvas.save();
        canvas.setMatrix(canvasMatrix);
        stickerFrameHelper.draw(canvas);
        if (!showOutSize) {
            //将当前控件的画布剪切出一个矩形区域 超出这个剪切的区域之外的所有区域都是透明的
            canvas.clipRect(stickerFrameHelper.getOuterRect());
        }
        drawStickers(canvas);
        canvas.restore();
        if (currentSticker != null) {
            drawStickerFrame(currentSticker, canvas);
        }
        if (!selectedStickers.isEmpty()) {
            stickerGuideHelper.drawRuler(canvas);
        }
    }

    /**
     * Gives each sticker its own copy of a prototype icon for a code, so each sticker keeps its
     * own icon state. It returns quietly if no prototype is registered. The icon is centred on (x,
     * y), and if it follows the sticker it is first rotated about its own centre; >> 1 halves the
     * integer size, so 41 gives 20.
     */
    protected void drawIcon(Canvas canvas, BaseShape sticker, int code, float x, float y, float angle) {
        CircleSticker icon = sticker.getModifier(code);
        if (icon == null) {
            CircleSticker prototype = iconMap.get(code);
            if (prototype == null) {
                return;
            }
            icon = prototype.copy();
            sticker.setModifier(icon);
        }
        icon.setCenterX(x);
        icon.setCenterY(y);
        Matrix iconMatrix = new Matrix();
        if (icon.isRotateWithSticker()) {
            iconMatrix.postRotate(angle, icon.getWidth() >> 1, icon.getHeight() >> 1);
        }
        iconMatrix.postTranslate(x - (icon.getWidth() >> 1), y - (icon.getHeight() >> 1));
        icon.setTransform(iconMatrix);
        icon.draw(canvas);
    }

    /**
     * Draws in list order, so later stickers cover earlier ones. A selected sticker's border and
     * handles are drawn right after it, so stickers later in the list can cover them.
     */
    protected void drawStickers(Canvas canvas) {
        for (BaseShape sticker : stickers) {
            if (sticker != null) {
                sticker.draw(canvas);
                if (selectedStickers.contains(sticker)) {
                    drawStickerBorder(sticker, canvas);
                }
            }
        }
    }

    //贴纸四个角的坐标（随矩阵变换更新）
    private void drawStickerBorder(BaseShape sticker, Canvas canvas) {
        // The outline visits points 0, 1, 3 and 2, so 0 and 3 are opposite corners, as are 1 and
        // 2. Handles sit on the corners, on the midpoints of edges 2-0, 0-1, 1-3 and 3-2, and at
        // the centre, the midpoint of 0 and 3, for code 8.
        if (sticker != null) {
            float[] o = new float[8];
            getStickerPoints(sticker, o);
            float x0 = o[0];
            float y0 = o[1];
            float x1 = o[2];
            float y1 = o[3];
            float x2 = o[4];
            float y2 = o[5];
            float x3 = o[6];
            float y3 = o[7];
            if (showBorder) {
                Path path = new Path();
                path.moveTo(x0, y0);
                path.lineTo(x1, y1);
                path.lineTo(x3, y3);
                path.lineTo(x2, y2);
                path.close();
                canvas.drawPath(path, borderPaint);
            }
            if (showIcons) {
                // Handle rotation is the direction of edge 2→3, so the handles turn with the
                // sticker.
                float rotation = getAngle(x3, y3, x2, y2);
                // A sticker reporting mode none shows only the code-9 handle, at corner 3.
                // Otherwise each capability flag adds its own handle.
                if (sticker.isModeNone()) {
                    drawIcon(canvas, sticker, 9, x3, y3, rotation);
                } else {
                    if (sticker.isAnchorLeft()) {
                        drawIcon(canvas, sticker, 0, x0, y0, rotation);
                    }
                    if (sticker.isAnchorTop()) {
                        drawIcon(canvas, sticker, 1, x1, y1, rotation);
                    }
                    if (sticker.isAnchorBottom()) {
                        drawIcon(canvas, sticker, 3, x2, y2, rotation);
                    }
                    if (sticker.isAnchorRight()) {
                        drawIcon(canvas, sticker, 2, x3, y3, rotation);
                    }
                    if (sticker.isDraggable()) {
                        drawIcon(canvas, sticker, 7, (x0 + x2) / 2, (y0 + y2) / 2, rotation);
                    }
                    if (sticker.isResizable()) {
                        drawIcon(canvas, sticker, 4, (x0 + x1) / 2, (y0 + y1) / 2, rotation);
                    }
                    if (sticker.isRotatable()) {
                        drawIcon(canvas, sticker, 5, (x1 + x3) / 2, (y1 + y3) / 2, rotation);
                    }
                    if (sticker.isSkewable()) {
                        drawIcon(canvas, sticker, 6, (x2 + x3) / 2, (y2 + y3) / 2, rotation);
                    }
                    if (sticker.isEditable()) {
                        drawIcon(canvas, sticker, 8, (x0 + x3) / 2, (y0 + y3) / 2, rotation);
                    }
                }
            }
        }
    }

    /**
     * Maps the corners into screen space because this runs after canvas.restore, outside the
     * canvas matrix.
     */
    private void drawStickerFrame(BaseShape sticker, Canvas canvas) {
        if (sticker != null) {
            float[] o = new float[8];
            getStickerPoints(sticker, o);
            canvasMatrix.mapPoints(o);
            stickerOutlineDrawer.setCorners(o);
            stickerOutlineDrawer.drawGuides(canvas);
        }
    }

    /**
     * Acts only when the current sticker is a DashedLineShape and the setter reports a change.
     * Then one type-0 action is pushed and the view redraws; an unchanged value leaves the undo
     * stack alone.
     */
    public void setLineStickerPathEffect(boolean pathEffect) {
        if (currentSticker instanceof DashedLineShape) {
            if (((DashedLineShape) currentSticker).setDashed(pathEffect)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The width is multiplied by the unit size: for example, 2 at unit size 3 sets a width of 6.
     */
    public void setLineStickerWidth(float strokeWidth) {
        if (currentSticker instanceof DashedLineShape) {
            if (((DashedLineShape) currentSticker).setLineWidth(strokeWidth * getStickerScale())) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Same as the boolean overload, but hands over a PathEffect instead of switching dashes on or
     * off.
     */
    public void setLineStickerPathEffect(PathEffect strokePath) {
        if (currentSticker instanceof DashedLineShape) {
            if (((DashedLineShape) currentSticker).setPathEffect(strokePath)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The text size is multiplied by the unit size, the same as the other size setters. No action
     * is pushed unless the sticker is a StencilTextSticker and reports a change.
     */
    public void setBarCodeStickerTextSize(float size) {
        if (currentSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) currentSticker).setTextSize(size * getStickerScale())) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The type is passed as given, with no unit scaling.
     */
    public void setBarCodeStickerTextType(int textType) {
        if (currentSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) currentSticker).setTextType(textType)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Date text size is scaled by the unit size before it reaches the DateTextSticker.
     */
    public void setDateStickerTextSize(float size) {
        if (currentSticker instanceof DateTextSticker) {
            if (((DateTextSticker) currentSticker).setTextSize(size * getStickerScale())) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The interval is passed as given and affects only a current TextSticker.
     */
    public void setNumberStickerIntervalNum(long num) {
        if (currentSticker instanceof TextSticker) {
            if (((TextSticker) currentSticker).setIntervalNum(num)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The prefix, start number and suffix setters pass their strings unchanged. Each one pushes an
     * action only when the TextSticker reports a change.
     */
    public void setNumberStickerPrefix(String prefix) {
        if (currentSticker instanceof TextSticker) {
            if (((TextSticker) currentSticker).setPrefix(prefix)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    public void setNumberStickerStartNum(String start) {
        if (currentSticker instanceof TextSticker) {
            if (((TextSticker) currentSticker).setStartNum(start)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    public void setNumberStickerSuffix(String suffix) {
        if (currentSticker instanceof TextSticker) {
            if (((TextSticker) currentSticker).setSuffix(suffix)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Number text size is scaled by the unit size, the same as the other size setters.
     */
    public void setNumberStickerTextSize(float size) {
        if (currentSticker instanceof TextSticker) {
            if (((TextSticker) currentSticker).setTextSize(size * getStickerScale())) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The TextOverlay setters below follow the same rule: only the current sticker is edited, and
     * an action is pushed only on a reported change.
     */
    public void setStickerAlignment(Layout.Alignment alignment) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setAlignment(alignment)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    public void setStickerBlodText(boolean blod) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setBoldText(blod)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Letter spacing is passed unscaled, unlike line spacing extra, which is multiplied by the
     * unit size.
     */
    public void setStickerLetterSpacing(float letterSpacing) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setLetterSpacing(letterSpacing)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Extra line spacing is a length, so it is multiplied by the unit size.
     */
    public void setStickerLineSpacingExtra(float lineSpacingExtra) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setLineSpacingExtra(lineSpacingExtra * getStickerScale())) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The multiplier is a ratio and is passed without scaling.
     */
    public void setStickerLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setLineSpacingMultiplier(lineSpacingMultiplier)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    public void setStickerOrientation(int orientation) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setOrientation(orientation)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    public void setStickerSkewXText(boolean skewX) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setSkewXText(skewX)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Replaces the current TextOverlay's text and pushes an action only when the text changed.
     */
    public void setStickerText(String text) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setText(text)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Text size is multiplied by the unit size: for example, 12 at unit 2.5 gives 30.
     */
    public void setStickerTextSize(float size) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setTextSize(size * getStickerScale())) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    public void setStickerUnderlineText(boolean underlineText) {
        if (currentSticker instanceof TextOverlay) {
            if (((TextOverlay) currentSticker).setUnderlineText(underlineText)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * Applies to every selected TextOverlay and collects the changed ones into a single action, so
     * one undo covers them all. Nothing is pushed when none changed.
     */
    public void setSelectStickerAlignment(Layout.Alignment alignment) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setAlignment(alignment)) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    /**
     * Aligns the unlocked selected stickers. The first pass picks a reference box: the bound with
     * the smallest left for LEFT, largest right for RIGHT, smallest top for TOP and largest bottom
     * for BOTTOM. For the two centre gravities, the first bound is widened until it spans all of
     * them. The second pass moves each sticker so its matching edge or centre meets the box.
     */
    public void setSelectStickerGravity(int gravity) {
        LinkedList<BaseShape> list = new LinkedList<>();
        RectF box = null;
        Iterator<BaseShape> iterator = selectedStickers.iterator();
        for (; ; ) {
            if (!iterator.hasNext()) {
                break;
            }
            BaseShape sticker = iterator.next();
            // Null and locked stickers are left out of both the reference box and the move.
            if (sticker == null) {
                continue;
            }
            if (isStickerLocked(sticker)) {
                continue;
            }
            list.add(sticker);
            RectF b = sticker.getTransformedBounds();
            // The first usable bound starts as the reference box for every gravity.
            if (box == null) {
                box = b;
                continue;
            }
            if (gravity == Gravity.LEFT) {
                if (b.left < box.left) {
                    box = b;
                }
                continue;
            }
            if (gravity == Gravity.RIGHT) {
                if (b.right > box.right) {
                    box = b;
                }
                continue;
            }
            if (gravity == Gravity.TOP) {
                if (b.top < box.top) {
                    box = b;
                }
                continue;
            }
            if (gravity == Gravity.BOTTOM) {
                if (b.bottom > box.bottom) {
                    box = b;
                }
                continue;
            }
            // Centre gravities widen the box instead of swapping it. For example, spans 40–120 and
            // 100–200 give 40–200, whose centre is 120.
            if (gravity == Gravity.CENTER_VERTICAL) {
                if (b.top < box.top) {
                    box.top = b.top;
                }
                if (b.bottom > box.bottom) {
                    box.bottom = b.bottom;
                }
                continue;
            }
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                if (b.left < box.left) {
                    box.left = b.left;
                }
                if (b.right > box.right) {
                    box.right = b.right;
                }
                continue;
            }
        }
        if (!list.isEmpty()) {
            if (list.size() == 1) {
                //单个贴纸以view的尺寸来设置
                box = stickerFrameHelper.getOuterRect();
            }
            // Each sticker moves along one axis only. For LEFT with lefts 40 and 70 the shifts are
            // 0 and -30, and for CENTER_HORIZONTAL a sticker spanning 60–100 in a box centred on
            // 120 moves by 40.
            float dx = 0;
            float dy = 0;
            for (BaseShape sticker : list) {
                RectF b = sticker.getTransformedBounds();
                if (gravity == Gravity.LEFT) {
                    dx = box.left - b.left;
                    dy = 0;
                }
                if (gravity == Gravity.RIGHT) {
                    dx = box.right - b.right;
                    dy = 0;
                }
                if (gravity == Gravity.TOP) {
                    dy = box.top - b.top;
                    dx = 0;
                }
                if (gravity == Gravity.BOTTOM) {
                    dy = box.bottom - b.bottom;
                    dx = 0;
                }
                if (gravity == Gravity.CENTER_VERTICAL) {
                    dy = box.centerY() - b.centerY();
                    dx = 0;
                }
                if (gravity == Gravity.CENTER_HORIZONTAL) {
                    dx = box.centerX() - b.centerX();
                    dy = 0;
                }
                tempMatrix.set(sticker.getTransform());
                tempMatrix.postTranslate(dx, dy);
                // Locked stickers were already filtered out, so the transform is applied directly
                // instead of through applyStickerMatrix.
                sticker.applyTransform(tempMatrix, true);
            }
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    /**
     * Applies bold to all selected TextOverlays and pushes one grouped action for those that
     * changed.
     */
    public void setSelectStickerBlodText(boolean blod) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setBoldText(blod)) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    /**
     * Letter spacing for the selection is passed unscaled and grouped into one action.
     */
    public void setSelectStickerLetterSpacing(float letterSpacing) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setLetterSpacing(letterSpacing)) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    /**
     * Extra line spacing for the selection is multiplied by the unit size before it is applied.
     */
    public void setSelectStickerLineSpacingExtra(float lineSpacingExtra) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setLineSpacingExtra(lineSpacingExtra * getStickerScale())) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    /**
     * The multiplier is applied unscaled to each selected TextOverlay.
     */
    public void setSelectStickerLineSpacingMultiplier(float lineSpacingMultiplier) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setLineSpacingMultiplier(lineSpacingMultiplier)) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    public void setSelectStickerSkewXText(boolean skewX) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setSkewXText(skewX)) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    /**
     * Each selected TextOverlay gets size times the unit size, and the changed ones share one
     * action.
     */
    public void setSelectStickerTextSize(float size) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setTextSize(size * getStickerScale())) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    public void setSelectStickerUnderlineText(boolean underlineText) {
        LinkedList<BaseShape> list = new LinkedList<>();
        for (BaseShape sticker : selectedStickers) {
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setUnderlineText(underlineText)) {
                    list.add(sticker);
                }
            }
        }
        if (!list.isEmpty()) {
            addOperation(new ActionQueue(0, list));
            invalidate();
        }
    }

    /**
     * The stroke width of a current StrokeShape is multiplied by the unit size.
     */
    public void setShapeStickerLineWidth(float strokeWidth) {
        if (currentSticker instanceof StrokeShape) {
            if (((StrokeShape) currentSticker).setLineWidth(strokeWidth * getStickerScale())) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The shape type is passed as given; an unchanged type pushes nothing.
     */
    public void setShapeStickerType(int shapeType) {
        if (currentSticker instanceof StrokeShape) {
            if (((StrokeShape) currentSticker).setShapeType(shapeType)) {
                addOperation(new ActionQueue(0, currentSticker));
                invalidate();
            }
        }
    }

    /**
     * The display flags take effect on the next redraw; these setters do not invalidate.
     */
    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public void setShowOutSize(boolean showOutSize) {
        this.showOutSize = showOutSize;
    }

    /**
     * Leaving multi-select clears any selection and redraws, while leaving single-select keeps it.
     * The listener hears only about real changes.
     */
    public void setStickerSelectType(int selectType) {
        if (selectType != stickerSelectType) {
            if (!selectedStickers.isEmpty()) {
                if (stickerSelectType == 2) {
                    selectedStickers.clear();
                    invalidate();
                }
            }
            stickerSelectType = selectType;
            if (selectTypeChangeListener != null) {
                selectTypeChangeListener.onSelectTypeChange(selectType);
            }
        }
    }

    /**
     * Registers prototypes by their icon position; SparseArray.append replaces an existing entry
     * for the same key.
     */
    public void setStickerIcons(CircleSticker... stickers) {
        if (stickers != null) {
            for (CircleSticker sticker : stickers) {
                iconMap.append(sticker.getIconPosition(), sticker);
            }
        }
    }

    /**
     * Both index moves are posted to the main looper, so they run on the UI thread after the
     * current message.
     */
    public void setExcelStickerNextIndex(ExcelIndexListener i) {
        handler.post(() -> moveExcelNext(i));
    }

    public void setExcelStickerPreIndex(ExcelIndexListener i) {
        handler.post(() -> moveExcelPrev(i));
    }

    /**
     * Sets the same padding on all sides of the frame helper.
     */
    public void setStickerSize(int edgeSize) {
        stickerFrameHelper.setPaddingAll(edgeSize);
    }

    @Override
    public void onActionFinish() {
    }

    /**
     * Turns a handle drag into degrees about the current sticker's centre through
     * getRotateDegrees. Zero degrees rotates nothing and pushes no action.
     */
    @Override
    public boolean onRotate(float downX, float downY, float offsetX, float offsetY) {
        if (currentSticker != null) {
            PointF p = currentSticker.getCenter();
            float degrees = getRotateDegrees(downX, downY, offsetX, offsetY, p.x, p.y);
            if (degrees != 0) {
                rotateSelected(degrees);
                return true;
            }
        }
        return false;
    }

    /**
     * 删除当前贴纸
     */
    @Override
    public void onDelete() {
        // Removes the current sticker from both lists and pushes a type-2 action holding it.
        // Clearing currentSticker keeps later setters from editing the removed sticker.
        if (currentSticker != null) {
            selectedStickers.remove(currentSticker);
            stickers.remove(currentSticker);
            addOperation(new ActionQueue(2, currentSticker));
            currentSticker = null;
            invalidate();
        }
    }

    /**
     * Plain stickers, meaning none of the listed types, are scaled about corner 0. Offsets are
     * divided by the zoom and by the scaled size to get ratios: for example, width 100, zoom 2 and
     * offset 40 give 0.2, a width of 120. The listed types instead get moveBy with the raw
     * offsets, and only when unlocked.
     */
    @Override
    public boolean onResize(float offsetX, float offsetY) {
        if (currentSticker == null) {
            return false;
        }
        if (!(currentSticker instanceof TextOverlay)
                && !(currentSticker instanceof DashedLineShape)
                && !(currentSticker instanceof StencilTextSticker)
                && !(currentSticker instanceof GridSticker)
                && !(currentSticker instanceof DateTextSticker)
                && !(currentSticker instanceof TextSticker)
                && !(currentSticker instanceof StrokeShape)) {
            float[] o = new float[8];
            getStickerPoints(currentSticker, o);
            //单个矩形贴纸的宽和高
            float cw = currentSticker.getScaledWidth();
            float ch = currentSticker.getScaledHeight();
            float ratioX = offsetX / getMatrixScaleX() / cw;
            float ratioY = offsetY / getMatrixScaleY() / ch;
            float ratio;
            // Filled stickers scale each axis on its own, clamped at the minimum size: for
            // example, width 50, minimum 40 and ratio -0.5 become -0.2.
            if (currentSticker.isFilled()) {
                if (cw * (ratioX + 1) < currentSticker.getMinSize()) {
                    ratioX = currentSticker.getMinSize() / cw - 1;
                }
                if (ch * (ratioY + 1) < currentSticker.getMinSize()) {
                    ratioY = currentSticker.getMinSize() / ch - 1;
                }
            } else {
                // Other plain stickers scale uniformly. With both ratios negative the smaller
                // wins, with mixed signs the one of larger magnitude wins, and otherwise the
                // larger wins; so 0.2 and -0.1 give 0.2.
                if (ratioX < 0 && ratioY < 0) {
                    ratio = Math.min(ratioX, ratioY);
                } else if ((ratioX > 0 && ratioY < 0) || (ratioX < 0 && ratioY > 0)) {
                    ratio = Math.abs(ratioX) > Math.abs(ratioY) ? ratioX : ratioY;
                } else {
                    ratio = Math.max(ratioX, ratioY);
                }
                // If uniform scaling would push either side below the minimum, the step is dropped
                // entirely rather than clamped.
                if (cw * (ratio + 1) < currentSticker.getMinSize() || ch * (ratio + 1) < currentSticker.getMinSize()) {
                    ratio = 0;
                }
                ratioX = ratioY = ratio;
            }
            if ((ratioX != 0) || (ratioY != 0)) {
                tempMatrix.set(currentSticker.getTransform());
                // Scaling about the first corner point keeps that corner fixed while the opposite
                // side follows the drag.
                tempMatrix.postScale(ratioX + 1, ratioY + 1, o[0], o[1]);
                applyStickerMatrix(currentSticker, tempMatrix);
                return true;
            }
            return false;
        }
        if (isStickerLocked(currentSticker)) {
            return false;
        }
        if (currentSticker.moveBy(offsetX, offsetY)) {
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * Action -1 pushes the current state, then calls revert on the sticker's type; other types
     * instead get startMatrix through recordMatrix. Any other action pushes and then calls reset.
     */
    @Override
    public void onRevoke(int action) {
        if (action == -1) {
            addOperation(new ActionQueue(0, currentSticker));
            if (currentSticker instanceof TextOverlay) {
                ((TextOverlay) currentSticker).revert();
            } else if (currentSticker instanceof DashedLineShape) {
                ((DashedLineShape) currentSticker).revert();
            } else if (currentSticker instanceof StencilTextSticker) {
                ((StencilTextSticker) currentSticker).revert();
            } else if (currentSticker instanceof GridSticker) {
                ((GridSticker) currentSticker).revert();
            } else if (currentSticker instanceof DateTextSticker) {
                ((DateTextSticker) currentSticker).revert();
            } else if (currentSticker instanceof StrokeShape) {
                ((StrokeShape) currentSticker).revert();
            } else if (currentSticker instanceof TextSticker) {
                ((TextSticker) currentSticker).revert();
            } else {
                if (currentSticker != null) {
                    currentSticker.recordMatrix(startMatrix, true);
                }
            }
        } else {
            addOperation(new ActionQueue(0, currentSticker));
            currentSticker.reset();
        }
    }

    /**
     * Vertical snap: returns the shift that centres the sticker on the panel only if it is already
     * within 8 units. For example, at unit size 2 the limit is 16, so an offset of 10 snaps and 20
     * returns 0.
     */
    public float getCenterYOffset(BaseShape sticker) {
        if (sticker != null) {
            RectF b = sticker.getTransformedBounds();
            float dy = getStickerRect().centerY() - b.centerY();
            if (Math.abs(dy) < getStickerScale() * 8f) {
                return dy;
            }
        }
        return 0;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /**
     * Copies the given matrix, so callers such as the gesture code can keep reusing tempMatrix. It
     * then passes the matrix and the X scale to the ruler, the matrix to every sticker, and
     * redraws.
     */
    public void setCanvasMatrix(Matrix matrix) {
        canvasMatrix.set(matrix);
        stickerGuideHelper.setMatrix(canvasMatrix);
        stickerGuideHelper.setScale(getMatrixScaleX());
        for (int i = 0; i < stickers.size(); i++) {
            BaseShape sticker = stickers.get(i);
            if (sticker != null) {
                sticker.setCanvasMatrix(canvasMatrix);
            }
        }
        invalidate();
    }

    /**
     * Also passes the flag to every sticker currently in the list.
     */
    public void setCache(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        for (BaseShape sticker : stickers) {
            sticker.setCacheEnabled(cacheEnabled);
        }
    }

}
