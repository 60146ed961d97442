/*
 * An Android view that keeps an ordered list of sticker shapes over a panel background and draws
 * them all through one shared pan/zoom matrix. Touch gestures can select stickers, drag them, work
 * their modifier icons, pan the panel and pinch-zoom it. onTouchEvent sends down, move and up
 * events to onTouchDown, onTouchMove and onTouchUp, which share touchMode, selectedSticker, the
 * saved down event and the matrices captured at touch down. Editing methods change either
 * selectedSticker or every entry in selectedStickers, and each change they record becomes an
 * ActionQueue on undoStack, which undo and redo move between the stacks and replay through
 * applyOperation. The panel renderer reports a new content rectangle through onCropChanged, which
 * shifts the stickers so they keep their place on the panel, and the export and data methods
 * subtract that rectangle's origin.
 */
package com.dorvivia.sticker.panel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvivia.sticker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import listener.CacheChangeListener;
import listener.ExcelIndexListener;
import listener.OnStickerCheckListener;
import listener.OnStickerClickListener;
import listener.OnStickerDoubleClickListener;
import listener.OnStickerExcelListener;
import listener.OnStickerLongClickListener;
import listener.OnStickerOutSideTouchListener;
import listener.OnStickerPanelActionListener;
import listener.OnStickerPanelLoadListener;
import listener.OnStickerSelectTypeChangeListener;

import app.overlay.CropGuides;
import com.dorvivia.sticker.panel.action.StickerRectDrawHelper;
import app.overlay.PixelRulerLayout;
import app.overlay.RulerOverlay;

import app.sticker.BaseShape;
import app.sticker.CircleSticker;
import app.sticker.DateTextSticker;
import app.sticker.DashedLineShape;
import app.sticker.DrawableShape;
import app.sticker.GridSticker;
import app.sticker.ImageSticker;
import app.sticker.StencilTextSticker;
import app.sticker.StrokeShape;
import app.sticker.TableSticker;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;

import app.textspan.ActionQueue;

import doc.model.Element;
import doc.model.PagePair;

/**
 * List changes requested from outside are posted to the main-looper handler, so callers on any
 * thread get the change applied on the main thread, in order with touch handling and drawing.
 */
public class StickerPanelView extends BasePanelView {

    /**
     * Main-thread handler that runs the delayed single-click callback, the delayed paste and
     * replace calls, and the posted index updates. Every touch down removes clickRunnable from it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * History stacks of ActionQueue entries, with the newest entry at the end. pushUndo and
     * pushRedo append only while cacheEnabled is true, and undo and redo pop from the end with
     * removeLast.
     */
    private final LinkedList<ActionQueue> undoStack = new LinkedList<>();
    private final LinkedList<ActionQueue> redoStack = new LinkedList<>();
    /**
     * Drawing and hit-test order. Index 0 is drawn first and so sits at the bottom, while the last
     * element is drawn over all others. Touching a sticker moves it to the end, and sendToBottom
     * moves the selection to the front.
     */
    private final LinkedList<BaseShape> stickers = new LinkedList<>();
    /**
     * Current selection, with the most recently touched or added sticker last. In single-select
     * mode, touch down and addStickerInternal clear it before adding, so it then holds one entry.
     */
    private final LinkedList<BaseShape> selectedStickers = new LinkedList<>();

    // 1 = single select, 2 = multi select
    private int selectType = 1;

    // -1 = icon, 0 = none, 1 = down, 2 = drag sticker, 3 = pinch panel, 4 = drag panel
    private int touchMode = 0;
    /**
     * Distance between the first two fingers, recorded at ACTION_POINTER_DOWN. The pinch factor is
     * the current distance divided by this value.
     */
    private float scaleStart = 1f;
    /**
     * Midpoint of the two fingers at pointer down, in view coordinates. Pinch zoom scales
     * downMatrix about this point.
     */
    private final PointF scaleCenter = new PointF();

    /**
     * Sticker picked at the last touch down, or the sticker added last. Most single-sticker
     * setters act only on it. It can stay set after selectedStickers no longer holds it, for
     * example after a second tap deselects it in multi-select mode.
     */
    private BaseShape selectedSticker;
    /**
     * Modifier icon hit at touch down. When it is set together with selectedSticker, touchMode is
     * -1 and later move and up events are forwarded to the icon.
     */
    private CircleSticker selectedIcon;

    /**
     * Pooled copy of the down event. Move handling measures finger travel against its coordinates,
     * so every delta is relative to where the gesture started.
     */
    private MotionEvent lastEvent;

    /**
     * Pan/zoom transform set on the canvas before the panel and stickers are drawn, and handed to
     * each sticker as its parent matrix. Its scale entries turn screen deltas into panel units.
     */
    private final Matrix canvasMatrix = new Matrix();
    /**
     * Copy of canvasMatrix taken at touch down. Pan and pinch rebuild the matrix from this copy on
     * every move, so repeated move events do not add up.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Copy of the selected sticker's transform taken at touch down. Drags are recomputed from it,
     * and on release it goes to pushMatrixChange as the state before the drag.
     */
    private final Matrix stickerDownMatrix = new Matrix();
    /**
     * Scratch matrix shared by many methods. Each use begins with set(...), so nothing left over
     * from an earlier use affects the result.
     */
    private final Matrix tempMatrix = new Matrix();

    private int clickCount = 0;
    /**
     * Time of the previous touch down, in wall-clock milliseconds. A new down more than 800 ms
     * later resets clickCount.
     */
    private long lastClickTime = 0;

    /**
     * Draw toggles read by drawStickerFrame: one hides the modifier icons and the other hides the
     * outline around selected stickers.
     */
    private boolean showIcons = true;
    private boolean showBorder = true;
    /**
     * Set at touch down when the touched sticker was already the last selected one, or was removed
     * and re-added in multi-select mode. onTouchUp runs click, long-click and deselect handling
     * only while it is true.
     */
    private boolean multiSelected = false;
    /**
     * When false, onTouchEvent hands every event straight to the superclass, and no selection,
     * drag, pan or zoom happens.
     */
    private boolean enableTouch = true;
    /**
     * When false, dispatchDraw clips the stickers to the panel content rectangle, so any part
     * outside the panel is hidden.
     */
    private boolean showOutSize = true;
    /**
     * Gates both history stacks. While it is off, nothing is pushed and canUndo and canRedo return
     * false, but existing entries are kept and become available again once it is switched back on.
     */
    private boolean cacheEnabled = true;
    /**
     * Written on every draw by drawStickers with whether any sticker reports isLocked.
     */
    private boolean excelMode = false;
    /**
     * Blocks pan and pinch in onTouchMove. Sticker drags and icon gestures still work.
     */
    private boolean lockPanel = false;
    /**
     * The ruler from borderHelper is drawn only when this is true and at least one sticker is
     * selected.
     */
    private boolean showScaleHelper = false;
    /**
     * When true, dispatchDraw draws the crop outline from cropHelper just after the panel
     * background.
     */
    private boolean showCrop = false;

    /**
     * Base text size in panel units. getDefaultTextSize multiplies it by the renderer scale, so
     * with scale 2 it returns 60.
     */
    private float defaultTextSize = 30f;

    /**
     * Stroke paint for selection outlines, red and 1 px by default and changed by setBorderStyle.
     * renderBitmap also uses it for its final bitmap copy.
     */
    private final Paint paint = new Paint();
    /**
     * View bounds from the last layout that changed them, in parent coordinates. They go to the
     * helpers and listeners, and their right edge limits where addStickerInternal places new
     * stickers horizontally.
     */
    private final RectF cropRect = new RectF();
    /**
     * Default modifier icons keyed by their own index. drawStickerFrame asks for indices 0 to 9,
     * and drawIconAt copies a default into a sticker that has no icon of its own for that index.
     */
    private final SparseArray<CircleSticker> iconMap = new SparseArray<>();

    private OnStickerClickListener clickListener;
    private OnStickerDoubleClickListener doubleClickListener;
    private OnStickerLongClickListener longClickListener;
    private OnStickerPanelActionListener actionListener;
    private OnStickerPanelLoadListener panelLoadListener;
    private OnStickerOutSideTouchListener outsideTouchListener;
    private OnStickerCheckListener checkListener;
    private OnStickerSelectTypeChangeListener selectTypeListener;
    private OnStickerExcelListener excelListener;
    private CacheChangeListener cacheChangeListener;

    /**
     * guideLine draws alignment guides in screen space around the selected sticker. borderHelper
     * keeps the last content rectangle and draws the ruler. cropHelper outlines the content
     * rectangle while showCrop is on.
     */
    private CropGuides guideLine;
    private RulerOverlay borderHelper;
    private StickerRectDrawHelper cropHelper;

    /**
     * Owns the panel geometry (content rectangle, scale and dpi) and draws the background. Its
     * listener callback is routed to onCropChanged.
     */
    private PixelRulerLayout panelRenderer;

    /**
     * Panel size pair handed to the renderer at creation and by setStickerSize. getStickerSize
     * returns this same array, not a copy.
     */
    private int[] stickerSize = {140, 20};

    /**
     * Paddings read from XML. Each side falls back to panelPadding and then to 0, and onLayout
     * hands all four to the renderer.
     */
    private int paddingStart;
    private int paddingTop;
    private int paddingEnd;
    private int paddingBottom;

    /**
     * Background settings, kept here and pushed to the renderer. With no attributes, panelDrawable
     * stays null and panelColor stays 0.
     */
    private Drawable panelDrawable;
    private int panelColor;
    private int panelCorner;

    public StickerPanelView(@NonNull Context context) {
        this(context, null);
    }

    public StickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all delegate here. initAttributes runs after super returns, so the
     * helpers and the renderer exist before the first layout or draw.
     */
    public StickerPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Reads the styled attributes only when attrs is non-null, but always creates the three
     * helpers and the renderer and sets up the frame paint. A view built in code therefore works,
     * with zero padding and an unset background.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StickerPanelView);
            int defaultPadding = ta.getDimensionPixelSize(R.styleable.StickerPanelView_panelPadding, 0);
            paddingStart = ta.getDimensionPixelSize(R.styleable.StickerPanelView_panelPaddingStart, defaultPadding);
            paddingTop = ta.getDimensionPixelSize(R.styleable.StickerPanelView_panelPaddingTop, defaultPadding);
            paddingEnd = ta.getDimensionPixelSize(R.styleable.StickerPanelView_panelPaddingEnd, defaultPadding);
            paddingBottom = ta.getDimensionPixelSize(R.styleable.StickerPanelView_panelPaddingBottom, defaultPadding);
            panelDrawable = ta.getDrawable(R.styleable.StickerPanelView_panelDrawable);
            panelColor = ta.getColor(R.styleable.StickerPanelView_panelColor, Color.WHITE);
            panelCorner = ta.getDimensionPixelSize(R.styleable.StickerPanelView_panelCorner, 0);
            // Recycled only after the last value has been read, since a recycled TypedArray must
            // not be used again.
            ta.recycle();
        }

        guideLine = new CropGuides();
        borderHelper = new RulerOverlay();
        cropHelper = new StickerRectDrawHelper();

        // The renderer receives the same stickerSize array instance, then the background, fill
        // colour and corner radius read above.
        panelRenderer = new PixelRulerLayout(stickerSize);
        panelRenderer.setBackground(panelDrawable);
        panelRenderer.setPaintColor(panelColor);
        panelRenderer.setCornerRadius(panelCorner);
        // The renderer reports a reset flag, the new content rectangle, grid counts and a scale,
        // and all handling of them happens in onCropChanged.
        panelRenderer.setListener((reset, contentRect, counts, scale) -> {
            onCropChanged(reset, contentRect, counts, scale);
        });

        // Default selection outline: anti-aliased 1 px red stroke.
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
    }

    /**
     * With reset set, all stickers and the selection are discarded. Otherwise each sticker is
     * moved by the gap between the new content origin and the previous one held in borderHelper,
     * so stickers keep their place on the panel. Example: old left 100 and new left 140 move every
     * sticker 40 units right. The helpers then take the new rectangle, and the listener hears
     * about it either way.
     */
    private void onCropChanged(boolean reset, RectF contentRect, int[] counts, float scale) {
        RectF dstRect = new RectF();

        if (stickers.isEmpty() || reset) {
            if (reset) {
                stickers.clear();
                selectedStickers.clear();
                selectedSticker = null;
                invalidate();
            }
        } else {

            // Must read the old rectangle before setSourceRect below replaces it; otherwise the
            // offset would always be zero.
            dstRect.set(borderHelper.getSourceRect());

            for (BaseShape sticker : stickers) {
                // The shift is post-translated, so it applies in panel space after each sticker's
                // own scale and rotation.
                tempMatrix.set(sticker.getTransform());
                tempMatrix.postTranslate(contentRect.left - dstRect.left, contentRect.top - dstRect.top);
                sticker.setTransform(tempMatrix);
            }
            invalidate();
        }

        // The helpers are updated after the sticker shift and also on reset or when the list is
        // empty, so the crop outline and the ruler always follow the latest rectangle.
        cropHelper.setStickerRect(contentRect);
        borderHelper.setSourceRect(contentRect);
        borderHelper.setGridCounts(counts);

        // A reset reports onPanelChanged and any other update reports onPanelLoaded. Both pass the
        // view bounds in cropRect along with the new content rectangle and counts.
        if (panelLoadListener != null) {
            if (reset) {
                panelLoadListener.onPanelChanged(this, cropRect, contentRect, counts);
            } else {
                panelLoadListener.onPanelLoaded(this, cropRect, contentRect, counts);
            }
        }
    }

    /**
     * Locked stickers are moved to index; those already at index are skipped and not reported.
     * Each listener result is ANDed into invalid, so a single false return suppresses the redraw.
     * Unlocked TextStickers are only reported with index and are not changed here. With a null
     * listener, invalid stays true and the view redraws.
     */
    private void applyIndexToStickers(int index, ExcelIndexListener excelIndexListener) {

        boolean invalid = true;
        for (BaseShape sticker : stickers) {
            if (sticker.isLocked()) {
                if (index != sticker.getCurrentIndex()) {
                    sticker.setCurrentIndex(index);
                    if (excelIndexListener != null)
                        invalid &= excelIndexListener.onIndexChanged(sticker, index);//true update
                }
            } else {
                if (sticker instanceof TextSticker) {
                    if (excelIndexListener != null)
                        excelIndexListener.onIndexChanged(sticker, index);
                }
            }
        }

        if (invalid) {
            invalidate();
        }
    }

    /**
     * Moves each locked sticker that has a next label forward by one and reports the new value.
     * Example: current index 3 with hasNextLabel true becomes 4, and the listener receives 4.
     * Unlocked TextStickers are reported with their index offset plus one and are left unchanged
     * here. The redraw rule is the same as in applyIndexToStickers.
     */
    private void moveStickersNext(ExcelIndexListener excelIndexListener) {

        boolean invalid = true;
        for (BaseShape sticker : stickers) {
            if (sticker.isLocked()) {
                int currentValue = sticker.getCurrentIndex();
                if (sticker.hasNextLabel()) {
                    sticker.setCurrentIndex(++currentValue);
                    if (excelIndexListener != null)
                        invalid &= excelIndexListener.onIndexChanged(sticker, currentValue);//true update
                }
            } else {
                if (sticker instanceof TextSticker) {
                    int currentValue = ((TextSticker) sticker).getIndexOffset();
                    if (excelIndexListener != null)
                        excelIndexListener.onIndexChanged(sticker, ++currentValue);
                }
            }
        }

        if (invalid) {
            invalidate();
        }
    }

    /**
     * Mirror of moveStickersNext. A locked sticker at index 0 stays at 0 and is not reported.
     * Unlocked TextStickers are reported with their index offset minus one, which is -1 when the
     * offset is 0.
     */
    private void moveStickersPrevious(ExcelIndexListener excelIndexListener) {

        boolean invalid = true;
        for (BaseShape sticker : stickers) {
            if (sticker.isLocked()) {
                int currentValue = sticker.getCurrentIndex();
                if (currentValue > 0) {
                    sticker.setCurrentIndex(--currentValue);
                    if (excelIndexListener != null)
                        invalid &= excelIndexListener.onIndexChanged(sticker, currentValue);//true update
                }
            } else {
                if (sticker instanceof TextSticker) {
                    int currentValue = ((TextSticker) sticker).getIndexOffset();
                    if (excelIndexListener != null)
                        excelIndexListener.onIndexChanged(sticker, --currentValue);
                }
            }
        }

        if (invalid) {
            invalidate();
        }
    }

    /**
     * Sets the index offset on every TextSticker. Invalidate is called for each one that reports a
     * change; repeated calls before the next frame still produce a single redraw.
     */
    private void updateNumberStickers(int count) {

        for (BaseShape sticker : stickers) {
            if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setIndexOffset(count)) {
                    invalidate();
                }
            }
        }
    }

    /**
     * Adds the given shapes as they are: no copying, no parent matrix, no history entry.
     * selectedSticker is not cleared, so it may point to a shape that is no longer in the list.
     */
    private void replaceStickers(LinkedList stickers) {
        this.stickers.clear();
        this.selectedStickers.clear();
        if (stickers != null && !stickers.isEmpty()) {
            this.stickers.addAll(stickers);
        }
        invalidate();
    }

    /**
     * Replaces the whole list with copies of the given shapes, each shifted by (x, y) in panel
     * units. The source list and its shapes are not modified. With null or empty input the panel
     * is left empty and no redraw is requested here.
     */
    private void pasteStickers(LinkedList stickers, float x, float y) {
        this.stickers.clear();
        this.selectedStickers.clear();
        if (stickers != null && !stickers.isEmpty()) {

            Iterator<BaseShape> iterator = stickers.iterator();
            while (iterator.hasNext()) {

                BaseShape sticker = iterator.next().copy();

                tempMatrix.set(sticker.getTransform());
                tempMatrix.postTranslate(x, y);
                sticker.setTransform(tempMatrix);
                // Each copy gets the same parent matrix that setCanvasMatrix gives every other
                // sticker, because this path does not go through setCanvasMatrix.
                sticker.setParentMatrix(canvasMatrix);

                this.stickers.add(sticker);
            }

            invalidate();
        }
    }

    /**
     * Same steps as replaceStickers; it is the target of setStickersDelayed.
     */
    private void replaceStickersDirect(LinkedList stickers) {
        this.stickers.clear();
        this.selectedStickers.clear();
        if (stickers != null && !stickers.isEmpty()) {
            this.stickers.addAll(stickers);
        }
        invalidate();
    }

    /**
     * Starts a gesture. It first checks the modifier icons of the selected stickers, then the
     * sticker bodies. An icon hit sets touchMode -1, raises that sticker and passes the event to
     * the icon. A body hit raises the sticker and updates the selection according to selectType. A
     * miss clears the selection and listeners are told.
     */
    private void onTouchDown(MotionEvent event) {
        touchMode = 1;
        // A down more than 800 ms after the previous one resets the click counter before the new
        // time is stored.
        if ((System.currentTimeMillis() - lastClickTime) > 800) {
            clickCount = 0;
        }
        lastClickTime = System.currentTimeMillis();

        // The previous copy is recycled before a new one is obtained, so at most one pooled event
        // is held.
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);

        // The canvas matrix is saved before any sticker or icon is chosen, so pan and pinch in
        // this gesture start from this state.
        downMatrix.set(canvasMatrix);

        // Any table cell selection on the previous target is cleared before the new target is
        // chosen.
        if (selectedSticker != null) {
            if (selectedSticker instanceof TableSticker) {
                ((TableSticker) selectedSticker).clearSelection();
            }
        }

        // Icons are tested before sticker bodies, so an icon that overlaps another sticker still
        // wins.
        PagePair modifierPair = findTouchTarget(event.getX(), event.getY());
        if (modifierPair != null) {
            selectedIcon = modifierPair.getRecord();
            selectedSticker = modifierPair.getSource();
        } else {
            selectedIcon = null;
            selectedSticker = null;
        }

        // Icon path: moving the sticker to the end of both lists draws it on top and makes it the
        // last selected entry.
        if (selectedIcon != null && selectedSticker != null) {
            touchMode = -1;
            stickers.remove(selectedSticker);
            stickers.addLast(selectedSticker);
            selectedStickers.remove(selectedSticker);
            selectedStickers.addLast(selectedSticker);
            stickerDownMatrix.set(selectedSticker.getTransform());
            selectedIcon.onTouchDown(this, event);
        } else {

            multiSelected = false;

            // findStickerAt prefers the smallest sticker under the finger, not the topmost.
            selectedSticker = findStickerAt(event.getX(), event.getY());

            if (selectedSticker != null) {

                stickerDownMatrix.set(selectedSticker.getTransform());

                // Touching the sticker that is already last in the selection leaves the selection
                // as it is and sets multiSelected, so touch up can treat the tap as a click. The
                // early return also skips the listener call and the cancelling of a pending single
                // click below.
                if (!selectedStickers.isEmpty() && selectedSticker == selectedStickers.getLast()) {
                    multiSelected = true;
                    invalidate();
                    return;
                }

                // Single select drops the old selection and reports an empty one before adding the
                // new sticker. Multi select removes an already selected sticker so it is re-added
                // at the end, and sets multiSelected.
                if (selectType == 1) {
                    selectedStickers.clear();
                    if (checkListener != null) {
                        checkListener.onStickerChecked(selectedStickers, false);
                    }
                } else {
                    if (selectedStickers.remove(selectedSticker)) {
                        multiSelected = true;
                    }
                }

                // Appending to both lists makes the touched sticker the last selected one and
                // draws it over all others.
                selectedStickers.addLast(selectedSticker);
                stickers.remove(selectedSticker);
                stickers.addLast(selectedSticker);
            } else {
                selectedStickers.clear();
            }

            if (checkListener != null) {
                checkListener.onStickerChecked(selectedStickers, true);
            }
        }

        // A new touch cancels any single-click callback still waiting from the previous tap.
        clickCount = 0;
        handler.removeCallbacks(clickRunnable);

        invalidate();
    }

    /**
     * Deltas are measured from the down event and applied to the matrices saved at down, so each
     * result depends only on the current finger position. Mode 1 waits until the finger has moved
     * more than 10 px on either axis, then picks a sticker drag (mode 2) or a pan (mode 4).
     * Example: at canvas scale 2, a 40 px finger move shifts the sticker 20 panel units.
     */
    private void onTouchMove(MotionEvent event) {

        switch (touchMode) {
            case -1: {
                if (selectedIcon != null) {
                    selectedIcon.onTouchMove(this, event);
                } else {
                    touchMode = 0;
                }
            }
            break;
            case 1: {
                // The 10 px threshold stops small finger jitter during a tap from starting a drag
                // or pan.
                if (Math.abs(event.getX() - lastEvent.getX()) > 10
                        || Math.abs(event.getY() - lastEvent.getY()) > 10) {
                    if (selectedSticker != null) {
                        touchMode = 2;
                        tempMatrix.set(stickerDownMatrix);
                        // Screen deltas are divided by the canvas scale because the sticker
                        // transform is in panel space. The first drag step is applied here, so the
                        // sticker does not lag by one event.
                        tempMatrix.postTranslate(divideByScale(event.getX() - lastEvent.getX(), getMatrixScaleX()), divideByScale(event.getY() - lastEvent.getY(), getMatrixScaleY()));
                        applyStickerMatrix(selectedSticker, tempMatrix);
                    } else {
                        // Mode 4 is set before the lockPanel check, so later moves go straight to
                        // the mode 4 branch, which also returns while the panel is locked.
                        touchMode = 4;
                        if (lockPanel) {
                            return;
                        }
                        tempMatrix.set(downMatrix);
                        // Pan offsets are not divided by the scale, because they are
                        // post-translated onto the canvas matrix in screen space.
                        tempMatrix.postTranslate(event.getX() - lastEvent.getX(), event.getY() - lastEvent.getY());
                        setCanvasMatrix(tempMatrix);
                        // onMoved receives the total offset since touch down, not the step since
                        // the previous move.
                        if (actionListener != null) {
                            actionListener.onMoved(event.getX() - lastEvent.getX(), event.getY() - lastEvent.getY());
                        }
                    }
                }
            }
            break;
            // In drag mode every movement counts, however small; the threshold applied only to the
            // first step.
            case 2: {
                if (Math.abs(event.getX() - lastEvent.getX()) > 0
                        || Math.abs(event.getY() - lastEvent.getY()) > 0) {
                    tempMatrix.set(stickerDownMatrix);
                    tempMatrix.postTranslate(divideByScale(event.getX() - lastEvent.getX(), getMatrixScaleX()), divideByScale(event.getY() - lastEvent.getY(), getMatrixScaleY()));
                    applyStickerMatrix(selectedSticker, tempMatrix);
                }
            }
            break;
            case 3: {
                if (lockPanel) {
                    return;
                }
                // Example: fingers 200 px apart at pointer down and 300 px now give a scale of
                // 1.5, applied to downMatrix about scaleCenter.
                float scale = getPinchDistance(event) / scaleStart;
                tempMatrix.set(downMatrix);
                tempMatrix.postScale(scale, scale, scaleCenter.x, scaleCenter.y);
                setCanvasMatrix(tempMatrix);
                if (actionListener != null) {
                    // Reports the absolute zoom after this step, read back from the matrix.
                    actionListener.onScaleChanged(getMatrixScaleX());
                }
            }
            break;
            case 4: {
                if (lockPanel) {
                    return;
                }
                if (Math.abs(event.getX() - lastEvent.getX()) > 0
                        || Math.abs(event.getY() - lastEvent.getY()) > 0) {
                    tempMatrix.set(downMatrix);
                    tempMatrix.postTranslate(event.getX() - lastEvent.getX(), event.getY() - lastEvent.getY());
                    setCanvasMatrix(tempMatrix);
                    if (actionListener != null) {
                        actionListener.onMoved(event.getX() - lastEvent.getX(), event.getY() - lastEvent.getY());
                    }
                }
            }
            break;
        }

    }

    /**
     * When the gesture began on empty space, the selection is cleared, the outside-touch listener
     * is called and multi select falls back to single select. Then, by mode: an icon gesture is
     * finished by the icon; a tap handles long click, deselect or a delayed single click; a drag
     * pushes an undo entry. ACTION_CANCEL takes the same path as ACTION_UP.
     */
    private void onTouchUp(MotionEvent event) {

        if (selectedSticker == null && selectedIcon == null) {
            selectedStickers.clear();
            if (checkListener != null) {
                checkListener.onStickerChecked(selectedStickers, false);
            }
            if (outsideTouchListener != null) {
                outsideTouchListener.onOutsideTouch(event);
            }
            // A tap on empty space ends multi select, and the listener is told the type is now 1.
            if (selectType == 2) {
                selectType = 1;
                if (selectTypeListener != null) {
                    selectTypeListener.onSelectTypeChanged(1);
                }
            }
        }

        switch (touchMode) {
            case -1: {
                if (selectedIcon != null) {
                    selectedIcon.onTouchUp(this, event);
                }
            }
            break;
            case 1: {
                // Click handling runs only for a tap on a sticker that was already selected
                // (multiSelected). The first tap on a sticker only selects it.
                if (selectedSticker != null && multiSelected) {
                    // Hold time is the event's own time minus its down time, both on the same
                    // uptime clock.
                    if (longClickListener != null
                            && (event.getEventTime() - event.getDownTime()) > 800) {
                        longClickListener.onStickerLongClick(selectedSticker);
                        clickCount = 0;
                    } else if (doubleClickListener != null
                            && clickCount > 0) {
                        clickCount = 0;
                        handler.removeCallbacks(clickRunnable);

                        doubleClickListener.onStickerDoubleClick(selectedSticker);
                    } else if (selectType == 2) {
                        selectedStickers.remove(selectedSticker);
                        clickCount = 0;
                        multiSelected = false;
                        if (checkListener != null) {
                            checkListener.onStickerChecked(selectedStickers, false);
                        }
                    } else {
                        // The single click is posted 500 ms later so that a new touch down can
                        // still cancel it through removeCallbacks.
                        if (clickListener != null) {
                            handler.postDelayed(clickRunnable, 500);
                        }
                        clickCount = 1;
                    }
                }
            }
            break;
            case 2: {
                if (selectedSticker != null) {
                    // pushMatrixChange receives the transform saved at touch down, that is, the
                    // state before the drag.
                    pushUndo(new ActionQueue(0, selectedSticker));

                    selectedSticker.pushMatrixChange(stickerDownMatrix, true);
                }
            }
            break;
        }

        // touchMode goes back to 0 after every up or cancel, whichever branch ran.
        touchMode = 0;
        invalidate();
    }

    /**
     * Type 0 entries ask each listed sticker to undo or redo its own change, so the view only
     * records which stickers changed. Types 1 (add) and 2 (remove) change list membership: undoing
     * an add or redoing a remove removes the stickers, and the two opposite cases add them back at
     * the end of the list, drawn over all others.
     */
    private void applyOperation(ActionQueue operation, boolean undo) {
        if (operation != null && !operation.isEmpty()) {
            // 0 = transform, 1 = add, 2 = remove
            if (operation.getType() == 0) {
                if (!operation.isEmpty()) {
                    Iterator<BaseShape> iterator = operation.getActions().iterator();
                    while (iterator.hasNext()) {
                        BaseShape sticker = iterator.next();
                        if (undo) {
                            sticker.undo();
                        } else {
                            sticker.redo();
                        }
                    }
                }
            } else {

                // The same item list serves both directions; only the membership change flips.
                LinkedList<BaseShape> items = operation.getActions();

                if (operation.getType() == 1 && undo
                        || operation.getType() == 2 && !undo) {
                    stickers.removeAll(items);
                } else {
                    stickers.addAll(items);
                }
            }

            invalidate();
        }
    }

    /**
     * Sets a font size of scale times the renderer scale on each text-like selected sticker, or
     * the selected cell's text size on a table. Example: scale 12 at renderer scale 2 sets 24.
     * With commit false, changes are drawn but not recorded; with commit true, one undo entry
     * covers every sticker whose setter reported a change.
     */
    public void scaleSelectedStickers(float scale, boolean commit) {
        LinkedList<BaseShape> stickers = new LinkedList<>();
        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setFontSize(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setTextSize(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setFontSize(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellTextSize(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            }
        }

        // The redraw below runs whether or not anything changed or was committed.
        if (!stickers.isEmpty() && commit) {
            pushUndo(new ActionQueue(0, stickers));
        }

        invalidate();
    }

    /**
     * Reports false while history is disabled, even when entries remain.
     */
    public boolean canRedo() {
        return !redoStack.isEmpty() && isCacheEnabled();
    }

    /**
     * Moves every unlocked selected sticker by (x, y), converted to panel units and multiplied by
     * the renderer scale, then records a single undo entry. Example: x 10 at canvas scale 2 and
     * renderer scale 3 moves 10 / 2 * 3 = 15 units.
     */
    public void moveSelectedStickers(float x, float y) {
        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {

            BaseShape sticker = iterator.next();

            // Locked stickers (mode 0) and null entries are skipped and do not appear in the undo
            // entry.
            if (sticker == null || isLocked(sticker)) {
                continue;
            }

            tempMatrix.set(sticker.getTransform());
            tempMatrix.postTranslate(divideByScale(x, getMatrixScaleX()) * getStickerScale(), divideByScale(y, getMatrixScaleY()) * getStickerScale());

            sticker.applyTransform(tempMatrix, true);

            stickers.add(sticker);
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }
    }

    public boolean canUndo() {
        return !undoStack.isEmpty() && isCacheEnabled();
    }

    /**
     * Passes both strings to the font or typeface setter of each selected sticker type handled
     * here. Only stickers that report a change go into the single undo entry, and nothing is
     * redrawn when none change.
     */
    public void replaceSelectedText(String originalFont, String replaceFont) {
        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setFont(originalFont, replaceFont)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setTypeface(originalFont, replaceFont)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setFont(originalFont, replaceFont)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellText(originalFont, replaceFont)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }
    }

    /**
     * Draws icon index at (x, y) in panel space. A sticker without its own icon for that index
     * gets a copy of the default from iconMap attached, so later hit tests use that copy; with no
     * default, nothing is drawn. The icon is rotated about its own centre only when enabled, then
     * moved so its centre lands on (x, y).
     */
    protected void drawIconAt(Canvas canvas, BaseShape sticker, int index, float x, float y, float angle) {
        CircleSticker icon = sticker.getModifier(index);
        if (icon == null) {
            CircleSticker defaultIcon = iconMap.get(index);
            if (defaultIcon == null) return;

            icon = defaultIcon.copy();

            sticker.addModifiers(icon);
        }

        icon.setCenterX(x);
        icon.setCenterY(y);

        Matrix m = new Matrix();

        // The centre is moved before the transform is built, so hit tests in isIconHit use the
        // latest position.
        if (icon.isEnabled()) {
            m.postRotate(angle, icon.getWidth() >> 1, icon.getHeight() >> 1);
        }
        // Shifting by half the size centres the icon. Example: a 40×40 icon drawn at (100, 50) is
        // translated by (80, 30). The >> 1 halves an int, so a width of 41 gives 20.
        m.postTranslate(x - (icon.getWidth() >> 1), y - (icon.getHeight() >> 1));

        icon.setTransform(m);
        icon.draw(canvas);
    }

    /**
     * Changes only the outline paint. No redraw is requested here, so the new style shows on the
     * next draw.
     */
    public void setBorderStyle(int width, @ColorInt int color) {
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }

    /**
     * The copy is offset by 30 panel units on both axes so it does not sit exactly over the
     * source, then it is added and selected without placement or an undo entry of its own.
     * copySelected records the whole batch instead.
     */
    public BaseShape copySticker(BaseShape sticker) {
        if (sticker != null) {
            BaseShape dstSticker = sticker.copy();
            tempMatrix.set(dstSticker.getTransform());
            tempMatrix.postTranslate(30, 30);
            dstSticker.setTransform(tempMatrix);

            addStickerInternal(dstSticker, false, false);
            return dstSticker;
        }
        return null;
    }

    /**
     * Sets letter spacing to scale times the renderer scale on selectedSticker, or on a table's
     * selected cell. With commit true an undo entry is pushed even if the setter made no change;
     * the setter's return value is not checked here.
     */
    public void scaleSelectedSticker(float scale, boolean commit) {
        if (selectedSticker instanceof TextOverlay) {
            ((TextOverlay) selectedSticker).setLetterSpacing(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        } else if (selectedSticker instanceof DateTextSticker) {
            ((DateTextSticker) selectedSticker).setLetterSpacing(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        } else if (selectedSticker instanceof TableSticker) {
            ((TableSticker) selectedSticker).setSelectedCellLetterSpacing(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        } else if (selectedSticker instanceof TextSticker) {
            ((TextSticker) selectedSticker).setLetterSpacing(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        }
    }

    /**
     * Export without the panel background, so only stickers appear on white.
     */
    public Bitmap exportBitmap() {
        return renderBitmap(false);
    }

    /**
     * Renders the stickers, and the panel background when drawBackground is true, into an RGB_565
     * bitmap the size of the content rectangle, without the pan/zoom matrix. Selection outlines
     * and icons are not drawn. Example: content rect (10.5, 20, 110.5, 70) gives oldLeft 10,
     * oldTop 20, oldWidth ceil(100 + 0.5) = 101 and oldHeight 50, so the first bitmap is 111×70
     * and the crop is 101×50.
     */
    public Bitmap renderBitmap(boolean drawBackground) {
        if (selectedSticker != null) {
            if (selectedSticker instanceof TableSticker) {
                ((TableSticker) selectedSticker).clearSelection();
            }
        }

        // Requests an on-screen redraw; the export below draws the stickers itself and does not
        // wait for it.
        invalidate();

        final RectF bounds = getStickerRect();

        if (bounds.width() > 0 && bounds.height() > 0) {
            // Floor of the origin with a widened ceil of the size keeps fractional edges inside
            // the crop.
            final int oldLeft = (int) Math.floor(bounds.left);
            final int oldTop = (int) Math.floor(bounds.top);
            final int oldWidth = (int) Math.ceil(bounds.width() + bounds.left - oldLeft);
            final int oldHeight = (int) Math.ceil(bounds.height() + bounds.top - oldTop);

            // The first bitmap reaches from (0, 0) to the far corner, because stickers are drawn
            // in panel coordinates with no offset.
            Bitmap bmpOld = Bitmap.createBitmap(oldLeft + oldWidth, oldTop + oldHeight, Bitmap.Config.RGB_565);
            Canvas canvasOld = new Canvas(bmpOld);
            // Turns on anti-aliasing and bitmap filtering for every paint drawn on this canvas.
            canvasOld.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // RGB_565 has no alpha channel, so the bitmap is filled white before drawing.
            canvasOld.drawColor(Color.WHITE);

            if (drawBackground) {
                panelRenderer.draw(canvasOld);
            }

            Iterator<BaseShape> iterator = stickers.iterator();
            while (iterator.hasNext()) {
                BaseShape sticker = iterator.next();
                if (sticker != null) {
                    sticker.draw(canvasOld);
                }
            }

            // Cuts the content rectangle out of the oversized bitmap, which is then recycled.
            Bitmap bmpFinal = Bitmap.createBitmap(bmpOld, oldLeft, oldTop, oldWidth, oldHeight, new Matrix(), false);
            bmpOld.recycle();

            Matrix m = new Matrix();

            // Drawn once more into a fresh white bitmap through the outline paint. Both
            // intermediate bitmaps are recycled before the new one is returned.
            Bitmap bmpNew = Bitmap.createBitmap(oldWidth, oldHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmpNew);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bmpFinal, m, paint);

            bmpFinal.recycle();

            return bmpNew;
        }

        // Returns null when the content rectangle has no width or no height.
        return null;
    }

    /**
     * Sets the font or text size to scale times the renderer scale on selectedSticker, or the cell
     * text size on a table. With commit true, an undo entry is pushed whatever the setter
     * returned.
     */
    public void stretchSelectedSticker(float scale, boolean commit) {
        if (selectedSticker instanceof TextOverlay) {
            ((TextOverlay) selectedSticker).setFontSize(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        } else if (selectedSticker instanceof DateTextSticker) {
            ((DateTextSticker) selectedSticker).setTextSize(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        } else if (selectedSticker instanceof TextSticker) {
            ((TextSticker) selectedSticker).setFontSize(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        } else if (selectedSticker instanceof TableSticker) {
            ((TableSticker) selectedSticker).setSelectedCellTextSize(scale * getStickerScale(), commit);
            if (commit) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        }
    }

    /**
     * Single-sticker version of replaceSelectedText; an undo entry and a redraw happen only when
     * the setter reports a change.
     */
    public void replaceCurrentText(String originalFont, String replaceFont) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setFont(originalFont, replaceFont)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setTypeface(originalFont, replaceFont)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setSelectedCellText(originalFont, replaceFont)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setFont(originalFont, replaceFont)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Runs the paste 100 ms later on the main thread. The list is read when the paste runs, so
     * changes made to it before then are included.
     */
    public void pasteStickersDelayed(final LinkedList<BaseShape> stickers, final float x, final float y) {
        handler.postDelayed(() -> pasteStickers(stickers, x, y), 100);
    }

    /**
     * Draws each sticker in list order and then its outline if it is selected, so an outline
     * covers its own sticker but not stickers above it. While drawing, it checks whether any
     * sticker is locked and reports the result on every frame through excelListener and setExcel.
     */
    protected void drawStickers(Canvas canvas) {

        Iterator<BaseShape> iterator = stickers.iterator();

        boolean invalidExcel = false;

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker != null) {
                sticker.draw(canvas);

                // contains walks the selection list, which stays small compared with the drawing
                // work.
                if (selectedStickers.contains(sticker)) {
                    drawStickerFrame(sticker, canvas);
                }

                if (sticker.isLocked()) {
                    invalidExcel = true;
                }
            }
        }

        if (excelListener != null) {
            excelListener.onExcelChanged(invalidExcel);
        }

        setExcel(invalidExcel);
    }

    /**
     * Replaces the list after the given delay in milliseconds, with the same steps as
     * replaceStickers.
     */
    public void setStickersDelayed(final LinkedList<BaseShape> stickers, final long duration) {
        handler.postDelayed(() -> replaceStickersDirect(stickers), duration);
    }

    /**
     * Among all stickers containing the point, returns the one with the smallest area, checking
     * from the top down. Only a strictly smaller area replaces the current pick, so on a tie the
     * upper sticker wins. Example: a 100-unit sticker over a 40-unit one at the same point gives
     * the 40-unit one. A minArea of 0 means nothing has been found yet, so a hit with area 0 can
     * be replaced by any later hit.
     */
    @Nullable
    protected BaseShape findStickerAt(float x, float y) {
        BaseShape dst = null;
        float minArea = 0;
        ListIterator<BaseShape> iterator = stickers.listIterator(stickers.size());
        while (iterator.hasPrevious()) {
            BaseShape sticker = iterator.previous();
            if (isStickerHit(sticker, x, y)) {
                if (minArea <= 0 || sticker.getArea() < minArea) {
                    minArea = sticker.getArea();
                    dst = sticker;
                }
            }
        }
        return dst;
    }

    /**
     * Writes text into the table cell at (col, row), pushes an undo entry and redraws, but only
     * when the table reports a change.
     */
    public void setTableText(int col, int row, String text) {
        if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setCellTextAt(col, row, text)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Checks icon indices 0 to 8 on each selected sticker in selection order and returns the first
     * icon whose circle contains the point, paired with its sticker. Returns null when no selected
     * sticker has an icon under the point.
     */
    @Nullable
    protected PagePair findTouchTarget(float x, float y) {

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {

            BaseShape sticker = iterator.next();
            // getStickerIcon returns null for flags the sticker lacks, and isIconHit treats null
            // as a miss.
            for (int i = 0; i <= 8; ++i) {

                CircleSticker icon = getStickerIcon(sticker, i);

                if (isIconHit(icon, x, y)) {
                    return new PagePair(sticker, icon);
                }
            }
        }

        return null;
    }

    /**
     * Adds count cells in the given direction to a selected table; undo entry and redraw only when
     * the table reports a change.
     */
    public void setTableSpan(int count, int direction) {

        if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).addCells(count, direction)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }

    }

    /**
     * Returns null unless the sticker has the flag for this icon index. The sticker's own icon
     * comes first, then the shared default from iconMap.
     */
    @Nullable
    public CircleSticker getStickerIcon(BaseShape sticker, int flag) {
        if (sticker.isFlagSet(flag)) {
            CircleSticker icon = sticker.getModifier(flag);
            if (icon == null) {
                icon = iconMap.get(flag);
            }
            return icon;
        }
        return null;
    }

    /**
     * No redraw is requested here; the crop outline shows or hides on the next draw.
     */
    public void setShowCropHelper(boolean show) {
        showCrop = show;
    }

    /**
     * Fills corners with the sticker's four handle points after its own transform, as x,y pairs in
     * panel units; drawStickerFrame reads them as points 1 to 4. corners must hold at least 8
     * floats. A null sticker gives all zeros.
     */
    public void getStickerCorners(@Nullable BaseShape sticker, @NonNull float[] corners) {
        if (sticker == null) {
            Arrays.fill(corners, 0);
            return;
        }
        float[] src = new float[8];

        sticker.fillHandlePoints(src);

        sticker.transformPoints(corners, src);
    }

    /**
     * The entry is moved to the redo stack before it is applied, so redo can replay it. Redo moves
     * it back with pushUndo. Both pushes succeed here because canUndo already required history to
     * be enabled.
     */
    public boolean undo() {
        if (canUndo()) {
            ActionQueue operation = undoStack.removeLast();
            if (operation != null) {
                pushRedo(operation);
                applyOperation(operation, true);
                return true;
            }
        }
        return false;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Maps the icon centre from panel units to screen through canvasMatrix and compares the
     * squared distance with the squared radius times the canvas x scale. Example: radius 20 at
     * scale 1.5 gives a limit of 900; a centre at (100, 100) and a touch at (120, 110) give 400 +
     * 100 = 500, a hit.
     */
    public boolean isIconHit(CircleSticker icon, float x, float y) {
        if (icon == null) {
            return false;
        }

        float[] temp = new float[2];

        PointF center = icon.getCenter();

        canvasMatrix.mapPoints(temp, new float[]{center.x, center.y});

        float[] handlePoints = new float[8];

        icon.fillHandlePoints(handlePoints);

        icon.transformPoints(handlePoints, handlePoints);

        float dx = temp[0] - x;
        float dy = temp[1] - y;
        float distance = dx * dx + dy * dy;

        return distance <= Math.pow(icon.getRadius() * getMatrixScaleX(), 2);
    }

    /**
     * Passes raw view coordinates to the sticker. Subclasses can override this to change hit
     * testing for findStickerAt.
     */
    protected boolean isStickerHit(@NonNull BaseShape sticker, float x, float y) {
        return sticker.containsPoint(new float[]{x, y});
    }

    public boolean isSingleSelect() {
        return selectType == 1;
    }

    /**
     * Same lock test as isLocked, applied to selectedSticker; false when nothing is selected.
     */
    public boolean isSelectedLocked() {
        return isLocked(selectedSticker);
    }

    /**
     * Mode 0 means locked. lockSelected sets it and unlockSelected sets 1.
     */
    public boolean isLocked(BaseShape sticker) {
        // A null sticker counts as unlocked, so callers can pass selectedSticker without checking
        // it first.
        if (sticker == null) {
            return false;
        }

        if (sticker.getMode() == 0) {
            return true;
        }

        return false;
    }

    /**
     * Turns the two points into an angle change around the selected sticker's centre. A non-zero
     * angle rotates it and records an undo entry through rotateSelected. No selection or a zero
     * angle returns false, meaning the gesture was not handled.
     */
    @Override
    public boolean onRotationGesture(float x1, float y1, float x2, float y2) {
        if (selectedSticker != null) {

            PointF center = selectedSticker.getCenter();

            float deltaAngle = getRotateDegrees(x1, y1, x2, y2, center.x, center.y);
            if (deltaAngle != 0) {
                rotateSelected(deltaAngle);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only selectedSticker, not every selected sticker, and records a type 2 entry so undo
     * adds it back at the end of the list.
     */
    @Override
    public void deleteSelected() {
        if (selectedSticker != null) {
            selectedStickers.remove(selectedSticker);
            stickers.remove(selectedSticker);
            pushUndo(new ActionQueue(2, selectedSticker));
            selectedSticker = null;
            invalidate();

            if (checkListener != null) {
                checkListener.onStickerChecked(selectedStickers, false);
            }
        }
    }

    /**
     * The listed shape types get the deltas through moveBy, unless they are locked, and decide
     * themselves. Other shapes are scaled here about their first corner. Deltas are converted to
     * panel units and taken as fractions of the current size. Filled shapes scale each axis on its
     * own, held at getMinSize or above. The others scale uniformly by the dominant fraction and
     * ignore any step that would shrink a side below the minimum.
     */
    @Override
    public boolean onScaleGesture(float deltaScaleX, float deltaScaleY) {
        if (selectedSticker == null) {
            return false;
        }

        if (selectedSticker instanceof TextOverlay
                || selectedSticker instanceof DashedLineShape
                || selectedSticker instanceof StencilTextSticker
                || selectedSticker instanceof GridSticker
                || selectedSticker instanceof DateTextSticker
                || selectedSticker instanceof TextSticker
                || selectedSticker instanceof ImageSticker
                || selectedSticker instanceof DrawableShape
                || selectedSticker instanceof TableSticker
                || selectedSticker instanceof StrokeShape) {
            if (isLocked(selectedSticker)) {
                return false;
            }

            if (selectedSticker.moveBy(deltaScaleX, deltaScaleY)) {
                invalidate();
                return true;
            }
            return false;
        }

        // The first corner, dst[0] and dst[1], is the fixed point of the scale, so the opposite
        // corner follows the finger.
        float[] dst = new float[8];
        getStickerCorners(selectedSticker, dst);

        float scaleWidth = selectedSticker.getScaledWidth();
        float scaleHeight = selectedSticker.getScaledHeight();

        float dx = divideByScale(deltaScaleX, getMatrixScaleX());
        float dy = divideByScale(deltaScaleY, getMatrixScaleY());

        // Example: scaled width 100 and height 50 with deltas 20 and -5 give x = 0.2 and y = -0.1.
        float x = dx / scaleWidth;
        float y = dy / scaleHeight;

        // Example: width 100, minimum 30 and x = -0.8 would leave 20, so x becomes 30 / 100 - 1 =
        // -0.7 and the width stays at 30.
        if (selectedSticker.isFilled()) {
            if ((x + 1) * scaleWidth < selectedSticker.getMinSize()) {
                x = selectedSticker.getMinSize() / scaleWidth - 1;
            }

            if ((y + 1) * scaleHeight < selectedSticker.getMinSize()) {
                y = selectedSticker.getMinSize() / scaleHeight - 1;
            }
        } else {
            // Both negative picks the stronger shrink and both positive the stronger growth. With
            // mixed signs the larger magnitude wins: x = 0.2 against y = -0.1 picks 0.2, so both
            // axes scale by 1.2.
            float deltaScale;
            if (x < 0 && y < 0) {
                deltaScale = Math.min(x, y);
            } else if (x > 0 && y < 0 || x < 0 && y > 0) {
                float absX = Math.abs(x);
                float absY = Math.abs(y);

                if (absX > absY) {
                    deltaScale = x;
                } else {
                    deltaScale = y;
                }
            } else {
                deltaScale = Math.max(x, y);
            }

            // The minimum-size check uses the per-axis fractions, not deltaScale, and a failing
            // step is dropped entirely.
            if (scaleWidth * (x + 1) < selectedSticker.getMinSize()
                    || scaleHeight * (y + 1) < selectedSticker.getMinSize()) {
                x = 0;
                y = 0;
            } else {
                x = deltaScale;
                y = deltaScale;
            }
        }

        // A zero step on both axes returns false and leaves the transform untouched.
        if (x != 0 || y != 0) {
            tempMatrix.set(selectedSticker.getTransform());
            tempMatrix.postScale(x + 1, y + 1, dst[0], dst[1]);
            applyStickerMatrix(selectedSticker, tempMatrix);
            return true;
        }

        return false;
    }

    /**
     * Copies every selected sticker through copySticker and records one type 1 entry for the whole
     * batch. In single select, each copy clears the selection, so only the last copy stays
     * selected.
     */
    public void copySelected() {
        if (!selectedStickers.isEmpty()) {

            LinkedList<BaseShape> stickers = new LinkedList<>();

            // The loop walks a snapshot because copySticker changes selectedStickers while the
            // copies are made.
            LinkedList<BaseShape> _tempStickers = new LinkedList<>(selectedStickers);

            Iterator<BaseShape> iterator = _tempStickers.iterator();

            while (iterator.hasNext()) {
                BaseShape sticker = copySticker(iterator.next());
                if (sticker != null) {
                    stickers.addLast(sticker);
                }
            }

            if (!stickers.isEmpty()) {
                pushUndo(new ActionQueue(1, stickers));
            }

            stickers.clear();
            _tempStickers.clear();
        }
    }

    /**
     * Child views draw first. The panel, the optional crop outline and the stickers are then drawn
     * under canvasMatrix. After restore, the guides for selectedSticker and the ruler are drawn in
     * screen space.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        canvas.save();

        // setMatrix replaces the whole canvas matrix, so everything up to restore is drawn in
        // panel units.
        canvas.setMatrix(canvasMatrix);

        panelRenderer.draw(canvas);
        if (showCrop) {
            cropHelper.draw(canvas);
        }
        // The clip is set after the panel is drawn, so it affects only the stickers, and restore
        // removes it again.
        if (!showOutSize) {
            canvas.clipRect(panelRenderer.getContentRect());
        }

        drawStickers(canvas);

        canvas.restore();

        // Drawn after restore, which is why drawStickerGuide maps the corners to screen itself.
        if (selectedSticker != null) {
            drawStickerGuide(selectedSticker, canvas);
        }

        if (!selectedStickers.isEmpty() && showScaleHelper) {
            borderHelper.drawRuler(canvas);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Draws the outline through corners 1, 2, 4, 3 so the path runs around the edge instead of
     * across it. A sticker in isModeNone gets only icon 9, at corner 4. Otherwise icons 0 to 3 sit
     * on the corners according to the anchor flags, icons 7, 4, 5 and 6 on edge midpoints, and
     * icon 8 halfway along the 1–4 diagonal, the centre of the box.
     */
    private void drawStickerFrame(BaseShape sticker, Canvas canvas) {
        if (sticker == null) {
            return;
        }

        float[] dst = new float[8];

        getStickerCorners(sticker, dst);

        float x1 = dst[0];
        float y1 = dst[1];
        float x2 = dst[2];
        float y2 = dst[3];
        float x3 = dst[4];
        float y3 = dst[5];
        float x4 = dst[6];
        float y4 = dst[7];

        if (showBorder) {
            Path path = new Path();
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            path.lineTo(x4, y4);
            path.lineTo(x3, y3);
            path.close();
            canvas.drawPath(path, paint);
        }

        if (showIcons) {
            // Every icon shares one angle, the direction from corner 3 to corner 4; a level bottom
            // edge gives 0 degrees.
            float rotation = angleBetween(x4, y4, x3, y3);

            // Returning here skips all the other icons for this sticker.
            if (sticker.isModeNone()) {
                drawIconAt(canvas, sticker, 9, x4, y4, rotation);
                return;
            }

            if (sticker.isAnchorLeft()) {
                drawIconAt(canvas, sticker, 0, x1, y1, rotation);
            }

            if (sticker.isAnchorTop()) {
                drawIconAt(canvas, sticker, 1, x2, y2, rotation);
            }

            if (sticker.isAnchorBottom()) {
                drawIconAt(canvas, sticker, 3, x3, y3, rotation);
            }

            if (sticker.isAnchorRight()) {
                drawIconAt(canvas, sticker, 2, x4, y4, rotation);
            }

            // Midpoints are averages of two corners, so the icons follow the sticker when it is
            // rotated or skewed.
            if (sticker.isDraggable()) {
                drawIconAt(canvas, sticker, 7, (x1 + x3) / 2, (y1 + y3) / 2, rotation);
            }

            if (sticker.isResizable()) {
                drawIconAt(canvas, sticker, 4, (x1 + x2) / 2, (y1 + y2) / 2, rotation);
            }

            if (sticker.isRotatable()) {
                drawIconAt(canvas, sticker, 5, (x2 + x4) / 2, (y2 + y4) / 2, rotation);
            }

            if (sticker.isSkewable()) {
                drawIconAt(canvas, sticker, 6, (x3 + x4) / 2, (y3 + y4) / 2, rotation);
            }

            if (sticker.isEditable()) {
                drawIconAt(canvas, sticker, 8, (x1 + x4) / 2, (y1 + y4) / 2, rotation);
            }
        }
    }

    /**
     * For index -1, an undo entry is pushed for selectedSticker, then the sticker type saves its
     * own state; an unlisted type records the change from the transform saved at touch down. For
     * any other index, an entry is pushed and recordTransform is called. The entry is pushed
     * before the state is saved.
     */
    @Override
    public void onStickerAction(int index) {
        if (index == -1) {

            pushUndo(new ActionQueue(0, selectedSticker));

            if (selectedSticker instanceof TextOverlay) {
                ((TextOverlay) selectedSticker).recordWidth();
            } else if (selectedSticker instanceof DashedLineShape) {
                ((DashedLineShape) selectedSticker).recordLength();
            } else if (selectedSticker instanceof StencilTextSticker) {
                ((StencilTextSticker) selectedSticker).saveState();
            } else if (selectedSticker instanceof GridSticker) {
                ((GridSticker) selectedSticker).saveSize();
            } else if (selectedSticker instanceof DateTextSticker) {
                ((DateTextSticker) selectedSticker).notifyWidthChanged();
            } else if (selectedSticker instanceof StrokeShape) {
                ((StrokeShape) selectedSticker).recordSize();
            } else if (selectedSticker instanceof TextSticker) {
                ((TextSticker) selectedSticker).saveOffset();
            } else if (selectedSticker != null) {
                selectedSticker.pushMatrixChange(stickerDownMatrix, true);
            }
        } else {
            pushUndo(new ActionQueue(0, selectedSticker));
            selectedSticker.recordTransform();
        }
    }

    /**
     * Mode 0 marks a sticker as locked, which makes applyStickerMatrix, moveSelectedStickers and
     * gravity alignment skip it.
     */
    public void lockSelected() {
        if (!selectedStickers.isEmpty()) {
            Iterator<BaseShape> iterator = selectedStickers.iterator();
            while (iterator.hasNext()) {
                iterator.next().setMode(0);
            }
            invalidate();
        }
    }

    /**
     * Records a type 2 entry for the list, then empties the list and the selection and tells the
     * check listener. Undo adds them back through applyOperation. Nothing happens when the list is
     * already empty.
     */
    public void clearStickers() {
        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(2, stickers));
            selectedStickers.clear();
            stickers.clear();
            invalidate();

            if (checkListener != null) {
                checkListener.onStickerChecked(selectedStickers, false);
            }
        }
    }

    /**
     * Resets pan and zoom to identity, then reports scale 1 and a zero offset to the action
     * listener.
     */
    public void refreshPanel() {
        setCanvasMatrix(new Matrix());
        if (actionListener != null) {
            actionListener.onScaleChanged(getMatrixScaleX());
            actionListener.onMoved(0, 0);
        }
    }

    /**
     * Clears the selection and returns copies moved so the content rectangle's top-left becomes
     * the origin. Example: content left 40 and a sticker at x 100 give a copy at 60. The stickers
     * on the panel are not changed.
     */
    public LinkedList<BaseShape> getAddStickers() {
        selectedStickers.clear();
        invalidate();

        LinkedList<BaseShape> dst = new LinkedList<>();

        Iterator<BaseShape> iterator = stickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next().copy();
            dst.add(sticker);

            tempMatrix.set(sticker.getTransform());
            tempMatrix.postTranslate(-getStickerRect().left, -getStickerRect().top);
            sticker.setTransform(tempMatrix);
        }

        return dst;
    }

    public float getCropPadding() {
        return cropHelper.getPadding();
    }

    public float getDefaultTextSize() {
        return defaultTextSize * getStickerScale();
    }

    /**
     * Example: display density 2.0 at renderer scale 1.5 gives 3.0.
     */
    public float getDensity() {
        return getResources().getDisplayMetrics().density * getStickerScale();
    }

    public int getDpi() {
        return panelRenderer.getDpi();
    }

    /**
     * This class only ever translates canvasMatrix or scales it evenly, so entry 0 of the value
     * array is the zoom factor.
     */
    public float getMatrixScaleX() {
        float[] src = new float[9];
        canvasMatrix.getValues(src);
        return src[0];
    }

    public float getMatrixScaleY() {
        float[] src = new float[9];
        canvasMatrix.getValues(src);
        return src[4];
    }

    /**
     * Clears the selection and returns copies still in panel coordinates, unlike getAddStickers
     * which shifts them.
     */
    public LinkedList<BaseShape> getMatrixStickers() {
        selectedStickers.clear();
        invalidate();

        LinkedList<BaseShape> dst = new LinkedList<>();
        Iterator<BaseShape> iterator = stickers.iterator();
        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next().copy();
            dst.add(sticker);
        }

        return dst;
    }

    public float getMatrixTransX() {
        float[] src = new float[9];
        canvasMatrix.getValues(src);
        return src[2];
    }

    public float getMatrixTransY() {
        float[] src = new float[9];
        canvasMatrix.getValues(src);
        return src[5];
    }

    @Nullable
    public BaseShape getPointDownSticker() {
        return selectedSticker;
    }

    /**
     * Returns the live list, so a caller that changes it changes the selection directly, without
     * redraw or listener calls.
     */
    public LinkedList<BaseShape> getSelectStickers() {
        return selectedStickers;
    }

    /**
     * Returns the alignment shared by the selected text stickers, skipping other types and null
     * alignments; null when none qualify or two differ. Example: LEFT, a table and LEFT give LEFT;
     * LEFT and CENTER give null.
     */
    @Nullable
    public Layout.Alignment getSelectStickersAlignment() {
        Layout.Alignment lastAlignment = null;
        Layout.Alignment alignment;

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                alignment = ((TextOverlay) sticker).getAlignment();
            } else if (sticker instanceof DateTextSticker) {
                alignment = ((DateTextSticker) sticker).getAlignment();
            } else if (sticker instanceof TextSticker) {
                alignment = ((TextSticker) sticker).getAlignment();
            } else {
                continue;
            }
            if (alignment == null) {
                continue;
            }

            // The first mismatch ends the search, since one difference already decides the result.
            if (lastAlignment == null) {
                lastAlignment = alignment;
            } else if (alignment != lastAlignment) {
                lastAlignment = null;
                break;
            }
        }

        return lastAlignment;
    }

    /**
     * Each sticker's element offset is made relative to the content rectangle's top-left, as in
     * getAddStickers.
     */
    public List<Element> getStickerData() {
        List<Element> meta = new ArrayList<>();

        final float offsetX = getStickerRect().left;
        final float offsetY = getStickerRect().top;

        Iterator<BaseShape> iterator = stickers.iterator();
        while (iterator.hasNext()) {
            Element item = iterator.next().toElement();
            item.setOffsetX(item.getOffsetX() - offsetX);
            item.setOffsetY(item.getOffsetY() - offsetY);
            meta.add(item);
        }

        return meta;
    }

    public RectF getStickerRect() {
        return panelRenderer.getContentRect();
    }

    public float getStickerScale() {
        return panelRenderer.getScale();
    }

    public int getStickerSelectType() {
        return selectType;
    }

    public int[] getStickerSize() {
        return stickerSize;
    }

    /**
     * Live list, in drawing order from bottom to top.
     */
    public LinkedList<BaseShape> getStickers() {
        return stickers;
    }

    /**
     * Rotates every selected sticker by delta degrees about its own centre. Stickers for which
     * rotateSticker returns true go into one undo entry.
     */
    public void rotateSelectedStickers(float delta) {
        if (selectedStickers.isEmpty()) {
            return;
        }

        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (rotateSticker(sticker, delta)) {
                stickers.addLast(sticker);
            }
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
        }

        stickers.clear();
    }

    /**
     * Single-sticker form of rotateSelectedStickers; a null selection does nothing.
     */
    public void rotateSelected(float delta) {
        if (rotateSticker(selectedSticker, delta)) {
            pushUndo(new ActionQueue(0, selectedSticker));
        }
    }

    /**
     * Mode 1 unlocks the selected stickers so transforms apply to them again.
     */
    public void unlockSelected() {
        if (!selectedStickers.isEmpty()) {
            Iterator<BaseShape> iterator = selectedStickers.iterator();
            while (iterator.hasNext()) {
                iterator.next().setMode(1);
            }
            invalidate();
        }
    }

    /**
     * Removes the selected stickers, then inserts each at the front in selection order, so the
     * last selected ends at index 0. Example: selection [A, B] leaves the list starting B, A. No
     * undo entry is recorded.
     */
    public void sendToBottom() {
        if (!selectedStickers.isEmpty()) {
            stickers.removeAll(selectedStickers);
            Iterator<BaseShape> iterator = selectedStickers.iterator();
            while (iterator.hasNext()) {
                stickers.addFirst(iterator.next());
            }

            invalidate();
        }
    }

    /**
     * Acts only when the bounds really change. cropRect takes the new bounds, the guide and ruler
     * helpers get its size, and the renderer gets the bounds with the XML paddings.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            if (cropRect.left != left
                    || cropRect.top != top
                    || cropRect.right != right
                    || cropRect.bottom != bottom) {

                cropRect.left = left;
                cropRect.top = top;
                cropRect.right = right;
                cropRect.bottom = bottom;

                guideLine.setViewSize(cropRect.width(), cropRect.height());
                borderHelper.setRulerSize(cropRect.width(), cropRect.height());

                panelRenderer.setBoundsAndPaddings(cropRect, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    /**
     * The guide and ruler helpers see every event before the gesture logic runs. A second finger
     * switches to pinch. Lifting a finger sets mode 0, so the remaining finger neither drags nor
     * pans until a new down. Returns true so the view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) {
            return super.onTouchEvent(event);
        }

        // The superclass sees every event, and its return value is ignored here.
        super.onTouchEvent(event);

        guideLine.handleTouch(event);
        borderHelper.handleTouch(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                onTouchDown(event);
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                onTouchMove(event);
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                touchMode = 3;
                scaleStart = getPinchDistance(event);
                scaleCenter.set(getPinchCenter(event));
            }
            break;
            // Mode 0 has no branch in onTouchMove, so moves after lifting a finger do nothing.
            case MotionEvent.ACTION_POINTER_UP: {
                touchMode = 0;
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                onTouchUp(event);
            }
            break;
        }

        // A selected table updates its cell selection on every event type, mapped through
        // canvasMatrix.
        if (selectedSticker instanceof TableSticker) {
            ((TableSticker) selectedSticker).selectCellAt(event, canvasMatrix);
        }

        return true;
    }

    /**
     * Mirror of undo: the entry goes back to the undo stack and is re-applied with undo false.
     */
    public boolean redo() {
        if (canRedo()) {
            ActionQueue operation = redoStack.removeLast();
            if (operation != null) {
                pushUndo(operation);
                applyOperation(operation, false);
                return true;
            }
        }
        return false;
    }

    /**
     * Records the current transform through pushMatrixChange before rotating by delta degrees
     * about the sticker's centre. Returns true for any non-null sticker.
     */
    public boolean rotateSticker(@Nullable BaseShape sticker, float delta) {
        if (sticker != null) {

            sticker.pushMatrixChange(sticker.getTransform(), true);

            PointF center = sticker.getCenter();
            tempMatrix.set(sticker.getTransform());
            tempMatrix.postRotate(delta, center.x, center.y);
            applyStickerMatrix(sticker, tempMatrix);

            return true;
        }

        return false;
    }

    /**
     * Appends only while history is enabled, then hands both live stacks to the listener.
     */
    public void pushRedo(ActionQueue operation) {
        if (operation != null && isCacheEnabled()) {
            redoStack.addLast(operation);
            if (cacheChangeListener != null) {
                cacheChangeListener.onCacheChanged(undoStack, redoStack);
            }
        }
    }

    public void setBarCodeStickerContent(String text, boolean[] data, int bottom) {
        if (selectedSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) selectedSticker).setText(text, data, bottom)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Every undoable edit in this class goes through here, and nothing is recorded while history
     * is disabled. The listener receives both live stacks after each push.
     */
    public void pushUndo(ActionQueue operation) {
        if (operation != null && isCacheEnabled()) {
            undoStack.addLast(operation);
            if (cacheChangeListener != null) {
                cacheChangeListener.onCacheChanged(undoStack, redoStack);
            }
        }
    }

    /**
     * Unlike most setters, this redraws even when setDate reports no change.
     */
    public void setDateFormat(long date, String format, boolean update) {
        if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setDate(date, format, update)) {
                pushUndo(new ActionQueue(0, selectedSticker));
            }
            invalidate();
        }
    }

    /**
     * Text size is multiplied by the renderer scale, so 10 at scale 2 sets 20.
     */
    public void setBarCodeStickerTextSize(float textSize) {
        if (selectedSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) selectedSticker).setTextSize(textSize * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setBarCodeStickerTextType(int type) {
        if (selectedSticker instanceof StencilTextSticker) {
            if (((StencilTextSticker) selectedSticker).setFillMode(type)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Also switches history on every sticker currently in the list; stickers added later are not
     * changed here.
     */
    public void setCache(boolean cache) {
        cacheEnabled = cache;

        Iterator<BaseShape> iterator = stickers.iterator();

        while (iterator.hasNext()) {
            iterator.next().setHistoryEnabled(cache);
        }
    }

    /**
     * Copies m into the shared instance, then hands that same instance to borderHelper and to
     * every sticker as its parent matrix, so they all see one transform.
     */
    public void setCanvasMatrix(Matrix m) {
        canvasMatrix.set(m);

        borderHelper.setMatrix(canvasMatrix);
        borderHelper.setScale(getMatrixScaleX());

        for (int i = 0; i < stickers.size(); i++) {
            BaseShape sticker = stickers.get(i);
            if (sticker != null) {
                sticker.setParentMatrix(canvasMatrix);
            }
        }

        invalidate();
    }

    public void setCropPadding(float padding) {
        cropHelper.setPadding(padding);
    }

    public void setDateStickerTextSize(float textSize) {
        if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setTextSize(textSize * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setDefaultTextSize(float size) {
        defaultTextSize = size;
    }

    public void setDpi(int dpi) {
        panelRenderer.setDpi(dpi);
    }

    public void setEnableTouch(boolean enable) {
        enableTouch = enable;
    }

    public void setExcel(boolean excel) {
        excelMode = excel;
    }

    /**
     * The next-index and previous-index steps are posted, so they run on the main thread after any
     * pending list replacement.
     */
    public void setExcelStickerNextIndex(ExcelIndexListener excelIndexListener) {
        handler.post(() -> moveStickersNext(excelIndexListener));
    }

    public void setExcelStickerPreIndex(ExcelIndexListener excelIndexListener) {
        handler.post(() -> moveStickersPrevious(excelIndexListener));
    }

    public void setGuideLineColor(@ColorInt int color) {
        guideLine.setLineColor(color);
    }

    public void setLineStickerPathEffect(PathEffect pathEffect) {
        if (selectedSticker instanceof DashedLineShape) {
            if (((DashedLineShape) selectedSticker).setDashEffect(pathEffect)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setLineStickerWidth(float width) {
        if (selectedSticker instanceof DashedLineShape) {
            if (((DashedLineShape) selectedSticker).setThickness(width * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setLockPanel(boolean lockPanel) {
        this.lockPanel = lockPanel;
    }

    /**
     * Posted like the other index updates; the offset is applied to every TextSticker.
     */
    public void setNumberStickerIndex(int index) {
        handler.post(() -> updateNumberStickers(index));
    }

    /**
     * Number-sticker setters change selectedSticker only when it is a TextSticker, and push an
     * undo entry only on a reported change.
     */
    public void setNumberStickerIntervalNum(long interval) {
        if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setStep(interval)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setNumberStickerPrefix(String prefix) {
        if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setPrefix(prefix)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setNumberStickerStartNum(String startNum) {
        if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setNumber(startNum)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setNumberStickerSuffix(String suffix) {
        if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setSuffix(suffix)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setNumberStickerTextSize(float textSize) {
        if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setFontSize(textSize * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setOnCacheChangeListener(@Nullable CacheChangeListener cacheChangeListener) {
        this.cacheChangeListener = cacheChangeListener;
    }

    public void setOnStickerCheckListener(@Nullable OnStickerCheckListener stickerCheckListener) {
        this.checkListener = stickerCheckListener;
    }

    public void setOnStickerClickListener(@Nullable OnStickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnStickerDoubleClickListener(@Nullable OnStickerDoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    public void setOnStickerExcelListener(@Nullable OnStickerExcelListener excelListener) {
        this.excelListener = excelListener;
    }

    public void setOnStickerLongClickListener(@Nullable OnStickerLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnStickerOutSideTouchListener(@Nullable OnStickerOutSideTouchListener outsideTouchListener) {
        this.outsideTouchListener = outsideTouchListener;
    }

    public void setOnStickerPanelActionListener(@Nullable OnStickerPanelActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnStickerPanelLoadListner(@Nullable OnStickerPanelLoadListener loadListener) {
        this.panelLoadListener = loadListener;
    }

    public void setOnStickerSelectTypeChangeListener(@Nullable OnStickerSelectTypeChangeListener selectTypeChangeListener) {
        this.selectTypeListener = selectTypeChangeListener;
    }

    /**
     * A recycled bitmap is treated like null and clears the background.
     */
    public void setPanelBitmap(@Nullable Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            setPanelDrawable(new BitmapDrawable(getResources(), bitmap));
        } else {
            setPanelDrawable(null);
        }
    }

    public void setPanelColor(int color) {
        panelColor = color;
        panelRenderer.setPaintColor(color);
    }

    public void setPanelCorner(int corner) {
        panelCorner = corner;
        panelRenderer.setCornerRadius(corner);
    }

    /**
     * The renderer takes the drawable right away, and the redraw request is posted to the main
     * thread.
     */
    public void setPanelDrawable(@Nullable Drawable drawable) {
        panelDrawable = drawable;
        panelRenderer.setBackground(drawable);

        handler.post(this::invalidate);
    }

    /**
     * Multi-selection version of setStickerAlignment; one undo entry covers every sticker that
     * reports a change.
     */
    public void setSelectStickerAlignment(Layout.Alignment alignment) {
        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setAlignment(alignment)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setAlignment3(alignment)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setAlignment(alignment)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellAlignment(alignment)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }
    }

    /**
     * Applies bold to every selected sticker type handled here; one undo entry covers the ones
     * that report a change.
     */
    public void setSelectStickerBoldText(boolean bold) {
        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setBold(bold)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setBold(bold)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setBold(bold)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellItalic(bold)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }

    }

    /**
     * The first pass collects the unlocked selected stickers and builds a reference rectangle: for
     * an edge gravity, the bounds of the sticker reaching furthest that way; for a centre gravity,
     * the span along that axis, starting from the first sticker's bounds. With a single sticker,
     * the content rectangle is used instead. The second pass moves each sticker so the matching
     * edge or centre lines up, then records one undo entry.
     */
    public void setSelectStickerGravity(int gravity) {

        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        RectF rect = null;
        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker != null && !isLocked(sticker)) {
                stickers.add(sticker);

                RectF dstRect = sticker.getTransformedBounds();
                // Example with LEFT: lefts of 30, 10 and 50 give a reference left of 10, so the
                // stickers move by -20, 0 and -40.
                if (rect == null
                        || gravity == Gravity.LEFT && dstRect.left < rect.left
                        || gravity == Gravity.RIGHT && dstRect.right > rect.right
                        || gravity == Gravity.TOP && dstRect.top < rect.top
                        || gravity == Gravity.BOTTOM && dstRect.bottom > rect.bottom) {
                    rect = dstRect;
                } else if (gravity == Gravity.CENTER_VERTICAL) {
                    if (dstRect.top < rect.top) {
                        rect.top = dstRect.top;
                    }
                    if (dstRect.bottom > rect.bottom) {
                        rect.bottom = dstRect.bottom;
                    }
                } else if (gravity == Gravity.CENTER_HORIZONTAL) {
                    if (dstRect.left < rect.left) {
                        rect.left = dstRect.left;
                    }
                    if (dstRect.right > rect.right) {
                        rect.right = dstRect.right;
                    }
                }
            }
        }

        if (!stickers.isEmpty()) {

            // A lone sticker is aligned to the panel instead of to itself.
            if (stickers.size() == 1) {
                rect = panelRenderer.getContentRect();
            }

            float dx = 0;
            float dy = 0;

            iterator = stickers.iterator();

            while (iterator.hasNext()) {
                BaseShape sticker = iterator.next();
                RectF dstRect = sticker.getTransformedBounds();

                // A gravity not handled by the switch leaves dx and dy at 0, so nothing moves, but
                // an undo entry is still recorded.
                switch (gravity) {
                    case Gravity.LEFT: {
                        dx = rect.left - dstRect.left;
                        dy = 0;
                    }
                    break;
                    case Gravity.RIGHT: {
                        dx = rect.right - dstRect.right;
                        dy = 0;
                    }
                    break;
                    case Gravity.TOP: {
                        dy = rect.top - dstRect.top;
                        dx = 0;
                    }
                    break;
                    case Gravity.BOTTOM: {
                        dy = rect.bottom - dstRect.bottom;
                        dx = 0;
                    }
                    break;
                    case Gravity.CENTER_VERTICAL: {
                        dy = rect.centerY() - dstRect.centerY();
                        dx = 0;
                    }
                    break;
                    case Gravity.CENTER_HORIZONTAL: {
                        dx = rect.centerX() - dstRect.centerX();
                        dy = 0;
                    }
                    break;
                }

                tempMatrix.set(sticker.getTransform());
                tempMatrix.postTranslate(dx, dy);

                sticker.applyTransform(tempMatrix, true);
            }

            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }
    }

    /**
     * Multi-selection version of setStickerLineSpacingMultiplier; the value is passed through
     * without renderer scaling.
     */
    public void setSelectStickerLineSpacingMultiplier(float multiplier) {
        LinkedList<BaseShape> stickers = new LinkedList<>();
        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {

            BaseShape sticker = iterator.next();

            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setLineSpacingExtra(multiplier)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setLineSpacingMultiplier(multiplier)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellOffsetY(multiplier)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setLineSpacingMultiplier(multiplier)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }
    }

    /**
     * Applies italic, or the matching setter for each type, to every selected sticker; one undo
     * entry covers the changes.
     */
    public void setSelectStickerSkewXText(boolean skewX) {
        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setItalic(skewX)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setItalic(skewX)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setItalic(skewX)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellBold(skewX)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }

    }

    /**
     * Applies underline to every selected text sticker handled here; one undo entry covers the
     * ones that report a change.
     */
    public void setSelectStickerUnderlineText(boolean underline) {
        LinkedList<BaseShape> stickers = new LinkedList<>();

        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setUnderline(underline)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setUnderline(underline)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setUnderline(underline)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellStrikeThrough(underline)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty()) {
            pushUndo(new ActionQueue(0, stickers));
            invalidate();
        }
    }

    /**
     * Stroke width is multiplied by the renderer scale, as with the other size setters.
     */
    public void setShapeStickerLineWidth(float width) {
        if (selectedSticker instanceof StrokeShape) {
            if (((StrokeShape) selectedSticker).setStrokeWidth(width * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setShapeStickerType(int type) {
        if (selectedSticker instanceof StrokeShape) {
            if (((StrokeShape) selectedSticker).setShapeType(type)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public void setShowOutSize(boolean showOutSize) {
        this.showOutSize = showOutSize;
    }

    public void setShowScaleScrollHelper(boolean showScaleHelper) {
        this.showScaleHelper = showScaleHelper;
    }

    /**
     * Single-sticker alignment setter; undo entry and redraw only when the setter reports a
     * change.
     */
    public void setStickerAlignment(Layout.Alignment alignment) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setAlignment(alignment)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setAlignment3(alignment)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setAlignment(alignment)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setSelectedCellAlignment(alignment)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setStickerBlodText(boolean bold) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setBold(bold)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setBold(bold)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setBold(bold)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setSelectedCellItalic(bold)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Registers default icons under each icon's own index. SparseArray.append is fastest when keys
     * arrive in ascending order and falls back to put otherwise, so a repeated index replaces the
     * earlier icon.
     */
    public void setStickerIcons(@Nullable CircleSticker... stickers) {
        if (stickers != null) {
            int i = 0;
            int size = stickers.length;
            for (; i < size; ++i) {
                iconMap.append(stickers[i].getIndex(), stickers[i]);
            }
        }
    }

    /**
     * Letter spacing is multiplied by the renderer scale before it is set.
     */
    public void setStickerLetterSpacing(float letterSpacing) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setLetterSpacing(letterSpacing * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setLetterSpacing(letterSpacing * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setSelectedCellLetterSpacing(letterSpacing * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setLetterSpacing(letterSpacing * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setStickerLineSpacingMultiplier(float multiplier) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setLineSpacingExtra(multiplier)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setLineSpacingMultiplier(multiplier)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setSelectedCellOffsetY(multiplier)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setLineSpacingMultiplier(multiplier)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Orientation applies only to TextOverlay stickers; other types ignore it.
     */
    public void setStickerOrientation(int orientation) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setOrientation(orientation)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Changes the renderer scale that every scaled setter and getDefaultTextSize depend on.
     */
    public void setStickerScale(float density) {
        panelRenderer.setScale(density);
    }

    /**
     * Leaving multi select clears the selection, while entering it keeps the current one. The
     * listener is called only when the type actually changes.
     */
    public void setStickerSelectType(int selectType) {
        if (selectType != this.selectType) {
            if (!selectedStickers.isEmpty()) {
                if (this.selectType == 2) {
                    selectedStickers.clear();
                    invalidate();
                }
            }
            this.selectType = selectType;
            if (selectTypeListener != null) {
                selectTypeListener.onSelectTypeChanged(selectType);
            }
        }
    }

    /**
     * Stores the new array and hands it to the renderer.
     */
    public void setStickerSize(int[] size) {
        stickerSize = size;
        panelRenderer.setSizes(size);
    }

    public void setStickerSkewXText(boolean skewX) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setItalic(skewX)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setItalic(skewX)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setSelectedCellBold(skewX)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setItalic(skewX)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Text is set only on TextOverlay stickers; other types ignore it.
     */
    public void setStickerText(String text) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setText(text)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    public void setStickerUnderlineText(boolean underline) {
        if (selectedSticker instanceof TextOverlay) {
            if (((TextOverlay) selectedSticker).setUnderline(underline)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof DateTextSticker) {
            if (((DateTextSticker) selectedSticker).setUnderline(underline)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TextSticker) {
            if (((TextSticker) selectedSticker).setUnderline(underline)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        } else if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setSelectedCellStrikeThrough(underline)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Posted so the list is replaced on the main thread, with the same steps as replaceStickers.
     */
    public void setStickers(@Nullable LinkedList<BaseShape> stickers) {
        handler.post(() -> replaceStickers(stickers));
    }

    /**
     * Writes into the table's currently selected cell through setTableText, so undo and redraw
     * follow that method's rules.
     */
    public void setTableData(String text) {
        if (selectedSticker instanceof TableSticker) {
            setTableText(((TableSticker) selectedSticker).getSelectedColumn(), ((TableSticker) selectedSticker).getSelectedRow(), text);
        }
    }

    public void setTableStickerLineSize(float width) {
        if (selectedSticker instanceof TableSticker) {
            if (((TableSticker) selectedSticker).setLineWidth(width * getStickerScale())) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }


    @Override
    public void onCleanup() {

    }

    /**
     * Reads selectedSticker when it runs, 500 ms after the tap, so it reports whatever is selected
     * at that moment, possibly null.
     */
    public final Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            clickCount = 0;
            if (clickListener != null) {
                clickListener.onStickerClick(selectedSticker);
            }
        }
    };

    /**
     * Adds with placement, and records an undo entry when history is enabled.
     */
    public void addSticker(@NonNull BaseShape sticker) {
        placeSticker(sticker, true);
    }

    public void setStickerIndex(int value, ExcelIndexListener excelIndexListener) {
        handler.post(() -> applyIndexToStickers(value, excelIndexListener));
    }

    /**
     * History follows cacheEnabled; update controls whether the sticker is placed in the content
     * area.
     */
    public void placeSticker(BaseShape sticker, boolean update) {
        addStickerInternal(sticker, update, isCacheEnabled());
    }

    /**
     * Updates the selected drawable shape in place without an undo entry, or else creates one
     * scaled to half the view width and adds it. Example: a view 1080 px wide and a drawable 270
     * wide give scale 2.
     */
    public void setImageSticker(Bitmap bitmap, List strokes) {
        if (selectedSticker instanceof DrawableShape) {
            ((DrawableShape) selectedSticker).setDrawable(new BitmapDrawable(getResources(), bitmap));
            ((DrawableShape) selectedSticker).setItems(strokes);
            invalidate();
        } else {
            final DrawableShape sticker = new DrawableShape(new BitmapDrawable(getResources(), bitmap));

            float scale = getWidth() / 2f / sticker.getWidth();

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale, 0, 0);
            sticker.setTransform(matrix);

            sticker.setItems(strokes);

            addSticker(sticker);
        }
    }

    /**
     * Makes the sticker selectedSticker, appends it on top and selects it; single select drops the
     * old selection first. With scroll, images too large for the content area are shrunk, and
     * every sticker is placed on a 30-unit diagonal step grid. With history, a type 1 entry is
     * pushed. The check listener is always told about the new selection.
     */
    public void addStickerInternal(BaseShape sticker, boolean scroll, boolean history) {
        if (sticker != null) {
            // Any table cell selection is cleared before the table stops being selectedSticker.
            if (selectedSticker instanceof TableSticker) {
                ((TableSticker) selectedSticker).clearSelection();
            }
            selectedSticker = sticker;
            stickers.add(sticker);
            if (isSingleSelect()) {
                selectedStickers.clear();
            }

            selectedStickers.addLast(sticker);

            if (scroll) {

                final RectF contentRect = panelRenderer.getContentRect();

                tempMatrix.set(sticker.getTransform());

                // Example: content 600×300 and an image of 1200×400 give min(0.5, 0.75) = 0.5,
                // applied about the origin. Images that already fit are not enlarged.
                if (sticker instanceof ImageSticker
                        || sticker instanceof DrawableShape) {
                    float minZoom = Math.min(contentRect.width() / sticker.getWidth(), contentRect.height() / sticker.getHeight());
                    if (minZoom < 1 && minZoom > 0) {
                        tempMatrix.postScale(minZoom, minZoom, 0, 0);
                    }
                }

                int index = stickers.size() - 1;

                int stickerOffsetX = 30;
                int stickerOffsetY = 30;

                // Example: content 600×300 gives 20 columns and 10 rows. The sticker at index 12
                // lands at (left + 360, top + 60), since 12 % 20 = 12 and 12 % 10 = 2, and x is
                // capped at three quarters of the view's right edge.
                int x = (int) (getStickerRect().width() / stickerOffsetX);
                int y = (int) (getStickerRect().height() / stickerOffsetY);

                int cx = index % x;
                int cy = index % y;

                tempMatrix.postTranslate(Math.min(contentRect.left + cx * stickerOffsetX, (cropRect.right * 3) / 4), contentRect.top + cy * stickerOffsetY);

                applyStickerMatrix(sticker, tempMatrix);

            } else {
                invalidate();
            }

            // history is off for copies made by copySticker, which records them as a batch.
            if (history) {
                pushUndo(new ActionQueue(1, sticker));
            }

            if (checkListener != null) {
                checkListener.onStickerChecked(selectedStickers, true);
            }
        }
    }

    /**
     * Sets grid content on a selected GridSticker; undo entry and redraw only when the sticker
     * reports a change.
     */
    public void setExcelCheck(String text, boolean[][] data, int pos) {
        if (selectedSticker instanceof GridSticker) {
            if (((GridSticker) selectedSticker).setGrid(text, data, pos)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

    /**
     * Every drag, scale and rotation in this class sets the transform here, so locked stickers
     * (mode 0) keep their transform. A null matrix or sticker is ignored.
     */
    private void applyStickerMatrix(BaseShape sticker, @Nullable Matrix matrix) {
        if (sticker != null && matrix != null && !isLocked(sticker)) {
            sticker.setTransform(matrix);
            invalidate();
        }
    }

    /**
     * Corners come out in panel units and are mapped through canvasMatrix into screen space,
     * because this runs after the canvas has been restored.
     */
    private void drawStickerGuide(BaseShape sticker, Canvas canvas) {
        if (sticker != null) {

            float[] dst = new float[8];
            getStickerCorners(sticker, dst);

            canvasMatrix.mapPoints(dst);

            guideLine.setCorners(dst);
            guideLine.drawGuides(canvas);
        }
    }

    /**
     * Computed in double before the final cast to float.
     */
    protected float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Direction from (x2, y2) to (x1, y1) in degrees, between -180 and 180. Example: (10, 10) from
     * (0, 0) gives 45.
     */
    protected float angleBetween(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }

    /**
     * Uses only the first two pointers; with fewer than two it returns 0.
     */
    protected float getPinchDistance(@Nullable MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            return 0f;
        }
        return distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /**
     * Midpoint of the first two pointers, or (0, 0) when fewer than two are down.
     */
    protected PointF getPinchCenter(@Nullable MotionEvent event) {
        PointF dst = new PointF();
        if (event == null || event.getPointerCount() < 2) {
            dst.set(0, 0);
        } else {
            float x = (event.getX(0) + event.getX(1)) / 2;
            float y = (event.getY(0) + event.getY(1)) / 2;
            dst.set(x, y);
        }
        return dst;
    }

    /**
     * Turns a screen distance into panel units at the given canvas scale.
     */
    private float divideByScale(float value, float scale) {
        return value / scale;
    }

    /**
     * Passes 1 as the first argument and scale times the renderer scale as the second to each
     * type's line-spacing setter, or the scaled value to the table's cell line spacing. As in
     * scaleSelectedStickers, only a commit records an undo entry, and the view always redraws.
     */
    public void setStickerWidthScale(float scale, boolean commit) {
        LinkedList<BaseShape> stickers = new LinkedList<>();
        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setLineSpacing(1f, getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setLineSpacing2(1f, getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellLineSpacing(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setLineSpacing(1f, getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty() && commit) {
            pushUndo(new ActionQueue(0, stickers));
        }

        invalidate();
    }

    /**
     * Applies letter spacing of scale times the renderer scale to every selected text sticker or
     * table cell, with the same commit rule as setStickerWidthScale.
     */
    public void setStickerHeightScale(float scale, boolean commit) {
        LinkedList<BaseShape> stickers = new LinkedList<>();
        Iterator<BaseShape> iterator = selectedStickers.iterator();

        while (iterator.hasNext()) {
            BaseShape sticker = iterator.next();
            if (sticker instanceof TextOverlay) {
                if (((TextOverlay) sticker).setLetterSpacing(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof DateTextSticker) {
                if (((DateTextSticker) sticker).setLetterSpacing(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TextSticker) {
                if (((TextSticker) sticker).setLetterSpacing(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            } else if (sticker instanceof TableSticker) {
                if (((TableSticker) sticker).setSelectedCellLetterSpacing(getStickerScale() * scale, commit)) {
                    stickers.add(sticker);
                }
            }
        }

        if (!stickers.isEmpty() && commit) {
            pushUndo(new ActionQueue(0, stickers));
        }

        invalidate();
    }

    /**
     * Configures the crop outline only; no redraw is requested here.
     */
    public void setCropStyle(PathEffect pathEffect, int color, float strokeWidth, float inset, float radius) {
        this.cropHelper.setPadding(inset);
        this.cropHelper.setColor(color);
        this.cropHelper.setStrokeWidth(strokeWidth);
        this.cropHelper.setCorner(radius);
        this.cropHelper.setPathEffect(pathEffect);
    }

    /**
     * A dashed outline uses 10-unit dashes with 10-unit gaps; otherwise no path effect is set.
     */
    public void setDashedCrop(boolean dashed, int color, float strokeWidth, float inset, float radius) {
        setCropStyle(dashed ? new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F) : null, color, strokeWidth, inset, radius);
    }

    /**
     * Overload that switches the dash on or off by flag instead of taking a PathEffect.
     */
    public void setLineStickerPathEffect(boolean dashed) {
        if (selectedSticker instanceof DashedLineShape) {
            if (((DashedLineShape) selectedSticker).setDashed(dashed)) {
                pushUndo(new ActionQueue(0, selectedSticker));
                invalidate();
            }
        }
    }

}
