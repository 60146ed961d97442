/*
 * Renders a formatted date as a styled text sticker, with undo and redo for every style change.
 * Each setter stores its value and then calls updateLayout, which formats dateMillis with
 * datePattern, configures textPaint and rebuilds the StaticLayout that draw, getHeight and
 * getMinSize read. Setters that take a record flag push the old value as a TextAttributeAction
 * before assigning, but only when record is true and history is enabled. applyUndo pushes the
 * current value to the redo stack and reapplies with record=false, while applyRedo reapplies
 * through the recording setters. moveBy turns a drag into a width change, so the text reflows
 * instead of scaling.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.textspan.ActionBase;
import app.textspan.TextAttributeAction;
import doc.model.Element;
import sticker.font.DisplayUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTextSticker extends BaseShape {
	private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
	private float letterSpacing = 0f;
	private float lineSpacingAdd = 0f;
	private float lineSpacingMultiplier = 1f;
	private int textColor = Color.BLACK;
	/**
	 * Default size; the constructors always overwrite it with their textSize argument.
	 */
	private float textSize = 80f;
	/* 时间戳, 以毫秒为单位 */
	private long dateMillis;
	/* 日期格式模板 */
	private String datePattern;
	/**
	 * Line width of the text without padding; a value of zero or less asks updateLayout to size it
	 * to the text.
	 */
	private float width;
	private String typefaceName = null;
	/* 字体路径 */
	private String typefacePath = null;
	/* 加粗 */
	private boolean bold = false;
	/* 下划线 */
	private boolean underline = false;
	/* 斜体 */
	private boolean italic = false;
	/* 内边距 */
	private int paddingLeft, paddingTop, paddingRight, paddingBottom;
	/* 格式化生成的日期 */
	private String dateText;
	/**
	 * Built by updateLayout; the constructor calls updateLayout, so this field is set before any
	 * draw or getHeight call.
	 */
	private StaticLayout layout;
	private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

	public DateTextSticker(long timestamp, String pattern, float textSize) {
		// A width of -1 makes updateLayout fit the width to the formatted text.
		this(timestamp, pattern, textSize, -1);
	}

	public DateTextSticker(long timestamp, String pattern, float textSize, float width) {
		this(timestamp, pattern, textSize, width, 0);
	}

	public DateTextSticker(long timestamp, String pattern, float textSize, float width, int padding) {
		// Cleans the pattern in three steps: null becomes "yyyy/MM/dd"; otherwise every "null" and
		// every space is removed, so "null yyyy.MM" becomes "yyyy.MM"; a pattern left empty falls
		// back to "yyyy/MM/dd".
		if (pattern == null) {
			pattern = "yyyy/MM/dd";
		}
		if (pattern.contains("null")) {
			pattern = pattern.replaceAll("null", "").replaceAll(" ", "");
		}
		if (pattern.length() == 0) {
			pattern = "yyyy/MM/dd";
		}
		this.width = width;
		this.dateMillis = timestamp;
		this.datePattern = pattern;
		this.textSize = textSize;
		setPadding(padding);
		updateLayout();
		setAnchors(false, false, true, false);
	}

	@SuppressLint("SimpleDateFormat")
	private void updateLayout() {
		// An empty pattern here, which setDate can store, gets a different default from the
		// constructor's: "yyyy-MM-dd HH:mm".
		if (TextUtils.isEmpty(datePattern)) {
			datePattern = "yyyy-MM-dd HH:mm";
		}
		// The current time is written back into dateMillis, so the field never stays at zero or
		// below after a layout.
		if (dateMillis <= 0) {
			dateMillis = System.currentTimeMillis();
		}
		SimpleDateFormat format = new SimpleDateFormat(datePattern);
		dateText = format.format(new java.util.Date(dateMillis));
		// letterSpacing is kept in the same units as textSize, while TextPaint takes ems, so it is
		// divided by the size: 8 at size 80 gives 0.1 em.
		final float lb = this.letterSpacing / textSize;
		textPaint.setLetterSpacing(lb);
		textPaint.setTextSize(textSize);
		textPaint.setFakeBoldText(bold);
		textPaint.setColor(textColor);
		textPaint.setUnderlineText(underline);
		textPaint.setTextSkewX(italic ? -0.5f : 0f);   // 斜体
		// A custom typeface needs a non-empty path, a non-null name and an existing file; in every
		// other case the default typeface is used.
		if (TextUtils.isEmpty(this.typefacePath) || this.typefaceName == null) {
			textPaint.setTypeface(null);
		} else {
			final File file = new File(this.typefacePath);
			if (file.exists()) {
				final Typeface typeface = Typeface.createFromFile(this.typefacePath);
				textPaint.setTypeface(typeface);
			} else {
				textPaint.setTypeface(null);
			}
		}
		String text = dateText;
		// A single space keeps the layout at one line height and gives the one-character
		// measurement below a character to measure.
		if (TextUtils.isEmpty(text)) {
			text = " ";
		}
		float lineWidth = width;
		// Width of the first character only; a requested width is raised to at least this for the
		// stored width.
		final float minWidth = Layout.getDesiredWidth(text, 0, 1, textPaint);
		// Auto width: the whole text on one line, capped at the screen width and truncated to int.
		// For example, a measured width of 412.7 becomes 412.
		if (lineWidth <= 0) {
			lineWidth = (int) Math.min(Layout.getDesiredWidth(text, 0, text.length(), textPaint), DisplayUtils.getScreenWidth());
			width = lineWidth;
		} else {
			width = Math.max(lineWidth, minWidth);
		}
		final int lineWith = (int) lineWidth;
		final StaticLayout.Builder builder = StaticLayout.Builder
				.obtain(text, 0, text.length(), textPaint, lineWith)
				.setAlignment(alignment)
				.setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
				.setIncludePad(false);
		// On API 28 and higher, fallback fonts' line metrics are included so glyphs from them are
		// not clipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			builder.setUseLineSpacingFromFallbacks(true);
		}
		layout = builder.build();
	}

	@Override
	public DateTextSticker copy() {
		// The constructor already applies the date, pattern, size and width; the setters below
		// pass record=false, so the copy starts with no history.
		DateTextSticker sticker = new DateTextSticker(dateMillis, datePattern, textSize, width);
		sticker.setTransform(getTransform());
		sticker.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		sticker.setAlignment2(alignment, false);
		sticker.setTextSize(textSize, false);
		sticker.setLetterSpacing(letterSpacing, false);
		sticker.setLineSpacing2(lineSpacingMultiplier, lineSpacingAdd, false);
		sticker.setBold(bold, false);
		sticker.setUnderline(underline, false);
		sticker.setItalic(italic, false);
		sticker.setTypeface(typefaceName, typefacePath, false);
		sticker.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
		sticker.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
		return sticker;
	}

	/**
	 * 添加日期内边距
	 *
	 * @param left   左
	 * @param top    上
	 * @param right  右
	 * @param bottom 下
	 */
	public void setPadding(int left, int top, int right, int bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	/**
	 * 添加日期内边距
	 *
	 * @param px 边距
	 */
	public void setPadding(int px) {
		setPadding(px, px, px, px);
	}

	public Layout.Alignment getAlignment() {
		return alignment;
	}

	/**
	 * Records the change in the undo history when history is enabled.
	 */
	public boolean setAlignment3(final Layout.Alignment alignment) {
		return setAlignment2(alignment, true);
	}

	public boolean setAlignment2(final Layout.Alignment alignment, boolean record) {
		// Each recording setter returns true only when the value changed and an undo entry was
		// pushed. An unchanged value returns false and pushes nothing.
		boolean reply = record && isHistoryEnabled();
		if (this.alignment != alignment) {
			if (reply) {
				pushUndo(new TextAttributeAction(this.alignment));
			}
			this.alignment = alignment;
			updateLayout();
			return reply;
		}
		return false;
	}

	public float getTextSize() {
		return textSize;
	}

	public boolean setTextSize(final float texSize) {
		return setTextSize(texSize, true);
	}

	public boolean setTextSize(final float texSize, boolean record) {
		boolean reply = record && isHistoryEnabled();
		// Sizes of zero or less are ignored, which also keeps the letter-spacing division in
		// updateLayout away from zero.
		if (this.textSize != texSize && texSize > 0) {
			if (reply) {
				// The 3 is the same number as the case that handles text size in applyUndo and
				// applyRedo.
				pushUndo(new TextAttributeAction(3, this.textSize));
			}
			this.textSize = texSize;
			updateLayout();
			return reply;
		}
		return false;
	}

	/**
	 * The minimum size is the current layout height, which moveBy uses as the smallest width
	 * allowed.
	 */
	@Override
	public float getMinSize() {
		if (layout != null) {
			return layout.getHeight();
		}
		return super.getMinSize();
	}

	public boolean setBold(boolean bold) {
		return setBold(bold, true);
	}

	public boolean setBold(boolean bold, boolean record) {
		boolean reply = record && isHistoryEnabled();
		if (this.bold != bold) {
			if (reply) {
				pushUndo(new TextAttributeAction(8, this.bold));
			}
			this.bold = bold;
			updateLayout();
			return reply;
		}
		return false;
	}

	public boolean setLetterSpacing(final float letterSpacing) {
		return setLetterSpacing(letterSpacing, true);
	}

	public boolean setLetterSpacing(final float lb, boolean record) {
		boolean reply = record && isHistoryEnabled();
		if (this.letterSpacing != lb) {
			if (reply) {
				pushUndo(new TextAttributeAction(7, this.letterSpacing));
			}
			this.letterSpacing = lb;
			updateLayout();
			return reply;
		}
		return false;
	}

	public String getPattern() {
		return datePattern == null ? "" : datePattern;
	}

	/**
	 * 设置时间
	 *
	 * @param timestamp 时间, 不大于0时使用系统当前时间
	 * @param pattern   格式, 为空时设置为{@code yyyy-MM-dd HH:mm}
	 */
	public boolean setDate(long timestamp, String pattern) {
		return setDate(timestamp, pattern, true);
	}

	/**
	 * 设置时间
	 *
	 * @param timestamp 时间, 不大于0时使用系统当前时间
	 * @param pattern   格式, 为空时设置为{@code yyyy-MM-dd HH:mm}
	 */
	public boolean setDate(long timestamp, String pattern, boolean record) {
		boolean reply = record && isHistoryEnabled();
		// Both values are compared and both are saved together, so an undo restores the timestamp
		// and the pattern as a pair. The pattern is stored as given; a timestamp of zero or less
		// is replaced with the current time by updateLayout.
		if (dateMillis != timestamp || !TextUtils.equals(datePattern, pattern)) {
			if (reply) {
				pushUndo(new TextAttributeAction(dateMillis, datePattern));
			}
			dateMillis = timestamp;
			datePattern = pattern;
			updateLayout();
			return reply;
		}
		return false;
	}

	public long getDateMillis() {
		return this.dateMillis;
	}

	/**
	 * Records the current width for undo without changing it. It must therefore run while width
	 * still holds the value to return to, before a drag through moveBy changes it.
	 */
	public void notifyWidthChanged() {
		if (isHistoryEnabled()) {
			pushUndo(new TextAttributeAction(2, this.width));
		}
	}

	public boolean setTypeface(String name, String fileName) {
		return setTypeface(name, fileName, true);
	}

	// 设置字体库
	public boolean setTypeface(String name, String fileName, boolean record) {
		boolean reply = record && isHistoryEnabled();
		// A null name, or a name equal to the current one, changes nothing, even when the path
		// differs.
		if (name != null && (!name.equals(typefaceName))) {
			if (reply) {
				pushUndo(new TextAttributeAction(typefaceName, typefacePath));
			}
			typefaceName = name;
			typefacePath = fileName;
			updateLayout();
			return reply;
		}
		return false;
	}

	public boolean setItalic(boolean italic) {
		return setItalic(italic, true);
	}

	// 斜体
	public boolean setItalic(boolean italic, boolean record) {
		boolean reply = record && isHistoryEnabled();
		if (this.italic != italic) {
			if (reply) {
				pushUndo(new TextAttributeAction(10, this.italic));
			}
			this.italic = italic;
			updateLayout();
			return reply;
		}
		return false;
	}

	public boolean setUnderline(boolean underline) {
		return setUnderline(underline, true);
	}

	// 下划线
	public boolean setUnderline(boolean underline, boolean record) {
		boolean reply = record && isHistoryEnabled();
		if (this.underline != underline) {
			if (reply) {
				pushUndo(new TextAttributeAction(9, this.underline));
			}
			this.underline = underline;
			updateLayout();
			return reply;
		}
		return false;
	}

	public boolean setLineSpacingMultiplier(float lineSpacingMultiplier) {
		return setLineSpacing2(lineSpacingMultiplier, this.lineSpacingAdd, true);
	}

	public boolean setLineSpacingAdd(float lineSpacingAdd, boolean record) {
		return setLineSpacing2(this.lineSpacingMultiplier, lineSpacingAdd, record);
	}

	public boolean setLineSpacing3(float lineSpacingMultiplier, float lineSpacingAdd) {
		return setLineSpacing2(lineSpacingMultiplier, lineSpacingAdd, true);
	}

	public boolean setLineSpacing2(float lineSpacingMultiplier, float lineSpacingAdd, boolean record) {
		boolean reply = record && isHistoryEnabled();
		if (this.lineSpacingMultiplier != lineSpacingMultiplier || this.lineSpacingAdd != lineSpacingAdd) {
			if (reply) {
				pushUndo(new TextAttributeAction(this.lineSpacingAdd, this.lineSpacingMultiplier));
			}
			this.lineSpacingMultiplier = lineSpacingMultiplier;
			this.lineSpacingAdd = lineSpacingAdd;
			updateLayout();
			return reply;
		}
		return false;
	}

	@Override
	public boolean isFilled() {
		return true;
	}

	@Override
	public int getWidth() {
		// Padding is added outside the text width and the sum is truncated to int.
		return (int) (width + paddingLeft + paddingRight);
	}

	@Override
	public int getHeight() {
		return layout.getHeight() + paddingTop + paddingBottom;
	}

	@Override
	public void recordTransform() {
		if (isHistoryEnabled()) {
			pushUndo(new TextAttributeAction(new Matrix(getTransform())));
		}
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		canvas.save();
		canvas.concat(getTransform());
		// Padding is applied after the sticker transform, so it is measured in the sticker's own
		// unscaled coordinates.
		canvas.translate(paddingLeft, paddingTop);
		layout.draw(canvas);
		canvas.restore();
	}

	@Override
	public void pushMatrixChange(Matrix matrix, boolean record) {
		if (record && isHistoryEnabled()) {
			pushUndo(new TextAttributeAction(new Matrix(matrix)));
		}
	}

	@Override
	public boolean applyRedo(ActionBase action) {
		boolean ret = false;
		if (action instanceof TextAttributeAction) {
			final TextAttributeAction txt = (TextAttributeAction) action;
			switch (txt.getType()) {
				case 0:// 矩阵
					Matrix matrix = txt.getMatrix();
					if (matrix != null) {
						pushUndo(new TextAttributeAction(new Matrix(getTransform())));
						setTransform(matrix);
					}
					ret = true;
					break;
				case 1:// 日期
					setDate(txt.getDuration(), txt.getText());
					ret = true;
					break;
				case 2:// 宽度
					pushUndo(new TextAttributeAction(this.width));
					width = txt.getTextSize();
					updateLayout();
					ret = true;
					break;
				case 3:// 字体大小
					setTextSize(txt.getBorderSize());
					ret = true;
					break;
				case 4:// 对齐方式
					setAlignment3(txt.getAlignment());
					ret = true;
					break;
				case 5:// 行间距
					setLineSpacing3(txt.getLineSpacing(), txt.getLetterSpacing());
					ret = true;
					break;
				case 6:// 字体
					setTypeface(txt.getFontName(), txt.getTypeface());
					ret = true;
					break;
				case 7:// 字间距
					setLetterSpacing(txt.getBorderSize());
					ret = true;
					break;
				case 8:// 加粗
					setBold(txt.isBold());
					ret = true;
					break;
				case 9:// 下划线
					setUnderline(txt.isBold());
					ret = true;
					break;
				case 10:// 斜体
					setItalic(txt.isBold());
					ret = true;
					break;
			}
		}
		return ret;
	}

	@Override
	public boolean applyUndo(ActionBase action) {
		boolean ret = false;
		if (action instanceof TextAttributeAction) {
			final TextAttributeAction txt = (TextAttributeAction) action;
			switch (txt.getType()) {
				case 0:// 矩阵
					final Matrix matrix = txt.getMatrix();
					if (matrix != null) {
						pushRedo(new TextAttributeAction(new Matrix(getTransform())));
						setTransform(matrix);
					}
					ret = true;
					break;
				case 1:// 日期
					// Undo of a date restores both the timestamp and the pattern.
					pushRedo(new TextAttributeAction(dateMillis, datePattern));
					setDate(txt.getDuration(), txt.getText(), false);
					ret = true;
					break;
				case 2:// 宽度
					pushRedo(new TextAttributeAction(this.width));
					width = txt.getTextSize();
					updateLayout();
					ret = true;
					break;
				case 3:// 字体大小
					pushRedo(new TextAttributeAction(3, this.textSize));
					setTextSize(txt.getBorderSize(), false);
					ret = true;
					break;
				case 4:// 对齐方式
					pushRedo(new TextAttributeAction(alignment));
					setAlignment2(txt.getAlignment(), false);
					ret = true;
					break;
				case 5:// 行间距
					pushRedo(new TextAttributeAction(lineSpacingAdd, lineSpacingMultiplier));
					setLineSpacing2(txt.getLineSpacing(), txt.getLetterSpacing(), false);
					ret = true;
					break;
				case 6:// 字体
					pushRedo(new TextAttributeAction(typefaceName, typefacePath));
					// The fields are assigned directly, because setTypeface ignores a null name
					// and the value being restored may be null.
					typefaceName = txt.getFontName();
					typefacePath = txt.getTypeface();
					updateLayout();
					ret = true;
					break;
				case 7:// 字间距
					pushRedo(new TextAttributeAction(7, this.letterSpacing));
					setLetterSpacing(txt.getBorderSize(), false);
					ret = true;
					break;
				case 8:// 加粗
					pushRedo(new TextAttributeAction(8, this.bold));
					setBold(txt.isBold(), false);
					ret = true;
					break;
				case 9:// 下划线
					pushRedo(new TextAttributeAction(9, this.underline));
					setUnderline(txt.isBold(), false);
					ret = true;
					break;
				case 10:// 斜体
					pushRedo(new TextAttributeAction(10, this.italic));
					setItalic(txt.isBold(), false);
					ret = true;
					break;
			}
		}
		return ret;
	}

	@Override
	public boolean moveBy(float x, float y) {
		// The angle is folded into the range -180 to 180 so the quadrant tests below cover it. For
		// example, 270 becomes -90.
		float rot = getRotationAngle();
		if (rot > 180) {
			rot = rot - 360f;
		}
		float nx = 0;
		// Only the drag component along the sticker's own horizontal axis is kept. At -90° a drag
		// of (x, y) gives nx = -y.
		if (rot >= -45f && rot <= 45f) {// 0度
			nx += x;// 横坐标向量
		} else if (rot > 45f && rot < 135f) {// 90度
			nx += y;// 横坐标向量
		} else if ((rot >= 135f && rot <= 180f) || (rot >= -180f && rot <= -135f)) {// 180/-180度
			nx -= x;// 横坐标向量
		} else if (rot > -135f && rot < -45f) {// -90度
			nx -= y;// 横坐标向量
		}
		// Resizing changes only the width; the height follows from the reflowed layout. A width
		// below the layout height is refused.
		if (nx != 0 && (width + nx >= getMinSize())) {
			width += nx;
			updateLayout();
			return true;
		}
		return false;
	}

	@Override
	public Element toElement() {
		final Element element = new Element();
		element.setType(5);
		element.setImageUrl(datePattern);
		element.setRotation(getRotationAngle());
		element.setWidth(getScaledWidth());
		element.setHeight(getScaledHeight());
		float[] corners = getRotatedCorners();
		element.setOffsetX(corners[0]);
		element.setOffsetY(corners[1]);
		element.setStrokeWidth(textSize);// 字体大小
		element.setTimestamp(dateMillis);
		element.setText(dateText);// 显示的日期字符串
		element.setAlignment(alignment);// 对齐方式
		element.setBold(bold);// 加粗
		element.setUnderline(underline);// 下划线
		element.setItalic(italic);// 斜体
		element.setWrapped(isLocked());
		element.setLineCount(getVariant());
		element.setLines(getLabels());
		element.setMaxLines(getCurrentIndex());
		element.setFontSize(letterSpacing);// 字间距
		element.setLineHeight(lineSpacingAdd);// 行间距
		element.setFontFile(typefaceName);// 字体文件名 可空
		return element;
	}
}
