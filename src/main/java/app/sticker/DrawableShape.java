/*
 * Shows a bitmap-backed sticker that can be drawn, copied, exported as PNG bytes and serialised to
 * an Element. The content size is cached in width and height. These are read lazily from the
 * bitmap while they are non-positive, or set explicitly, and they also fix the drawable bounds
 * used for drawing. Only transform changes are recorded for undo, as MatrixAction type 0. moveBy
 * resizes the sticker by scaling its transform, not by changing the cached size.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.textspan.ActionBase;
import app.textspan.MatrixAction;
import doc.model.Element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DrawableShape extends BaseShape {
    /**
     * The drawable is drawn into these bounds, so an explicit intrinsic size scales the bitmap to
     * fit.
     */
    private final Rect drawableBounds = new Rect();
    /**
     * getItems returns this live list, while setItems replaces its contents with the given
     * entries.
     */
    private final List items = new ArrayList();
    private Drawable drawable;
    private String tag;
    private int padding;
    private int width = 0;
    private int height = 0;

    public DrawableShape(Drawable drawable) {
        this.drawable = drawable;
        // width and height start at 0, so both getters read the bitmap's own size here.
        this.drawableBounds.set(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        setAnchors(false, false, true, false);
    }

    @Override
    public int getHeight() {
        // Content height plus padding on both the top and the bottom.
        return height + padding * 2;
    }

    @Override
    public boolean applyUndo(ActionBase command) {
        if (command instanceof MatrixAction) {
            MatrixAction matrixAction = (MatrixAction) command;
            // The current transform is pushed as a redo action before the stored matrix is
            // restored, so the step can be redone.
            if (matrixAction.getType() == 0) {
                if (matrixAction.getMatrix() != null) {
                    pushRedo(new MatrixAction(new Matrix(getTransform())));
                    setTransform(matrixAction.getMatrix());
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public DrawableShape copy() {
        // The bitmap is deep-copied, so the copy does not share pixels with this shape. If
        // copyDrawable returns null, the copy draws nothing.
        DrawableShape drawableSlot = new DrawableShape(copyDrawable());
        drawableSlot.setTransform(getTransform());
        drawableSlot.setTag(tag);
        // Carrying over the cached size keeps any explicit intrinsic size rather than the copied
        // bitmap's own size.
        drawableSlot.setIntrinsicSize(width, height);
        drawableSlot.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        drawableSlot.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return drawableSlot;
    }

    public byte[] toPngBytes() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The bitmap is encoded losslessly into memory. Null is returned when there is no
            // drawable or bitmap, when the bitmap is recycled, or when an IOException occurs.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            byte[] imageData = outputStream.toByteArray();
            outputStream.close();
            return imageData;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getIntrinsicHeight() {
        Bitmap bitmap;
        Drawable drawable;
        // The bitmap height is cached only while the stored height is non-positive, so a size set
        // through setIntrinsicSize is kept.
        if (height <= 0 && (drawable = this.drawable) != null && (bitmap = ((BitmapDrawable) drawable).getBitmap()) != null && !bitmap.isRecycled()) {
            this.height = bitmap.getHeight();
        }
        return this.height;
    }

    public String getTag() {
        return this.tag;
    }

    public int getIntrinsicWidth() {
        Bitmap bitmap;
        Drawable drawable;
        if (width <= 0 && (drawable = this.drawable) != null && (bitmap = ((BitmapDrawable) drawable).getBitmap()) != null && !bitmap.isRecycled()) {
            this.width = bitmap.getWidth();
        }
        return this.width;
    }

    public List getItems() {
        return this.items;
    }

    public Drawable copyDrawable() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The copy is mutable and keeps the source's pixel config.
        return new BitmapDrawable(bitmap.copy(bitmap.getConfig(), true));
    }

    public DrawableShape setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        // Clearing the cached size makes the following getters read the new bitmap; without this
        // the old dimensions would remain.
        this.width = 0;
        this.height = 0;
        this.drawableBounds.set(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        return this;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setIntrinsicSize(int width, int height) {
        // Non-positive values are ignored, so neither dimension can be cleared to zero here. For
        // example, 300 and 150 make a 300 by 150 drawing area regardless of the bitmap's size.
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;
            this.drawableBounds.set(0, 0, width, height);
        }
    }

    public void setItems(List items) {
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
    }

    @Override
    public Element toElement() {
        Element data = new Element();
        data.setType(1);
        data.setRotation(getRotationAngle());
        data.setWidth(getScaledWidth());
        data.setHeight(getScaledHeight());

        float[] cornerCoords = getRotatedCorners();
        data.setOffsetX(cornerCoords[0]);
        data.setOffsetY(cornerCoords[1]);
        // The tag is stored as the image path.
        data.setImagePath(tag);
        data.setWrapped(isLocked());

        data.setLineCount(getVariant());
        data.setLines(getLabels());
        data.setMaxLines(getCurrentIndex());
        return data;
    }

    @Override
    public int getWidth() {
        return width + padding * 2;
    }

    @Override
    public void recordTransform() {
        if (isHistoryEnabled()) {
            pushUndo(new MatrixAction(new Matrix(getTransform())));
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(getTransform());
        canvas.translate(padding, padding);
        drawable.setBounds(drawableBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void pushMatrixChange(Matrix matrix, boolean isUserInteraction) {
        if (isUserInteraction && isHistoryEnabled()) {
            pushUndo(new MatrixAction(new Matrix(matrix)));
        }
    }

    @Override
    public boolean applyRedo(ActionBase command) {
        if (command instanceof MatrixAction) {
            MatrixAction matrixAction = (MatrixAction) command;
            if (matrixAction.getType() == 0) {
                if (matrixAction.getMatrix() != null) {
                    // The current transform is pushed as an undo action before the redo matrix is
                    // applied, mirroring applyUndo.
                    pushUndo(new MatrixAction(new Matrix(getTransform())));
                    setTransform(matrixAction.getMatrix());
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean moveBy(float dx, float dy) {
        float rotation = getRotationAngle();

        // Map the drag delta into the shape's own axes depending on its rotation quadrant
        float dx1 = 0;
        float dy1 = 0;
        // The mapping uses the rotation as returned, with quadrant boundaries at 45 and 135
        // degrees. For example, at 90 degrees dx 10 and dy 0 give dx1 0 and dy1 -10.
        if (rotation >= -45 && rotation <= 45) {
            dx1 = dx + 0;
            dy1 = dy + 0;
        } else if (rotation > 45 && rotation < 135) {
            dx1 = dy + 0;
            dy1 = 0 - dx;
        } else if (rotation >= 135 && rotation <= 180 || rotation >= -180 && rotation <= -135) {
            dx1 = 0 - dx;
            dy1 = 0 - dy;
        } else if (rotation > -135 && rotation < -45) {
            dx1 = 0 - dy;
            dy1 = dx + 0;
        }

        float w = getScaledWidth();
        float h = getScaledHeight();
        // The delta is clamped so neither scaled side drops below getMinSize. For example, with w
        // 60 and dx1 -30, dx1 becomes the minimum minus 60.
        if ((w + dx1) < getMinSize()) {
            dx1 = getMinSize() - w;
        }
        if ((h + dy1) < getMinSize()) {
            dy1 = getMinSize() - h;
        }

        if (dx1 != 0 || dy1 != 0) {
            // For example, w 200, h 100, dx1 50 and dy1 0 give scaleX 1.25 and scaleY 1.0.
            float scaleX = (w + dx1) / w;
            float scaleY = (h + dy1) / h;

            float[] srcP = new float[4 * 2];
            fillHandlePoints(srcP);
            float[] dstP = new float[4 * 2];
            transformPoints(dstP, srcP);

            if (isFilled()) {
                // In filled mode each axis scales separately before the transform, about the first
                // handle point in local coordinates.
                getTransform().preScale(scaleX, scaleY, srcP[0], srcP[1]);
            } else {
                // Otherwise the larger factor is applied to both axes (1.25 in the example above)
                // about the first handle point on screen, which keeps the aspect ratio.
                float max = Math.max(scaleX, scaleY);
                getTransform().postScale(max, max, dstP[0], dstP[1]);
            }
            return true;
        } else {
            return false;
        }
    }

}
