/*
 * A text sticker shape that lays out its text, or its hint when the text is empty, with a
 * StaticLayout and draws it inside its padding. Each styling setter compares the new value with
 * the current one. On a change it can push the old value as an undo action, then stores the new
 * value and calls updateLayout, which rebuilds the paint and layout and adjusts the transform.
 * applyUndo and applyRedo dispatch on the action's type number to those same setters. Orientation
 * changes swap the box dimensions and rotate the transform by 90 degrees. moveBy turns drags into
 * wrap width changes.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import doc.model.Element;
import app.textspan.ActionBase;
import app.textspan.TextLayoutAction;
import sticker.font.TypefaceHolder;

import java.io.File;

public class TextLayer extends BaseShape {

    /**
     * Rebuilt by every updateLayout call; the constructors run updateLayout, so getHeight and draw
     * can rely on it being set after construction.
     */
    private StaticLayout layout;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /**
     * When empty, or when the file does not exist, updateLayout falls back to the TypefaceHolder
     * typeface.
     */
    private String fontPath = null;
    private String fontFamily = null;
    private String text;
    private String hint = "";
    /**
     * Line-breaking width in pixels, truncated to int for StaticLayout; getWidth adds horizontal
     * padding to it.
     */
    private float wrapWidth;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int paddingLeft;
    /**
     * Must stay positive: setTextSize rejects values at or below zero, and updateLayout divides
     * letterSpacing by it.
     */
    private float textSize = 50;
    @ColorInt
    private int textColor = Color.BLACK;
    @ColorInt
    private int hintColor = Color.BLACK;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0f;
    /**
     * Kept in pixels and converted to ems at layout time; for example 5 at text size 50 becomes
     * 0.1.
     */
    private float letterSpacing = 0f;
    private boolean bold = false;
    private boolean underline = false;
    private boolean italic = false;
    // 0 = horizontal, 1 = vertical
    private int orientation;
    /**
     * Captured by setOrientation before it rotates, then consumed and cleared by the next
     * updateLayout to realign the box.
     */
    private RectF savedBounds;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * False until the first updateLayout finishes, so the first vertical layout applies the
     * initial rotation instead of realigning.
     */
    private boolean laidOut = false;

    public TextLayer(String hint, float textSize, float wrapWidth) {
        // Starts horizontal with empty text, so the hint is what gets laid out.
        this(hint, textSize, wrapWidth, 0);
    }

   
    @Override
    public int getHeight() {
        // Layout height plus vertical padding; with setIncludePad(false) the layout height
        // excludes extra font padding.
        return layout.getHeight() + paddingTop + paddingBottom;
    }

    @Override
    public boolean applyUndo(ActionBase c) {
        if (c instanceof TextLayoutAction) {
            TextLayoutAction a = (TextLayoutAction) c;
            switch (a.getType()) {
                case 0: // matrix
                    if (a.getMatrix() != null) {
                        pushRedo(new TextLayoutAction(new Matrix(getTransform())));
                        setTransform(a.getMatrix());
                    }
                    return true;
                case 1: // text
                    pushRedo(new TextLayoutAction(text));
                    setText(a.getText(), false);
                    return true;
                case 2: // wrap width
                    pushRedo(new TextLayoutAction(wrapWidth));
                    // Wrap width travels in the action's text size slot and has no history-aware
                    // setter, so it is assigned directly and relaid out.
                    wrapWidth = a.getTextSize();
                    updateLayout();
                    return true;
                case 3: // text size
                    pushRedo(new TextLayoutAction(3, textSize));
                    setTextSize(a.getBorderSize(), false);
                    return true;
                case 4: // alignment
                    pushRedo(new TextLayoutAction(alignment));
                    setAlignment(a.getAlignment(), false);
                    return true;
                case 5: // line spacing
                    pushRedo(new TextLayoutAction(lineSpacingExtra, lineSpacingMultiplier));
                    setLineSpacing(a.getLineSpacing(), a.getLetterSpacing(), false);
                    return true;
                case 6: // typeface
                    pushRedo(new TextLayoutAction(fontFamily, fontPath));
                    setFontFamily(a.getTypeface(), a.getFontName(), false);
                    return true;
                case 7: // letter spacing
                    pushRedo(new TextLayoutAction(7, letterSpacing));
                    setLetterSpacing(a.getBorderSize(), false);
                    return true;
                case 8: // bold
                    pushRedo(new TextLayoutAction(8, bold));
                    setBold(a.isBold(), false);
                    return true;
                case 9: // underline
                    pushRedo(new TextLayoutAction(9, underline));
                    setUnderline(a.isBold(), false);
                    return true;
                case 10: // italic
                    pushRedo(new TextLayoutAction(10, italic));
                    setItalic(a.isBold(), false);
                    return true;
                case 11: // orientation
                    pushRedo(new TextLayoutAction(orientation));
                    setOrientation(a.getIndent(), false);
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean isFilled() {
        return true;
    }


    @Override
    public TextLayer copy() {
        // The constructor copies text, hint, size, wrap width and orientation and runs a first
        // layout. The later setters use push false, so the copy starts with no history entries.
        TextLayer layer = new TextLayer(text, hint, textSize, wrapWidth, orientation);
        layer.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        // The source transform replaces any rotation the constructor's first vertical layout
        // applied.
        layer.setTransform(getTransform());
        // Padding does not change layout width; it only affects getWidth, getHeight and the draw
        // offset, so setting it after the constructor's layout is enough.
        layer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        layer.setAlignment(alignment, false);
        layer.setLetterSpacing(letterSpacing, false);
        layer.setLineSpacing(lineSpacingMultiplier, lineSpacingExtra, false);
        layer.setBold(bold, false);
        layer.setUnderline(underline, false);
        layer.setItalic(italic, false);
        layer.setFontFamily(fontFamily, fontPath, false);
        layer.setLocked(isLocked());
        layer.setVariant(getVariant());
        layer.setLabels(getLabels());
        layer.setCurrentIndex(getCurrentIndex());
        layer.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        layer.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return layer;
    }


    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public float getLineSpacingExtra() {
        return lineSpacingExtra;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public StaticLayout getLayout() {
        return layout;
    }


    public String getText() {
        // A null text is reported as an empty string.
        return text == null ? "" : text;
    }


    public float getFontHeight() {
        // Uses the paint as configured by the last updateLayout, so size and typeface changes show
        // only after a relayout.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }


    public float getTextSize() {
        return textSize;
    }


    @Override
    public float getMinSize() {
        // Lower bound that moveBy keeps wrapWidth above: one line height when vertical, the width
        // of a single "0" glyph when horizontal.
        if (isVertical()) {
            return getFontHeight();
        } else {
            return Layout.getDesiredWidth("0", 0, 1, paint);
        }

    }

    public String getFontFamily() {
        return fontFamily;
    }

    public boolean isBold() {
        return bold;
    }
    @Override
    public Element toElement() {
        // Style values go into Element setters whose names differ from the fields, for example
        // textSize into setStrokeWidth and letterSpacing into setFontSize. Anything reading the
        // Element must use the same mapping.
        Element d = new Element();
        d.setType(0);
        d.setText(text);
        d.setAlignment(alignment);
        d.setBold(bold);
        d.setItalic(underline);
        d.setUnderline(italic);
        d.setStrokeWidth(textSize);
        d.setWrapped(isLocked());
        d.setLineCount(getVariant());
        d.setLines(getLabels());
        d.setMaxLines(getCurrentIndex());
        d.setFontSize(letterSpacing);
        d.setLineHeight(lineSpacingExtra);
        d.setFontFile(fontFamily);
        d.setRotation(getRotationAngle());
        d.setWidth(getScaledWidth());
        d.setHeight(getScaledHeight());

        // The offset comes from the first x,y pair of the rotated corners.
        float[] corners = getRotatedCorners();
        d.setOffsetX(corners[0]);
        d.setOffsetY(corners[1]);
        return d;
    }

    public boolean isItalic() {
        return italic;
    }


    public boolean isUnderline() {
        return underline;

    }


    public boolean isVertical() {
        return orientation == 1;
    }


    @Override
    public int getWidth() {
        // Truncates after adding padding; for example wrapWidth 300.7 with padding 10 on each side
        // gives 320.
        return (int) (wrapWidth + paddingLeft + paddingRight);
    }


    public boolean setAlignment(Layout.Alignment alignment) {
        return setAlignment(alignment, true);
    }

    /**
     * Returns true only when the value changed and an undo entry was pushed. An equal value does
     * nothing and triggers no relayout. push is also cleared when history is disabled.
     */
    public boolean setAlignment(Layout.Alignment alignment, boolean push) {
        boolean changed = this.alignment != alignment;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(this.alignment));
            }
            this.alignment = alignment;
            updateLayout();
        }

        return changed && push;
    }

    public boolean setBold(boolean bold) {
        return setBold(bold, true);
    }

    public boolean setBold(boolean bold, boolean push) {
        boolean changed = this.bold != bold;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(8, this.bold));
            }
            this.bold = bold;
            updateLayout();
        }

        return changed && push;
    }

    public boolean setLetterSpacing(float letterSpacing) {
        return setLetterSpacing(letterSpacing, true);
    }

    public boolean setLetterSpacing(float letterSpacing, boolean push) {
        boolean changed = this.letterSpacing != letterSpacing;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(7, this.letterSpacing));
            }
            this.letterSpacing = letterSpacing;
            updateLayout();
        }

        return changed && push;
    }

    public boolean setLineSpacing(float multiplier, float extra) {
        return setLineSpacing(multiplier, extra, true);
    }

    public boolean setLineSpacing(float multiplier, float extra, boolean push) {
        // Counts as a change if either component differs; the undo action stores extra before
        // multiplier.
        boolean changed = lineSpacingMultiplier != multiplier || lineSpacingExtra != extra;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(lineSpacingExtra, lineSpacingMultiplier));
            }
            lineSpacingMultiplier = multiplier;
            lineSpacingExtra = extra;
            updateLayout();
        }

        return changed && push;
    }

    public void updateLayout() {
        // Converts the pixel letter spacing to ems for TextPaint; textSize is kept positive by
        // setTextSize.
        float letterSpacingEm = letterSpacing / textSize;
        paint.setLetterSpacing(letterSpacingEm);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(bold);
        paint.setUnderlineText(underline);
        // Italic is simulated by a horizontal skew of -0.5 rather than an italic typeface.
        paint.setTextSkewX(italic ? -0.5f : 0);
        if (TextUtils.isEmpty(fontPath)) {
            paint.setTypeface(TypefaceHolder.getInstance().getTypeface());
        } else {
            // The font file is loaded again on every layout call, not cached.
            File file = new File(fontPath);
            if (file.exists()) {
                Typeface typeface = Typeface.createFromFile(fontPath);
                paint.setTypeface(typeface);
            } else {
                paint.setTypeface(TypefaceHolder.getInstance().getTypeface());
            }
        }
        String value = text;
        // Empty text shows the hint in hintColor, and real text uses textColor.
        if (TextUtils.isEmpty(value)) {
            value = hint;
            paint.setColor(hintColor);
        } else {
            paint.setColor(textColor);
        }
        // If text and hint are both empty, a single space keeps one line of height, so getHeight
        // and the vertical min size stay non-zero.
        if (TextUtils.isEmpty(value)) {
            value = " ";
        }
        // Turns literal backslash escapes into real breaks; for example the four characters a,
        // backslash, n, b become two lines.
        value = value.replace("\\n", "\n").replace("\\r", "\r");
        Layout.getDesiredWidth(value, 0, 1, paint);
        int width = (int) wrapWidth;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(value, 0, value.length(), paint, width)
                .setAlignment(alignment)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(false);
        // On API 28 and above, lines using fallback fonts get their own line spacing so tall
        // glyphs are not clipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(true);
        }

        layout = builder.build();
        if (isVertical()) {
            Matrix matrix = new Matrix(getTransform());
            // The first vertical layout rotates -90 degrees about the origin, which maps (x, y) to
            // (y, -x), then shifts down by getWidth. With width 320 the corner (320, 0) goes to
            // (0, -320) and then (0, 0), so the box spans y 0 to 320.
            if (!laidOut) {
                matrix.postRotate(-90f, 0, 0);
                matrix.postTranslate(0, getWidth());
            } else if (savedBounds != null) {
                RectF currentBounds = mapBounds(matrix);
                float deltaX = savedBounds.left - currentBounds.left;
                float deltaY = savedBounds.top - currentBounds.top;
                matrix.postTranslate(deltaX, deltaY);
            }
            setTransform(matrix);
        } else {
            if (laidOut && savedBounds != null) {
                Matrix matrix = new Matrix(getTransform());
                RectF currentBounds = mapBounds(matrix);
                float deltaX = savedBounds.left - currentBounds.left;
                float deltaY = savedBounds.top - currentBounds.top;
                matrix.postTranslate(deltaX, deltaY);
                setTransform(matrix);
            }
        }
        // Cleared so only the layout right after an orientation change realigns.
        savedBounds = null;
        laidOut = true;
    }

    @Override
    public void recordTransform() {
        if (isHistoryEnabled()) {
            // A copy of the transform is stored so later edits to the live matrix do not alter the
            // history entry.
            pushUndo(new TextLayoutAction(new Matrix(getTransform())));
        }
    }


    public boolean setOrientation(int orientation) {
        return setOrientation(orientation, true);
    }


    /**
     * Only the value 1 is vertical, and any other value lays out horizontally. The old transformed
     * bounds are saved first so updateLayout can keep their top-left corner in place.
     */
    public boolean setOrientation(int orientation, boolean push) {
        boolean changed = this.orientation != orientation;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(this.orientation));
            }
            savedBounds = getTransformedBounds();
            this.orientation = orientation;
            // The old height, padding included, becomes the new wrap width, so the box's width and
            // height swap roles.
            wrapWidth = getHeight();
            // Before the first layout there is no transform to turn, because updateLayout applies
            // the initial vertical rotation itself.
            if (laidOut) {
                Matrix m = new Matrix(getTransform());
                if (isVertical()) {
                    m.postRotate(-90f, 0, 0);
                } else {
                    m.postRotate(90f, 0, 0);
                }
                setTransform(m);
            }
            updateLayout();
        }

        return changed && push;
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Does not relayout; padding only shifts drawing and enlarges getWidth and getHeight.
     */
    public void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public boolean setText(String text) {
        return setText(text, true);
    }

    public boolean setText(String text, boolean push) {
        // TextUtils.equals treats two nulls as equal, so null to null is not a change.
        boolean changed = !TextUtils.equals(this.text, text);
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(this.text));
            }
            this.text = text;
            // A locked layer also passes its new text to setCurrentLabel.
            if (isLocked()) {
                setCurrentLabel(text);
            }

            updateLayout();
        }

        return changed && push;
    }

    public boolean setTextSize(float textSize) {
        return setTextSize(textSize, true);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        // save and restore keep the padding translation from leaking into the caller's canvas.
        canvas.save();
        canvas.translate(paddingLeft, paddingTop);
        layout.draw(canvas);
        canvas.restore();
    }


    @Override
    public void pushMatrixChange(Matrix oldValue, boolean push) {
        // Only records the old matrix as an undo entry and never changes the transform; callers
        // apply the new matrix themselves.
        push = push && isHistoryEnabled();
        if (push) {
            pushUndo(new TextLayoutAction(new Matrix(oldValue)));
        }
    }

    public boolean setTextSize(float textSize, boolean push) {
        // Non-positive sizes count as no change and return false, which keeps the letter spacing
        // division in updateLayout defined.
        boolean changed = this.textSize != textSize && textSize > 0f;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(3, this.textSize));
            }
            this.textSize = textSize;
            updateLayout();
        }

        return changed && push;
    }

    public boolean setItalic(boolean italic) {
        return setItalic(italic, true);
    }

    @Override
    public boolean applyRedo(ActionBase c) {
        if (c instanceof TextLayoutAction) {
            TextLayoutAction a = (TextLayoutAction) c;
            switch (a.getType()) {
                case 0: // matrix
                    if (a.getMatrix() != null) {
                        pushUndo(new TextLayoutAction(new Matrix(getTransform())));
                        setTransform(a.getMatrix());
                    }
                    return true;
                case 1: // text
                    setText(a.getText());
                    return true;
                case 2: // wrap width
                    pushUndo(new TextLayoutAction(wrapWidth));
                    wrapWidth = a.getTextSize();
                    updateLayout();
                    return true;
                case 3: // text size
                    setTextSize(a.getBorderSize());
                    return true;
                case 4: // alignment
                    setAlignment(a.getAlignment());
                    return true;
                case 5: // line spacing
                    setLineSpacing(a.getLineSpacing(), a.getLetterSpacing());
                    return true;
                case 6: // typeface
                    setFontFamily(a.getTypeface(), a.getFontName());
                    return true;
                case 7: // letter spacing
                    setLetterSpacing(a.getBorderSize());
                    return true;
                case 8: // bold
                    setBold(a.isBold());
                    return true;
                case 9: // underline
                    setUnderline(a.isBold());
                    return true;
                case 10: // italic
                    setItalic(a.isBold());
                    return true;
                case 11: // orientation
                    setOrientation(a.getIndent());
                    return true;
            }
        }
        return false;
    }

    public boolean setItalic(boolean italic, boolean push) {
        boolean changed = this.italic != italic;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(10, this.italic));
            }
            this.italic = italic;
            updateLayout();
        }
        return changed && push;

    }

    public boolean setFontFamily(String family, String path) {
        return setFontFamily(family, path, true);
    }

    public boolean setFontFamily(String family, String path, boolean push) {
        // Only the family name is compared; a new path with the same family name is ignored, and
        // null to null is no change.
        boolean changed = (family == null && fontFamily != null) || (family != null && !family.equals(fontFamily));
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(fontFamily, fontPath));
            }
            this.fontFamily = family;
            this.fontPath = path;
            updateLayout();
        }

        return changed && push;
    }

    public boolean setUnderline(boolean underline) {
        return setUnderline(underline, true);
    }


    public boolean setUnderline(boolean underline, boolean push) {
        boolean changed = this.underline != underline;
        if (changed) {
            push = push && isHistoryEnabled();
            if (push) {
                pushUndo(new TextLayoutAction(9, this.underline));
            }
            this.underline = underline;
            updateLayout();
        }

        return changed && push;
    }


    /**
     * Does not relayout; the caller must call updateLayout for the new width to take effect.
     */
    public void setWrapWidth(float wrapWidth) {
        this.wrapWidth = wrapWidth;
    }

    @Override
    public boolean moveBy(float dx, float dy) {
        // Angles above 180 are folded into the negative range; for example 270 becomes -90.
        float rotationAngle = getRotationAngle();
        if (rotationAngle > 180f) {
            rotationAngle -= 360;
        }
        float change = 0f;
        
        // The drag is projected onto the text's own horizontal axis by rotation quadrant. At 0
        // degrees a drag right widens the box; at -90 a drag upward (negative dy) widens it.
        if (rotationAngle >= -45f && rotationAngle <= 45f) {
            change = dx + 0;
        } else if (rotationAngle > 45f && rotationAngle < 135f) {
            change = dy + 0;
        } else if ((rotationAngle >= 135f && rotationAngle <= 180f) || (rotationAngle >= -180f && rotationAngle <= -135f)) {
            change = 0 - dx;
        } else if (rotationAngle > -135f && rotationAngle < -45f) {
            change = 0 - dy;
        }

        // A zero change, or a width that would drop below getMinSize, leaves the layer untouched
        // and returns false.
        if (change != 0f && (wrapWidth + change >= getMinSize())) {
            wrapWidth = wrapWidth + change;
            updateLayout();
            return true;
        }
        return false;
    }

    public TextLayer(String hint, float textSize, float wrapWidth, int orientation) {
        // A layer built from a hint alone starts with empty text, so the hint is shown.
        this("", hint, textSize, wrapWidth, orientation);
    }

    public TextLayer(String text, String hint, float textSize, float wrapWidth, int orientation) {
        this(text, hint, textSize, wrapWidth, 0, orientation);
    }

    public TextLayer(String text, String hint, float textSize, float wrapWidth, int padding, int orientation) {
        // Fields are set before updateLayout because it reads all of them. The anchors are set
        // afterwards and do not take part in layout.
        this.wrapWidth = wrapWidth;
        this.text = text;
        this.hint = hint;
        this.orientation = orientation;
        this.textSize = textSize;
        setPadding(padding);
        updateLayout();
        setAnchors(false, false, true, true);
    }


}
