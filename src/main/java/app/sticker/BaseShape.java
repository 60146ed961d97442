/*
 * Holds the shared state of a placeable sticker shape: its own transform matrix, a parent matrix,
 * anchor and control flags, an optional list of labels with a current index, and undo and redo
 * stacks of ActionBase commands capped at 100 entries each. Subclasses supply size, drawing and
 * how a command is applied. undo and redo pop the newest command and hand it to applyUndo or
 * applyRedo, which in the shown subclass push the opposite command. Geometry helpers map the local
 * box, 0..width by 0..height, through the transform for hit testing, scale, rotation and center
 * queries, reusing shared scratch arrays between calls.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import doc.model.Element;
import app.textspan.ActionBase;
import sticker.font.RectFUtils;

public abstract class BaseShape {
   /**
    * Scratch buffer for containsPoint, like the arrays below; each call overwrites its contents,
    * so they only mean something right after the call that filled them.
    */
   private final float[] transformedPoints = new float[8];
   private final float[] tempPoint;
   private final float[] matrixValues;
   private final float[] boundsPoints;
   private final float[] localPoints;
   /**
    * Filled by containsPoint with the unrotated, margin-expanded box; getArea reads it, so it
    * stays empty until a hit test has run.
    */
   private final RectF bounds;
   private final Handler handler;
   private final LinkedList<ActionBase> undoStack;
   private final LinkedList<ActionBase> redoStack;
   private final SparseArray<CircleSticker> modifiers;
   private boolean historyEnabled;
   private boolean locked;
   private int variant;
   private int currentIndex;
   private boolean flipX;
   private boolean flipY;
   private List<String> labels;
   private final Matrix parentMatrix;
   private float margin;
   private int mode;
   private boolean anchorLeft;
   private boolean anchorTop;
   private boolean anchorRight;
   private boolean anchorBottom;
   private boolean resizable;
   private boolean rotatable;
   private boolean skewable;
   private boolean draggable;
   private boolean editable;
   private boolean aspectLocked;
   private final Matrix transform;

   public BaseShape() {
      this.handler = new Handler(Looper.getMainLooper());
      this.modifiers = new SparseArray<>();
      this.undoStack = new LinkedList<>();
      this.redoStack = new LinkedList<>();
      this.historyEnabled = true;
      this.matrixValues = new float[9];
      this.boundsPoints = new float[8];
      this.tempPoint = new float[2];
      this.localPoints = new float[8];
      this.bounds = new RectF();
      this.transform = new Matrix();
      this.parentMatrix = new Matrix();
      this.anchorLeft = false;
      this.anchorTop = false;
      this.anchorRight = false;
      this.anchorBottom = false;
      this.resizable = false;
      this.rotatable = false;
      this.skewable = false;
      this.draggable = false;
      this.editable = false;
      this.aspectLocked = false;
      // Mode 1 by default; only mode 0 counts as none in isModeNone.
      this.mode = 1;
      // Margin in local units added around the box for hit testing; subclasses may replace it
      // through setMargin.
      this.margin = 20.0F;
   }

   public boolean isAnchorRight() {
      return this.anchorRight;
   }

   public boolean moveBy(float dx, float dy) {
      return false;
   }

   /**
    * The stack is capped at 100 entries: when full, the oldest entry is dropped first, so the
    * 101st push removes the first one. Null commands, and pushes made while history is disabled,
    * are ignored.
    */
   public void pushRedo(ActionBase command) {
      if (this.historyEnabled && command != null) {
         if (this.redoStack.size() >= 100) {
            this.redoStack.removeFirst();
         }

         this.redoStack.addLast(command);
      }
   }

   public boolean isModeNone() {
      return this.mode == 0;
   }

   public void setMode(int mode) {
      this.mode = mode;
   }

   public boolean canRedo() {
      return this.historyEnabled && !this.redoStack.isEmpty();
   }

   public boolean isAnchorBottom() {
      return this.anchorBottom;
   }

   public boolean isAnchorTop() {
      return this.anchorTop;
   }

   public void setAspectLocked(boolean aspectLocked) {
      this.aspectLocked = aspectLocked;
   }

   public boolean isRecordable() {
      return false;
   }

   public boolean canUndo() {
      return this.historyEnabled && !this.undoStack.isEmpty();
   }

   public boolean isAnchorLeft() {
      return this.anchorLeft;
   }

   // Tests the point against the margin-expanded bounds in the shape's unrotated frame.
   public boolean containsPoint(@NonNull float[] point) {
      // The margin-expanded corners are mapped through the parent and own transforms. The rotation
      // of the own transform is then removed around the origin from both the corners and the touch
      // point, turning the test into an axis-aligned rectangle check. Any rotation in the parent
      // matrix is not removed.
      Matrix inverse = new Matrix();
      inverse.setRotate(-this.getRotationAngle());
      this.fillCornerPoints(this.boundsPoints, true);
      this.mapPoints(this.getCombinedMatrix(), this.localPoints, this.boundsPoints);
      inverse.mapPoints(this.transformedPoints, this.localPoints);
      inverse.mapPoints(this.tempPoint, point);
      RectFUtils.setBoundsFromPoints(this.bounds, this.transformedPoints);
      return this.bounds.contains(this.tempPoint[0], this.tempPoint[1]);
   }

   /**
    * Same 100-entry cap and drop-oldest rule as pushRedo.
    */
   public void pushUndo(ActionBase command) {
      if (this.historyEnabled && command != null) {
         if (this.undoStack.size() >= 100) {
            this.undoStack.removeFirst();
         }

         this.undoStack.addLast(command);
      }
   }

   /**
    * Indexes 0 to 3 are the left, top, right and bottom anchors; 4 to 8 are resizable, rotatable,
    * skewable, draggable and editable; any other index reports false.
    */
   public boolean isFlagSet(int index) {
      switch(index) {
      case 0:
         return this.anchorLeft;
      case 1:
         return this.anchorTop;
      case 2:
         return this.anchorRight;
      case 3:
         return this.anchorBottom;
      case 4:
         return this.resizable;
      case 5:
         return this.rotatable;
      case 6:
         return this.skewable;
      case 7:
         return this.draggable;
      case 8:
         return this.editable;
      default:
         return false;
      }
   }

   public boolean isHistoryEnabled() {
      return this.historyEnabled;
   }

   public float getArea() {
      return this.bounds.width() * this.bounds.height();
   }

   /**
    * canRedo is false while history is disabled, so nothing is popped then; undo mirrors this with
    * the undo stack.
    */
   public boolean redo() {
      if (this.canRedo()) {
         ActionBase command = this.redoStack.removeLast();
         if (command != null) {
            return this.applyRedo(command);
         }
      }

      return false;
   }

   public Matrix getCombinedMatrix() {
      Matrix combined = new Matrix();
      // The own transform is applied first and the parent matrix second.
      combined.setConcat(this.parentMatrix, this.transform);
      return combined;
   }

   @NonNull
   public RectF getBounds() {
      RectF bounds = new RectF();
      this.fillBounds(bounds);
      return bounds;
   }

   public void setParentMatrix(Matrix matrix) {
      this.parentMatrix.set(matrix);
   }

   /**
    * Bounds are in local, untransformed units; getTransformedBounds maps them through the own
    * transform.
    */
   public void fillBounds(@NonNull RectF rect) {
      rect.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
   }

   public BaseShape setControlFlags(boolean draggable, boolean resizable, boolean rotatable, boolean skewable, boolean editable) {
      this.draggable = draggable;
      this.resizable = resizable;
      this.rotatable = rotatable;
      this.skewable = skewable;
      this.editable = editable;
      return this;
   }

   public void fillHandlePoints(@NonNull float[] points) {
      this.fillCornerPoints(points, false);
   }

   public BaseShape setAnchors(boolean left, boolean top, boolean right, boolean bottom) {
      this.anchorLeft = left;
      this.anchorTop = top;
      this.anchorRight = right;
      this.anchorBottom = bottom;
      return this;
   }

   /**
    * Writes four x,y pairs in the order top-left, top-right, bottom-left, bottom-right. A
    * horizontal flip swaps the x values between left and right pairs, and a vertical flip swaps
    * the y values. With add true each edge moves out by margin: width 100, height 50, margin 20
    * and no flips give (-20,-20), (120,-20), (-20,70), (120,70).
    */
   public void fillCornerPoints(@NonNull float[] points, boolean add) {
      float margin = add ? this.margin : 0.0F;
      if (!this.flipX) {
         if (!this.flipY) {
            points[0] = 0.0F - margin;
            points[1] = 0.0F - margin;
            points[2] = (float)this.getWidth() + margin;
            points[3] = 0.0F - margin;
            points[4] = 0.0F - margin;
            points[5] = (float)this.getHeight() + margin;
            points[6] = (float)this.getWidth() + margin;
            points[7] = (float)this.getHeight() + margin;
         } else {
            points[0] = 0.0F - margin;
            points[1] = (float)this.getHeight() + margin;
            points[2] = (float)this.getWidth() + margin;
            points[3] = (float)this.getHeight() + margin;
            points[4] = 0.0F - margin;
            points[5] = 0.0F - margin;
            points[6] = (float)this.getWidth() + margin;
            points[7] = 0.0F - margin;
         }
      } else if (!this.flipY) {
         points[0] = (float)this.getWidth() + margin;
         points[1] = 0.0F - margin;
         points[2] = 0.0F - margin;
         points[3] = 0.0F - margin;
         points[4] = (float)this.getWidth() + margin;
         points[5] = (float)this.getHeight() + margin;
         points[6] = 0.0F - margin;
         points[7] = (float)this.getHeight() + margin;
      } else {
         points[0] = (float)this.getWidth() + margin;
         points[1] = (float)this.getHeight() + margin;
         points[2] = 0.0F - margin;
         points[3] = (float)this.getHeight() + margin;
         points[4] = (float)this.getWidth() + margin;
         points[5] = 0.0F - margin;
         points[6] = 0.0F - margin;
         points[7] = 0.0F - margin;
      }

   }

   /**
    * The current transform goes to pushMatrixChange before it is overwritten, so a recorded undo
    * entry holds the previous state. Matrix.set with null resets to identity.
    */
   public void applyTransform(@Nullable Matrix matrix, boolean record) {
      this.pushMatrixChange(this.transform, record);
      this.transform.set(matrix);
   }

   /**
    * A null list or an out-of-range index is ignored.
    */
   public void setLabel(int index, String label) {
      if (this.labels != null && index >= 0 && index < this.labels.size()) {
         this.labels.set(index, label);
      }

   }

   /**
    * A box 200 wide under scale 1.5 gives 300.
    */
   public float getScaledWidth() {
      return this.computeScale(this.transform) * (float)this.getWidth();
   }

   public void setVariant(int variant) {
      this.variant = variant;
   }

   public void setCurrentLabel(String label) {
      this.setLabel(this.currentIndex, label);
   }

   /**
    * Returns an empty string when labels is null or currentIndex is out of range.
    */
   public String getCurrentLabel() {
      if (this.labels != null) {
         int index = this.currentIndex;
         if (index >= 0 && index < this.labels.size()) {
            return this.labels.get(this.currentIndex);
         }
      }

      return "";
   }

   /**
    * Length of the matrix's first column, which equals a uniform scale whatever the rotation:
    * scale 2 rotated 90 degrees stores 0 and 2, giving 2.
    */
   public float computeScale(@NonNull Matrix matrix) {
      return (float)Math.sqrt(Math.pow((double)this.getMatrixValue(matrix, 0), 2.0D) + Math.pow((double)this.getMatrixValue(matrix, 3), 2.0D));
   }

   public int getLabelCount() {
      return this.labels != null ? this.labels.size() : 0;
   }

   public Matrix getTransform() {
      return this.transform;
   }

   /**
    * For scale s and rotation a, the matrix holds s·cos a at index 0 and -s·sin a at index 1, so
    * atan2 yields -a. Negating gives a back in degrees within -180 to 180; 30 degrees returns 30.
    */
   public float computeRotation(@NonNull Matrix matrix) {
      double angle = Math.atan2((double)this.getMatrixValue(matrix, 1), (double)this.getMatrixValue(matrix, 0));
      return (float)Math.toDegrees(-angle);
   }

   public List<String> getLabels() {
      return this.labels;
   }

   public boolean isRotatable() {
      return this.rotatable;
   }

   public void setCurrentIndex(int index) {
      this.currentIndex = index;
   }

   public void setTransform(@Nullable Matrix matrix) {
      this.applyTransform(matrix, false);
   }

   public boolean isLocked() {
      return this.locked;
   }

   public float[] mapPoint(float x, float y, Matrix matrix) {
      return this.mapPointArray(matrix, new float[]{x, y});
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   public int getCurrentIndex() {
      return this.currentIndex;
   }

   public void mapPoints(Matrix matrix, @NonNull float[] dst, @NonNull float[] src) {
      matrix.mapPoints(dst, src);
   }

   public void transformPoints(@NonNull float[] dst, @NonNull float[] src) {
      this.transform.mapPoints(dst, src);
   }

   public BaseShape copy() {
      return this;
   }

   public boolean isDraggable() {
      return this.draggable;
   }

   public float[] mapPointArray(Matrix matrix, @NonNull float[] points) {
      float[] result = new float[points.length];
      matrix.mapPoints(result, points);
      return result;
   }

   public abstract void draw(@NonNull Canvas canvas);

   public abstract boolean applyUndo(ActionBase command);

   public abstract boolean applyRedo(ActionBase command);

   public abstract int getHeight();

   public abstract void pushMatrixChange(Matrix matrix, boolean record);

   public Element toElement() {
      return null;
   }

   /** True for stickers whose content fills their box (text); images keep their aspect ratio. */
   public boolean isFilled() {
      return false;
   }

   public float getMinSize() {
      return 100.0F;
   }

   public abstract int getWidth();

   public boolean undo() {
      if (this.canUndo()) {
         ActionBase command = this.undoStack.removeLast();
         if (command != null) {
            return this.applyUndo(command);
         }
      }

      return false;
   }

   public int getMode() {
      return this.mode;
   }

   public void recordTransform() {
   }

   public float getScaledHeight() {
      return this.computeScale(this.transform) * (float)this.getHeight();
   }

   public int getVariant() {
      return this.variant;
   }

   public void setLabels(List<String> labels) {
      this.labels = labels;
   }

   /**
    * False for a null or empty list, and when currentIndex sits on the last entry.
    */
   public boolean hasNextLabel() {
      return this.labels != null && this.currentIndex < this.labels.size() - 1;
   }

   public float getRotationAngle() {
      return this.computeRotation(this.transform);
   }

   public void setHistoryEnabled(boolean enabled) {
      this.historyEnabled = enabled;
   }

   @NonNull
   public RectF getTransformedBounds() {
      RectF transformed = new RectF();
      this.mapRectByTransform(transformed, this.getBounds());
      return transformed;
   }

   public void mapRectByTransform(@NonNull RectF dst, @NonNull RectF src) {
      this.mapRect(this.transform, dst, src);
   }

   /**
    * SparseArray.append replaces an entry with the same index, so the later modifier wins; a null
    * array adds nothing.
    */
   public BaseShape addModifiers(CircleSticker... modifiers) {
      if (modifiers != null) {
         for (CircleSticker modifier : modifiers) {
            this.modifiers.append(modifier.getIndex(), modifier);
         }
      }

      return this;
   }

   @NonNull
   public PointF getCenter() {
      PointF center = new PointF();
      this.computeCenter(center, new float[2], new float[2]);
      return center;
   }

   /**
    * fillCenter gives the local center, which is mapped through the own transform only, not the
    * parent matrix; temp and src are caller buffers used for the mapping.
    */
   public void computeCenter(@NonNull PointF center, @NonNull float[] temp, @NonNull float[] src) {
      this.fillCenter(center);
      src[0] = center.x;
      src[1] = center.y;
      this.transformPoints(temp, src);
      center.set(temp[0], temp[1]);
   }

   public CircleSticker getModifier(int index) {
      return this.modifiers.get(index);
   }

   public void fillCenter(@NonNull PointF center) {
      center.set((float)this.getWidth() * 1.0F / 2.0F, (float)this.getHeight() * 1.0F / 2.0F);
   }

   @NonNull
   public RectF mapBounds(Matrix m) {
      RectF mapped = new RectF();
      this.mapRect(m, mapped, this.getBounds());
      return mapped;
   }

   public void mapRect(Matrix m, @NonNull RectF dst, @NonNull RectF src) {
      m.mapRect(dst, src);
   }

   public boolean isSkewable() {
      return this.skewable;
   }

   public boolean isEditable() {
      return this.editable;
   }

   public boolean isResizable() {
      return this.resizable;
   }

   public float getMatrixValue(@NonNull Matrix matrix, @IntRange(
      from = 0L,
      to = 9L
   ) int index) {
      // Overwrites the shared matrixValues buffer, so the value is read before any later call can
      // change it.
      matrix.getValues(this.matrixValues);
      return this.matrixValues[index];
   }

   /**
    * Removes the rotation around the transformed center, then maps the local origin. The result is
    * the top-left corner of the unrotated box in transformed space, as a two-element array.
    */
   public float[] getRotatedCorners() {
      Matrix rotatedMatrix = new Matrix(this.transform);
      PointF r = this.getCenter();
      rotatedMatrix.postRotate(-this.getRotationAngle(), r.x, r.y);
      return this.mapPoint(0.0F, 0.0F, rotatedMatrix);
   }

   public void setMargin(float margin) {
      this.margin = margin;
   }
}
