/*
 * Draws one outlined shape, chosen by shapeType 0 to 3: rectangle, rounded rectangle, circle or
 * oval, inside a width by height box under the inherited transform. Size, stroke width, path
 * effect, shape type and transform are undoable. A setter asked to record pushes a
 * DashEffectAction with the old value before changing it. applyUndo restores that value without
 * recording and pushes the current one to redo. applyRedo goes through the recording setters, so a
 * redone change can be undone again. moveBy resizes the box from a drag, and toElement packs the
 * state into a document Element.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;

import androidx.annotation.NonNull;

import doc.model.Element;
import app.textspan.ActionBase;
import app.textspan.DashEffectAction;

public class StrokeShape extends BaseShape {
	private final Paint paint;
	private int shapeType;
	private float strokeWidth;
	private PathEffect pathEffect;
	private float width;
	private float height;

	public StrokeShape(int shapeType, float width) {
		// Default stroke width is 10; the three-argument form makes a square box.
		this(shapeType, width, 10f);
	}

	public StrokeShape(int shapeType, float width, float strokeWidth) {
		this(shapeType, width, width, strokeWidth);
	}

	public StrokeShape(int shapeType, float width, float height, float strokeWidth) {
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.shapeType = shapeType;
		this.width = width;
		this.height = height;
		this.strokeWidth = strokeWidth;
		this.paint.setStyle(Paint.Style.STROKE);
		this.paint.setColor(Color.BLACK);
		// Wider hit-test margin than the base default, with only the right anchor set.
		this.setMargin(30.0F);
		this.setAnchors(false, false, true, false);
	}

	@Override
	public int getHeight() {
		// A circle (type 2) reports its width as its height, since it is drawn from the width
		// alone.
		return (int) (shapeType == 2 ? width : height);
	}

	@Override
	public boolean applyUndo(ActionBase command) {
		// Each case pushes the current value to redo, then restores the stored one with recording
		// off, so no undo entry is added.
		if (command instanceof DashEffectAction) {
			DashEffectAction action = (DashEffectAction)command;
			switch(action.getType()) {
			case 0:
				if (action.getMatrix() != null) {
					Matrix previousTransform = new Matrix(this.getTransform());
					this.pushRedo(new DashEffectAction(previousTransform));
					this.setTransform(action.getMatrix());
				}

				return true;
			case 1:
				this.pushRedo(new DashEffectAction(this.width, this.height));
				this.setSize(action.getDashOffset(), action.getDashGap(), false);
				return true;
			case 2:
				this.pushRedo(new DashEffectAction(this.strokeWidth));
				this.setStrokeWidth(action.getDashLength(), false);
				return true;
			case 3:
				this.pushRedo(new DashEffectAction(this.pathEffect));
				this.setPathEffect(action.getPathEffect(), false);
				return true;
			case 4:
				this.pushRedo(new DashEffectAction(this.shapeType));
				this.setShapeType(action.getCount(), false);
				return true;
			}
		}

		return false;
	}

	public void recordSize() {
		if (this.isHistoryEnabled()) {
			this.pushUndo(new DashEffectAction(this.width, this.height));
		}

	}

	public float getStrokeWidth() {
		return this.strokeWidth;
	}

	public int getShapeType() {
		return this.shapeType;
	}

	public boolean setStrokeWidth(float w) {
		return this.setStrokeWidth(w, true);
	}

	/**
	 * Returns true only when the value changed and an undo entry was pushed. With history disabled
	 * the value still changes, but false is returned; the other setters follow the same rule.
	 */
	public boolean setStrokeWidth(float w, boolean record) {
		record = record && this.isHistoryEnabled();
		if (this.strokeWidth != w) {
			if (record) {
				this.pushUndo(new DashEffectAction(this.strokeWidth));
			}

			this.strokeWidth = w;
			return record;
		} else {
			return false;
		}
	}

	public boolean setPathEffect(PathEffect p) {
		return this.setPathEffect(p, true);
	}

	public boolean setPathEffect(PathEffect p, boolean record) {
		record = record && this.isHistoryEnabled();
		if (this.pathEffect != p) {
			if (record) {
				this.pushUndo(new DashEffectAction(this.pathEffect));
			}

			this.pathEffect = p;
			return record;
		} else {
			return false;
		}
	}

	public boolean setSize(float w, float h) {
		return this.setSize(w, h, true);
	}

	public boolean setSize(float w, float h, boolean record) {
		record = record && this.isHistoryEnabled();
		if (this.width != w || this.height != h) {
			if (record) {
				this.pushUndo(new DashEffectAction(this.width, this.height));
			}

			this.width = w;
			this.height = h;
			return record;
		} else {
			return false;
		}
	}

	@Override
	public float getMinSize() {
		// The smallest allowed width or height is twice the stroke, so a stroke of 10 allows 20.
		return this.strokeWidth * 2.0F;
	}

	public boolean setShapeType(int t) {
		return this.setShapeType(t, true);
	}

	public boolean setShapeType(int t, boolean record) {
		record = record && this.isHistoryEnabled();
		if (this.shapeType != t) {
			if (record) {
				this.pushUndo(new DashEffectAction(this.shapeType));
			}

			// Switching to the oval with a square box makes it 4:3, so 200 by 200 becomes 200 by
			// 150.
			if (t == 3 && this.height == this.width) {
				this.height = this.width * 3.0F / 4.0F;
			}

			this.shapeType = t;
			return record;
		} else {
			return false;
		}
	}

	@Override
	public Element toElement() {
		Element data = new Element();
		data.setType(9);
		data.setStyle(this.shapeType);
		data.setRotation(this.getRotationAngle());
		data.setWidth(this.getScaledWidth());
		data.setHeight(this.getScaledHeight());
		// The offsets are the top-left corner of the unrotated box; the rotation is stored
		// separately.
		float[] pos = this.getRotatedCorners();
		data.setOffsetX(pos[0]);
		data.setOffsetY(pos[1]);
		data.setRadius(this.strokeWidth);
		data.setWrapped(this.isLocked());
		data.setLineCount(this.getVariant());
		data.setLines(this.getLabels());
		data.setMaxLines(this.getCurrentIndex());
		return data;
	}

	@Override
	public int getWidth() {
		return (int) this.width;
	}

	@Override
	public void recordTransform() {
		if (this.isHistoryEnabled()) {
			// A copy is stored, so later changes to the live transform do not alter the entry.
			this.pushUndo(new DashEffectAction(new Matrix(this.getTransform())));
		}

	}

	@Override
	public BaseShape copy() {
		// The copy shares the same PathEffect object and gets the transform's values; labels,
		// variant, lock and history state are not carried over.
		StrokeShape copy = new StrokeShape(this.shapeType, this.width, this.height, this.strokeWidth);
		copy.pathEffect = this.pathEffect;
		copy.setTransform(this.getTransform());
		copy.setAnchors(this.isAnchorLeft(), this.isAnchorTop(), this.isAnchorRight(), this.isAnchorBottom());
		copy.setControlFlags(this.isDraggable(), this.isResizable(), this.isRotatable(), this.isSkewable(), this.isEditable());
		return copy;
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		canvas.save();
		canvas.concat(this.getTransform());
		this.paint.setPathEffect(this.pathEffect);
		this.paint.setStrokeWidth(this.strokeWidth);
		if (this.shapeType == 0) {
			// Each outline is inset by half the stroke so the stroke stays inside the box: width
			// 200 and stroke 10 draw from 5 to 195. Unknown types draw nothing.
			canvas.drawRect(this.strokeWidth / 2.0F, this.strokeWidth / 2.0F, this.width - this.strokeWidth / 2.0F, this.height - this.strokeWidth / 2.0F, this.paint);
		} else if (this.shapeType == 1) {
			canvas.drawRoundRect(this.strokeWidth / 2.0F, this.strokeWidth / 2.0F, this.width - this.strokeWidth / 2.0F, this.height - this.strokeWidth / 2.0F, 60.0F, 60.0F, this.paint);
		} else if (this.shapeType == 2) {
			// The circle uses the width for both its diameter and its center, ignoring the height.
			canvas.drawCircle(this.width / 2.0F, this.width / 2.0F, (this.width - this.strokeWidth) / 2.0F, this.paint);
		} else if (this.shapeType == 3) {
			canvas.drawOval(this.strokeWidth / 2.0F, this.strokeWidth / 2.0F, this.width - this.strokeWidth / 2.0F, this.height - this.strokeWidth / 2.0F, this.paint);
		}

		canvas.restore();
	}

	@Override
	public void pushMatrixChange(Matrix matrix, boolean record) {
		if (record && this.isHistoryEnabled()) {
			this.pushUndo(new DashEffectAction(new Matrix(matrix)));
		}

	}

	@Override
	public boolean applyRedo(ActionBase command) {
		if (command instanceof DashEffectAction) {
			DashEffectAction action = (DashEffectAction)command;
			switch(action.getType()) {
			case 0:
				if (action.getMatrix() != null) {
					// Recording here pushes the current transform to undo before the redo matrix
					// is applied.
					this.applyTransform(action.getMatrix(), true);
				}

				return true;
			case 1:
				this.setSize(action.getDashOffset(), action.getDashGap());
				return true;
			case 2:
				this.setStrokeWidth(action.getDashLength());
				return true;
			case 3:
				this.setPathEffect(action.getPathEffect());
				return true;
			case 4:
				this.setShapeType(action.getCount());
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean moveBy(float dx, float dy) {
		// Resizes rather than moves: the drag delta is turned onto local axes, then added to width
		// and height. At 90 degrees, dx 10 and dy 0 give tx 0 and ty -10. The ranges cover -180 to
		// 180, so the last branch only handles a non-numeric angle.
		float rotation = this.getRotationAngle();
		float tx;
		float ty;
		// Map the screen delta onto the shape's local axes by rotation quadrant.
		if (rotation >= -45.0F && rotation <= 45.0F) {
			tx = dx + 0.0F;
			ty = dy + 0.0F;
		} else if (rotation > 45.0F && rotation < 135.0F) {
			tx = dy + 0.0F;
			ty = 0.0F - dx;
		} else if (rotation >= 135.0F && rotation <= 180.0F || rotation >= -180.0F && rotation <= -135.0F) {
			tx = 0.0F - dx;
			ty = 0.0F - dy;
		} else if (rotation > -135.0F && rotation < -45.0F) {
			tx = 0.0F - dy;
			ty = dx + 0.0F;
		} else {
			tx = 0.0F;
			ty = 0.0F;
		}

		// With width 50, a minimum of 20 and tx -40, tx becomes -30, so the width ends at 20.
		if (this.width + tx < this.getMinSize()) {
			tx = this.getMinSize() - this.width;
		}

		if (this.height + ty < this.getMinSize()) {
			ty = this.getMinSize() - this.height;
		}

		if (tx == 0.0F && ty == 0.0F) {
			return false;
		} else {
			this.width += tx;
			// A circle keeps its box square by copying the width into the height.
			if (this.shapeType == 2) {
				this.height = this.width;
			} else {
				this.height += ty;
			}

			return true;
		}
	}
}
