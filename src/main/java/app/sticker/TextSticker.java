/*
 * Renders a numbered label, made of prefix, a zero-padded counter and suffix, as a multi-line
 * StaticLayout with adjustable font, spacing, alignment and style, and keeps edits undoable.
 * updateLayout is the one place where paint, displayed text and layout are rebuilt, so each setter
 * that changes a field calls it afterwards. Undoable setters push the old value as a
 * TextDataAction whose type code names the property. applyUndo pushes the current value as redo
 * and restores with push false, while applyRedo mostly re-enters the public setters so they push
 * the undo entry themselves. offset is the layout width, changed by moveBy and kept by
 * updateLayout at least as wide as the text.
 */
package app.sticker;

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
import app.textspan.TextDataAction;
import doc.model.Element;

import java.io.File;

public class TextSticker extends BaseShape {

    /**
     * The default alignment centres each line within the layout width.
     */
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /**
     * The path is what loads the typeface; fontName is the value setFont compares and toElement
     * writes out.
     */
    private String fontPath = null;
    private String fontName = null;

    private int indexOffset; // Offset relative to base number

    /**
     * Text size in pixels; also the divisor that turns letterSpacing into ems.
     */
    private float fontSize = 80;
    private int color = Color.BLACK;
    private float offset; // Layout width in pixels
    private float multiplier = 1f; // Line height multiplier
    private float extra = 0;    // Extra spacing
    /**
     * Stored in pixels and converted to ems in updateLayout.
     */
    private float letterSpacing = 0f;

    private boolean bold = false;
    private boolean underline = false;
    private boolean italic = false;

    /**
     * One paint serves both measuring in getMinSize and drawing the layout, so it must be
     * configured before either.
     */
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String prefix;
    private String number;  // Base number part
    private String suffix;
    private long step;           // Step size for indexing
    /**
     * Last displayed string built by updateLayout; null only before the first layout.
     */
    private String text;
    private StaticLayout layout;   // Static layout for multi-line text

    /**
     * Padding moves the text in draw only; getWidth and getHeight report the layout size without
     * it.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public TextSticker() {
        // Base "0" with step 1 shows "0"; an index offset of 3 would show "3".
        this("", "", "0", 1);
    }

    public TextSticker(float fontSize) {
        this("", "", "0", 1, fontSize);
    }

    public TextSticker(String prefix, String suffix, String base, long step) {
        this(prefix, suffix, base, step, 80f);
    }

    public TextSticker(String prefix, String suffix, String base, long step, float size) {
        // A layout width of -1 is raised to the text width by the clamp in updateLayout.
        this(prefix, suffix, base, step, size, -1);
    }

    public TextSticker(String prefix, String suffix, String base, long step, float size, float offset) {
        this(prefix, suffix, base, step, size, offset, 0);
    }

    public TextSticker(String prefix, String suffix, String base, long step, float size, float offset, int indexSpacing) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.number = base;
        this.step = step;
        this.offset = offset;
        this.fontSize = size;
        // The layout does not read padding, so setting it before updateLayout only affects later
        // drawing.
        setPadding(indexSpacing);
        // The layout is built here so width, height and text are valid before anything reads them.
        updateLayout();
        setAnchors(false, false, true, false);
    }

    private void updateLayout() {

        // Paint letter spacing is in ems: 8 px at font size 80 gives 0.1.
        float spacing = letterSpacing / fontSize;
        paint.setLetterSpacing(spacing);
        paint.setTextSize(fontSize);
        paint.setFakeBoldText(bold);      // Apply bold
        paint.setUnderlineText(underline); // Apply underline
        // Italic is produced with a horizontal skew rather than an italic typeface.
        paint.setTextSkewX(italic ? -0.5f : 0); // Apply italic
        paint.setColor(color);

        if (TextUtils.isEmpty(fontPath)) {
            paint.setTypeface(null);
        } else {
            File file = new File(fontPath);
            // A missing font file falls back to the default typeface instead of failing.
            if (file.exists()) {
                Typeface cachedFont = Typeface.createFromFile(fontPath);
                paint.setTypeface(cachedFont);
            } else {
                paint.setTypeface(null);
            }
        }

        // The padding width is the length of the base string. Base "007" with indexOffset 2 and
        // step 5 gives 17, shown as "017". A result with more digits than the base just grows:
        // base "99" plus 1 gives "100". An empty or non-numeric base is shown as it is.
        int len = number.length();
        String num;
        try {
            // indexOffset times step is computed in long arithmetic because step is a long.
            long index = Long.parseLong(number) + indexOffset * step;
            num = String.format("%0" + len + "d", index);
        } catch (NumberFormatException e) {
            num = number;
        }
        text = prefix + num + suffix;

        // A single space keeps at least one line, so the layout still has a height.
        if (TextUtils.isEmpty(text)) {
            text = " ";
        }

        // The layout width never shrinks below the width the text needs
        int width = (int) (offset = Math.max(getMinSize(), offset));
        StaticLayout.Builder builder = StaticLayout.Builder
                .obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment)
                .setLineSpacing(extra, multiplier)
                .setIncludePad(false);
        // Lets lines drawn with fallback fonts use those fonts' line heights, available from
        // Android P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(true);
        }
        layout = builder.build();

    }

    @Override
    public int getHeight() {
        // Zero before the first layout; padding is not included.
        return layout == null ? 0 : layout.getHeight();
    }

    public boolean setUnderline(boolean underline) {
        return setUnderline(underline, true);
    }

    public boolean setUnderline(boolean underline, boolean push) {
        // Returns true only when the value changed and the old value went onto the undo stack; a
        // change with history off or push false returns false.
        boolean change = push && isHistoryEnabled();
        if (this.underline != underline) {
            if (change)
                pushUndo(new TextDataAction(9, this.underline));

            this.underline = underline;

            updateLayout();
            return change;
        }
        return false;
    }

    /**
     * Each case pushes the current value as a redo entry, then restores the saved one with push
     * false, so the restore itself does not land on the undo stack. The type codes must match the
     * ones the setters use when they build a TextDataAction.
     */
    @Override
    public boolean applyUndo(ActionBase command) {
        if (command instanceof TextDataAction) {
            TextDataAction action = (TextDataAction) command;
            switch (action.getType()) {
                case 1: // number and step
                    pushRedo(new TextDataAction(number, step));

                    // Restores number and step together, the pair saved by setNumber and setStep.
                    setNumber(action.getText(), action.getDuration(), false);
                    return true;

                case 0: // transform matrix
                    if (action.getMatrix() != null) {
                        pushRedo(new TextDataAction(new Matrix(getTransform())));
                        setTransform(action.getMatrix());
                    }
                    return true;

                case 2: // layout width
                    pushRedo(new TextDataAction(offset));
                    // Set directly rather than through a setter, so no undo entry is pushed;
                    // updateLayout still raises it to the text width.
                    offset = action.getTextSize();
                    updateLayout();
                    return true;

                case 3: // font size
                    pushRedo(new TextDataAction(3, fontSize));
                    setFontSize(action.getBorderSize(), false);
                    return true;

                case 4: // alignment
                    pushRedo(new TextDataAction(alignment));
                    setAlignment(action.getAlignment(), false);
                    return true;

                case 5: // line spacing
                    pushRedo(new TextDataAction(extra, multiplier));
                    setLineSpacing(action.getLineSpacing(), action.getLetterSpacing(), false);
                    return true;

                case 6: // font
                    pushRedo(new TextDataAction(fontName, fontPath, -1));
                    setFont(action.getPrimaryLabel(), action.getSecondaryLabel(), false);
                    return true;

                case 7: // letter spacing
                    pushRedo(new TextDataAction(7, letterSpacing));
                    setLetterSpacing(action.getBorderSize(), false);
                    return true;

                case 8: // bold
                    pushRedo(new TextDataAction(8, bold));
                    setBold(action.isBold(), false);
                    return true;

                case 10: // italic
                    pushRedo(new TextDataAction(10, italic));
                    // Italic and underline entries carry their flag in the same field that bold
                    // uses.
                    setItalic(action.isBold(), false);
                    return true;

                case 9: // underline
                    pushRedo(new TextDataAction(9, underline));
                    setUnderline(action.isBold(), false);
                    return true;

                case 11: // prefix and suffix
                    pushRedo(new TextDataAction(prefix, suffix));
                    // Restores prefix and suffix together, the pair saved by setPrefix, setSuffix
                    // and setPrefixAndSuffix.
                    setPrefixAndSuffix(action.getFontName(), action.getTypeface(), false);
                    return true;
            }
        }
        return false;
    }

    /**
     * moveBy records nothing, so a width drag can be undone only if this runs first and saves the
     * starting width as a type 2 entry.
     */
    public void saveOffset() { // Trigger undo save for offset
        if (isHistoryEnabled())
            pushUndo(new TextDataAction(2, offset));
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public long getStep() {
        return step;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public float getLineSpacingExtra() {
        return extra;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getNumber() {
        return number;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Measures the displayed text on one line with the current paint, so the offset-adjusted
     * number is included. Before the first layout it measures the raw prefix, base and suffix.
     */
    @Override
    public float getMinSize() {
        String sample = text != null ? text : prefix + number + suffix;
        return Layout.getDesiredWidth(sample, 0, sample.length(), paint);
    }

    public float getFontSize() {
        return fontSize;
    }

    public String getFontName() {
        return fontName;
    }

    @Override
    public Element toElement() {
        Element data = new Element();
        // Type 6 marks a numbered text element; prefix, suffix, base number and step go into the
        // field slots.
        data.setType(6);
        data.setFieldName(prefix);
        data.setFieldValue(suffix);
        data.setFieldDefault(number);
        data.setFieldId(step);

        data.setRotation(getRotationAngle());
        data.setWidth(getScaledWidth());
        data.setHeight(getScaledHeight());
        float[] coord = getRotatedCorners();
        data.setOffsetX(coord[0]);
        data.setOffsetY(coord[1]);

        data.setWrapped(isLocked());
        data.setLineCount(getVariant());
        data.setLines(getLabels());
        data.setMaxLines(indexOffset);

        // letterSpacing is written to the font size slot and fontSize to the stroke width slot.
        data.setFontSize(letterSpacing);
        data.setLineHeight(extra);
        data.setFontFile(fontName);
        data.setStrokeWidth(fontSize);
        // The stored text is the rendered one, with the index offset already applied to the
        // number.
        data.setText(text);
        data.setAlignment(alignment);

        data.setBold(bold);
        data.setItalic(underline);
        data.setUnderline(italic);

        data.setWrapped(isLocked());
        data.setLineCount(getVariant());
        data.setLines(getLabels());
        data.setMaxLines(getCurrentIndex());
        return data;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    @Override
    public int getWidth() {
        return layout == null ? 0 : layout.getWidth();
    }

    public boolean setAlignment(Layout.Alignment alignment) {
        return setAlignment(alignment, true);
    }

    public boolean setAlignment(Layout.Alignment alignment, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (this.alignment != alignment) {
            if (change)
                pushUndo(new TextDataAction(this.alignment));

            this.alignment = alignment;
            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setBold(boolean bold) {
        return setBold(bold, true);
    }

    public boolean setBold(boolean bold, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (this.bold != bold) {
            if (change)
                pushUndo(new TextDataAction(8, this.bold));

            this.bold = bold;
            updateLayout();
            return change;
        }
        return false;
    }

    /**
     * Not recorded in history, and returns true on any change, unlike the push-aware setters.
     */
    public boolean setIndexOffset(int offset) {
        if (this.indexOffset != offset) {
            this.indexOffset = offset;
            updateLayout();
            return true;
        }
        return false;
    }

    public boolean setStep(long step) {
        return setStep(step, true);
    }

    public boolean setStep(long step, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (this.step != step) {
            // Number and step are saved as one type 1 entry, so undo restores both through
            // setNumber.
            if (change)
                pushUndo(new TextDataAction(this.number, this.step));

            this.step = step;
            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setLetterSpacing(float spacing) {
        return setLetterSpacing(spacing, true);
    }

    public boolean setLetterSpacing(float spacing, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (this.letterSpacing != spacing) {
            if (change)
                pushUndo(new TextDataAction(7, this.letterSpacing));

            this.letterSpacing = spacing;
            updateLayout();
            return change;
        }
        return false;
    }

    @Override
    public void recordTransform() {
        if (isHistoryEnabled())
            pushUndo(new TextDataAction(new Matrix(getTransform())));
    }

    /**
     * multiplier scales the font's line height and extra is added in pixels, the two values
     * StaticLayout's line spacing takes.
     */
    public boolean setLineSpacing(float multiplier, float extra) {
        return setLineSpacing(multiplier, extra, true);
    }

    public boolean setLineSpacing(float multiplier, float extra, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (this.multiplier != multiplier || this.extra != extra) {
            // The entry holds extra first and multiplier second.
            if (change)
                pushUndo(new TextDataAction(this.extra, this.multiplier));

            this.multiplier = multiplier;
            this.extra = extra;
            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setLineSpacingExtra(float extra, boolean push) {
        return setLineSpacing(this.multiplier, extra, push);
    }

    public boolean setLineSpacingMultiplier(float multiplier) {
        return setLineSpacing(multiplier, extra, true);
    }

    public boolean setNumber(String number, long step) {
        return setNumber(number, step, true);
    }

    @Override
    public BaseShape copy() {
        // Built with the current layout width so the copy starts at the same size.
        TextSticker s = new TextSticker(prefix, suffix, number, step, fontSize, offset);
        // The constructor takes only one uniform padding, so the four sides are copied separately.
        s.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        s.setTransform(getTransform());
        // push false keeps the copying steps off the undo history.
        s.setAlignment(alignment, false);
        s.setBold(bold, false);
        s.setLetterSpacing(letterSpacing, false);
        s.setLineSpacing(multiplier, extra, false);
        s.setItalic(italic, false);
        s.setUnderline(underline, false);
        s.setIndexOffset(indexOffset);
        s.setFont(fontName, fontPath, false);
        s.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        s.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return s;
    }

    public boolean setNumber(String number, long step, boolean push) {
        boolean change = push && isHistoryEnabled();
        // Rebuilds when either number or step differs; both are saved together as one type 1
        // entry.
        if (this.step != step || !number.equals(this.number)) {
            if (change)
                pushUndo(new TextDataAction(this.number, this.step));

            this.number = number;
            this.step = step;

            updateLayout();

            return change;
        }
        return false;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getTransform());
        // Only left and top padding take part in drawing; they shift the text inside the
        // transformed frame.
        canvas.translate(paddingLeft, paddingTop);
        layout.draw(canvas);
        canvas.restore();
    }


    @Override
    public void pushMatrixChange(Matrix matrix, boolean push) {
        // Copies the matrix so later changes to the caller's matrix do not alter the stored entry.
        if (push && isHistoryEnabled())
            pushUndo(new TextDataAction(new Matrix(matrix)));
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    @Override
    public boolean applyRedo(ActionBase command) {
        if (command instanceof TextDataAction) {
            TextDataAction action = (TextDataAction) command;
            switch (action.getType()) {
                case 1: // number and step
                    // Public setters with push true, so each redo pushes the state it replaces
                    // onto the undo stack.
                    setNumber(action.getText(), action.getDuration());
                    return true;

                case 0: // transform matrix
                    if (action.getMatrix() != null) {
                        // Transform and layout width have no recording setter, so redo pushes the
                        // current value itself before applying the new one.
                        pushUndo(new TextDataAction(new Matrix(getTransform())));
                        setTransform(action.getMatrix());
                    }
                    return true;

                case 2: // layout width
                    pushUndo(new TextDataAction(offset));
                    offset = action.getTextSize();
                    updateLayout();
                    return true;

                case 3: // font size
                    setFontSize(action.getBorderSize());
                    return true;

                case 4: // alignment
                    setAlignment(action.getAlignment());
                    return true;

                case 5: // line spacing
                    setLineSpacing(action.getLineSpacing(), action.getLetterSpacing());
                    return true;

                case 6: // font
                    setFont(action.getPrimaryLabel(), action.getSecondaryLabel());
                    return true;

                case 7: // letter spacing
                    setLetterSpacing(action.getBorderSize());
                    return true;

                case 8: // bold
                    setBold(action.isBold());
                    return true;

                case 10: // italic
                    setItalic(action.isBold());
                    return true;

                case 9: // underline
                    setUnderline(action.isBold());
                    return true;

                case 11: // prefix and suffix
                    setPrefixAndSuffix(action.getFontName(), action.getTypeface());
                    return true;
            }
        }
        return false;
    }

    public boolean setPrefix(String text) {
        return setPrefix(text, true);
    }

    public boolean setPrefix(String text, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (!TextUtils.equals(prefix, text)) {
            // Saves prefix and suffix as one entry, the shape applyUndo case 11 restores.
            if (change)
                pushUndo(new TextDataAction(prefix, suffix));

            this.prefix = text;
            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setPrefixAndSuffix(String prefix, String suffix) {
        return setPrefixAndSuffix(prefix, suffix, true);
    }

    public boolean setPrefixAndSuffix(String prefix, String suffix, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (!TextUtils.equals(this.suffix, suffix) || !TextUtils.equals(this.prefix, prefix)) {
            if (change) {
                pushUndo(new TextDataAction(this.prefix, this.suffix));
            }

            this.suffix = suffix;
            this.prefix = prefix;

            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setNumber(String number) {
        return setNumber(number, true);
    }

    public boolean setNumber(String text, boolean push) {
        boolean change = push && isHistoryEnabled();
        // A null number is ignored; the current step is saved with the old number so undo restores
        // the pair.
        if (text != null && !text.equals(this.number)) {
            if (change)
                pushUndo(new TextDataAction(this.number, step));

            this.number = text;
            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setSuffix(String suffix) {
        return setSuffix(suffix, true);
    }

    public boolean setSuffix(String suffix, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (!TextUtils.equals(this.suffix, suffix)) {
            if (change)
                pushUndo(new TextDataAction(prefix, this.suffix));

            this.suffix = suffix;
            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setFontSize(float size) {
        return setFontSize(size, true);
    }

    public boolean setFontSize(float size, boolean push) {
        boolean change = push && isHistoryEnabled();
        // Sizes of zero or below are ignored, so this setter never leaves a non-positive divisor
        // for the em conversion in updateLayout.
        if (this.fontSize != size && size > 0) {
            if (change)
                pushUndo(new TextDataAction(3, this.fontSize));

            this.fontSize = size;
            updateLayout();
            return change;
        }
        return false;
    }

    public boolean setItalic(boolean italic) {
        return setItalic(italic, true);
    }

    public boolean setItalic(boolean italic, boolean push) {
        boolean change = push && isHistoryEnabled();
        if (this.italic != italic) {
            if (change)
                pushUndo(new TextDataAction(10, this.italic));

            this.italic = italic;
            updateLayout();
            return change;
        }
        return false;
    }

    @Override
    public boolean moveBy(float dx, float dy) {
        float rotation = getRotationAngle();

        // Brings angles above 180 into range: 270 becomes -90, where an upward drag (negative dy)
        // widens the text.
        if (rotation > 180) rotation -= 360;

        // Only one axis counts: the drag component along the direction the text runs.
        float delta = 0;
        // Determine primary axis of movement based on rotation
        if (rotation >= -45 && rotation <= 45) { // Mostly horizontal
            delta = dx;
        } else if (rotation > 45 && rotation < 135) { // Mostly vertical (down)
            delta = dy;
        } else if ((rotation >= 135 && rotation <= 180) || (rotation >= -180 && rotation <= -135)) { // Mostly horizontal (left)
            delta = -dx;
        } else if (rotation > -135 && rotation < -45) { // Mostly vertical (up)
            delta = -dy;
        }

        // A drag that would go below the text width is dropped whole rather than clamped: offset
        // 200, minimum 150 and delta -60 leave 200.
        if (delta != 0 && offset + delta >= getMinSize()) {
            this.offset += delta;
            updateLayout();
            return true;
        } else {
            return false;
        }
    }

    public boolean setFont(String name, String path) {
        return setFont(name, path, true);
    }

    public boolean setFont(String name, String path, boolean push) {
        boolean change = push && isHistoryEnabled();

        // Only the name is compared: a new path under the same name is ignored, and null to null
        // counts as no change.
        if (name == null && fontName != null || name != null && !name.equals(this.fontName)) {
            if (change) {
                pushUndo(new TextDataAction(fontName, fontPath, -1));
            }
            this.fontName = name;
            this.fontPath = path;
            updateLayout();
            return change;
        }
        return false;
    }
}
