/*
 * Draws a bitmap drawable scaled into a fixed width and height, with equal padding on each side,
 * under the sticker transform. It can also export the image as PNG bytes or as a white-backed
 * bitmap. The width and height are filled lazily from the bitmap by getIntrinsicWidth and
 * getIntrinsicHeight, and after that only change through setSize. Resizing through moveBy changes
 * the transform rather than the size fields, and undo and redo only handle transform matrices.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.textspan.MatrixAction;
import app.textspan.ActionBase;
import doc.model.Element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 对bitmap图片进行贴图.
 */
public class ImageSticker extends BaseShape {
	/**
	 * Draws a bitmap scaled into drawableBounds. width and height are taken from the bitmap when they are
	 * not set, and stay fixed after that.
	 */
	private final Rect drawableBounds = new Rect();
	private Drawable drawable;
	private int width = 0, height = 0;
	private String sourceUrl;
	/* 内边距 */
	private int padding;

	/**
	 * Creates a new instance of the {@code ImageSticker}.
	 *
	 * @param drawable The drawable for this ImageSticker.
	 */
	public ImageSticker(Drawable drawable) {
		this.drawable = drawable;
		drawableBounds.set(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
		setAnchors(false, false, true, true);
	}

	// 将图片压缩为PNG字节数组
	public byte[] toPngBytes() {
		if (drawable != null) {
			// Assumes the drawable is a BitmapDrawable. It returns null when there is no drawable,
			// when the bitmap is missing or recycled, or when closing the stream throws.
			final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				try {
					final ByteArrayOutputStream bos = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
					byte[] data = bos.toByteArray();
					bos.close();
					return data;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public boolean isLocal() {
		// Counted as remote when the URL starts with an http or https scheme. A null URL counts as local.
		return sourceUrl == null || !(sourceUrl.startsWith("http://") || sourceUrl.startsWith("https://"));
	}

	public Drawable copyDrawable() {
		if (drawable == null) return null;
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		// A mutable copy, so the copy does not share a bitmap that setDrawable on either sticker
		// may recycle.
		return new BitmapDrawable(bitmap.copy(bitmap.getConfig(), true));
	}

	public ImageSticker setDrawable(@NonNull Drawable drawable) {
		if (this.drawable != null) {
			// release old drawable..
			final Bitmap bitmap = ((BitmapDrawable) this.drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		this.drawable = drawable;
		// Because width and height are already positive once set, the new drawable is scaled into
		// the previous size, not its own.
		this.drawableBounds.set(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
		return this;
	}

	@Override
	public ImageSticker copy() {
		ImageSticker copy = new ImageSticker(copyDrawable());
		copy.setSourceUrl(this.sourceUrl);
		copy.setTransform(this.getTransform());
		copy.setPadding(padding);
		copy.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
		copy.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
		copy.setSize(width, height);
		return copy;
	}

	/**
	 * 添加内边距
	 *
	 * @param padding 内边距
	 */
	public void setPadding(int padding) {
		this.padding = padding;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String url) {
		this.sourceUrl = url;
	}

	public int getIntrinsicWidth() {
		// Caches the bitmap size only while width is unset. After that, the cached value is
		// returned even if the drawable changes.
		if (width <= 0 && drawable != null) {
			final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				width = bitmap.getWidth();
			}
		}
		return width;
	}

	public int getIntrinsicHeight() {
		if (height <= 0 && drawable != null) {
			final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				height = bitmap.getHeight();
			}
		}
		return height;
	}

	/**
	 * 设置
	 *
	 * @param width  宽度
	 * @param height 高度
	 */
	public void setSize(int width, int height) {
		// A size with a zero or negative side is ignored and the current size is kept.
		if (width > 0 && height > 0) {
			this.width = width;
			this.height = height;
			drawableBounds.set(0, 0, width, height);
		}
	}

	@Override
	public int getWidth() {
		return width + (padding * 2);
	}

	@Override
	public int getHeight() {
		return height + (padding * 2);
	}

	public Bitmap toBitmap() {
		if (drawable != null) {
			// Rendered at width by height without padding, onto a white background.
			final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);
			drawable.setBounds(drawableBounds);
			drawable.draw(canvas);
			return bitmap;
		}
		return null;
	}

	@Override
	public void recordTransform() {
		if (this.isHistoryEnabled()) {
			pushUndo(new MatrixAction(new Matrix(getTransform())));
		}
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		if (drawable == null) return;
		canvas.save();
		canvas.concat(getTransform());
		canvas.translate(padding, padding);
		drawable.setBounds(drawableBounds);
		drawable.draw(canvas);
		canvas.restore();
	}

	@Override
	public void pushMatrixChange(Matrix matrix, boolean record) {
		if (record && isHistoryEnabled()) {
			pushUndo(new MatrixAction(new Matrix(matrix)));
		}
	}

	@Override
	public boolean applyRedo(ActionBase action) {
		boolean ret = false;
		if (action instanceof MatrixAction) {
			final MatrixAction ax = (MatrixAction) action;
			if (ax.getType() == 0) {// 矩阵
				final Matrix matrix = ax.getMatrix();
				if (matrix != null) {
					pushUndo(new MatrixAction(new Matrix(getTransform())));
					setTransform(matrix);
				}
				ret = true;
			}
		}
		return ret;
	}

	@Override
	public boolean applyUndo(ActionBase action) {
		boolean ret = false;
		if (action instanceof MatrixAction) {
			final MatrixAction ax = (MatrixAction) action;
			if (ax.getType() == 0) {// 矩阵
				final Matrix matrix = ax.getMatrix();
				if (matrix != null) {
					pushRedo(new MatrixAction(new Matrix(getTransform())));
					setTransform(matrix);
				}
				ret = true;
			}
		}
		return ret;
	}

	@Override
	public boolean moveBy(float x, float y) {
		final float rot = getRotationAngle();
		float nx = 0, ny = 0;
		// The drag is rotated into the sticker's local axes by 90° quadrant. At 90° a drag of (x,
		// y) gives nx = y and ny = -x.
		if (rot >= -45f && rot <= 45f) {// 0度
			nx += x;// 横坐标向量
			ny += y;// 纵坐标向量
		} else if (rot > 45f && rot < 135f) {// 90度
			nx += y;// 横坐标向量
			ny -= x;// 纵坐标向量
		} else if ((rot >= 135f && rot <= 180f) || (rot >= -180f && rot <= -135f)) {// 180/-180度
			nx -= x;// 横坐标向量
			ny -= y;// 纵坐标向量
		} else if (rot > -135f && rot < -45f) {// -90度
			nx -= y;// 横坐标向量
			ny += x;// 纵坐标向量
		}
		float w = this.getScaledWidth();
		float h = this.getScaledHeight();
		// Each side is clamped so the scaled size never goes below getMinSize. The clamp can turn
		// a shrinking drag into a zero change.
		if (w + nx < this.getMinSize()) {    // 最小值限定
			nx = this.getMinSize() - w;
		}
		if (h + ny < this.getMinSize()) {   // 最小值限定
			ny = this.getMinSize() - h;
		}
		if (nx != 0 || ny != 0) {
			final float newW = nx + w;
			final float newH = ny + h;
			final float[] arr = new float[8];
			this.fillHandlePoints(arr);
			transformPoints(arr, arr);
			// The scale is anchored at the first handle point in canvas coordinates. For example,
			// w = 200 with nx = 50 scales x by 1.25. When the sticker is not filled, the larger of
			// the two factors is used for both axes to keep the aspect ratio.
			if (isFilled()) {
				getTransform().postScale(newW / w, newH / h, arr[0], arr[1]);
			} else {
				float scale = Math.max(newW / w, newH / h);
				getTransform().postScale(scale, scale, arr[0], arr[1]);
			}
			return true;
		}
		return false;
	}

	@Override
	public Element toElement() {
		final Element element = new Element();
		element.setType(1);
		element.setRotation(getRotationAngle());
		element.setWidth(getScaledWidth());
		element.setHeight(getScaledHeight());
		float[] corners = getRotatedCorners();
		element.setOffsetX(corners[0]);
		element.setOffsetY(corners[1]);
		element.setImagePath(sourceUrl);
		element.setWrapped(isLocked());
		element.setLineCount(getVariant());
		element.setLines(getLabels());
		element.setMaxLines(getCurrentIndex());
		return element;
	}
}
