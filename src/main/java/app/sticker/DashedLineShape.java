/*
 * Draws a straight line sticker, either horizontal (orientation 0) or vertical, whose thickness
 * and length become its width and height. It can be solid or dashed. Each change to the transform,
 * thickness, length or dash effect can be recorded as a PathEffectAction whose type picks the
 * property: 0 matrix, 1 thickness, 2 length, 3 dash effect. applyUndo and applyRedo replay those
 * actions through the same setters. Dragging with moveBy stretches the length along the line's
 * direction instead of scaling it.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;

import androidx.annotation.NonNull;

import app.textspan.ActionBase;
import app.textspan.PathEffectAction;
import doc.model.Element;

public class DashedLineShape extends BaseShape {
    private final int orientation;
    /**
     * The paint is reused for every draw; its path effect is reset from dashEffect on each call.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float thickness;
    private float length;
    /**
     * A null value means a solid line; the field is compared by reference in setDashEffect.
     */
    private PathEffect dashEffect;

    @Override
    public int getHeight() {
        // For orientation 0 the height is the thickness; otherwise it is the length. For example,
        // thickness 1.5 and length 200 give 1 or 200, because the cast truncates.
        return (int) (orientation == 0 ? thickness : length);
    }

    @Override
    public boolean applyUndo(ActionBase command) {
        // Each branch first pushes the current value as a redo action, then restores the stored
        // value with isUserInteraction false, so the undo stack is not refilled.
        if (command instanceof PathEffectAction) {
            PathEffectAction effectCommand = (PathEffectAction) command;
            int type = effectCommand.getType();
            if (type == 0) {
                if (effectCommand.getMatrix() != null) {
                    pushRedo(new PathEffectAction(new Matrix(getTransform())));
                    setTransform(effectCommand.getMatrix());
                }
                return true;
            }
            if (type == 1) {
                pushRedo(new PathEffectAction(1, thickness));
                setThickness(effectCommand.getWidth(), false);
                return true;
            }
            if (type == 2) {
                pushRedo(new PathEffectAction(2, length));
                setLength(effectCommand.getWidth(), false);
                return true;
            }
            if (type == 3) {
                pushRedo(new PathEffectAction(dashEffect));
                setDashEffect(effectCommand.getPathEffect(), false);
                return true;
            }
        }
        return false;
    }

    /**
     * moveBy changes length without recording anything; this pushes the current length as a type-2
     * action so the change can be undone.
     */
    public void recordLength() {
        if (isHistoryEnabled()) {
            pushUndo(new PathEffectAction(2, length));
        }
    }

    public DashPathEffect createDashEffect() {
        // Returns a new instance on each call: 24-pixel dashes with 24-pixel gaps.
        return new DashPathEffect(new float[]{24.0f, 24.0f}, 0.0f);
    }

    /**
     * Defaults are orientation 1, thickness 1 and length 200.
     */
    public DashedLineShape() {
        this(1);
    }

    public DashedLineShape(int orientation) {
        this(orientation, 1.0f);
    }

    public DashedLineShape(int orientation, float thickness) {
        this(orientation, thickness, 200.0f);
    }

    public DashedLineShape(int orientation, float thickness, float length) {
        this.orientation = orientation;
        this.thickness = thickness;
        this.length = length;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        setMargin(30.0f);
        setAnchors(false, false, true, false);
    }

    public float getThickness() {
        return this.thickness;
    }

    public PathEffect getDashEffect() {
        return this.dashEffect;
    }

    public boolean setLength(float length) {
        return setLength(length, true);
    }

    /**
     * Returns true only if the value changed and an undo entry was pushed. An equal value returns
     * false and pushes nothing; a changed value with isUserInteraction false is stored but still
     * returns false.
     */
    public boolean setLength(float length, boolean isUserInteraction) {
        boolean enabled = isUserInteraction && isHistoryEnabled();
        float old = this.length;
        if (old == length) {
            return false;
        }
        if (enabled) {
            pushUndo(new PathEffectAction(2, old));
        }
        this.length = length;
        return enabled;
    }

    public boolean setThickness(float thickness) {
        return setThickness(thickness, true);
    }


    public boolean setThickness(float thickness, boolean isUserInteraction) {
        boolean enabled = isUserInteraction && isHistoryEnabled();
        float old = this.thickness;
        if (old == thickness) {
            return false;
        }
        if (enabled) {
            pushUndo(new PathEffectAction(1, old));
        }
        this.thickness = thickness;
        return enabled;
    }

    public boolean setDashEffect(PathEffect dashEffect) {
        return setDashEffect(dashEffect, true);
    }

    @Override
    public float getMinSize() {
        // For example, thickness 2 gives a minimum length of 20, which moveBy enforces.
        return thickness * 10;
    }

    public boolean setDashEffect(PathEffect dashEffect, boolean isUserInteraction) {
        boolean enabled = isUserInteraction && isHistoryEnabled();
        PathEffect effect = this.dashEffect;
        // Because this is a reference check, setDashed(true) on a line that is already dashed
        // still replaces the effect with a new object and records an undo entry.
        if (effect == dashEffect) {
            return false;
        }
        if (enabled) {
            pushUndo(new PathEffectAction(effect));
        }
        this.dashEffect = dashEffect;
        return enabled;
    }

    public boolean setDashed(boolean dashed) {
        return setDashed(dashed, true);
    }

    @Override
    public Element toElement() {
        Element data = new Element();
        data.setType(8);
        // Style 0 marks a solid line and 1 a dashed one; the thickness is stored in the radius
        // field.
        data.setStyle(dashEffect == null ? 0 : 1);
        data.setRotation(getRotationAngle());
        data.setWidth(getScaledWidth());
        data.setHeight(getScaledHeight());

        float[] cornerCoords = getRotatedCorners();
        // The offset comes from the first x and y pair returned by getRotatedCorners.
        data.setOffsetX(cornerCoords[0]);
        data.setOffsetY(cornerCoords[1]);
        data.setRadius(thickness);
        data.setWrapped(isLocked());

        data.setLineCount(getVariant());
        data.setLines(getLabels());
        data.setMaxLines(getCurrentIndex());
        return data;
    }

    public boolean setDashed(boolean dashed, boolean isUserInteraction) {
        // true installs a fresh createDashEffect; false clears the effect to null. Both go through
        // setDashEffect, so history follows the same rules.
        return setDashEffect(dashed ? createDashEffect() : null, isUserInteraction);
    }

    @Override
    public int getWidth() {
        // Mirrors getHeight: orientation 1 uses the thickness as the width, and any other value
        // uses the length.
        return (int) (orientation == 1 ? thickness : length);
    }

    @Override
    public void recordTransform() {
        if (isHistoryEnabled()) {
            pushUndo(new PathEffectAction(new Matrix(getTransform())));
        }
    }

    @Override
    public BaseShape copy() {
        DashedLineShape lineSlot;
        lineSlot = new DashedLineShape(orientation, thickness, length);
        // The same PathEffect instance is shared, and it is assigned directly so no undo entry is
        // pushed on the copy.
        lineSlot.dashEffect = dashEffect;
        lineSlot.applyTransform(getTransform(), false);
        lineSlot.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        lineSlot.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return lineSlot;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getTransform());
        // The canvas is saved and restored around the transform so later drawing is unaffected.
        paint.setPathEffect(dashEffect);
        if (orientation == 0) {
            paint.setStrokeWidth(getHeight());
            // The stroke runs through the middle of the thickness. For example, with thickness 3
            // the integer shift 3 >> 1 puts the line at y = 1.
            canvas.drawLine(0.0f, getHeight() >> 1, getWidth(), getHeight() >> 1, paint);
        } else {
            paint.setStrokeWidth(getWidth());
            canvas.drawLine(getWidth() >> 1, 0.0f, getWidth() >> 1, getHeight(), paint);
        }
        canvas.restore();
    }

    @Override
    public void pushMatrixChange(Matrix matrix, boolean isUserInteraction) {
        if (isUserInteraction && isHistoryEnabled()) {
            // A copy of the matrix is stored so later changes to the caller's matrix don't alter
            // the history entry.
            pushUndo(new PathEffectAction(new Matrix(matrix)));
        }
    }

    @Override
    public boolean applyRedo(ActionBase commandSlot) {
        if (commandSlot instanceof PathEffectAction) {
            PathEffectAction effectCommandSlot = (PathEffectAction) commandSlot;
            int currentType = effectCommandSlot.getType();
            if (currentType == 0) {
                if (effectCommandSlot.getMatrix() != null) {
                    applyTransform(effectCommandSlot.getMatrix(), true);
                }
                return true;
            }
            if (currentType == 1) {
                // These setters use isUserInteraction true, so with history enabled the redone
                // change is pushed back onto the undo stack.
                setThickness(effectCommandSlot.getWidth());
                return true;
            }
            if (currentType == 2) {
                setLength(effectCommandSlot.getWidth());
                return true;
            }
            if (currentType == 3) {
                setDashEffect(effectCommandSlot.getPathEffect());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean moveBy(float dx, float dy) {
        float rotation = getRotationAngle();
        if (orientation == 1) {
            // Adding 90 lets a vertical line reuse the horizontal quadrant mapping. The next step
            // folds angles above 180 into the range -180 to 180; for example, 100 + 90 = 190
            // becomes -170.
            rotation += 90.0f;
        }
        if (rotation > 180) {
            rotation = rotation - 360;
        }
        // Project the drag delta onto the line's direction
        float dx1 = 0;
        // Within 45 degrees of the line's axis the matching delta component is used, negated when
        // the line points the opposite way. For example, at -170 degrees dx 15 gives dx1 = -15.
        if (rotation >= -45 && rotation <= 45) {
            dx1 = dx + 0;
        } else if (rotation > 45 && rotation < 135) {
            dx1 = dy + 0;
        } else if (rotation >= 135 && rotation <= 180 || rotation >= -180 && rotation <= -135) {
            dx1 = 0 - dx;
        } else if (rotation > -135 && rotation < -45) {
            dx1 = 0 - dy;
        }

        // A zero projection, or a change that would leave the length below getMinSize, returns
        // false without changing anything. For example, length 200 and dx1 15 give 215.
        if (dx1 != 0 && (length + dx1) >= getMinSize()) {
            length += dx1;
            return true;
        } else {
            return false;
        }
    }

}
