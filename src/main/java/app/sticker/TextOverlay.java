/*
 * Draws an editable text box as a transformable shape. Style fields feed one TextPaint and a
 * StaticLayout that updateLayout rebuilds after each change, and draw renders that layout through
 * the shape's transform, offset by padding. The recording setters share one pattern: skip if
 * unchanged, push the old value as an AlignmentAction onto the undo stack when recording is asked
 * and history is on, store the new value, then rebuild. applyUndo and applyRedo dispatch on the
 * action's type code, restoring a value and pushing the current one onto the opposite stack.
 * Vertical text is the same horizontal layout turned by -90 degrees in the transform matrix, and
 * toElement and copy carry the state out.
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

import app.textspan.ActionBase;
import app.textspan.AlignmentAction;
import doc.model.Element;
import sticker.font.DisplayUtils;
import sticker.font.TypefaceHolder;

import java.io.File;

public class TextOverlay extends BaseShape {
    /**
     * User text; when null or empty, the layout shows defaultText in hintColor instead.
     */
    private String text;
    private String defaultText;

    /**
     * One paint reused for every rebuild; updateLayout resets all its attributes, so getFontHeight
     * and getMinSize reflect the last rebuild.
     */
    private final TextPaint paint;
    private StaticLayout layout;

    private float fontSize;
    /**
     * Kept in the same units as fontSize and divided by it into ems in updateLayout; e.g. 8 at
     * size 80 becomes 0.1.
     */
    private float letterSpacing;
    private int textColor;
    private int hintColor;
    private Layout.Alignment alignment;
    /**
     * Line width of the layout, padding excluded; zero or below asks updateLayout to pick a width
     * from the text.
     */
    private float layoutWidth;
    private int padTop, padLeft, padBottom, padRight;
    private float lineSpacingMultiplier, lineSpacingExtra;
    private boolean bold;
    private boolean underline;
    private boolean italic;
    private String fontName, fontPath;
    private int orientation; //1: vertical, 0: horizontal
    /**
     * False until the first updateLayout finishes, so the initial -90 degree turn for vertical
     * text happens once.
     */
    private boolean initialized;

    /**
     * Set by setOrientation to the box's on-screen bounds before the switch; the next updateLayout
     * moves the box so its top-left corner returns there, then clears it.
     */
    private RectF anchorBounds;

    public TextOverlay(String text, float fontSize) {
        // The empty string becomes the text and the argument becomes the hint, so it shows in
        // hintColor until text is set.
        this("", text, fontSize);
    }

    //  text: 如果用户设置了文本值, 就不会采用textHint
    public TextOverlay(String text, String defaultText, float fontSize) {
        // Width -1 makes updateLayout choose the width from the text; orientation 0 is horizontal.
        this(text, defaultText, fontSize, -1, 0);
    }

    public TextOverlay(String text, String textHint, float fontSize, float width, int orientation) {
        this(text, textHint, fontSize, width, 0, orientation);
    }

    public TextOverlay(String text, String textHint, float fontSize, float width, int padding, int orientation) {
        // Defaults for the fields the arguments don't set; defaultText and fontSize are
        // overwritten by the arguments further down.
        this.alignment = Layout.Alignment.ALIGN_CENTER;
        this.fontName = null;
        this.fontPath = null;
        this.defaultText = "双击输入文本";
        this.fontSize = 80.0f;
        this.textColor = Color.BLACK;
        this.hintColor = Color.BLACK;
        this.lineSpacingMultiplier = 1.0f;
        this.lineSpacingExtra = 0.0f;
        this.letterSpacing = 0.0f;
        this.bold = false;
        this.underline = false;
        this.italic = false;
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.initialized = false;
        this.layoutWidth = width;
        this.text = text;
        this.defaultText = textHint;
        this.orientation = orientation;
        this.fontSize = fontSize;
        // Padding must be set before updateLayout, because the initial vertical placement shifts
        // by getWidth, which includes left and right padding.
        setPadding(padding);
        // Builds the first layout, which getWidth and getHeight need; for orientation 1 it also
        // turns the transform by -90 degrees.
        updateLayout();
        setAnchors(false, false, true, true);
    }

    //  padding，上下左右的padding值
    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    //  padding，左上右下的padding值
    public void setPadding(int left, int top, int right, int bottom) {
        // Only stores the values, without a rebuild or a transform change; getWidth, getHeight and
        // the drawing offset read them directly.
        padLeft = left;
        padTop = top;
        padRight = right;
        padBottom = bottom;
    }

    @Override
    public int getWidth() {
        // The cast truncates, e.g. layoutWidth 300.7 with pads of 10 and 10 gives 320.
        return (int) (layoutWidth + padLeft + padRight);
    }

    @Override
    public int getHeight() {
        // layout is set by the constructor's updateLayout, so it is present from then on.
        return layout.getHeight() + padTop + padBottom;
    }

    @Override
    public float getMinSize() {
        //  最小尺寸: 竖排取字体高度, 横排取"0"的宽度
        return isVertical() ? getFontHeight() : Layout.getDesiredWidth("0", 0, 1, paint);
    }

    //  按旋转角度把拖动距离换算为文本框宽度的变化
    @Override
    public boolean moveBy(float x, float y) {
        // Values above 180 become negative, e.g. 270 turns into -90, so the sector tests below
        // work in the range -180 to 180.
        float degree = getRotationAngle();
        if (degree > 180) {
            degree = degree - 360;
        }
        float delta = 0;
        // Picks the screen axis that runs along the text's lines; e.g. at -90 degrees a drag up by
        // 20 (y = -20) gives delta +20.
        if (degree >= -45 && degree <= 45) {            //0度（-45 ～ 45）
            delta = delta + x;
        } else if (degree > 45 && degree < 135) {       //90度 (45 ～ 135)
            delta = delta + y;
        } else if (degree >= 135 && degree <= 180
                || degree >= -180 && degree <= -135) {  //-180度（135 ～ 180 or -180 ～ -135）
            delta = delta - x;
        } else if (degree > -135 && degree < -45) {     //-90度 (-135 ～ -45)
            delta = delta - y;
        }

        // Zero movement and any width below getMinSize are refused; e.g. with a minimum of 40 and
        // width 50, delta -15 leaves the width at 50.
        if (delta != 0 && layoutWidth + delta >= getMinSize()) {
            layoutWidth += delta;
            // The rebuild re-wraps the text; anchorBounds is null at this point, so the box is not
            // shifted.
            updateLayout();
            return true;
        }

        return false;
    }

    public void setColors(@ColorInt int textColor) {
        // Sets both colors, so text and hint look alike afterwards; none of the color setters
        // record undo.
        this.textColor = this.hintColor = textColor;
        updateLayout();
    }

    public void setHintColor(@ColorInt int hintColor) {
        this.hintColor = hintColor;
        updateLayout();
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        updateLayout();
    }

    private void updateLayout() {
        // Paint letter spacing is measured in ems, hence the division by size; setFontSize only
        // accepts sizes above zero.
        float intensity = this.letterSpacing / this.fontSize;
        this.paint.setLetterSpacing(intensity);
        this.paint.setTextSize(this.fontSize);
        this.paint.setFakeBoldText(this.bold);
        this.paint.setUnderlineText(this.underline);
        // A negative skew slants glyph tops to the right to imitate italics; 0 removes it.
        this.paint.setTextSkewX(this.italic ? -0.5f : 0.0f);
        // An empty path or one to a missing file falls back to the shared typeface; an existing
        // file is loaded anew on every rebuild.
        if (TextUtils.isEmpty(this.fontPath)) {
            this.paint.setTypeface(TypefaceHolder.getInstance().getTypeface());
        } else if (new File(this.fontPath).exists()) {
            Typeface typeface = Typeface.createFromFile(this.fontPath);
            this.paint.setTypeface(typeface);
        } else {
            this.paint.setTypeface(TypefaceHolder.getInstance().getTypeface());
        }

        String innerText;
        // Non-empty text wins and uses textColor; otherwise the hint is shown in hintColor.
        if (!TextUtils.isEmpty(text)) {
            innerText = this.text;
            this.paint.setColor(this.textColor);
        } else {
            innerText = this.defaultText;
            this.paint.setColor(this.hintColor);
        }
        // Null becomes empty and empty becomes one space, so the layout always has a line with
        // nonzero height and the range 0..1 measured below exists.
        innerText = innerText == null ? "" : innerText;
        innerText = innerText.isEmpty() ? " " : innerText;
        // Turns the two-character escapes backslash-n and backslash-r into real breaks, e.g.
        // "a\\nb" lays out as two lines.
        innerText = innerText.replace("\\n", "\n").replace("\\r", "\r");
        float newWidth = this.layoutWidth;
        // Width of the first character only, used as the floor for a width that is already set.
        float textWidth = Layout.getDesiredWidth(innerText, 0, 1, this.paint);
        // Auto width is the whole text on one line, capped at half the screen width and truncated;
        // e.g. text 900 wide on a 1080-pixel screen gives 540, which is stored for later rebuilds.
        if (newWidth <= 0) {
            newWidth = (int) Math.min(Layout.getDesiredWidth(innerText, 0, innerText.length(), this.paint), DisplayUtils.getScreenWidth() >> 1);
            this.layoutWidth = newWidth;
        } else {
            // A set width is stored raised to at least the first character's width, while the
            // layout below is built with newWidth.
            this.layoutWidth = Math.max(newWidth, textWidth);
        }

        // The builder takes extra spacing before the multiplier; includePad false leaves out extra
        // top and bottom space, so getHeight covers only the lines.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(innerText,
                0, innerText.length(), this.paint, (int) newWidth).setAlignment(this.alignment)
                .setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier).setIncludePad(false);
        // From Android P, lines holding glyphs from fallback fonts take those fonts' line height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(true);
        }

        this.layout = builder.build();
        // Vertical text keeps a horizontal layout and turns it through the transform.
        if (isVertical()) {
            Matrix matrix = new Matrix(getTransform());
            if (!this.initialized) {
                // First build: turn -90 degrees about the origin, then shift down by getWidth;
                // with width 300 and height h, corner (300,0) maps to (0,-300) and then (0,0), so
                // the box spans x 0..h and y 0..300.
                matrix.postRotate(-90.0f, 0.0f, 0.0f);
                matrix.postTranslate(0.0f, getWidth());
            } else if (this.anchorBounds != null) {
                RectF bounds = mapBounds(matrix);
                matrix.postTranslate(this.anchorBounds.left - bounds.left,
                        this.anchorBounds.top - bounds.top);
            }
            setTransform(matrix);
        } else if (this.initialized && this.anchorBounds != null) {
            Matrix matrix = new Matrix(getTransform());
            RectF bounds = mapBounds(matrix);
            matrix.postTranslate(this.anchorBounds.left - bounds.left,
                    this.anchorBounds.top - bounds.top);
            setTransform(matrix);
        }

        // Clearing here limits the anchor to this one rebuild; rebuilds from other setters never
        // shift the box.
        this.anchorBounds = null;
        this.initialized = true;
    }

    @Override
    public void pushMatrixChange(Matrix matrix, boolean z) {
        // Records only when z is true and history is on; the matrix is copied so later changes to
        // the caller's matrix leave the undo entry as it was.
        if (z && isHistoryEnabled()) {
            pushUndo(new AlignmentAction(new Matrix(matrix)));
        }
    }

    @Override
    public void recordTransform() {
        if (isHistoryEnabled()) {
            AlignmentAction alignmentAction = new AlignmentAction(new Matrix(getTransform()));
            pushUndo(alignmentAction);
        }
    }

    public void recordWidth() {
        if (isHistoryEnabled()) {
            // Type code 2 is the width case in applyUndo and applyRedo, so undo can bring this
            // width back.
            AlignmentAction alignmentAction = new AlignmentAction(2, this.layoutWidth);
            pushUndo(alignmentAction);
        }
    }

    public boolean setText(String text) {
        return setText(text, true);
    }

    //  这一句调用了layput.draw, 重新绘制传入的canvas
    @Override
    public void draw(@NonNull Canvas pCanvas) {
        // save and restore keep the transform and padding offset from reaching later drawing on
        // the same canvas.
        pCanvas.save();
        pCanvas.concat(getTransform());
        // The layout starts inside the padding, matching getWidth and getHeight, which add it.
        pCanvas.translate(padLeft, padTop);
        layout.draw(pCanvas);
        pCanvas.restore();
    }

    public boolean setText(String text, boolean record) {
        // This is the return value: true only when the value changed and was recorded, so false
        // can also mean changed without recording.
        boolean success = record && isHistoryEnabled();
        // TextUtils.equals treats two nulls as equal; the same text causes no rebuild at all.
        if (!TextUtils.equals(this.text, text)) {
            if (success) {
                // The old text is pushed before it is overwritten so undo can restore it.
                AlignmentAction action = new AlignmentAction(this.text);
                pushUndo(action);
            }
            this.text = text;
            if (isLocked()) {
                //  同时更新当前标签的文本值
                setCurrentLabel(text);
            }
            updateLayout();
            return success;
        }
        return false;
    }

    public String getText() {
        // Callers never get null; missing text reads as the empty string.
        if (this.text == null) {
            return "";
        }
        return this.text;
    }

    public boolean setLetterSpacing(float letterSpacing) {
        return setLetterSpacing(letterSpacing, true);
    }

    public float getLetterSpacing() {
        return this.letterSpacing;
    }

    public boolean setLetterSpacing(float letterSpacing, boolean record) {
        boolean success = record && isHistoryEnabled();
        // Exact float comparison, so any difference counts as a change.
        if (this.letterSpacing != letterSpacing) {
            if (success) {
                AlignmentAction action = new AlignmentAction(7, this.letterSpacing);
                pushUndo(action);
            }
            this.letterSpacing = letterSpacing;
            updateLayout();
            return success;
        }
        return false;
    }

    public boolean setLineSpacing(float mult, float add) {
        return setLineSpacing(mult, add, true);
    }

    public boolean setLineSpacing(float mult, float add, boolean record) {
        boolean success = record && isHistoryEnabled();
        // Returns false only when both values already match; a change to either one records both
        // old values.
        if (this.lineSpacingMultiplier == mult && this.lineSpacingExtra == add) {
            return false;
        }
        if (success) {
            // The constructor takes extra first, then multiplier.
            AlignmentAction action = new AlignmentAction(this.lineSpacingExtra, this.lineSpacingMultiplier);
            pushUndo(action);
        }
        this.lineSpacingMultiplier = mult;
        this.lineSpacingExtra = add;
        updateLayout();
        return success;
    }

    public boolean setLineSpacingMultiplier(float add) {
        // Keeps the current multiplier and passes the argument on as the new extra value.
        return setLineSpacing(this.lineSpacingMultiplier, add);
    }

    public boolean setLineSpacingMultiplier(float add, boolean record) {
        return setLineSpacing(this.lineSpacingMultiplier, add, record);
    }

    public boolean setLineSpacingExtra(float mult) {
        // Passes the argument on as the multiplier and keeps the current extra value.
        return setLineSpacing(mult, this.lineSpacingExtra);
    }

    public float getLineSpacingExtra() {
        return this.lineSpacingExtra;
    }

    public boolean setBold(boolean bold) {
        return setBold(bold, true);
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean setBold(boolean bold, boolean record) {
        boolean success = record && isHistoryEnabled();
        if (this.bold != bold) {
            if (success) {
                // Type code 8 matches the bold case in applyUndo; underline and italic use 9 and
                // 10 the same way.
                AlignmentAction action = new AlignmentAction(8, this.bold);
                pushUndo(action);
            }
            this.bold = bold;
            updateLayout();
            return success;
        }
        return false;
    }

    public boolean setUnderline(boolean underline) {
        return setUnderline(underline, true);
    }

    public boolean isUnderline() {
        return this.underline;
    }

    public boolean setUnderline(boolean underline, boolean record) {
        boolean success = record && isHistoryEnabled();
        if (this.underline != underline) {
            if (success) {
                AlignmentAction action = new AlignmentAction(9, this.underline);
                pushUndo(action);
            }
            this.underline = underline;
            updateLayout();
            return success;
        }
        return false;
    }

    public boolean setItalic(boolean italic) {
        return setItalic(italic, true);
    }

    public boolean isItalic() {
        return this.italic;
    }

    public boolean setItalic(boolean italic, boolean record) {
        boolean success = record && isHistoryEnabled();
        if (this.italic != italic) {
            if (success) {
                AlignmentAction action = new AlignmentAction(10, this.italic);
                pushUndo(action);
            }
            this.italic = italic;
            updateLayout();
            return success;
        }
        return false;
    }

    public boolean setFont(String fontName, String fontPath) {
        return setFont(fontName, fontPath, true);
    }

    public String getFontName() {
        return this.fontName;
    }

    public boolean setFont(String fontName, String fontPath, boolean record) {
        boolean success = record && isHistoryEnabled();
        // A change is found by name alone: a new path under the same name, or null to null,
        // returns false and leaves fontPath as it was.
        if ((fontName == null && this.fontName != null) || (fontName != null && !fontName.equals(this.fontName))) {
            if (success) {
                AlignmentAction action = new AlignmentAction(this.fontName, this.fontPath);
                pushUndo(action);
            }
            this.fontName = fontName;
            // The path picks the typeface in updateLayout; the name is only stored and exported.
            this.fontPath = fontPath;
            updateLayout();
            return success;
        }
        return false;
    }

    public boolean setAlignment(Layout.Alignment newAlignment) {
        return setAlignment(newAlignment, true);
    }

    public boolean setAlignment(Layout.Alignment newAlignment, boolean record) {
        boolean success = record && isHistoryEnabled();
        if (this.alignment != newAlignment) {
            if (success) {
                AlignmentAction action = new AlignmentAction(this.alignment);
                pushUndo(action);
            }
            this.alignment = newAlignment;
            updateLayout();
            return success;
        }
        return false;
    }

    public Layout.Alignment getAlignment() {
        return this.alignment;
    }

    public boolean setFontSize(float fontSize) {
        return setFontSize(fontSize, true);
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public boolean setFontSize(float fontSize, boolean record) {
        boolean success = record && isHistoryEnabled();
        // Sizes of zero or below are ignored and return false, the same as an unchanged size.
        if (this.fontSize != fontSize && fontSize > 0) {
            if (success) {
                AlignmentAction action = new AlignmentAction(3, this.fontSize);
                pushUndo(action);
            }
            this.fontSize = fontSize;
            updateLayout();
            return success;
        }
        return false;
    }

    public float getFontHeight() {
        // Read from the paint, so it follows the size and typeface of the last rebuild.
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public boolean setOrientation(int indent) {
        return setOrientation(indent, true);
    }

    public boolean isVertical() {
        return this.orientation == 1;
    }

    public boolean setOrientation(int indent, boolean record) {
        boolean success = record && isHistoryEnabled();
        // Only 1 counts as vertical; any other value lays out horizontally.
        if (this.orientation != indent) {
            if (success) {
                AlignmentAction action = new AlignmentAction(this.orientation);
                pushUndo(action);
            }
            // The on-screen bounds are saved before switching so updateLayout can put the top-left
            // corner back.
            this.anchorBounds = getTransformedBounds();
            this.orientation = indent;
            this.layoutWidth = getHeight();
            // Before the first build, the turn is left to updateLayout's initial vertical setup.
            if (this.initialized) {
                Matrix matrix = new Matrix(getTransform());
                if (isVertical()) {
                    // Turn -90 degrees for vertical and +90 back for horizontal; position is
                    // corrected afterwards from anchorBounds.
                    matrix.postRotate(-90.0f, 0.0f, 0.0f);
                } else {
                    matrix.postRotate(90.0f, 0.0f, 0.0f);
                }
                setTransform(matrix);
            }
            updateLayout();
            return success;
        }
        return false;
    }

    @Override
    public boolean applyUndo(ActionBase action) {
        // Each case pushes the current value onto the redo stack, then restores the saved one
        // through a setter with recording off, so nothing goes back onto undo.
        if (action instanceof AlignmentAction) {
            AlignmentAction alignmentAction = (AlignmentAction) action;
            // The numbered constructors used by the setters (3, 7, 8, 9, 10) and recordWidth's 2
            // match these cases.
            switch (alignmentAction.getType()) {
                case 0:
                    // A missing matrix skips the restore but still reports the action as handled.
                    if (alignmentAction.getMatrix() != null) {
                        pushRedo(new AlignmentAction(new Matrix(getTransform())));
                        setTransform(alignmentAction.getMatrix());
                    }
                    return true;
                case 1:
                    pushRedo(new AlignmentAction(this.text));
                    setText(alignmentAction.getText(), false);
                    return true;
                case 2:
                    pushRedo(new AlignmentAction(this.layoutWidth));
                    // The width is written directly and rebuilt; a saved width of zero or below
                    // makes updateLayout choose one from the text again.
                    this.layoutWidth = alignmentAction.getTextSize();
                    updateLayout();
                    return true;
                case 3:
                    pushRedo(new AlignmentAction(3, this.fontSize));
                    setFontSize(alignmentAction.getBorderSize(), false);
                    return true;
                case 4:
                    pushRedo(new AlignmentAction(this.alignment));
                    setAlignment(alignmentAction.getAlignment(), false);
                    return true;
                case 5:
                    pushRedo(new AlignmentAction(this.lineSpacingExtra, this.lineSpacingMultiplier));
                    setLineSpacing(alignmentAction.getLineSpacing(), alignmentAction.getLetterSpacing(), false);
                    return true;
                case 6:
                    pushRedo(new AlignmentAction(this.fontName, this.fontPath));
                    setFont(alignmentAction.getFontName(), alignmentAction.getTypeface(), false);
                    return true;
                case 7:
                    pushRedo(new AlignmentAction(7, this.letterSpacing));
                    setLetterSpacing(alignmentAction.getBorderSize(), false);
                    return true;
                case 8:
                    pushRedo(new AlignmentAction(8, this.bold));
                    setBold(alignmentAction.isBold(), false);
                    return true;
                case 9:
                    pushRedo(new AlignmentAction(9, this.underline));
                    setUnderline(alignmentAction.isBold(), false);
                    return true;
                case 10:
                    pushRedo(new AlignmentAction(10, this.italic));
                    setItalic(alignmentAction.isBold(), false);
                    return true;
                case 11:
                    pushRedo(new AlignmentAction(this.orientation));
                    setOrientation(alignmentAction.getIndent(), false);
                    return true;
            }
        }
        // Other action classes and unknown type codes are not handled here.
        return false;
    }

    @Override
    public boolean applyRedo(ActionBase action) {
        if (action instanceof AlignmentAction) {
            AlignmentAction alignmentAction = (AlignmentAction) action;
            // Types 0 and 2 push the current value onto undo by hand; the others call setters with
            // recording on, which push the old value themselves when history is enabled.
            switch (alignmentAction.getType()) {
                case 0:
                    if (alignmentAction.getMatrix() != null) {
                        pushUndo(new AlignmentAction(new Matrix(getTransform())));
                        setTransform(alignmentAction.getMatrix());
                    }
                    return true;
                case 1:
                    setText(alignmentAction.getText());
                    return true;
                case 2:
                    pushUndo(new AlignmentAction(this.layoutWidth));
                    this.layoutWidth = alignmentAction.getTextSize();
                    updateLayout();
                    return true;
                case 3:
                    setFontSize(alignmentAction.getBorderSize());
                    return true;
                case 4:
                    setAlignment(alignmentAction.getAlignment());
                    return true;
                case 5:
                    setLineSpacing(alignmentAction.getLineSpacing(), alignmentAction.getLetterSpacing());
                    return true;
                case 6:
                    setFont(alignmentAction.getFontName(), alignmentAction.getTypeface());
                    return true;
                case 7:
                    setLetterSpacing(alignmentAction.getBorderSize());
                    return true;
                case 8:
                    setBold(alignmentAction.isBold());
                    return true;
                case 9:
                    setUnderline(alignmentAction.isBold());
                    return true;
                case 10:
                    setItalic(alignmentAction.isBold());
                    return true;
                case 11:
                    setOrientation(alignmentAction.getIndent());
                    return true;
            }
        }
        // Each listed type returns true even when its setter found nothing to change.
        return false;
    }

    @Override
    public TextOverlay copy() {
        // The copy gets its own layout with the same text, hint, size, width and orientation; for
        // vertical text its constructor's initial turn is replaced by the setTransform call below.
        TextOverlay textOverlay = new TextOverlay(this.text, this.defaultText, this.fontSize, this.layoutWidth, this.orientation);
        textOverlay.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        textOverlay.setTransform(getTransform());
        // Padding set after construction causes no rebuild but still feeds getWidth, getHeight and
        // drawing.
        textOverlay.setPadding(this.padLeft, this.padTop, this.padRight, this.padBottom);
        // Styles are copied with recording off, so these calls push nothing onto the copy's undo
        // stack.
        textOverlay.setAlignment(this.alignment, false);
        textOverlay.setLetterSpacing(this.letterSpacing, false);
        textOverlay.setLineSpacing(this.lineSpacingMultiplier, this.lineSpacingExtra, false);
        textOverlay.setBold(this.bold, false);
        textOverlay.setUnderline(this.underline, false);
        textOverlay.setItalic(this.italic, false);
        textOverlay.setFont(this.fontName, this.fontPath, false);
        textOverlay.setTextColor(this.textColor);
        textOverlay.setHintColor(this.hintColor);
        textOverlay.setLocked(isLocked());
        textOverlay.setVariant(getVariant());
        textOverlay.setLabels(getLabels());
        textOverlay.setCurrentIndex(getCurrentIndex());
        textOverlay.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        textOverlay.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return textOverlay;
    }

    @Override
    public boolean isFilled() {
        return true;
    }

    @Override
    public Element toElement() {
        Element element = new Element();
        // Type 0 marks this element as text.
        element.setType(0);
        element.setText(this.text);
        element.setAlignment(this.alignment);
        element.setBold(this.bold);
        // Stored crosswise like the other text stickers: Element.toSpan reads underline back from
        // the italic field and italic from the underline field.
        element.setUnderline(this.italic);
        element.setItalic(this.underline);
        // Font size goes through setStrokeWidth and letter spacing through setFontSize, so code
        // reading the element must use the same mapping.
        element.setStrokeWidth(this.fontSize);
        element.setWrapped(isLocked());
        // The lock flag, variant, labels and current index go through setWrapped, setLineCount,
        // setLines and setMaxLines.
        element.setLineCount(getVariant());
        element.setLines(getLabels());
        element.setMaxLines(getCurrentIndex());
        element.setFontSize(this.letterSpacing);
        // Only the extra line spacing is exported; the multiplier is not.
        element.setLineHeight(this.lineSpacingExtra);
        // Stores the font name, not its file path.
        element.setFontFile(this.fontName);
        element.setRotation(getRotationAngle());
        element.setWidth(getScaledWidth());
        element.setHeight(getScaledHeight());
        // The first two values, x and y of the first rotated corner, become the element's offset.
        float[] fs = getRotatedCorners();
        element.setOffsetX(fs[0]);
        element.setOffsetY(fs[1]);
        return element;
    }
}
