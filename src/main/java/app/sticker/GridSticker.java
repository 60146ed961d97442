/*
 * Draws a boolean grid as filled black squares on a cached bitmap and keeps it editable with undo
 * and redo. The width in pixels (size) is the only stored dimension; height follows from the
 * grid's column-to-row ratio, and each change to size or grid content re-renders the bitmap
 * through renderBitmap. Setters record the previous state as a MaskAction of type 0 (transform), 1
 * (size) or 2 (grid content). applyUndo pushes the current state as redo before restoring with
 * push false, and applyRedo goes back through the recording setters.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.textspan.ActionBase;
import app.textspan.MaskAction;
import doc.model.Element;

public class GridSticker extends BaseShape {

    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gridSize;
    private String label;
    /**
     * Rows of the grid, indexed [row][col]; the column count is taken from the first row only.
     */
    private boolean[][] cells;

    /**
     * Cached rendering at a whole-pixel cell size; renderBitmap recycles the previous one before
     * building the next.
     */
    private Bitmap bitmap;
    private float size;

    public GridSticker(int size, String label, boolean[][] values, float width) {
        this.gridSize = size;
        this.label = label;
        this.cells = values;
        // getMinWidth reads cells, so cells must be assigned before this clamp.
        this.size = Math.max(width, getMinWidth());

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        setAnchors(false, false, true, false);
        renderBitmap();
    }

    private void renderBitmap() {
        // With no rows or an empty first row there is nothing to draw, and any earlier bitmap is
        // kept.
        if (cells == null || cells.length <= 0 || cells[0] == null || cells[0].length <= 0)
            return;

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Integer division drops the remainder: a width of 305 over 10 columns gives 30 px cells
        // and a 300 px wide bitmap, which draw stretches back to 305. A width below cellCount
        // would give cellSize 0; the 3 px per column from getMinWidth keeps a clamped width clear
        // of that.
        int cellCount = cells[0].length, cellSize = (int) getWidth() / cellCount, rowCount = cells.length;
        bitmap = Bitmap.createBitmap(cellCount * cellSize, rowCount * cellSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < cellCount; col++) {
                if (cells[row][col]) {
                    canvas.drawRect(col * cellSize, row * cellSize, (col + 1) * cellSize, (row + 1) * cellSize, paint);
                }
            }
        }
    }

    @Override
    public int getHeight() {
        if (cells != null && cells.length > 0 && cells[0] != null && cells[0].length > 0) {
            // Height is width divided by the columns-to-rows ratio: size 300 with 10 columns and 5
            // rows gives 300 / 2 = 150.
            return (int) (size / ((float) cells[0].length / cells.length));
        } else {
            return (int) size;
        }
    }

    @Override
    public boolean applyUndo(ActionBase command) {
        if (command instanceof MaskAction) {
            MaskAction action = (MaskAction) command;
            // Each case pushes the current value as a redo entry, then restores the saved value
            // with push false so the restore is not recorded as a new undo step.
            switch (action.getType()) {
                case 0: // transform matrix
                    if (action.getMatrix() != null) {
                        pushRedo(new MaskAction(new Matrix(getTransform())));
                        setTransform(action.getMatrix());
                    }
                    return true;
                case 1: // size
                    pushRedo(new MaskAction(size));
                    setSize(action.getFontSize(), false);
                    return true;
                case 2: // grid content
                    pushRedo(new MaskAction(label, cells, gridSize));
                    setGrid(action.getText(), action.getMask(), action.getCount(), false);
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the current width as a type 1 entry; moveBy records nothing itself, so this is what
     * lets a width drag be undone.
     */
    public void saveSize() { // Trigger undo save for size
        if (isHistoryEnabled())
            pushUndo(new MaskAction(size));
    }

    public float getMinWidth() {
        if (cells != null && cells.length > 0 && cells[0] != null) {
            // Three pixels per column, so each cell stays at least 3 px wide; 10 columns need 30
            // px.
            return 3 * cells[0].length;
        }
        return 0;
    }

    public int getGridSize() {
        return gridSize;
    }

    public String getLabel() {
        return label;
    }

    public boolean setGrid(String label, boolean[][] data, int size) {
        return setGrid(label, data, size, true);
    }

    /**
     * Returns true only when the grid changed and the previous state went onto the undo stack.
     */
    public boolean setGrid(String label, boolean[][] data, int size, boolean push) {
        boolean change = push && isHistoryEnabled();
        // Only label and grid size are compared, so new cell data with the same label and size is
        // ignored.
        if (!TextUtils.equals(this.label, label) || this.gridSize != size) {
            if (change)
                pushUndo(new MaskAction(this.label, this.cells, this.gridSize));

            this.gridSize = size;
            this.label = label;
            this.cells = data;
            // A grid with more columns can need a larger minimum width, so size only grows here.
            this.size = Math.max(this.size, getMinWidth());
            if (isLocked()) {
                setCurrentLabel(label);
            }
            renderBitmap();
            return change;
        }
        return false;
    }

    public boolean setSize(float size) {
        return setSize(size, true);
    }

    public boolean setSize(float size, boolean push) {
        boolean changed = push && isHistoryEnabled();

        if (this.size != size) {
            if (changed) pushUndo(new MaskAction(this.size));

            this.size = size;
            renderBitmap();
            return changed;
        }
        return false;
    }

    @Override
    public float getMinSize() {
        if (cells != null) {
            // Three pixels per row, matching the per-column rule in getMinWidth.
            return 3 * cells.length;
        }
        return super.getMinSize();
    }

    @Override
    public Element toElement() {
        Element data = new Element();
        // Type 3 marks a grid element; the grid size goes in the start index and the label in the
        // text field.
        data.setType(3);
        data.setRotation(getRotationAngle());
        data.setWidth(getScaledWidth());
        data.setHeight(getScaledHeight());
        float[] coord = getRotatedCorners();
        data.setOffsetX(coord[0]);
        data.setOffsetY(coord[1]);
        data.setStartIndex(gridSize);
        data.setText(label);
        data.setWrapped(isLocked());
        data.setLineCount(getVariant());
        data.setLines(getLabels());
        data.setMaxLines(getCurrentIndex());
        return data;
    }

    @Override
    public int getWidth() {
        return (int) size;
    }

    @Override
    public void recordTransform() {
        if (isHistoryEnabled())
            pushUndo(new MaskAction(new Matrix(getTransform())));
    }

    @Override
    public BaseShape copy() {
        // The copy is built from the same cells array, then takes over transform, lock state,
        // labels, anchors and control flags.
        BaseShape s = new GridSticker(gridSize, label, cells, size);
        s.setTransform(getTransform());
        s.setLocked(isLocked());
        s.setVariant(getVariant());
        s.setLabels(getLabels());
        s.setCurrentIndex(getCurrentIndex());
        s.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        s.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return s;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getTransform());
        if (bitmap != null && !bitmap.isRecycled()) {
            matrix.reset();
            // Stretches the whole-pixel bitmap to the exact width, e.g. 305 / 300, about 1.017.
            float scale = size / bitmap.getWidth();
            matrix.postScale(scale, scale);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        canvas.restore();
    }

    @Override
    public void pushMatrixChange(Matrix matrix, boolean push) {
        if (push && isHistoryEnabled())
            pushUndo(new MaskAction(new Matrix(matrix)));
    }

    @Override
    public boolean applyRedo(ActionBase command) {
        if (command instanceof MaskAction) {
            MaskAction action = (MaskAction) command;
            switch (action.getType()) {
                case 0: // transform matrix
                    if (action.getMatrix() != null) {
                        // Redo hands the matrix to applyTransform with push true; the size and
                        // grid cases use the public setters, which record their own undo entries.
                        applyTransform(action.getMatrix(), true);
                    }
                    return true;
                case 1: // size
                    setSize(action.getFontSize());
                    return true;
                case 2: // grid content
                    setGrid(action.getText(), action.getMask(), action.getCount());
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean moveBy(float dx, float dy) {
        float rotation = getRotationAngle();

        // Maps the screen drag onto the sticker's own width axis: at rotation 90 a drag of dx 10,
        // dy 20 gives dWidth 20.
        float dWidth = 0, dHeight = 0;
        // Determine primary axis of movement based on rotation
        if (rotation >= -45 && rotation <= 45) { // Mostly horizontal
            dWidth = dx;
            dHeight = dy;
        } else if (rotation > 45 && rotation < 135) { // Mostly vertical (down)
            dWidth = dy;
            dHeight = -dx;
        } else if ((rotation >= 135 && rotation <= 180) || (rotation >= -180 && rotation <= -135)) { // Mostly horizontal (left)
            dWidth = -dx;
            dHeight = -dy;
        } else if (rotation > -135 && rotation < -45) { // Mostly vertical (up)
            dWidth = -dy;
            dHeight = dx;
        }

        // Shrinking stops at the minimum: size 40, minimum 30 and dWidth -20 becomes -10, ending
        // at 30.
        if (size + dWidth < getMinWidth()) {
            dWidth = getMinWidth() - size;
        }

        // Only dWidth changes size; height follows through getHeight, and an empty grid leaves
        // size untouched.
        if (dWidth != 0 || dHeight != 0) {
            if (cells != null && cells.length > 0 && cells[0] != null && cells[0].length > 0) {
                this.size += dWidth;
                renderBitmap();
                return true;
            }
        }
        return false;
    }
}
