/*
 * Renders a striped stencil with a text line, where each true mask entry becomes a black vertical
 * bar in a cached bitmap. renderMask rebuilds that bitmap whenever the size, text, text size or
 * fill mode changes. draw then stretches the bitmap to the sticker width under its transform and
 * paints the text, split into fixed groups for styles 6, 7, 14 and 15. The size, text, text-size
 * and fill-mode setters each have an undo-recording form and a silent form that applyUndo uses,
 * while applyRedo goes through the recording forms. One TextPaint serves both measuring and
 * drawing, so any code that tries another size must restore it.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.textspan.ActionBase;
import app.textspan.SpanAction;
import doc.model.Element;

public class StencilTextSticker extends BaseShape {

    /**
     * styleId selects the layout: 6, 7, 14 and 15 use fixed stripe grids and split the text into
     * set groups, while every other id spreads mask entries evenly. fillMode places the text band:
     * 1 at the top, 2 at the bottom, and any other value draws full-height bars with no text.
     */
    private int styleId, fillMode;
    private String text;
    /**
     * Holds one entry per stripe, and true stripes are painted in the cached bitmap. The array is
     * kept by reference, not copied, both here and in copy.
     */
    private boolean[] mask;
    /**
     * Integer stripe width in bitmap pixels, recomputed from getWidth() by both renderMask and
     * draw.
     */
    private int stripeWidth;
    private int leftPad;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cached stripe image. renderMask recycles the old bitmap before creating a new one.
     */
    private Bitmap bitmap;
    /**
     * sizeStep is the increment fitTextSize searches in, and setLineSpacing is what changes it.
     */
    private float width, height, textSize = 60, sizeStep = 1;
    /**
     * Scratch values written during draw. baseline holds the current full line height.
     */
    private float textX, scale, baseline;
    private final Matrix matrix = new Matrix();

    public StencilTextSticker(int styleId, String text, boolean[] mask, float width, float height, float textSize) {
        this(styleId, text, mask, width, height, textSize, 2);
    }

    public StencilTextSticker(int styleId, String text, boolean[] mask, float width, float height, float textSize, int fillMode) {
        // The paint size must be set before minimumWidth and getMinSize run below, because both
        // measure with this paint.
        textPaint.setStyle(Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Align.LEFT);
        textPaint.setFakeBoldText(true);

        this.styleId = styleId;
        this.mask = mask;
        this.text = text;
        this.textSize = textSize;
        this.fillMode = fillMode;
        // Width and height are raised to the minimum for this style and text, never lowered.
        this.width = Math.max(width, minimumWidth());
        this.height = Math.max(height, getMinSize());

        setAnchors(false, false, true, false);
        renderMask();
    }

    /**
     * Tests a candidate size by applying it to the shared paint for a moment. First the height
     * must exceed 1.5 line heights at that size, then the width must exceed a style-specific text
     * width. For example, style 14 passes only when width is greater than the width of "12345"
     * times 113 / 35.
     */
    private boolean fitsTextSize(float textSize) {
        this.textPaint.setTextSize(textSize);
        boolean fits = exceedsHeight();
        if (fits) {
            if (this.styleId == 14) {
                float fontWidth = Layout.getDesiredWidth("12345", this.textPaint) * 113 / 35;
                fits = this.width > fontWidth;
            } else if (this.styleId == 15) {
                float fontWidth = Layout.getDesiredWidth("123456", this.textPaint) * 69 / 42;
                fits = this.width > fontWidth;
            } else if (this.styleId == 6) {
                float fontWidth = Layout.getDesiredWidth("1234", this.textPaint) * 81 / 28;
                fits = this.width > fontWidth;
            } else if (this.styleId == 7) {
                float fontWidth = Layout.getDesiredWidth("123456", this.textPaint) * 113 / 42;
                fits = this.width > fontWidth;
            } else if (this.styleId == 2) {
                // Style 2 measures the text with two extra asterisks, matching the two that draw
                // adds around it, and also requires three pixels per mask entry.
                float fontWidth = Layout.getDesiredWidth("**" + this.text, this.textPaint);
                fits = this.width > Math.max(this.mask.length * 3, fontWidth);
            } else {
                fits = this.width > Layout.getDesiredWidth(this.text, this.textPaint);
            }
        }
        // Restores the real size; without this, every later measurement and draw would use the
        // candidate size.
        this.textPaint.setTextSize(this.textSize);
        return fits;
    }

    /**
     * Uses whatever size the paint holds at call time, so the result depends on the last
     * setTextSize applied to the paint.
     */
    private boolean exceedsHeight() {
        return this.height > getTextLineHeight() * 1.5;
    }

    /**
     * Returns before touching anything when the mask is null or empty, so any previous bitmap is
     * left as it was.
     */
    private void renderMask() {
        if (this.mask == null || this.mask.length <= 0) return;
        if (this.bitmap != null && !this.bitmap.isRecycled()) this.bitmap.recycle();
        this.textPaint.setTextSize(this.textSize);
        // baseline is one full line height. Bars stop that far, or half that far, above the bottom
        // to leave room for the text.
        this.baseline = getTextLineHeight();
        // Fixed-layout styles: bars outside the marked ranges are drawn longer than the others.
        if (this.styleId == 14) {
            // Uses integer division: a width of 270 gives stripeWidth 2, leftPad 18 and a
            // 226-pixel-wide bitmap, which draw later stretches back to 270.
            stripeWidth = getWidth() / 133;
            leftPad = 9 * stripeWidth;
            bitmap = Bitmap.createBitmap(stripeWidth * 113, getHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            this.textPaint.setTextAlign(Align.CENTER);
            for (int i = 0; i < this.mask.length; i++) {
                if (this.mask[i]) {
                    // With a height of 100 and a line height of 30, these bars end at y 85 and the
                    // others end at y 70.
                    if (i < 10 || i > 84 || (i > 44 && i < 50)) {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline / 2), this.textPaint);
                    } else {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline), this.textPaint);
                    }
                }
            }
            return;
        } else if (this.styleId == 15) {
            stripeWidth = getWidth() / 69;
            leftPad = 9 * stripeWidth;
            bitmap = Bitmap.createBitmap(stripeWidth * 69, getHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            this.textPaint.setTextAlign(Align.CENTER);
            for (int i = 0; i < this.mask.length; i++) {
                if (this.mask[i]) {
                    if (i < 3 || i > 45) {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline / 2), this.textPaint);
                    } else {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline), this.textPaint);
                    }
                }
            }
            return;
        } else if (this.styleId == 6) {
            stripeWidth = getWidth() / 81;
            leftPad = 7 * stripeWidth;
            bitmap = Bitmap.createBitmap(stripeWidth * 81, getHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            this.textPaint.setTextAlign(Align.CENTER);
            for (int i = 0; i < this.mask.length; i++) {
                if (this.mask[i]) {
                    if (i < 3 || i > 63 || (i > 30 && i < 35)) {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline / 2), this.textPaint);
                    } else {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline), this.textPaint);
                    }
                }
            }
            return;
        } else if (this.styleId == 7) {
            stripeWidth = getWidth() / 113;
            leftPad = 9 * stripeWidth;
            bitmap = Bitmap.createBitmap(stripeWidth * 113, getHeight(), Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            this.textPaint.setTextAlign(Align.CENTER);
            for (int i = 0; i < this.mask.length; i++) {
                if (this.mask[i]) {
                    if (i < 3 || i > 91 || (i > 44 && i < 50)) {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline / 2), this.textPaint);
                    } else {
                        canvas.drawRect(leftPad + i * stripeWidth, 0, leftPad + (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline), this.textPaint);
                    }
                }
            }
            return;
        }

        // For non-fixed styles, minimumWidth keeps the width at least three times the mask length,
        // so stripeWidth is at least 3. For example, 95 entries in a width of 300 give 3-pixel
        // stripes and a 285-pixel bitmap.
        this.stripeWidth = getWidth() / this.mask.length;
        bitmap = Bitmap.createBitmap(stripeWidth * this.mask.length, getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.textPaint.setTextAlign(Align.CENTER);
        for (int i = 0; i < this.mask.length; i++) {
            if (this.mask[i]) {
                // fillMode 1 leaves a text band one line high at the top, fillMode 2 leaves it at
                // the bottom, and any other value draws full-height bars.
                if (this.fillMode == 1)
                    canvas.drawRect(i * stripeWidth, (int) Math.ceil(this.baseline), (i + 1) * stripeWidth, bitmap.getHeight(), this.textPaint);
                else if (this.fillMode == 2)
                    canvas.drawRect(i * stripeWidth, 0, (i + 1) * stripeWidth, bitmap.getHeight() - (int) Math.ceil(this.baseline), this.textPaint);
                else
                    canvas.drawRect(i * stripeWidth, 0, (i + 1) * stripeWidth, bitmap.getHeight(), this.textPaint);
            }
        }
    }

    /**
     * Measures with the paint's current size. Fixed styles scale a digit string's width by their
     * total stripe count over the stripe span that draw centres one digit group in. Other styles
     * also need three pixels per mask entry, so for them the mask must be non-null.
     */
    private float minimumWidth() {
        if (this.styleId == 14)
            return Layout.getDesiredWidth("12345", this.textPaint) * 113 / 35;
        if (this.styleId == 15)
            return Layout.getDesiredWidth("123456", this.textPaint) * 69 / 42;
        if (this.styleId == 6)
            return Layout.getDesiredWidth("1234", this.textPaint) * 81 / 28;
        if (this.styleId == 7)
            return Layout.getDesiredWidth("123456", this.textPaint) * 113 / 42;
        if (this.styleId == 2)
            return Math.max(this.mask.length * 3, Layout.getDesiredWidth("**" + this.text, this.textPaint));
        return Math.max(this.mask.length * 3, measureTextWidth());
    }

    /**
     * Truncates the float height, and renderMask and draw both work from this integer.
     */
    @Override
    public int getHeight() {
        return (int) this.height;
    }

    @Override
    public boolean applyUndo(ActionBase action) {
        if (action instanceof SpanAction) {
            SpanAction spanAction = (SpanAction) action;
            switch (spanAction.getType()) {
                case 0:
                    if (spanAction.getMatrix() != null) {
                        pushRedo(new SpanAction(new Matrix(getTransform())));
                        setTransform(spanAction.getMatrix());
                    }
                    // Returns true even when the stored matrix is null and nothing was changed.
                    return true;
                case 1:
                    pushRedo(new SpanAction(this.width, this.height));
                    setSize(spanAction.getHeight(), spanAction.getWidth(), false);
                    return true;
                case 2:
                    pushRedo(new SpanAction(this.text, this.mask, this.styleId));
                    setText(spanAction.getText(), spanAction.getFlags(), spanAction.getCount(), false);
                    return true;
                case 3:
                    pushRedo(new SpanAction(this.textSize));
                    setTextSize(spanAction.getFontSize(), false);
                    return true;
                case 4:
                    pushRedo(new SpanAction(this.fillMode));
                    setFillMode(spanAction.getLineSpacing(), false);
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Pushes the current width and height as an undo entry, but only when history is enabled.
     */
    public void saveState() {
        if (isHistoryEnabled())
            pushUndo(new SpanAction(this.width, this.height));
    }

    /**
     * Fixed-layout styles keep their fill mode, and setFillMode refuses any change while this
     * returns false.
     */
    public boolean canChangeStyle() {
        return !(
                this.styleId == 7
                        || this.styleId == 14
                        || this.styleId == 15
                        || this.styleId == 6
        );
    }

    public int getStyle() {
        return this.styleId;
    }

    // Binary search for the largest size step that still fits.
    public float fitTextSize(float newSize) {
        // Searches step counts from 0 up to (newSize - textSize) / sizeStep. With textSize 60,
        // newSize 70 and step 1, that range is 0 to 10. A target below the current size gives a
        // negative bound, the loop is skipped, and the current size comes back.
        int leftIndex = 0;
        int rightIndex = (int) ((newSize - this.textSize) / sizeStep);
        int index = 0;
        while (leftIndex <= rightIndex) {
            index = (leftIndex + rightIndex) / 2;
            if (fitsTextSize(this.textSize + index * sizeStep)) {
                int next = index + 1;
                index = leftIndex;
                leftIndex = next;
            } else {
                index = index - 1;
                rightIndex = index;
            }
        }
        // Clamped at zero steps, so the result is never below the current size.
        return this.textSize + Math.max(index, 0) * sizeStep;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public float getMinSize() {
        // 1.5 line heights at the paint's current size, the same ratio that exceedsHeight tests
        // against.
        return getTextLineHeight() * 1.5f;
    }

    public float getTextLineHeight() {
        final Paint.FontMetrics fm = this.textPaint.getFontMetrics();
        // Full line height from ascent to descent, so it changes with the paint's current text
        // size.
        return fm.descent - fm.ascent;
    }

    public float getTextSize() {
        return this.textSize;
    }

    @Override
    public Element toElement() {
        Element element = new Element();
        element.setType(4);
        element.setRotation(getRotationAngle());
        element.setWidth(getScaledWidth());
        element.setHeight(getScaledHeight());
        // The offset is taken from the first corner's x and y in the rotated corner array.
        float[] corners = getRotatedCorners();
        element.setOffsetX(corners[0]);
        element.setOffsetY(corners[1]);
        element.setStartIndex(this.styleId);
        element.setText(this.text);
        element.setStyle(this.fillMode);
        element.setStrokeWidth(this.textSize);
        element.setWrapped(isLocked());
        element.setLineCount(getVariant());
        element.setLines(getLabels());
        element.setMaxLines(getCurrentIndex());
        return element;
    }

    public int getFillMode() {
        return fillMode;
    }

    public float measureTextWidth() {
        this.textPaint.setTextSize(this.textSize);
        return Layout.getDesiredWidth(this.text, this.textPaint);
    }

    /**
     * Works out to -ascent, the distance from the top of a line to its baseline. For example,
     * ascent -40 and descent 10 give a leading of 25 plus (40 - 10) / 2 = 15, so 40. Adding it to
     * a line's top y places text inside that line.
     */
    public float getBaselineOffset() {
        this.textPaint.setTextSize(this.textSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float leading = (metrics.descent - metrics.ascent) / 2;
        return (Math.abs(metrics.ascent) - metrics.descent) / 2 + leading;
    }

    @Override
    public int getWidth() {
        // Truncated like getHeight, and stripe widths are derived from this integer rather than
        // the float.
        return (int) this.width;
    }

    public boolean setSize(float width, float height) {
        return setSize(width, height, true);
    }

    /**
     * Returns true only when the size changed and an undo entry was pushed. An unchanged size
     * returns false without rebuilding. Unlike moveBy and setText, no minimum is enforced here.
     */
    public boolean setSize(float width, float height, boolean saveUndo) {
        boolean shouldUndo = saveUndo && isHistoryEnabled();
        if (this.width == width && this.height == height) return false;
        if (shouldUndo) pushUndo(new SpanAction(this.width, this.height));
        this.width = width;
        this.height = height;
        renderMask();
        return shouldUndo;
    }

    public boolean setText(String text, boolean[] flags, int id) {
        return setText(text, flags, id, true);
    }

    /**
     * Only the text and style decide whether anything changes, so a new mask with the same text
     * and style is ignored. The size grows to the new minimum but never shrinks.
     */
    public boolean setText(String text, boolean[] flags, int id, boolean saveUndo) {
        boolean shouldUndo = saveUndo && isHistoryEnabled();
        if (TextUtils.equals(this.text, text) && this.styleId == id) return false;
        if (shouldUndo) pushUndo(new SpanAction(this.text, this.mask, this.styleId));
        this.styleId = id;
        this.text = text;
        this.mask = flags;
        this.width = Math.max(this.width, minimumWidth());
        this.height = Math.max(this.height, getMinSize());
        if (isLocked()) setCurrentLabel(text);
        renderMask();
        return shouldUndo;
    }

    public boolean setTextSize(float size) {
        return setTextSize(size, true);
    }

    /**
     * If the current height is already above 1.5 line heights and the requested size does not fit,
     * the size is replaced by fitTextSize's result. The change is then applied only if that size
     * differs from the current one and fits. Otherwise false is returned and nothing is recorded.
     */
    public boolean setTextSize(float size, boolean saveUndo) {
        boolean shouldUndo = saveUndo && isHistoryEnabled();
        if (this.textSize != size) {
            if (exceedsHeight()) {
                if (!fitsTextSize(size)) {
                    size = fitTextSize(size);
                    renderMask();
                }
            }
        }
        if (this.textSize != size && fitsTextSize(size)) {
            if (shouldUndo) pushUndo(new SpanAction(this.textSize));
            this.textSize = size;
            renderMask();
            return shouldUndo;
        }
        return false;
    }

    /**
     * Changes only the increment that fitTextSize searches in.
     */
    public void setLineSpacing(float lineSpacing) {
        this.sizeStep = lineSpacing;
    }

    public boolean setFillMode(int fillMode) {
        return setFillMode(fillMode, true);
    }

    /**
     * Ignored for the fixed-layout styles and for a mode equal to the current one.
     */
    public boolean setFillMode(int fillMode, boolean saveUndo) {
        boolean shouldUndo = saveUndo && isHistoryEnabled();
        if (this.fillMode != fillMode && canChangeStyle()) {
            if (shouldUndo) pushUndo(new SpanAction(this.fillMode));
            this.fillMode = fillMode;
            renderMask();
            return shouldUndo;
        }
        return false;
    }

    @Override
    public void recordTransform() {
        // A copy of the transform is stored so later changes to the live matrix do not alter the
        // snapshot.
        if (isHistoryEnabled()) pushUndo(new SpanAction(new Matrix(getTransform())));
    }

    @Override
    public BaseShape copy() {
        // The constructor re-applies the minimums, rebuilds the bitmap and shares the mask array.
        // sizeStep has no constructor argument, so it is set directly.
        StencilTextSticker shape = new StencilTextSticker(this.styleId, this.text, this.mask, this.width, this.height, this.textSize, this.fillMode);
        shape.sizeStep = sizeStep;
        shape.setTransform(getTransform());
        shape.setLocked(isLocked());
        shape.setVariant(getVariant());
        shape.setLabels(getLabels());
        shape.setCurrentIndex(getCurrentIndex());
        shape.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        shape.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return shape;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        // Everything below is drawn in the sticker's local space, and the restore at the end
        // undoes this transform.
        canvas.concat(getTransform());
        // When the bitmap is missing or recycled, or the mask is empty, only the save and restore
        // run.
        if (this.bitmap != null && !this.bitmap.isRecycled() && this.mask != null && this.mask.length > 0) {
            this.textPaint.setTextSize(this.textSize);
            this.baseline = getTextLineHeight();
            if (this.styleId == 14) {
                stripeWidth = getWidth() / 133;
                leftPad = 9 * stripeWidth;
                this.textPaint.setTextAlign(Align.CENTER);
                this.matrix.reset();
                // After integer stripe division the bitmap is narrower than the width, so it is
                // stretched horizontally only. For example, a width of 270 and a 226-pixel bitmap
                // give a scale of about 1.19.
                this.scale = this.width / bitmap.getWidth();
                this.matrix.postScale(this.scale, 1);
                canvas.drawBitmap(bitmap, matrix, this.textPaint);
                this.textPaint.setTextAlign(Align.RIGHT);
                this.textX = leftPad * this.scale;
                // Style 14 needs text of at least 12 characters, or substring throws. One
                // character is right-aligned 4 pixels left of the pad. Two five-character groups
                // are centred over 35-stripe spans starting at stripes 10 and 50. The last
                // character is left-aligned after stripe 95. The y value puts the text in the
                // bottom line band.
                canvas.drawText(this.text.substring(0, 1), this.textX - 4, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textPaint.setTextAlign(Align.CENTER);
                this.textX = (leftPad + stripeWidth * 10) * this.scale;
                canvas.drawText(this.text.substring(1, 6), this.textX + (stripeWidth * 35) * this.scale / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textX = (leftPad + stripeWidth * 50) * this.scale;
                canvas.drawText(this.text.substring(6, 11), this.textX + (stripeWidth * 35) * this.scale / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textPaint.setTextAlign(Align.LEFT);
                this.textX = (leftPad + stripeWidth * 95) * this.scale;
                canvas.drawText(this.text.substring(11, 12), this.textX + 4, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
            } else if (this.styleId == 15) {
                stripeWidth = getWidth() / 69;
                leftPad = 9 * stripeWidth;
                this.textPaint.setTextAlign(Align.CENTER);
                this.matrix.reset();
                this.scale = this.width / bitmap.getWidth();
                this.matrix.postScale(this.scale, 1);
                canvas.drawBitmap(bitmap, matrix, this.textPaint);
                this.textPaint.setTextAlign(Align.RIGHT);
                this.textX = leftPad * this.scale;
                // Style 15 needs at least 8 characters: a lead character, a six-character group
                // centred over 42 stripes, and a trailing character after stripe 51.
                canvas.drawText(this.text.substring(0, 1), this.textX - 4, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textPaint.setTextAlign(Align.CENTER);
                this.textX = (leftPad + stripeWidth * 3) * this.scale;
                canvas.drawText(this.text.substring(1, 7), this.textX + (stripeWidth * 42) * this.scale / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textPaint.setTextAlign(Align.LEFT);
                this.textX = (leftPad + stripeWidth * 51) * this.scale;
                canvas.drawText(this.text.substring(7, 8), this.textX + 4, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
            } else if (this.styleId == 6) {
                stripeWidth = getWidth() / 81;
                leftPad = 7 * stripeWidth;
                textPaint.setTextAlign(Align.CENTER);
                matrix.reset();
                this.scale = this.width / bitmap.getWidth();
                this.matrix.postScale(this.scale, 1);
                canvas.drawBitmap(bitmap, matrix, this.textPaint);
                this.textPaint.setTextAlign(Align.CENTER);
                this.textX = (leftPad + stripeWidth * 3) * this.scale;
                // Style 6 needs at least 8 characters, drawn as two four-character groups centred
                // over 28-stripe spans with no outer characters.
                canvas.drawText(this.text.substring(0, 4), this.textX + (stripeWidth * 28) * this.scale / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textX = (leftPad + stripeWidth * 35) * this.scale;
                canvas.drawText(this.text.substring(4, 8), this.textX + (stripeWidth * 28) * this.scale / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
            } else if (this.styleId == 7) {
                stripeWidth = getWidth() / 113;
                leftPad = 9 * stripeWidth;
                this.textPaint.setTextAlign(Align.CENTER);
                this.matrix.reset();
                this.scale = this.width / bitmap.getWidth();
                this.matrix.postScale(this.scale, 1);
                canvas.drawBitmap(bitmap, matrix, this.textPaint);
                this.textPaint.setTextAlign(Align.RIGHT);
                this.textX = leftPad * this.scale;
                // Style 7 needs at least 13 characters: a lead character and two six-character
                // groups centred over 42-stripe spans starting at stripes 3 and 50.
                canvas.drawText(this.text.substring(0, 1), this.textX - 4, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textPaint.setTextAlign(Align.CENTER);
                this.textX = (leftPad + stripeWidth * 3) * this.scale;
                canvas.drawText(this.text.substring(1, 7), this.textX + (stripeWidth * 42) * this.scale / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                this.textX = (leftPad + stripeWidth * 50) * this.scale;
                canvas.drawText(this.text.substring(7, 13), this.textX + (stripeWidth * 42) * this.scale / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
            } else {
                // Generic styles use one stripe per mask entry, matching the stripe width
                // renderMask used.
                this.stripeWidth = getWidth() / this.mask.length;
                this.textPaint.setTextAlign(Align.CENTER);
                this.matrix.reset();
                this.scale = this.width / bitmap.getWidth();
                this.matrix.postScale(this.scale, 1);
                canvas.drawBitmap(bitmap, matrix, this.textPaint);
                this.textPaint.setTextAlign(Align.CENTER);
                // fillMode 1 draws the text in the top line band, above the bars renderMask starts
                // one line lower. fillMode 2 draws it in the bottom band. Other modes draw no
                // text.
                if (this.fillMode == 1) {
                    if (this.styleId == 2)
                        canvas.drawText("*" + this.text + "*", this.width / 2, this.getBaselineOffset(), this.textPaint);
                    else canvas.drawText(this.text, this.width / 2, this.getBaselineOffset(), this.textPaint);
                } else if (this.fillMode == 2) {
                    if (this.styleId == 2)
                        canvas.drawText("*" + this.text + "*", this.width / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                    else
                        canvas.drawText(this.text, this.width / 2, getHeight() - this.baseline + getBaselineOffset(), this.textPaint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void pushMatrixChange(Matrix matrix, boolean saveUndo) {
        // Only records an undo entry; the matrix itself is not applied here.
        if (saveUndo && isHistoryEnabled()) {
            pushUndo(new SpanAction(new Matrix(matrix)));
        }
    }

    @Override
    public boolean applyRedo(ActionBase action) {
        if (action instanceof SpanAction) {
            SpanAction spanAction = (SpanAction) action;
            switch (spanAction.getType()) {
                case 0:
                    if (spanAction.getMatrix() != null) this.applyTransform(spanAction.getMatrix(), true);
                    return true;
                case 1:
                    setSize(spanAction.getHeight(), spanAction.getWidth());
                    return true;
                case 2:
                    setText(spanAction.getText(), spanAction.getFlags(), spanAction.getCount());
                    return true;
                case 3:
                    setTextSize(spanAction.getFontSize());
                    return true;
                case 4:
                    setFillMode(spanAction.getLineSpacing());
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public boolean moveBy(float dx, float dy) {
        float angle = getRotationAngle();
        float deltaWidth = 0, deltaHeight = 0;
        if (angle >= -45 && angle <= 45) {
            deltaWidth += dx;
            deltaHeight += dy;
        } else if (angle > 45 && angle < 135) {
            deltaWidth += dy;
            deltaHeight -= dx;
        } else if ((angle >= 135 && angle <= 180) || (angle >= -180 && angle <= -135)) {
            deltaWidth -= dx;
            deltaHeight -= dy;
        } else if (angle > -135 && angle < -45) {
            deltaWidth -= dy;
            deltaHeight += dx;
        }
        // Shrinking is clamped, so width and height stop at their minimums instead of going below
        // them.
        if (this.width + deltaWidth < minimumWidth())
            deltaWidth = minimumWidth() - this.width;
        if (this.height + deltaHeight < getMinSize())
            deltaHeight = getMinSize() - this.height;
        // Returns false when clamping leaves no change, so no bitmap is rebuilt.
        if (deltaWidth != 0 || deltaHeight != 0) {
            this.width += deltaWidth;
            this.height += deltaHeight;
            renderMask();
            return true;
        }
        return false;
    }
}
