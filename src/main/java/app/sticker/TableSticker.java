/*
 * Draws a resizable grid of text cells as a canvas sticker and keeps undo/redo entries for each
 * edit. The nested cells list is the shared state: its outer index picks a horizontal band stacked
 * top to bottom, and its inner index picks a slot from left to right. updateCellLayout turns the
 * width, height, border and line widths into a per-cell size and pushes the wrap width into every
 * layer, and draw then uses the same sizes. Each mutator pushes an ActionSpec before it changes
 * anything, and applyUndo and applyRedo dispatch on the entry type. Per-cell edits are reversed by
 * the cell layer's own undo/redo, while table-wide values are restored from the value stored in
 * the entry.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.textspan.ActionBase;
import app.textspan.ActionSpec;
import app.textspan.AlignmentAction;
import app.textspan.SpanAction;
import doc.model.Element;
import java.util.ArrayList;
import java.util.List;
import sticker.font.Logger;

public class TableSticker extends BaseShape {
    /**
     * Shape height in pixels; together with width it sets the cell sizes through updateCellLayout.
     */
    private int height;
    private final Paint borderPaint;
    private final Paint linePaint;
    /**
     * Corner radius of the outer border rectangle. The constructor sets it to zero.
     */
    private float cornerRadius;
    /**
     * Fill used only to highlight the selected cell behind its text.
     */
    private Paint fillPaint;
    /**
     * Number of horizontal bands, which is the size of the outer cells list. The count is kept
     * between 1 and maxColumnCount by resizeColumns.
     */
    private int columnCount;
    /**
     * Number of slots across each band, which is the size of every inner list. The count is kept
     * between 1 and maxRowCount by resizeRows.
     */
    private int rowCount;
    private float cellHeight;
    private float cellWidth;
    /**
     * Outer border stroke width, which is also the distance from the shape edge to the first cell.
     */
    private float padding;
    /**
     * Inner text margin of a cell, passed to each layer as its padding and used to clip text in
     * drawCell.
     */
    private float cellInset;
    private float lineWidth;
    /**
     * Selected outer index, or -1 for no selection; set by selectCellAt and reset by
     * clearSelection.
     */
    private int selectedColumn;
    private int selectedRow;
    /**
     * Outer list is indexed by the first (column) argument and inner lists by the second (row)
     * argument of the cell accessors.
     */
    private List<List<TextLayer>> cells;
    private int width;
    /**
     * Chooses how a type-5 entry is restored: when true, padding and line width are set together,
     * otherwise only the border width.
     */
    private boolean uniformLine;
    /**
     * Upper bounds checked by resizeColumns and resizeRows; a resize that would pass them is
     * refused.
     */
    private int maxColumnCount = 8;
    private int maxRowCount = 8;

    public TableSticker(int width, int height) {
        this(width, height, 3, 3);
    }

    /**
     * Builds a snapshot for undo entries: each layer is replaced by its copy() and placed in new
     * lists, so adding or removing cells later does not change the snapshot's structure.
     */
    private List<List<TextLayer>> copyCells() {
        List<List<TextLayer>> data = new ArrayList<>();
        for (List<TextLayer> oldRow : cells) {
            List<TextLayer> row = new ArrayList<>();
            for (TextLayer cell : oldRow) {
                row.add(cell.copy());
            }
            data.add(new ArrayList<>(row));
        }
        return data;
    }

    /**
     * Draws one cell's highlight and text, showing only the lines that fully fit and centering
     * them vertically in the cell.
     */
    private void drawCell(Canvas canvas, int column, int row) {
        RectF bounds = getCellRect(column, row);
        // The highlight is painted before the empty-text check, so a selected empty cell is still
        // shaded.
        if (column == selectedColumn && row == selectedRow) {
            canvas.drawRect(bounds, fillPaint);
        }
        TextLayer tlayer = cells.get(column).get(row);
        if (bounds.width() <= 0 || bounds.height() <= 0 || tlayer == null || TextUtils.isEmpty(tlayer.getText())) {
            return;
        }

        canvas.save();
        StaticLayout layout = tlayer.getLayout();
        int lineNumber = layout.getLineForVertical((int) (bounds.height() - cellInset * 2));
        if (layout.getLineBottom(lineNumber) > (bounds.height() - cellInset * 2)) {
            lineNumber--;
        }
        // Centers the kept lines: in the example above, top = cell top + (92 - 60) / 2 = cell top
        // + 16.
        float top = bounds.top + (bounds.height() - layout.getLineBottom(lineNumber)) / 2;
        float bottom = Math.min(top + layout.getLineBottom(lineNumber), bounds.bottom - cellInset);
        canvas.clipRect(bounds.left + cellInset, top, bounds.right - cellInset, bottom);
        canvas.translate(bounds.left + cellInset, top);
        tlayer.draw(canvas);
        canvas.restore();
    }

    /**
     * Computes a cell's rectangle from the shared sizes. For example, with padding 6, line width 6
     * and 92-pixel cells, index (1, 2) gives left 6 + 184 + 12 = 202 and top 6 + 92 + 6 = 104.
     * Indices out of range give an empty rectangle.
     */
    private RectF getCellRect(@IntRange(from = 0) int column, @IntRange(from = 0) int row) {
        if (column >= columnCount || row >= rowCount) {
            return new RectF();
        }
        float left = padding + cellWidth * row + lineWidth * row;
        float top = padding + cellHeight * column + lineWidth * column;
        return new RectF(left, top, left + cellWidth, top + cellHeight);
    }

    /**
     * Adds or removes n slots at the end of every band. The last condition rejects n = 0, and the
     * first two keep the count within 1..maxRowCount.
     */
    private boolean resizeRows(int n, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if ((rowCount + n > 0) && (rowCount + n <= maxRowCount) && (rowCount != rowCount + n)) {
            if (canStore) {
                // The whole grid is snapshotted before any list changes, so undo (type 7) restores
                // the earlier shape through setCells.
                pushUndo(new ActionSpec(copyCells()));
            }
            rowCount = rowCount + n;
            if (n > 0) {
                for (List<TextLayer> row : cells) {
                    // New layers start with empty text, size 50 and the old cell width;
                    // updateCellLayout below gives them the new width.
                    row.add(new TextLayer("", 50, cellWidth));
                }
            } else if (n < 0) {
                for (List<TextLayer> row : cells) {
                    row.remove(row.size() - 1);
                }
            }
            updateCellLayout();
            // Returns whether an undo entry was pushed, so the change can be applied and still
            // return false when history is off.
            return canStore;
        }
        return false;
    }

    /**
     * Appends or drops whole bands at the end of the outer list, with the same bounds and snapshot
     * rules as resizeRows.
     */
    private boolean resizeColumns(int n, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if ((columnCount + n > 0) && (columnCount + n <= maxColumnCount) && (columnCount != columnCount + n)) {
            if (canStore) {
                pushUndo(new ActionSpec(copyCells()));
            }
            columnCount = columnCount + n;
            if (n > 0) {
                // A new band gets one empty layer for each existing slot, so every inner list
                // keeps rowCount entries.
                ArrayList<TextLayer> row = new ArrayList<>();
                for (int i = 0; i < rowCount; i++) {
                    row.add(new TextLayer("", 50, cellWidth));
                }
                cells.add(row);
            } else if (n < 0) {
                cells.remove(cells.size() - 1);
            }
            updateCellLayout();
            return canStore;
        }
        return false;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * Changes the selected cell's text size. The work is done by setCellTextSize.
     */
    public boolean setSelectedCellTextSize(float size, boolean storeHistory) {
        return setCellTextSize(size, storeHistory, selectedColumn, selectedRow);
    }

    /**
     * Skips a missing cell or an unchanged size. Otherwise it pushes a type-2 entry that names the
     * cell, and the layer records its own previous size when canStore is true.
     */
    public boolean setCellTextSize(float size, boolean storeHistory, int column, int row) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null || tlayer.getTextSize() == size) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(2, column, row));
        }
        tlayer.setTextSize(size, canStore);
        return canStore;
    }

    public boolean setSelectedCellBold(boolean bold) {
        return setCellBold(bold, true, selectedColumn, selectedRow);
    }

    /**
     * Compares and sets the layer's italic flag under undo type 14. Unchanged values return false
     * without an entry.
     */
    public boolean setCellBold(boolean bold, boolean storeHistory, int column, int row) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null) {
            return false;
        }
        if (tlayer.isItalic() != bold) {
            if (canStore) {
                pushUndo(new ActionSpec(14, column, row));
            }
            tlayer.setItalic(bold, canStore);
            return canStore;
        }
        return false;
    }

    public boolean setSelectedCellText(String text, String extra) {
        return setCellText(text, extra, true, selectedColumn, selectedRow);
    }

    /**
     * Reverses one entry. Entries whose start and end fall inside the grid name a cell; table-wide
     * types push the current value to redo and then restore the stored one with history off, so
     * the restore does not push a new undo entry.
     */
    @Override
    public boolean applyUndo(ActionBase event) {
        if (event instanceof ActionSpec) {
            ActionSpec spec = (ActionSpec) event;
            Logger.logDebug("TableSticker", "undo: " + spec.getActionName());
            TextLayer tlayer = null;
            // Start and end hold the column and row for per-cell types. For other types, a cell is
            // found only if those fields happen to fall within range, and the cell is not used.
            if (spec.getStart() >= 0 && spec.getStart() < columnCount && spec.getEnd() >= 0 && spec.getEnd() < rowCount) {
                tlayer = cells.get(spec.getStart()).get(spec.getEnd());
            }
            switch (((ActionSpec) event).getType()) {
                case 0:
                    if (spec.getMatrix() != null) {
                        pushRedo(new SpanAction(new Matrix(getTransform())));
                        setTransform(spec.getMatrix());
                    }
                    return true;
                case 2:
                    // Per-cell types push the same entry to redo and let the layer undo its own
                    // change. A missing cell still counts as handled.
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 3:
                    pushRedo(new ActionSpec(3, getLinePathEffect()));
                    setLinePathEffect(spec.getPathEffect(), false);
                    return true;
                case 4:
                    pushRedo(new ActionSpec(4, lineWidth));
                    setLinePaintWidth(spec.getSize(), false);
                    return true;
                case 5:
                    pushRedo(new ActionSpec(5, padding));
                    // Padding is saved for type 5, so with uniformLine the restore resets both
                    // padding and line width to that value.
                    if (uniformLine) {
                        setLineWidth(spec.getSize(), false);
                    } else {
                        setBorderWidth(spec.getSize(), false);
                    }
                    return true;
                case 6:
                    pushRedo(new ActionSpec(6, getBorderPathEffect()));
                    setBorderPathEffect(spec.getPathEffect(), false);
                    return true;
                case 7:
                    // Saves the current grid for redo before swapping the stored snapshot back in.
                    pushRedo(new ActionSpec(copyCells()));
                    setCells(spec.getData(), false);
                    return true;
                case 8:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 9:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 10:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 11:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 12:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 13:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 14:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                case 15:
                    // Saves the current size so redo can reapply it. Width and height travel as
                    // the entry's origin and limit.
                    pushRedo(new ActionSpec(15, width, height));
                    resize(spec.getOrigin(), spec.getLimit(), false);
                    return true;
                case 16:
                    pushRedo(spec);
                    if (tlayer != null) {
                        tlayer.undo();
                    }
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Sets the cell's font family together with the extra value. It does nothing when the given
     * value equals the current family, including when both are null.
     */
    public boolean setCellText(String text, String extra, boolean storeHistory, int column, int row) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null || (text == null && tlayer.getFontFamily() == null) || (text != null && text.equals(tlayer.getFontFamily()))) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(11, column, row));
        }
        tlayer.setFontFamily(text, extra, canStore);
        return canStore;
    }

    /**
     * Pushes the current size as a type-15 entry without changing anything. moveBy does not record
     * history itself.
     */
    public void recordSize() {
        if (isHistoryEnabled()) {
            pushUndo(new ActionSpec(15, width, height));
        }
    }

    public boolean setSelectedCellStrikeThrough(boolean enabled) {
        return setCellStrikeThrough(enabled, true, selectedColumn, selectedRow);
    }

    /**
     * Builds a new sticker of the same size and counts, then replaces its default cells with
     * copies of these and copies the border, line, anchor and control settings, all without
     * recording history.
     */
    @Override
    public TableSticker copy() {
        TableSticker copy = new TableSticker(width, height, columnCount, rowCount);
        copy.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        copy.setTransform(getTransform());
        copy.setCells(copyCells(), false);
        copy.setBorderPathEffect(borderPaint.getPathEffect(), false);
        copy.setBorderWidth(padding, false);
        copy.setLinePathEffect(linePaint.getPathEffect(), false);
        copy.setLinePaintWidth(lineWidth, false);
        copy.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        copy.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return copy;
    }

    /**
     * Compares and sets the layer's underline flag under undo type 13.
     */
    public boolean setCellStrikeThrough(boolean enabled, boolean storeHistory, int column, int row) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null) {
            return false;
        }
        if (tlayer.isUnderline() != enabled) {
            if (canStore) {
                pushUndo(new ActionSpec(13, column, row));
            }
            tlayer.setUnderline(enabled, canStore);
            return canStore;
        }
        return false;
    }

    public boolean resize(int w, int h) {
        return resize(w, h, true);
    }

    /**
     * Stores the new size and recomputes cell sizes. An identical size returns false and pushes
     * nothing.
     */
    public boolean resize(int w, int h, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if (width == w && height == h) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(15, width, height));
        }
        this.width = w;
        this.height = h;
        updateCellLayout();
        return canStore;
    }

    public PathEffect getBorderPathEffect() {
        return borderPaint.getPathEffect();
    }

    public float getBorderWidth() {
        return padding;
    }

    public PathEffect getLinePathEffect() {
        return linePaint.getPathEffect();
    }

    /**
     * Outer border plus the separators between bands. For example, with 3 bands and 6-pixel
     * strokes this is 12 + 12 = 24. The value is subtracted from height to get the cell height.
     */
    public float getTotalWidth() {
        return padding * 2 + lineWidth * (Math.max(columnCount, 1) - 1);
    }

    /**
     * Same sum over the slots across a band, subtracted from width to get the cell width.
     */
    public float getTotalHeight() {
        return padding * 2 + lineWidth * (Math.max(rowCount, 1) - 1);
    }

    @Override
    public float getMinSize() {
        // Each cell gets at least 20 pixels along the larger count, so an 8-slot table cannot
        // shrink below 160.
        return Math.max(rowCount, columnCount) * 20;
    }

    /**
     * Returns null while nothing is selected, for example after clearSelection.
     */
    public TextLayer getSelectedCell() {
        if (selectedColumn >= 0 && selectedColumn < columnCount && selectedRow >= 0 && selectedRow < rowCount) {
            return cells.get(selectedColumn).get(selectedRow);
        }
        return null;
    }

    /**
     * Flattens the table for export. Children are added band by band, slot by slot, with the band
     * count written as rows and the slot count as columns.
     */
    @Override
    public Element toElement() {
        Element element = new Element();
        element.setType(7);
        element.setWrapped(true);
        element.setRadius(lineWidth);
        List<Element> children = new ArrayList<>();
        for (List<TextLayer> row : cells) {
            for (TextLayer tlayer : row) {
                children.add(tlayer.toElement());
            }
        }
        element.setChildren(children);
        element.setRotation(getRotationAngle());
        element.setWidth(getScaledWidth());
        element.setHeight(getScaledHeight());
        element.setRows(columnCount);
        element.setColumns(rowCount);
        // The offsets come from the first x and y of the rotated corner array.
        float[] result = getRotatedCorners();
        element.setOffsetX(result[0]);
        element.setOffsetY(result[1]);
        return element;
    }

    /**
     * Bounds-checked access that returns null outside the grid. Every per-cell setter depends on
     * this to reject a missing selection.
     */
    public TextLayer getCell(int column, int row) {
        if (column < 0 || column >= columnCount || row < 0 || row >= rowCount) {
            return null;
        }
        return cells.get(column).get(row);
    }

    public int getSelectedRow() {
        return selectedRow;
    }

    public String getSelectedCellText() {
        TextLayer tlayer = getSelectedCell();
        if (tlayer != null) {
            return tlayer.getText();
        }
        return "";
    }

    @Override
    public int getWidth() {
        return width;
    }

    public int getSelectedColumn() {
        return selectedColumn;
    }

    /**
     * Recomputes the shared cell size and re-wraps every layer. For example, 300 wide with 3 slots
     * and 6-pixel strokes gives (300 - 24) / 3 = 92. The counts must be nonzero, which resizeRows
     * and resizeColumns keep.
     */
    public void updateCellLayout() {
        cellWidth = (getWidth() - getTotalHeight()) / rowCount;
        cellHeight = (getHeight() - getTotalWidth()) / columnCount;
        for (List<TextLayer> row : cells) {
            for (TextLayer tlayer : row) {
                tlayer.setWrapWidth(cellWidth);
                tlayer.setPadding((int) cellInset);
                tlayer.updateLayout();
            }
        }
    }

    // Un-rotates the touch point and the shape corners, then picks the cell under the finger.
    public void selectCellAt(MotionEvent event, Matrix transform) {
        // Only the first touch selects, so moving a finger does not change the selection.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] mappedPos = new float[2];
            float[] points = new float[8];
            float[] transformedPoints = new float[8];
            fillHandlePoints(points);
            // Corners go through the full shape matrix, and then both the corners and the touch
            // point are rotated back by the shape angle. This lets their offsets be compared along
            // plain x and y axes.
            mapPoints(getCombinedMatrix(), transformedPoints, points);
            Matrix invMatrix = new Matrix();
            invMatrix.setRotate(-getRotationAngle());
            invMatrix.mapPoints(mappedPos, new float[]{event.getX(), event.getY()});
            invMatrix.mapPoints(transformedPoints, transformedPoints);
            float px = mappedPos[0];
            float x = transformedPoints[0];
            float py = mappedPos[1];
            float y = transformedPoints[1];
            // Uses the first and fourth corner pairs as opposite corners of the table to get its
            // span.
            float width = transformedPoints[6] - x;
            float height = transformedPoints[7] - y;
            float xStep = width / rowCount;
            float yStep = height / columnCount;
            // ceil minus one turns an offset into an index. With 100-pixel steps, 150 gives 1,
            // exactly 100 gives 0, and 0 gives -1, which the clamps below move to 0.
            selectedRow = (int) Math.ceil((px - x) / xStep) - 1;
            selectedColumn = (int) Math.ceil((py - y) / yStep) - 1;
            if (selectedColumn < 0) {
                selectedColumn = 0;
            }
            if (selectedColumn >= columnCount) {
                selectedColumn = columnCount - 1;
            }
            if (selectedRow < 0) {
                selectedRow = 0;
            }
            if (selectedRow >= rowCount) {
                selectedRow = rowCount - 1;
            }
            Log.e("table", selectedColumn + " - " + selectedRow);
        }
    }

    /**
     * -1 matches no cell, so getSelectedCell returns null and drawCell highlights nothing.
     */
    public void clearSelection() {
        selectedColumn = -1;
        selectedRow = -1;
    }

    public boolean setSelectedCellAlignment(Layout.Alignment alignment) {
        return setCellAlignment(alignment, true, selectedColumn, selectedRow);
    }

    /**
     * Changes the layer alignment under undo type 10, only when it differs.
     */
    public boolean setCellAlignment(Layout.Alignment alignment, boolean storeHistory, int column, int row) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null) {
            return false;
        }
        if (tlayer.getAlignment() != alignment) {
            if (canStore) {
                pushUndo(new ActionSpec(10, column, row));
            }
            tlayer.setAlignment(alignment, canStore);
            return canStore;
        }
        return false;
    }

    public boolean setSelectedCellItalic(boolean italic) {
        return setCellItalic(italic, true, selectedColumn, selectedRow);
    }

    /**
     * Compares and sets the layer's bold flag under undo type 12.
     */
    public boolean setCellItalic(boolean italic, boolean storeHistory, int column, int row) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null) {
            return false;
        }
        if (tlayer.isBold() != italic) {
            if (canStore) {
                pushUndo(new ActionSpec(12, column, row));
            }
            tlayer.setBold(italic, canStore);
            return canStore;
        }
        return false;
    }

    public boolean setLineWidth(float size) {
        return setLineWidth(size, true);
    }

    @Override
    public void recordTransform() {
        if (isHistoryEnabled()) {
            pushUndo(new ActionSpec(new Matrix(getTransform())));
        }
    }

    /**
     * Sets border and separator widths to the same value. Only padding is stored in the type-5
     * entry, and undo restores both to it when uniformLine is set.
     */
    public boolean setLineWidth(float size, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if (padding == size && lineWidth == size) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(5, padding));
        }
        padding = size;
        lineWidth = size;
        borderPaint.setStrokeWidth(size);
        linePaint.setStrokeWidth(lineWidth);
        updateCellLayout();
        return canStore;
    }

    public boolean setBorderPathEffect(PathEffect effect) {
        return setBorderPathEffect(effect, true);
    }

    /**
     * Changes the border's dash or other path effect. No equality check is made, so setting the
     * same effect still pushes an entry when history is allowed.
     */
    public boolean setBorderPathEffect(PathEffect effect, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if (canStore) {
            pushUndo(new ActionSpec(6, getBorderPathEffect()));
        }
        borderPaint.setPathEffect(effect);
        return canStore;
    }

    public boolean setBorderWidth(float size) {
        return setBorderWidth(size, true);
    }

    /**
     * Changes only the outer border width. The grid is pushed inward by the same amount, so cells
     * are resized.
     */
    public boolean setBorderWidth(float size, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if (padding == size) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(5, padding));
        }
        padding = size;
        borderPaint.setStrokeWidth(size);
        updateCellLayout();
        return canStore;
    }

    /**
     * Changes one dimension per call: a nonzero column delta is handled and the row delta is then
     * ignored.
     */
    public boolean addCells(int addToColumnCount, int addToRowCount) {
        if (addToColumnCount != 0) {
            return resizeColumns(addToColumnCount, true);
        }
        if (addToRowCount != 0) {
            return resizeRows(addToRowCount, true);
        }
        return false;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Everything is drawn in the shape's local space through its transform and restored
        // afterwards.
        canvas.save();
        canvas.concat(getTransform());
        // Insetting by half the stroke keeps the whole border inside the shape, since a stroke is
        // centred on its path.
        canvas.drawRoundRect(padding / 2, padding / 2, getWidth() - padding / 2, getHeight() - padding / 2, cornerRadius, cornerRadius, borderPaint);
        for (int i = 1; i < columnCount; i++) {
            // Each separator sits in the middle of the gap between two bands. For example, with
            // padding 6, 92-pixel cells and 6-pixel lines, the first line is at y = 6 + 92 + 0 + 3
            // = 101, centered in the 98..104 gap.
            canvas.drawLine(padding, padding + i * cellHeight + (i - 1) * lineWidth / 2
                            + lineWidth * i / 2,
                    getWidth() - padding, padding + cellHeight * i + lineWidth * (i - 1) / 2 + lineWidth * i / 2, linePaint);
        }
        for (int i = 1; i < rowCount; i++) {
            canvas.drawLine(padding + cellWidth * i + lineWidth * (i - 1) / 2 + lineWidth * i / 2,
                    padding, padding + cellWidth * i + lineWidth * (i - 1) / 2 + lineWidth * i / 2,
                    getHeight() - padding, linePaint);
        }
        // Cells are drawn after the lines so text and highlight sit on top of them.
        for (int i = 0; i < columnCount; i++) {
            for (int j = 0; j < rowCount; j++) {
                drawCell(canvas, i, j);
            }
        }
        canvas.restore();
    }

    @Override
    public void pushMatrixChange(Matrix origin, boolean storeHistory) {
        if (storeHistory && isHistoryEnabled()) {
            pushUndo(new ActionSpec(new Matrix(origin)));
        }
    }

    public boolean setSelectedCellLetterSpacing(float space) {
        return setCellLetterSpacing(space, true, selectedColumn, selectedRow);
    }

    @Override
    public boolean applyRedo(ActionBase event) {
        if (event instanceof ActionSpec) {
            ActionSpec spec = (ActionSpec) event;
            Logger.logDebug("TableSticker", "redo: " + spec.getActionName());
            TextLayer tlayer = null;
            if (spec.getStart() >= 0 && spec.getStart() < columnCount && spec.getEnd() >= 0 && spec.getEnd() < rowCount) {
                tlayer = cells.get(spec.getStart()).get(spec.getEnd());
            }
            switch (((ActionSpec) event).getType()) {
                case 0:
                    if (spec.getMatrix() != null) {
                        // This branch records the current transform as an AlignmentAction before
                        // applying the stored matrix.
                        pushUndo(new AlignmentAction(new Matrix(getTransform())));
                        setTransform(spec.getMatrix());
                    }
                    return true;
                case 2:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 3:
                    setLinePathEffect(spec.getPathEffect());
                    return true;
                case 4:
                    setLinePaintWidth(spec.getSize());
                    return true;
                case 5:
                    if (uniformLine) {
                        setLineWidth(spec.getSize());
                    } else {
                        setBorderWidth(spec.getSize());
                    }
                    return true;
                case 6:
                    setBorderPathEffect(spec.getPathEffect());
                    return true;
                case 7:
                    setCells(spec.getData());
                    return true;
                case 8:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 9:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 10:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 11:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 12:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 13:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 14:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                case 15:
                    resize(spec.getOrigin(), spec.getLimit());
                    return true;
                case 16:
                    pushUndo(spec);
                    if (tlayer != null) {
                        tlayer.redo();
                    }
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public boolean setSelectedCellLetterSpacing(float space, boolean storeHistory) {
        return setCellLetterSpacing(space, storeHistory, selectedColumn, selectedRow);
    }

    /**
     * Changes letter spacing under undo type 9, only when the value differs.
     */
    public boolean setCellLetterSpacing(float space, boolean storeHistory, int column, int row) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null) {
            return false;
        }
        if (tlayer.getLetterSpacing() != space) {
            if (canStore) {
                pushUndo(new ActionSpec(9, column, row));
            }
            tlayer.setLetterSpacing(space, canStore);
            return canStore;
        }
        return false;
    }

    /**
     * Line spacing (extra pixels between lines) of the selected cell; undone through the cell's own
     * history like the letter spacing.
     */
    public boolean setSelectedCellLineSpacing(float extra, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer tlayer = getCell(selectedColumn, selectedRow);
        // The multiplier is forced to 1, so a cell with the same extra but another multiplier
        // still counts as a change.
        if (tlayer == null || (tlayer.getLineSpacingExtra() == extra && tlayer.getLineSpacingMultiplier() == 1f)) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(9, selectedColumn, selectedRow));
        }
        tlayer.setLineSpacing(1f, extra, canStore);
        return canStore;
    }

    public boolean setLinePathEffect(PathEffect effect) {
        return setLinePathEffect(effect, true);
    }

    public boolean setLinePathEffect(PathEffect effect, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if (canStore) {
            pushUndo(new ActionSpec(3, getLinePathEffect()));
        }
        linePaint.setPathEffect(effect);
        return canStore;
    }

    public boolean setLinePaintWidth(float size) {
        return setLinePaintWidth(size, true);
    }

    public boolean setLinePaintWidth(float size, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if (lineWidth == size) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(4, lineWidth));
        }
        lineWidth = size;
        linePaint.setStrokeWidth(size);
        updateCellLayout();
        return canStore;
    }

    public boolean setSelectedCellOffset(float spx, float spy, boolean storeHistory) {
        return setCellOffset(spx, spy, storeHistory, selectedColumn, selectedRow);
    }

    /**
     * Sets the layer's line spacing, with spx as the multiplier and spy as the extra spacing,
     * under undo type 8. The call is skipped when both already match.
     */
    public boolean setCellOffset(float spx, float spy, boolean storeHistory, int column, int row) {
        TextLayer tlayer = getCell(column, row);
        if (tlayer == null) {
            return false;
        }
        boolean canStore = storeHistory && isHistoryEnabled();
        if (tlayer.getLineSpacingMultiplier() == spx && tlayer.getLineSpacingExtra() == spy) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(8, column, row));
        }
        tlayer.setLineSpacing(spx, spy, canStore);
        return canStore;
    }

    /**
     * Keeps the current multiplier and passes spx as the extra spacing.
     */
    public boolean setSelectedCellOffsetX(float spx, boolean storeHistory) {
        TextLayer tlayer = getCell(selectedColumn, selectedRow);
        if (tlayer == null) {
            return false;
        }
        return setCellOffset(tlayer.getLineSpacingMultiplier(), spx, storeHistory, selectedColumn, selectedRow);
    }

    /**
     * Passes spy as the multiplier and keeps the current extra spacing; history is always
     * requested.
     */
    public boolean setSelectedCellOffsetY(float spy) {
        TextLayer tlayer = getCell(selectedColumn, selectedRow);
        if (tlayer == null) {
            return false;
        }
        return setCellOffset(spy, tlayer.getLineSpacingExtra(), true, selectedColumn, selectedRow);
    }

    public boolean setCellTextAt(int column, int row, String text) {
        return setCellTextAt(column, row, text, true);
    }

    /**
     * Pushes the type-16 entry before delegating even if the text is unchanged. The result is the
     * layer's setText return value, not canStore.
     */
    public boolean setCellTextAt(int column, int row, String text, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        TextLayer layer = getCell(column, row);
        if (layer == null) {
            return false;
        }
        if (canStore) {
            pushUndo(new ActionSpec(16, column, row));
        }
        return layer.setText(text, canStore);
    }

    // Resizes the table by a drag delta expressed in the shape's own (unrotated) axes.
    @Override
    public boolean moveBy(float dx, float dy) {
        // Maps the drag onto the shape's own axes by quarter-turn. For example, at 90 degrees a
        // drag of dx = 10 becomes hdy = -10. An angle outside -180..180 matches no branch and
        // leaves both deltas at zero.
        float angle = getRotationAngle();
        int hdx = 0;
        int hdy = 0;
        if (angle >= -45f && angle <= 45f) {
            // The int cast truncates, so drags under one pixel give zero and the call returns
            // false.
            hdx = (int) (0 + dx);
            hdy = (int) (0 + dy);
        } else if (angle > 45 && angle < 135) {
            hdx = (int) (0 + dy);
            hdy = (int) (0 - dx);
        } else if ((angle >= 135 && angle <= 180) || (angle >= -180 && angle <= -135)) {
            hdx = (int) (0 - dx);
            hdy = (int) (0 - dy);
        } else if (angle > -135 && angle < -45) {
            hdx = (int) (0 - dy);
            hdy = (int) (0 + dx);
        }
        // Clamps so that neither side drops below getMinSize. A side already below it grows back
        // to the minimum.
        if (width + hdx < getMinSize()) {
            hdx = (int) (getMinSize() - width);
        }
        if (height + hdy < getMinSize()) {
            hdy = (int) (getMinSize() - height);
        }
        if (hdx == 0 && hdy == 0) {
            return false;
        }
        width += hdx;
        height += hdy;
        updateCellLayout();
        return true;
    }

    public void setCells(List<List<TextLayer>> cells) {
        setCells(cells, true);
    }

    /**
     * Snapshots the old grid before replacing it, then takes the counts from the new list. The
     * outer list must contain at least one inner list. The given list is stored itself, not
     * copied.
     */
    public void setCells(List<List<TextLayer>> cells, boolean storeHistory) {
        boolean canStore = storeHistory && isHistoryEnabled();
        if (canStore) {
            List<List<TextLayer>> data = copyCells();
            pushUndo(new ActionSpec(data));
        }
        this.columnCount = cells.size();
        this.rowCount = cells.get(0).size();
        this.cells = cells;
        updateCellLayout();
    }

    public TableSticker(int width, int height, int columnCount, int rowCount) {
        cornerRadius = 0;
        cellInset = 0;
        selectedColumn = -1;
        selectedRow = -1;
        cells = new ArrayList<>();
        uniformLine = true;
        padding = 6;
        lineWidth = 6;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.BLACK);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(padding);
        borderPaint.setColor(Color.BLACK);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#d6e3f1"));
        this.width = width;
        this.height = height;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        // Cell sizes are computed before the layers are built so each new layer gets the right
        // wrap width. At this point cells is still empty, so the loop inside updateCellLayout does
        // nothing.
        updateCellLayout();
        cells.clear();
        for (int i = 0; i < columnCount; i++) {
            List<TextLayer> row = new ArrayList<>();
            for (int j = 0; j < rowCount; j++) {
                row.add(new TextLayer("", 50, cellWidth));
            }
            cells.add(row);
        }
        // Width and height may change independently, and only the right anchor is set.
        setAspectLocked(false);
        setAnchors(false, false, true, false);
    }
}
