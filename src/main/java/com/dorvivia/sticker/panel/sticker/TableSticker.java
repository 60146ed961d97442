/*
 * Draws an editable grid of text cells as a sticker and keeps undo and redo history for it. The
 * grid is a list of rows of TableTextSticker cells. Setters that change the size, a line or border
 * width, or the grid rerun measureTable, and when recording is on they push a TableCache whose
 * action code undoStep and redoStep switch on. Table-wide steps store the old value in the cache.
 * Per-cell steps store only the row and column, and the value lives in the cell's own history,
 * replayed by the cell's undo() and redo(). A touch sets touchRow and touchCol, and the setter
 * overloads without a position act on that selected cell.
 */
package com.dorvivia.sticker.panel.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.dorvivia.sticker.panel.bean.StickerData;
import com.dorvivia.sticker.panel.bean.cache.BarCodeStickerCache;
import com.dorvivia.sticker.panel.bean.cache.StickerCache;
import com.dorvivia.sticker.panel.bean.cache.TableCache;
import com.dorvivia.sticker.panel.bean.cache.TextStickerCache;
import com.dorvivia.sticker.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TableSticker extends Sticker {
    public static final String TAG = "TableSticker";

    /**
     * Unrotated size of the whole sticker, border included; measureTable splits it into cells.
     */
    private int width, height;

    // 表格行数和列数
    private int rows, cols;
    /**
     * Limits for setExtraSize only; the constructor and setTableTextStickers accept whatever
     * counts they are given.
     */
    private int maxRows = 8, maxCols = 8;

    // 内部线条尺寸 外边框尺寸 外边框圆角
    private float lineSize = 6f, borderSize = 6f;
    /**
     * Used only when drawing the border; changing it does not remeasure cells, because only border
     * width takes space.
     */
    private float borderRadius = 0f;
    /**
     * Size of one cell, not of the whole table: measureTable sets it to the space left after the
     * border and inner lines, divided evenly by cols and rows.
     */
    private float tableWidth, tableHeight;
    /**
     * Inset inside each cell for text; cells receive it, truncated to an int, only when
     * measureTable next runs.
     */
    private float tablePadding = 0f;
    // 用户点击后高亮文字所在位置
    private int touchRow = -1, touchCol = -1;
    /**
     * Fills the selected cell behind its text; touchRow and touchCol at -1 mean no selection and
     * no highlight.
     */
    private Paint touchPaint;

    // 撤销/重做边框尺寸时是否同时改变线条尺寸
    private boolean isLineSizeWithBorderSize = true;

    /**
     * Row-major grid read as childStickers.get(row).get(col). setExtraSizeRow and setExtraSizeCol
     * keep it at rows lists of cols cells; setTableTextStickers replaces it and derives rows and
     * cols from the new list's shape.
     */
    private List<List<TableTextSticker>> childStickers = new ArrayList<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Border and inner lines use separate paints so each keeps its own width, color and path
     * effect.
     */
    private final Paint borderPaint;

    // 根据宽高和行列数
    public TableSticker(int w, int h, int rows, int cols) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setColor(Color.BLACK);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderSize);
        borderPaint.setColor(Color.BLACK);

        touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchPaint.setStyle(Paint.Style.FILL);
        touchPaint.setColor(Color.parseColor("#d6e3f1"));

        width = w;
        height = h;
        this.rows = rows;
        this.cols = cols;
        // Runs before any cell exists, so tableWidth is already set when the cells below are
        // created with it; its loop over childStickers does nothing yet.
        measureTable();

        childStickers.clear();
        for (int i = 0; i < rows; i++) {
            List<TableTextSticker> cs = new ArrayList<>();
            for (int n = 0; n < cols; n++) {
                // Each new cell starts with empty text at text size 50.
                cs.add(new TableTextSticker("", 50f, tableWidth));
            }
            childStickers.add(cs);
        }

        setZoomWithTwoFinger(false);
        // Enables only the third corner icon, the one copy() reads back through isEndBottomIcon.
        setCornerIcons(false, false, true, false);
    }

    // 默认3x3的表格
    public TableSticker(int w, int h) {
        this(w, h, 3, 3);
    }

    public boolean isLineSizeWithBorderSize() {
        return isLineSizeWithBorderSize;
    }

    public void setLineSizeWithBorderSize(boolean lineSizeWithBorderSize) {
        // Read by undoStep and redoStep for action 5 to decide whether a border-width step also
        // sets the line width.
        isLineSizeWithBorderSize = lineSizeWithBorderSize;
    }

    // 横向纵向增加行列数
    public boolean setExtraSize(int row, int col) {
        // Only one axis changes per call: a non-zero row wins and col is ignored. The result is
        // true only when an undo step was recorded, not merely when the grid changed.
        if (row != 0) {
            return setExtraSizeRow(row, true);
        }
        if (col != 0) {
            return setExtraSizeCol(col, true);
        }
        return false;
    }

    public void resetTouch() {
        touchRow = -1;
        touchCol = -1;
    }

    private boolean setExtraSizeRow(int row, boolean record) {
        // Recording needs both the caller's flag and the sticker-wide recording switch; the same
        // value is returned.
        boolean needRecord = record && isSwitchRecordCache();
        int oldRow = rows;
        int newRow = oldRow + row;
        // Accepts only a result in 1..maxRows that differs from the current count, and never
        // clamps. Example: 3 rows with row = -5 gives -2 and row = 6 gives 9, so both are rejected
        // and nothing changes.
        if (newRow > 0 && newRow <= maxRows && oldRow != newRow) {
            if (needRecord) {
                // Snapshots every cell before the change so undo can bring back removed rows with
                // their text and formatting.
                addUndo(new TableCache(copyChildStickers()));
            }
            rows = newRow;
            if (row > 0) {
                // New rows get cols empty cells at the current cell width; measureTable below
                // resizes all cells for the new row count.
                while (childStickers.size() < newRow) {
                    List<TableTextSticker> items = new ArrayList<>();
                    for (int i = 0; i < cols; i++) {
                        items.add(new TableTextSticker("", 50f, tableWidth));
                    }
                    childStickers.add(items);
                }
            } else if (row < 0) {
                // Shrinking drops rows from the bottom.
                while (childStickers.size() > newRow) {
                    childStickers.remove(childStickers.size() - 1);
                }
            }
            measureTable();
            return needRecord;
        }
        return false;
    }

    private boolean setExtraSizeCol(int col, boolean record) {
        boolean needRecord = record && isSwitchRecordCache();
        int oldCol = cols;
        int newCol = oldCol + col;
        // Same range rule as for rows, with maxCols.
        if (newCol > 0 && newCol <= maxCols && oldCol != newCol) {
            if (needRecord) {
                addUndo(new TableCache(copyChildStickers()));
            }
            cols = newCol;
            if (col > 0) {
                for (List<TableTextSticker> s : childStickers) {
                    // Widening appends empty cells at the right end of every row.
                    while (s.size() < newCol) {
                        s.add(new TableTextSticker("", 50f, tableWidth));
                    }
                }
            } else if (col < 0) {
                // Shrinking drops cells from the right end of every row.
                for (List<TableTextSticker> s : childStickers) {
                    while (s.size() > newCol) {
                        s.remove(s.size() - 1);
                    }
                }
            }
            measureTable();
            return needRecord;
        }
        return false;
    }

    public TableTextSticker getTouchChildSticker(int row, int col) {
        // Returns null for any position outside the current grid, including the -1 used for no
        // selection.
        if (row >= 0 && row < rows && col >= 0 && col < cols) {
            return childStickers.get(row).get(col);
        }
        return null;
    }

    public TableTextSticker getTouchChildSticker() {
        if (touchRow >= 0 && touchRow < rows && touchCol >= 0 && touchCol < cols) {
            return childStickers.get(touchRow).get(touchCol);
        }
        return null;
    }

    public boolean setTextSize(float size) {
        return setTextSize(size, true, touchRow, touchCol);
    }

    public boolean setTextSize(float size, boolean record) {
        return setTextSize(size, record, touchRow, touchCol);
    }

    public boolean setTextSize(float size, boolean record, int row, int col) {
        // Only a step naming the cell position goes on the table's own history. needRecord is also
        // passed to the cell so it keeps the old size in its own history, which undoStep replays
        // through s.undo(); the table step holds no value.
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s != null && s.getTextSize() != size) {
            if (needRecord) {
                addUndo(new TableCache(2, row, col));
            }
            s.setTextSize(size, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setLineSize(float size) {
        return setLineSize(size, true);
    }

    public boolean setLineSize(float size, boolean record) {
        // The old line width is stored in the step (action 4) so undo can set it back directly.
        boolean needRecord = record && isSwitchRecordCache();
        if (this.lineSize != size) {
            if (needRecord) {
                addUndo(new TableCache(4, this.lineSize));
            }
            this.lineSize = size;
            linePaint.setStrokeWidth(this.lineSize);
            // Inner lines take space from the cells, so every cell size is recomputed.
            measureTable();
            return needRecord;
        }
        return false;
    }

    public boolean setLinePathEffect(PathEffect effect) {
        return setLinePathEffect(effect, true);
    }

    public boolean setLinePathEffect(PathEffect effect, boolean record) {
        boolean needRecord = record && isSwitchRecordCache();
        // Records even when the effect is unchanged, storing the current effect under action 3.
        if (needRecord) {
            addUndo(new TableCache(3, getLinePathEffect()));
        }
        linePaint.setPathEffect(effect);
        return needRecord;
    }

    public boolean setBorderSize(float size) {
        return setBorderSize(size, true);
    }

    public boolean setBorderSize(float size, boolean record) {
        boolean needRecord = record && isSwitchRecordCache();
        if (this.borderSize != size) {
            if (needRecord) {
                // Action 5 stores the old border width.
                addUndo(new TableCache(5, this.borderSize));
            }
            this.borderSize = size;
            borderPaint.setStrokeWidth(this.borderSize);
            measureTable();
            return needRecord;
        }
        return false;
    }

    public boolean setBorderLineSize(float size) {
        return setBorderLineSize(size, true);
    }

    public boolean setBorderLineSize(float size, boolean record) {
        boolean needRecord = record && isSwitchRecordCache();
        // Sets both widths to one value but stores only the old border width under action 5. Undo
        // sets both widths to that value only when isLineSizeWithBorderSize is true; otherwise it
        // restores only the border.
        if (this.borderSize != size || this.lineSize != size) {
            if (needRecord) {
                addUndo(new TableCache(5, this.borderSize));
            }
            this.lineSize = size;
            this.borderSize = size;
            borderPaint.setStrokeWidth(this.borderSize);
            linePaint.setStrokeWidth(this.lineSize);
            measureTable();
            return needRecord;
        }
        return false;
    }

    public boolean setBorderPathEffect(PathEffect effect) {
        return setBorderPathEffect(effect, true);
    }

    public boolean setBorderPathEffect(PathEffect effect, boolean record) {
        boolean needRecord = record && isSwitchRecordCache();
        if (needRecord) {
            // Records the current border effect under action 6 whether or not it changes.
            addUndo(new TableCache(6, getBorderPathEffect()));
        }
        borderPaint.setPathEffect(effect);
        return needRecord;
    }

    public boolean setLineSpacingMultiplier(float multiplier) {
        // Changes only the multiplier of the selected cell, keeping its current extra spacing;
        // returns false when nothing is selected.
        TableTextSticker s = getTouchChildSticker(touchRow, touchCol);
        if (s == null) return false;
        return setLineSpacing(multiplier, s.getLineSpacingExtra(), true, touchRow, touchCol);
    }

    public boolean setLineSpacingExtra(float extra) {
        // Changes only the extra spacing, keeping the selected cell's multiplier.
        TableTextSticker s = getTouchChildSticker(touchRow, touchCol);
        if (s == null) return false;
        return setLineSpacing(s.getLineSpacingMultiplier(), extra, true, touchRow, touchCol);
    }

    public boolean setLineSpacingExtra(float extra, boolean record) {
        TableTextSticker s = getTouchChildSticker(touchRow, touchCol);
        if (s == null) return false;
        return setLineSpacing(s.getLineSpacingMultiplier(), extra, record, touchRow, touchCol);
    }

    public boolean setLineSpacing(float multiplier, float extra) {
        return setLineSpacing(multiplier, extra, true, touchRow, touchCol);
    }

    public boolean setLineSpacing(float multiplier, float extra, boolean record) {
        return setLineSpacing(multiplier, extra, record, touchRow, touchCol);
    }

    public boolean setLineSpacing(float multiplier, float extra, boolean record, int row, int col) {
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        boolean needRecord = record && isSwitchRecordCache();
        // An equal pair records nothing; a change records action 8 with the cell position.
        if (s.getLineSpacingMultiplier() != multiplier || s.getLineSpacingExtra() != extra) {
            if (needRecord) {
                addUndo(new TableCache(8, row, col));
            }
            s.setLineSpacing(multiplier, extra, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setLetterSpacing(float letterSpace) {
        return setLetterSpacing(letterSpace, true, touchRow, touchCol);
    }

    public boolean setLetterSpacing(float letterSpace, boolean record) {
        return setLetterSpacing(letterSpace, record, touchRow, touchCol);
    }

    public boolean setLetterSpacing(float letterSpace, boolean record, int row, int col) {
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        // Action 9, with the value kept in the cell's own history.
        if (s.getLetterSpacing() != letterSpace) {
            if (needRecord) {
                addUndo(new TableCache(9, row, col));
            }
            s.setLetterSpacing(letterSpace, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setAlignment(Layout.Alignment align) {
        return setAlignment(align, true, touchRow, touchCol);
    }

    public boolean setAlignment(Layout.Alignment align, boolean record, int row, int col) {
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        // Action 10 for alignment.
        if (s.getAlignment() != align) {
            if (needRecord) {
                addUndo(new TableCache(10, row, col));
            }
            s.setAlignment(align, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setBoldText(boolean b) {
        return setBoldText(b, true, touchRow, touchCol);
    }

    public boolean setBoldText(boolean b, boolean record, int row, int col) {
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        // Action 12 for bold.
        if (s.isBlodText() != b) {
            if (needRecord) {
                addUndo(new TableCache(12, row, col));
            }
            s.setBoldText(b, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setUnderlineText(boolean b) {
        return setUnderlineText(b, true, touchRow, touchCol);
    }

    public boolean setUnderlineText(boolean b, boolean record, int row, int col) {
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        // Action 13 for underline.
        if (s.isUnderlineText() != b) {
            if (needRecord) {
                addUndo(new TableCache(13, row, col));
            }
            s.setUnderlineText(b, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setTextSkewX(boolean b) {
        return setTextSkewX(b, true, touchRow, touchCol);
    }

    public boolean setTextSkewX(boolean b, boolean record, int row, int col) {
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        // Action 14 for skew.
        if (s.isTextSkewX() != b) {
            if (needRecord) {
                addUndo(new TableCache(14, row, col));
            }
            s.setTextSkewX(b, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setTypeface(String typefaceId, String path) {
        return setTypeface(typefaceId, path, true, touchRow, touchCol);
    }

    public boolean setTypeface(String typefaceId, String path, boolean record, int row, int col) {
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        // Compares only typeface ids and handles null on either side; a new path under the same id
        // changes and records nothing. Example: null against "a" counts as a change, "a" against
        // "a" does not.
        if ((typefaceId == null && s.getTypefaceId() != null)
                || (typefaceId != null && !typefaceId.equals(s.getTypefaceId()))) {
            if (needRecord) {
                addUndo(new TableCache(11, row, col));
            }
            s.setTypeface(typefaceId, path, needRecord);
            return needRecord;
        }
        return false;
    }

    public boolean setViewSize(int width, int height) {
        return setViewSize(width, height, true);
    }

    public boolean setViewSize(int width, int height, boolean record) {
        boolean needRecord = record && isSwitchRecordCache();
        // Stores the old width and height as action 15 before replacing them; cell sizes follow
        // through measureTable.
        if (this.width != width || this.height != height) {
            if (needRecord) {
                addUndo(new TableCache(15, this.width, this.height));
            }
            this.width = width;
            this.height = height;
            measureTable();
            return needRecord;
        }
        return false;
    }

    public void setTextColor(int color) {
        // Colors only the selected cell and records no undo step; with no selection it does
        // nothing.
        TableTextSticker s = getTouchChildSticker();
        if (s != null) {
            s.setTextColor(color);
        }
    }

    public void setLineColor(int color) {
        // Color changes record no undo step and show on the next draw.
        linePaint.setColor(color);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setTablePadding(float padding) {
        // Does not remeasure: drawTableItem uses the new padding at once, but the cells get it
        // only on the next measureTable.
        this.tablePadding = padding;
    }

    public float getTablePadding() {
        return tablePadding;
    }

    public float getBorderSize() {
        return borderSize;
    }

    public float getLineSize() {
        return lineSize;
    }

    public PathEffect getLinePathEffect() {
        return linePaint.getPathEffect();
    }

    public PathEffect getBorderPathEffect() {
        return borderPaint.getPathEffect();
    }

    public void addViewSizeCache() {
        if (isSwitchRecordCache()) {
            // Pushes the current size as action 15 without changing it; setScaleWidth records
            // nothing itself, so a size before a resize reaches the undo history only through a
            // call like this.
            addUndo(new TableCache(15, width, height));
        }
    }

    @Override
    public boolean setScaleWidth(float dx, float dy) {
        // Turns a screen-space drag delta into a change of the unrotated width and height, picked
        // by which 90-degree sector the angle is in. Example: at 90 degrees newWidth = dy and
        // newHeight = -dx, so a drag down by 20 widens the table by 20. Deltas are truncated, so
        // 0.7 becomes 0.
        float angle = getCurrentAngle();
        int newWidth = 0, newHeight = 0;
        // 第一象限拉伸
        if (angle >= -45 && angle <= 45) {
            newWidth = (int) (0 + dx);
            newHeight = (int) (0 + dy);
        }
        // 第二象限拉伸
        else if (angle > 45 && angle < 135) {
            newWidth = (int) (0 + dy);
            newHeight = (int) (0 - dx);
        }
        // 第三象限拉伸
        else if (angle >= 135 && angle <= 180 || angle >= -180 && angle <= -135) {
            newWidth = (int) (0 - dx);
            newHeight = (int) (0 - dy);
        }
        // 第四象限拉伸
        else if (angle > -135 && angle < -45) {
            newWidth = (int) (0 - dy);
            newHeight = (int) (0 + dx);
        }
        // 判断新的贴纸宽高是否小于最小值，如果小于则不允许继续缩小了
        if (width + newWidth < getMinSize()) {
            newWidth = (int) (getMinSize() - width);
        }
        if (height + newHeight < getMinSize()) {
            newHeight = (int) (getMinSize() - height);
        }
        // Returns true only on a real change; no undo step is recorded here.
        if (newWidth != 0 || newHeight != 0) {
            width += newWidth;
            height += newHeight;
            this.measureTable();
            return true;
        }
        return false;
    }

    @Override
    public boolean undoStep(StickerCache cache) {
        // Caches of any other type are not handled and return false.
        if (cache instanceof TableCache) {
            TableCache c = (TableCache) cache;
            LogUtil.logD(TAG, "undo: "+c.toCacheString());
            // s stays null when the step's position lies outside the current grid; cell steps then
            // still move to redo but change no cell.
            TableTextSticker s = null;
            if (c.getRow() >= 0 && c.getRow() < rows && c.getCol() >= 0 && c.getCol() < cols) {
                s = childStickers.get(c.getRow()).get(c.getCol());
            }
            switch (c.getAction()) {
                case 0: // 矩阵
                    // A matrix step without a matrix still counts as handled but pushes nothing to
                    // redo.
                    if (c.getMatrix() != null) {
                        // The current matrix is copied before it is replaced, so the redo step
                        // keeps the transform from before the undo.
                        addRedo(new TableCache(new Matrix(getMatrix())));
                        setMatrix(c.getMatrix());
                    }
                    return true;
                case 15: // 宽高
                    // Each table-wide undo pushes the current value to redo first, then applies
                    // the stored value with record set to false, so no new undo step is created.
                    addRedo(new TableCache(15, width, height));
                    setViewSize(c.getWidth(), c.getHeight(), false);
                    return true;
                case 4: // 线条尺寸
                    addRedo(new TableCache(4, lineSize));
                    setLineSize(c.getFloatValue(), false);
                    return true;
                case 3: // 线条效果
                    addRedo(new TableCache(3, getLinePathEffect()));
                    setLinePathEffect(c.getPathEffect(), false);
                    return true;
                case 6: // 边框效果
                    addRedo(new TableCache(6, getBorderPathEffect()));
                    setBorderPathEffect(c.getPathEffect(), false);
                    return true;
                case 5: // 边框尺寸
                    addRedo(new TableCache(5, borderSize));
                    // Mirrors setBorderLineSize: the step holds only a border width, and the line
                    // width follows it only when the two are linked.
                    if (isLineSizeWithBorderSize) {
                        setBorderLineSize(c.getFloatValue(), false);
                    } else {
                        setBorderSize(c.getFloatValue(), false);
                    }
                    return true;
                case 7: // 全部单元格
                    // Snapshots the live grid to redo, then restores the stored grid, which also
                    // resets rows and cols from its shape.
                    addRedo(new TableCache(copyChildStickers()));
                    setTableTextStickers(c.getChildStickers(), false);
                    return true;
                case 16: // 单元格文字
                    // Cell steps carry only a position: the same cache moves to redo and the cell
                    // rolls back from its own history.
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 2: // 文字大小
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 8: // 行间距
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 12: // 粗体
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 13: // 下划线
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 10: // 对齐方式
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 14: // 斜体
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 11: // 字体
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
                case 9: // 字间距
                    addRedo(c);
                    if (s != null)
                        s.undo();
                    return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean redoStep(StickerCache cache) {
        if (cache instanceof TableCache) {
            TableCache c = (TableCache) cache;
            LogUtil.logD(TAG, "redo: "+c.toCacheString());
            TableTextSticker s = null;
            if (c.getRow() >= 0 && c.getRow() < rows && c.getCol() >= 0 && c.getCol() < cols) {
                s = childStickers.get(c.getRow()).get(c.getCol());
            }
            switch (c.getAction()) {
                case 0: // 矩阵
                    if (c.getMatrix() != null) {
                        addUndo(new TableCache(new Matrix(getMatrix())));
                        setMatrix(c.getMatrix());
                    }
                    return true;
                case 15: // 宽高
                    // Table-wide redos call the recording setters, which push their own undo step
                    // as a normal edit would, so no redo cache is pushed back here.
                    setViewSize(c.getWidth(), c.getHeight());
                    return true;
                case 4: // 线条尺寸
                    setLineSize(c.getFloatValue());
                    return true;
                case 3: // 线条效果
                    setLinePathEffect(c.getPathEffect());
                    return true;
                case 6: // 边框效果
                    setBorderPathEffect(c.getPathEffect());
                    return true;
                case 5: // 边框尺寸
                    // Same linked or separate choice as in undoStep.
                    if (isLineSizeWithBorderSize) {
                        setBorderLineSize(c.getFloatValue());
                    } else {
                        setBorderSize(c.getFloatValue());
                    }
                    return true;
                case 7: // 全部单元格
                    setTableTextStickers(c.getChildStickers());
                    return true;
                case 16: // 单元格文字
                    // Cell redos put the same cache back on undo and let the cell replay its next
                    // change.
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 2: // 文字大小
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 8: // 行间距
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 12: // 粗体
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 13: // 下划线
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 10: // 对齐方式
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 14: // 斜体
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 11: // 字体
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
                case 9: // 字间距
                    addUndo(c);
                    if (s != null)
                        s.redo();
                    return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds new outer and row lists holding each cell's copy(), so later row or column edits on
     * the live grid leave the snapshot's shape untouched.
     */
    private List<List<TableTextSticker>> copyChildStickers() {
        List<List<TableTextSticker>> cstickers = new ArrayList<>();
        for (List<TableTextSticker> s : childStickers) {
            List<TableTextSticker> ct = new ArrayList<>();
            for (TableTextSticker child : s) {
                ct.add(child.copy());
            }
            cstickers.add(new ArrayList<TableTextSticker>(ct));
        }
        return cstickers;
    }

    public void setTableTextStickers(List<List<TableTextSticker>> tableTextStickers) {
        setTableTextStickers(tableTextStickers, true);
    }

    /**
     * Adopts the given list as the live grid without copying it. The list needs at least one row,
     * and cols is read from row 0, so every row should hold that many cells. When recording, the
     * previous grid is snapshotted first.
     */
    public void setTableTextStickers(List<List<TableTextSticker>> tableTextStickers, boolean b) {
        if (b && isSwitchRecordCache()) {
            List<List<TableTextSticker>> cstickers = copyChildStickers();
            addUndo(new TableCache(cstickers));
        }
        this.rows = tableTextStickers.size();
        this.cols = tableTextStickers.get(0).size();
        this.childStickers = tableTextStickers;
        this.measureTable();
    }

    public boolean setTableItemText(int row, int col, String text) {
        return setTableItemText(row, col, text, true);
    }

    public boolean setTableItemText(int row, int col, String text, boolean record) {
        boolean needRecord = record && isSwitchRecordCache();
        TableTextSticker s = getTouchChildSticker(row, col);
        if (s == null) return false;
        // Records action 16 before the cell decides anything; the return value is whatever the
        // cell's setText gives.
        if (needRecord) {
            addUndo(new TableCache(16, row, col));
        }
        return s.setText(text, needRecord);
    }

    @Override
    public void onMatrixChange(Matrix matrix, boolean record) {
        // Stores a copy so later changes to the caller's matrix object can't alter the step.
        if (record && isSwitchRecordCache()) {
            addUndo(new TableCache(new Matrix(matrix)));
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * The table draws itself from paints and cells, so there is no Drawable; setAlpha and
     * setDrawable also return null rather than this sticker.
     */
    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public Sticker setAlpha(int alpha) {
        return null;
    }

    @Override
    public Sticker setDrawable(Drawable drawable) {
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the sticker matrix from leaking into later drawing on the canvas.
        canvas.save();
        // Strokes are centered on their path, so the border rectangle below is inset by half the
        // border width: with width 6 it runs from 3 to w - 3 and the paint covers 0 to 6.
        canvas.concat(getMatrix());

        // draw border
        canvas.drawRoundRect(borderSize / 2f, borderSize / 2f,
                getWidth() - borderSize / 2f,
                getHeight() - borderSize / 2f,
                borderRadius,
                borderRadius,
                borderPaint);

        // draw rows line

        for (int rowNumber = 1; rowNumber < rows; rowNumber++) {
            canvas.drawLine(borderSize, borderSize + rowNumber * tableHeight + rowNumber * lineSize / 2 + (rowNumber - 1) * lineSize / 2,
                    getWidth() - borderSize,
                    borderSize + rowNumber * tableHeight + rowNumber * lineSize / 2 + (rowNumber - 1) * lineSize / 2,
                    linePaint);
        }

        // draw cols line
        for (int colNumber = 1; colNumber < cols; colNumber++) {
            // Same centering along x for the column lines.
            canvas.drawLine(borderSize + colNumber * tableWidth + colNumber * lineSize / 2 + (colNumber - 1) * lineSize / 2,
                    borderSize,
                    borderSize + colNumber * tableWidth + colNumber * lineSize / 2 + (colNumber - 1) * lineSize / 2,
                    getHeight() - borderSize, linePaint);
        }

        // draw table items
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                drawTableItem(canvas, row, col);
            }
        }

        canvas.restore();
    }

    @Override
    public void addMatrixRecord() {
        // Pushes a copy of the current matrix as action 0.
        if (isSwitchRecordCache()) {
            addUndo(new TableCache(new Matrix(getMatrix())));
        }
    }

    @Override
    public float getMinSize() {
        // Grows with the larger grid dimension: 3x3 gives 60 and 8x2 gives 160; setScaleWidth
        // keeps both sides at or above it.
        return Math.max(cols, rows) * 20;
    }

    @Override
    public StickerData getStickerData() {
        StickerData stickerData = new StickerData();
        // Writes type 7 with the excel flag and the inner line width, plus one entry per cell in
        // row-major order matching the row and column counts written below.
        stickerData.setStickerType(7);
        stickerData.setExcel(true);
        stickerData.setLine(lineSize);
        List<StickerData> formData = new ArrayList<>();
        for (List<TableTextSticker> tlist : childStickers) {
            for (TableTextSticker s : tlist) {
                formData.add(s.getStickerData());
            }
        }
        stickerData.setFormDatas(formData);
        stickerData.setAngle(getCurrentAngle());
        stickerData.setWidth(getCurrentWidth());
        stickerData.setHeight(getCurrentHeight());
        stickerData.setAtt_Form_row(rows);
        stickerData.setAtt_Form_col(cols);

        // The position is the unrotated start point, while rotation is saved separately as the
        // angle.
        float[] point = getNoRotateStartPoint();

        stickerData.setX(point[0]);
        stickerData.setY(point[1]);

        return stickerData;
    }

    @Override
    public TableSticker copy() {
        // The constructor builds fresh empty cells, which are then replaced by copies of this
        // table's cells with recording off.
        TableSticker copySticker = new TableSticker(this.width, this.height, this.rows, this.cols);
        copySticker.setCornerIcons(isStartTopIcon(), isEndTopIcon(), isEndBottomIcon(), isStartBottomIcon());
        copySticker.setMatrix(getMatrix());
        copySticker.setTablePadding(tablePadding);
        // Cells are copied before the border and line widths are set, so any width that differs
        // from the defaults remeasures the copied cells as well.
        copySticker.setTableTextStickers(copyChildStickers(), false);
        copySticker.setBorderPathEffect(this.borderPaint.getPathEffect(), false);
        copySticker.setBorderSize(borderSize, false);
        copySticker.setLinePathEffect(this.linePaint.getPathEffect(), false);
        copySticker.setLineSize(lineSize, false);
        copySticker.setLineColor(linePaint.getColor());
        copySticker.setBorderColor(borderPaint.getColor());
        copySticker.setBorderRadius(borderRadius);
        copySticker.setCornerIcons(isStartTopIcon(), isEndTopIcon(), isEndBottomIcon(), isStartBottomIcon());
        copySticker.setCenterIcons(isCenterStartIcon(), isCenterTopIcon(), isCenterEndIcon(), isCenterBottomIcon(), isCenterIcon());
        return copySticker;
    }

    private void drawTableItem(Canvas canvas, int row, int col) {
        RectF rectF = getRect(row, col);
        // The selected cell is filled even when its text is empty, because the early return comes
        // after it.
        if (row == touchRow && col == touchCol) {
            canvas.drawRect(rectF, touchPaint);
        }
        TableTextSticker s = childStickers.get(row).get(col);
        if (rectF.width() <= 0 || rectF.height() <= 0 || s == null || TextUtils.isEmpty(s.getText())) {
            return;
        }
        canvas.save();
        StaticLayout staticLayout = s.getStaticLayout();
        int line = staticLayout.getLineForVertical((int) (rectF.height() - tablePadding * 2));
        if (staticLayout.getLineBottom(line) > rectF.height() - tablePadding * 2) {
            line = line - 1;
        }
        // Centers the visible lines vertically; with the numbers above, itemTop is rect.top + (92
        // - 90) / 2, which is rect.top + 1.
        float itemTop = rectF.top + (rectF.height() - staticLayout.getLineBottom(line)) / 2;
        float itemBottom = Math.min(itemTop + staticLayout.getLineBottom(line), rectF.bottom - tablePadding);
        // Clipping to the padded width and to the visible lines hides partial lines and overflow;
        // translate moves the layout origin to the padded top-left corner of the text block.
        canvas.clipRect(rectF.left + tablePadding, itemTop, rectF.right - tablePadding, itemBottom);
        canvas.translate(rectF.left + tablePadding, itemTop);
        s.draw(canvas);
        canvas.restore();
    }

    private RectF getRect(int row, int col) {
        // Positions past the grid get an empty rectangle, which drawTableItem skips.
        if (row >= rows || col >= cols) {
            return new RectF();
        }
        float left = borderSize + col * tableWidth + col * lineSize;
        float top = borderSize + row * tableHeight + row * lineSize;
        return new RectF(left, top, left + tableWidth, top + tableHeight);
    }

    public void measureTable() {
        tableWidth = (getWidth() - getPaintWidth()) / cols;
        tableHeight = (getHeight() - getPaintHeight()) / rows;
        for (List<TableTextSticker> ts : childStickers) {
            for (TableTextSticker es : ts) {
                es.setWidth(tableWidth);
                es.setPadding((int) tablePadding);
                es.setNewStaticLayout();
            }
        }
    }

    public float getPaintWidth() {
        // Math.max keeps the line count at zero rather than negative when cols is 0.
        return borderSize * 2 + (Math.max(cols, 1) - 1) * lineSize;
    }

    public float getPaintHeight() {
        return borderSize * 2 + (Math.max(rows, 1) - 1) * lineSize;
    }

    private float[] getInvertPoint(float[] modelPoint, Matrix matrix) {
        float[] point = new float[2];
        Matrix m = new Matrix();
        matrix.invert(m);
        m.mapPoints(point, modelPoint);
        return point;
    }

    public void onTouchEvent(MotionEvent ev, Matrix animMatrix) {
        // Only ACTION_DOWN changes the selection. The bound points are mapped through the base
        // matrix and then rotated back by the current angle about the origin, together with the
        // tap, so both are compared in an unrotated frame.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] actionPoint = new float[2];
            float[] bounds = new float[8];
            float[] mappedPoints = new float[8];
            getBoundPoints(bounds);
            getMappedPoints(getBaseMatrix(), mappedPoints, bounds);

            Matrix currentMatrix = new Matrix();
            currentMatrix.setRotate(-getCurrentAngle());
            currentMatrix.mapPoints(actionPoint, new float[]{ev.getX(), ev.getY()});

            currentMatrix.mapPoints(mappedPoints, mappedPoints);

            float clickX = actionPoint[0];
            float clickY = actionPoint[1];

            // The first mapped point serves as the top-left corner, and the fourth (indices 6 and
            // 7) as the opposite corner.
            float left = mappedPoints[0];
            float top = mappedPoints[1];

            // These locals shadow the cell-size fields and hold the whole mapped table size, which
            // is split evenly without subtracting border or line widths.
            float tableWidth = mappedPoints[6] - mappedPoints[0];
            float tableHeight = mappedPoints[7] - mappedPoints[1];
            float itemWidth = tableWidth / cols;
            float itemHeight = tableHeight / rows;
            // ceil(offset / cell size) - 1 gives a zero-based index. Example: cell width 92 and a
            // tap 100 right of the left edge give ceil(1.09) - 1 = 1. A tap exactly on the left
            // edge gives -1, and taps outside the table give out-of-range values; the clamps below
            // pull both to the nearest edge cell.
            touchCol = (int) Math.ceil((clickX - left) / itemWidth) - 1;
            touchRow = (int) Math.ceil((clickY - top) / itemHeight) - 1;
            touchRow = touchRow < 0 ? 0 : touchRow;
            touchRow = touchRow >= rows ? rows - 1 : touchRow;
            touchCol = touchCol < 0 ? 0 : touchCol;
            touchCol = touchCol >= cols ? cols - 1 : touchCol;

            Log.e("table", touchRow + " - " + touchCol);
        }
    }

    public int getTouchRow() {
        return touchRow;
    }

    public int getTouchCol() {
        return touchCol;
    }

    public String getTouchData() {
        // Returns an empty string when no cell is selected.
        TableTextSticker s = getTouchChildSticker();
        if (s != null) {
            return s.getText();
        }
        return "";
    }
}
