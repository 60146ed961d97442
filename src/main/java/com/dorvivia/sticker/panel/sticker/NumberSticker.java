/*
 * Draws an auto-numbering text sticker whose text is a prefix, a number and a suffix, laid out in
 * a StaticLayout and drawn under the sticker's matrix. The number is the start value plus the
 * current index times the interval, zero-padded to the length of the start string. Setters for
 * content and style fields rebuild the paint and layout through setNewStaticLayout, and when
 * recording is on they first push the old value as a NumberStickerCache undo entry. The index
 * setters rebuild without recording anything. undoStep and redoStep dispatch on the cache's action
 * code: undo calls the same setters with recording off, and redo calls them with recording on, so
 * a redo that changes a value records a new undo entry.
 */
package com.dorvivia.sticker.panel.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.dorvivia.sticker.panel.bean.StickerData;
import com.dorvivia.sticker.panel.bean.cache.NumberStickerCache;
import com.dorvivia.sticker.panel.bean.cache.StickerCache;

import java.io.File;

/**
 * 自动数字贴纸
 */
public class NumberSticker extends Sticker {

    /**
     * Text placed before and after the number in the rendered string; both are also part of the
     * text measured by getMinSize.
     */
    private String mPrefix, mSuffix;

    /**
     * Alignment of lines inside the layout width; centered until changed.
     */
    private Layout.Alignment mAlignment = Layout.Alignment.ALIGN_CENTER;

    /**
     * Typeface identity and font file. setTypeface compares only the id when deciding whether
     * anything changed, and setNewStaticLayout loads the font from the path on every rebuild.
     */
    private String mTypefacePath = null, mTypefaceId = null;
    /**
     * width is the layout wrap width in pixels; a negative value, such as the -1 passed by the
     * shorter constructors, is raised to getMinSize on the first rebuild. mLetterSpacing is held
     * in pixels and converted to em units when it is applied to the paint.
     */
    private float width, mTextSize = 80, mLetterSpacing = 0, mLineSpacingExtra = 0, mLineSpacingMultiplier = 1;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int mTextColor = Color.BLACK;
    private boolean isUnderlineText, isTextSkewX, isBlodText;
    /**
     * Start value kept as a string so that its length sets the zero padding of every generated
     * number; for example "007" pads to three digits.
     */
    private String mStartNum;
    /**
     * Step added per index; any long is accepted, including zero or a negative value.
     */
    private long mIntervalNum;
    /**
     * Position in the sequence. Only setIndex, preIndex and nextIndex change it, and none of them
     * records an undo entry.
     */
    private int mIndex;
    /**
     * Last rendered string, which getStickerData exports.
     */
    private String mText;

    /**
     * Shared paint configured by setNewStaticLayout and also used by getMinSize, so the measured
     * minimum reflects the current size, typeface and style.
     */
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt on every content or style change; draw, getWidth and getHeight read it.
     */
    private StaticLayout mStaticLayout;

    /**
     * All other constructors delegate here. The layout must be built before the sticker is drawn,
     * because draw uses mStaticLayout without a null check.
     */
    public NumberSticker(String prefix, String suffix, String startNum, long intervalNum, float textSize, float width, int padding) {
        mPrefix = prefix;
        mSuffix = suffix;
        mStartNum = startNum;
        mIntervalNum = intervalNum;
        this.width = width;
        mTextSize = textSize;
        setPadding(padding);
        setNewStaticLayout();
        // Enables only the third corner flag, which copy later reads back through isEndBottomIcon.
        setCornerIcons(false, false, true, false);
    }

    /**
     * Defaults are no affixes, start "0", step 1 and size 80, with the width clamped to the
     * measured text.
     */
    public NumberSticker() {
        this("", "", "0", 1L);
    }

    public NumberSticker(float textSize) {
        this("", "", "0", 1L, textSize);
    }

    public NumberSticker(String startNum, long intervalNum) {
        this("", "", startNum, intervalNum);
    }

    public NumberSticker(String prefix, String suffix, String startNum, long intervalNum) {
        this(prefix, suffix, startNum, intervalNum, 80);
    }


    /**
     * Width -1 is below any measured width, so setNewStaticLayout raises it to getMinSize, the
     * unwrapped width of prefix, start and suffix.
     */
    public NumberSticker(String prefix, String suffix, String startNum, long intervalNum, float textSize) {
        this(prefix, suffix, startNum, intervalNum, textSize, -1);
    }

    /**
     * Text is drawn from the layout, so there is no drawable to return.
     */
    @Override
    public Drawable getDrawable() {
        return null;
    }

    /**
     * Alpha is ignored and null is returned.
     */
    @Override
    public Sticker setAlpha(int alpha) {
        return null;
    }

    /**
     * The drawable is ignored and null is returned.
     */
    @Override
    public Sticker setDrawable(Drawable drawable) {
        return null;
    }

    public NumberSticker(String prefix, String suffix, String startNum, long intervalNum, float textSize, float w) {
        this(prefix, suffix, startNum, intervalNum, textSize, w, 0);
    }

    /**
     * Applies one value to all four sides; draw offsets the layout by the left and top values.
     */
    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Stores padding without rebuilding the layout, because the wrap width does not depend on it;
     * no undo entry is recorded.
     */
    public void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Relative change, still subject to the positive check in setTextSize; for example, size 80
     * with add -90 gives -10, and nothing changes.
     */
    public boolean addTextSize(float add) {
        return setTextSize(mTextSize + add);
    }

    public boolean setTextSize(float textSize) {
        return setTextSize(textSize, true);
    }

    /**
     * The size changes only when the new value differs and is positive. The method returns true
     * only when a change happened and an undo entry was pushed, so with recording off or switched
     * off it returns false even after applying the new size. The old size is pushed with code 3,
     * which undoStep handles as a text-size restore.
     */
    public boolean setTextSize(float textSize, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (mTextSize != textSize && textSize > 0) {
            if (issac) {
                addUndo(new NumberStickerCache(3, mTextSize));
            }
            mTextSize = textSize;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }


    public float getTextSize() {
        return mTextSize;
    }

    public boolean setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return setLineSpacing(lineSpacingMultiplier, mLineSpacingExtra, true);
    }

    public boolean setLineSpacingExtra(float lineSpacingExtra) {
        return setLineSpacing(mLineSpacingMultiplier, lineSpacingExtra, true);
    }

    public boolean setLineSpacingExtra(float lineSpacingExtra, boolean recordCache) {
        return setLineSpacing(mLineSpacingMultiplier, lineSpacingExtra, recordCache);
    }

    public boolean setLineSpacing(float lineSpacingMultiplier, float lineSpacingExtra) {
        return setLineSpacing(lineSpacingMultiplier, lineSpacingExtra, true);
    }

    /**
     * A difference in either value counts as a change. The undo entry holds both old values so
     * that undoStep case 5 restores them together. The cache constructor takes extra before
     * multiplier, the reverse of this method's parameter order.
     */
    public boolean setLineSpacing(float lineSpacingMultiplier, float lineSpacingExtra, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (mLineSpacingMultiplier != lineSpacingMultiplier || mLineSpacingExtra != lineSpacingExtra) {
            if (issac) {
                addUndo(new NumberStickerCache(mLineSpacingExtra, mLineSpacingMultiplier));
            }
            mLineSpacingMultiplier = lineSpacingMultiplier;
            mLineSpacingExtra = lineSpacingExtra;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public float getLineSpacingExtra() {
        return mLineSpacingExtra;
    }

    public float getLineSpacingMultiplier() {
        return mLineSpacingMultiplier;
    }

    public boolean setLetterSpacing(float letterSpacing) {
        return setLetterSpacing(letterSpacing, true);
    }

    /**
     * The value is in pixels, and setNewStaticLayout divides it by the text size. The return value
     * follows setTextSize: true only when the value changed and was recorded.
     */
    public boolean setLetterSpacing(float letterSpacing, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (mLetterSpacing != letterSpacing) {
            if (issac) {
                addUndo(new NumberStickerCache(7, mLetterSpacing));
            }
            mLetterSpacing = letterSpacing;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public float getLetterSpacing() {
        return mLetterSpacing;
    }

    public boolean setAlignment(Layout.Alignment alignment) {
        return setAlignment(alignment, true);
    }

    /**
     * The old alignment is recorded for undoStep case 4.
     */
    public boolean setAlignment(Layout.Alignment alignment, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (mAlignment != alignment) {
            if (issac) {
                addUndo(new NumberStickerCache(mAlignment));
            }
            mAlignment = alignment;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }


    public Layout.Alignment getAlignment() {
        return mAlignment;
    }

    public boolean setTypeface(String id, String path) {
        return setTypeface(id, path, true);
    }

    /**
     * A change is detected by id alone. A new path under the same id, or any path while both ids
     * are null, leaves the typeface untouched. When the id changes, the old id and path are
     * recorded for undoStep case 6.
     */
    public boolean setTypeface(String id, String path, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if ((id == null && mTypefaceId != null) || (id != null && !id.equals(mTypefaceId))) {
            if (issac) {
                addUndo(new NumberStickerCache(mTypefaceId, mTypefacePath, -1));
            }
            mTypefaceId = id;
            mTypefacePath = path;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public String getTypefaceId() {
        return mTypefaceId;
    }

    public String getTypefacePath() {
        return mTypefacePath;
    }

    public boolean isBlodText() {
        return isBlodText;
    }

    public boolean setBoldText(boolean isBlodText) {
        return setBoldText(isBlodText, true);
    }

    /**
     * The old flag is recorded under code 8; the new one is applied to the paint as fake bold.
     */
    public boolean setBoldText(boolean isBlodText, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (this.isBlodText != isBlodText) {
            if (issac) {
                addUndo(new NumberStickerCache(8, this.isBlodText));
            }
            this.isBlodText = isBlodText;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public boolean isUnderlineText() {
        return isUnderlineText;
    }

    public boolean setUnderlineText(boolean isUnderlineText) {
        return setUnderlineText(isUnderlineText, true);
    }

    /**
     * The old flag is recorded under code 9; the new one is applied as paint underline.
     */
    public boolean setUnderlineText(boolean isUnderlineText, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (this.isUnderlineText != isUnderlineText) {
            if (issac) {
                addUndo(new NumberStickerCache(9, this.isUnderlineText));
            }
            this.isUnderlineText = isUnderlineText;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public boolean isTextSkewX() {
        return isTextSkewX;
    }

    public boolean setTextSkewX(boolean isTextSkewX) {
        return setTextSkewX(isTextSkewX, true);
    }

    /**
     * The old flag is recorded under code 10; when true, setNewStaticLayout gives the paint a skew
     * of -0.5.
     */
    public boolean setTextSkewX(boolean isTextSkewX, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (this.isTextSkewX != isTextSkewX) {
            if (issac) {
                addUndo(new NumberStickerCache(10, this.isTextSkewX));
            }
            this.isTextSkewX = isTextSkewX;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public boolean setPrefix(String prefix) {
        return setPrefix(prefix, true);
    }

    /**
     * Records both the old prefix and the old suffix, so undoStep case 11 restores the pair
     * through setPrefixAndSuffix. TextUtils.equals treats two nulls as equal.
     */
    public boolean setPrefix(String prefix, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (!TextUtils.equals(mPrefix, prefix)) {
            if (issac) {
                addUndo(new NumberStickerCache(mPrefix, mSuffix));
            }
            mPrefix = prefix;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }


    public boolean setSuffix(String suffix) {
        return setSuffix(suffix, true);
    }


    /**
     * Same pairing as setPrefix: the undo entry holds both affixes, not only the suffix.
     */
    public boolean setSuffix(String suffix, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (!TextUtils.equals(mSuffix, suffix)) {
            if (issac) {
                addUndo(new NumberStickerCache(mPrefix, mSuffix));
            }
            mSuffix = suffix;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public boolean setPrefixAndSuffix(String prefix, String suffix) {
        return setPrefixAndSuffix(prefix, suffix, true);
    }

    /**
     * Records one undo entry for a change to either affix or to both.
     */
    public boolean setPrefixAndSuffix(String prefix, String suffix, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (!TextUtils.equals(mSuffix, suffix) || !TextUtils.equals(mPrefix, prefix)) {
            if (issac) {
                addUndo(new NumberStickerCache(mPrefix, mSuffix));
            }
            mSuffix = suffix;
            mPrefix = prefix;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public boolean setStartNum(String num) {
        return setStartNum(num, true);
    }

    /**
     * Null is rejected and leaves the start unchanged. A non-numeric start is accepted and
     * rendered literally. The start and interval are recorded together for undoStep case 1.
     */
    public boolean setStartNum(String num, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (num != null && !num.equals(mStartNum)) {
            if (issac) {
                addUndo(new NumberStickerCache(mStartNum, mIntervalNum));
            }
            mStartNum = num;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public boolean setIntervalNum(long num) {
        return setIntervalNum(num, true);
    }

    /**
     * Uses the same start-and-interval undo entry as setStartNum and setNum.
     */
    public boolean setIntervalNum(long num, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (mIntervalNum != num) {
            if (issac) {
                addUndo(new NumberStickerCache(mStartNum, mIntervalNum));
            }
            mIntervalNum = num;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }

    public boolean setNum(String startNum, long intervalNum) {
        return setNum(startNum, intervalNum, true);
    }

    /**
     * startNum must be non-null, because equals is called on it. undoStep calls this with
     * recording off, so restoring a value does not record it again.
     */
    public boolean setNum(String startNum, long intervalNum, boolean recordCache) {
        boolean issac = false;
        if (recordCache && isSwitchRecordCache()) {
            issac = true;
        }
        if (mIntervalNum != intervalNum || !startNum.equals(mStartNum)) {
            if (issac) {
                addUndo(new NumberStickerCache(mStartNum, mIntervalNum));
            }
            mStartNum = startNum;
            mIntervalNum = intervalNum;
            setNewStaticLayout();
            return issac;
        }
        return false;
    }


    /**
     * Stores a copy of the matrix, so later changes to the live matrix do not alter the saved
     * state; undoStep case 0 restores it.
     */
    @Override
    public void addMatrixRecord() {
        if (isSwitchRecordCache()) {
            addUndo(new NumberStickerCache(new Matrix(getMatrix())));
        }
    }


    /**
     * Returns true on any change, whether or not recording is on, and pushes no undo entry. Any
     * int is accepted, including negatives that preIndex would never produce.
     */
    public boolean setIndex(int index) {
        if (mIndex != index) {
            mIndex = index;
            setNewStaticLayout();
            return true;
        }
        return false;
    }

    /**
     * Stops at zero, so stepping back from index 0 returns false and leaves the layout alone.
     */
    public boolean preIndex() {
        if (mIndex > 0) {
            mIndex -= 1;
            setNewStaticLayout();
            return true;
        }
        return false;
    }

    /**
     * Has no upper bound and always rebuilds and returns true. The int index is widened to long
     * when it is multiplied by the interval.
     */
    public boolean nextIndex() {
        mIndex++;
        setNewStaticLayout();
        return true;
    }


    public String getStartNum() {
        return mStartNum;
    }


    public long getIntervalNum() {
        return mIntervalNum;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public String getSuffix() {
        return mSuffix;
    }

    /**
     * setScaleWidth records nothing, so width changes can be undone only through an entry pushed
     * here. The width is stored under code 2 and restored by undoStep case 2.
     */
    public void addWidthCache() {
        if (isSwitchRecordCache()) {
            addUndo(new NumberStickerCache(2, width));
        }
    }


    /**
     * Returns true when the width changed. The angle is first normalised to -180..180. For
     * example, 300 becomes -60, which falls in the -135..-45 band, so addDx is -dy and dragging up
     * (negative dy) widens the sticker.
     */
    @Override
    public boolean setScaleWidth(float dx, float dy) {
        float angle = getCurrentAngle();
        if (angle > 180) {
            angle -= 360;
        }
        // pick the drag component that runs along the sticker's width for the current rotation
        float addDx = 0;
        if ((angle >= -45 && angle <= 45)) {
            addDx += dx;
        } else if ((angle > 45 && angle < 135)) {
            addDx += dy;
        } else if ((angle >= 135 && angle <= 180) || (angle >= -180 && angle <= -135)) {
            addDx += 0 - dx;
        } else if ((angle > -135 && angle < -45)) {
            addDx += 0 - dy;
        }
        // A zero component, or a result narrower than the unwrapped start text, leaves the width
        // unchanged.
        if (addDx != 0 && width + addDx >= getMinSize()) {
            width += addDx;
            setNewStaticLayout();
            return true;
        }
        return false;
    }

    /**
     * Rebuilds paint and layout from all fields. The paint must be configured before getMinSize is
     * called below, because the minimum width is measured with this paint.
     */
    private void setNewStaticLayout() {
        // Letter spacing in em units; for example, 8 px at size 80 gives 0.1.
        float spacing = mLetterSpacing / mTextSize;
        mTextPaint.setLetterSpacing(spacing);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setFakeBoldText(isBlodText);
        mTextPaint.setUnderlineText(isUnderlineText);
        // A negative skew slants the glyphs forward to give a faux italic.
        mTextPaint.setTextSkewX(isTextSkewX ? -0.5f : 0);
        mTextPaint.setColor(mTextColor);
        // An empty path, or a path whose file does not exist, falls back to the default typeface.
        // The font file is read again on each rebuild.
        if (TextUtils.isEmpty(mTypefacePath)) {
            mTextPaint.setTypeface(null);
        } else {
            if (new File(mTypefacePath).exists()) {
                Typeface typeface = Typeface.createFromFile(mTypefacePath);
                mTextPaint.setTypeface(typeface);
            } else {
                mTextPaint.setTypeface(null);
            }
        }
        // The character count of the start string sets the minimum digit width of the formatted
        // number.
        int numLength = mStartNum.length();
        // Sequence value is the start plus index times interval, computed as a long because
        // mIntervalNum is a long. A start number that does not parse as a long is shown as it is;
        // setStartNum only rejects null.
        String num;
        try {
            long startNum = Long.parseLong(mStartNum) + mIndex * mIntervalNum;
            // For example, start "007", interval 2 and index 3 give 7 + 6 = 13, which "%03d"
            // formats as "013". A result with more digits than the start is not truncated. An
            // empty start fails to parse before this line is reached.
            num = String.format("%0" + numLength + "d", startNum);
        } catch (NumberFormatException e) {
            num = mStartNum;
        }
        // If the prefix and suffix are empty and the start is an empty string, the result is empty
        // and is replaced by a single space, so the layout is always built from non-empty text.
        mText = mPrefix + num + mSuffix;
        if (TextUtils.isEmpty(mText))
            mText = " ";
        // Clamps the wrap width to the unwrapped width of prefix, start string and suffix. A
        // number at a later index can be wider, as start "9" at index 1 gives "10", and it then
        // wraps.
        width = Math.max(getMinSize(), width);
        int w = (int) width;
        // The Builder API is used on M and later, and the legacy constructor otherwise; both
        // exclude font padding. The builder takes extra before multiplier, while the constructor
        // takes multiplier first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(mText, 0, mText.length(),
                    mTextPaint, w)
                    .setAlignment(mAlignment)
                    .setLineSpacing(mLineSpacingExtra, mLineSpacingMultiplier) // line spacing
                    .setIncludePad(false); // 不包含额外空间
            // On P and later, line height also allows for glyphs drawn from fallback fonts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setUseLineSpacingFromFallbacks(true);
            }
            mStaticLayout = builder.build();
        } else {
            mStaticLayout = new StaticLayout(mText, 0, mText.length(), mTextPaint, w,
                    mAlignment, mLineSpacingMultiplier, mLineSpacingExtra, false);
        }
    }

    /**
     * Each case first pushes the current value as a redo entry, then applies the stored value with
     * recording off, so an undo never pushes a new undo entry. Returns false only for other cache
     * types or unknown codes.
     */
    @Override
    public boolean undoStep(StickerCache stickerCache) {
        if (stickerCache instanceof NumberStickerCache) {
            NumberStickerCache cache = (NumberStickerCache) stickerCache;
            switch (cache.getAction()) {
            case 0:
                // A missing matrix still reports the step as handled.
                if (cache.getMatrix() != null) {
                    addRedo(new NumberStickerCache(new Matrix(getMatrix())));
                    setMatrix(cache.getMatrix());
                }
                return true;
            case 1:
                addRedo(new NumberStickerCache(mStartNum, mIntervalNum));
                setNum(cache.getStartNum(), cache.getIntervalNum(), false);
                return true;
            // Width has no setter, so it is assigned directly, and the rebuild re-applies the
            // minimum-width clamp.
            case 2:
                addRedo(new NumberStickerCache(width));
                width = cache.getWidth();
                setNewStaticLayout();
                return true;
            case 3:
                addRedo(new NumberStickerCache(3, mTextSize));
                setTextSize(cache.getFloatValue(), false);
                return true;
            case 4:
                addRedo(new NumberStickerCache(mAlignment));
                setAlignment(cache.getAlignment(), false);
                return true;
            case 5:
                addRedo(new NumberStickerCache(mLineSpacingExtra, mLineSpacingMultiplier));
                setLineSpacing(cache.getLineSpacingMultiplier(), cache.getLineSpacingExtra(), false);
                return true;

            case 6:
                addRedo(new NumberStickerCache(mTypefaceId, mTypefacePath, -1));
                setTypeface(cache.getTypefaceId(), cache.getTypefacePath(), false);
                return true;
            case 7:
                addRedo(new NumberStickerCache(7, mLetterSpacing));
                setLetterSpacing(cache.getFloatValue(), false);
                return true;
            case 8:
                addRedo(new NumberStickerCache(8, isBlodText));
                setBoldText(cache.isBooleanValue(), false);
                return true;
            case 9:
                addRedo(new NumberStickerCache(9, isUnderlineText));
                setUnderlineText(cache.isBooleanValue(), false);
                return true;
            case 10:
                addRedo(new NumberStickerCache(10, isTextSkewX));
                setTextSkewX(cache.isBooleanValue(), false);
                return true;
            case 11:
                addRedo(new NumberStickerCache(mPrefix, mSuffix));
                setPrefixAndSuffix(cache.getPrefix(), cache.getSuffix(), false);
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors undoStep. Cases 0 and 2 push the current state to undo directly. The other cases
     * call the recording setters, which push an undo entry only when the value actually changes
     * and recording is switched on.
     */
    @Override
    public boolean redoStep(StickerCache stickerCache) {
        if (stickerCache instanceof NumberStickerCache) {
            NumberStickerCache cache = (NumberStickerCache) stickerCache;
            switch (cache.getAction()) {
            case 0:
                if (cache.getMatrix() != null) {
                    addUndo(new NumberStickerCache(new Matrix(getMatrix())));
                    setMatrix(cache.getMatrix());
                }
                return true;
            case 1:
                setNum(cache.getStartNum(), cache.getIntervalNum());
                return true;
            case 2:
                addUndo(new NumberStickerCache(width));
                width = cache.getWidth();
                setNewStaticLayout();
                return true;
            case 3:
                setTextSize(cache.getFloatValue());
                return true;
            case 4:
                setAlignment(cache.getAlignment());
                return true;
            case 5:
                setLineSpacing(cache.getLineSpacingMultiplier(), cache.getLineSpacingExtra());
                return true;
            case 6:
                setTypeface(cache.getTypefaceId(), cache.getTypefacePath());
                return true;
            case 7:
                setLetterSpacing(cache.getFloatValue());
                return true;
            case 8:
                setBoldText(cache.isBooleanValue());
                return true;
            case 9:
                setUnderlineText(cache.isBooleanValue());
                return true;
            case 10:
                setTextSkewX(cache.isBooleanValue());
                return true;
            case 11:
                setPrefixAndSuffix(cache.getPrefix(), cache.getSuffix());
                return true;
            }
        }
        return false;
    }


    /**
     * A matrix change is stored only when upAll is set and recording is on, and the stored value
     * is a copy of the passed matrix.
     */
    @Override
    public void onMatrixChange(Matrix matrix, boolean upAll) {
        if (upAll && isSwitchRecordCache()) {
            addUndo(new NumberStickerCache(new Matrix(matrix)));
        }
    }

    /**
     * The layout is drawn in sticker space: the matrix maps it onto the canvas, and then the left
     * and top padding shift it. save and restore keep both transforms from affecting later drawing
     * on the canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());

        int tr_x = paddingLeft;
        int tr_y = paddingTop;
        canvas.translate(tr_x, tr_y);

        mStaticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * The reported size is the layout's, whose width is the wrap width and excludes padding; it is
     * zero before a layout exists.
     */
    @Override
    public int getWidth() {
        return mStaticLayout==null?0:this.mStaticLayout.getWidth();
    }

    @Override
    public int getHeight() {
        return mStaticLayout==null?0:this.mStaticLayout.getHeight();
    }

    /**
     * Measures prefix, start string and suffix on one line with the current paint; the number at
     * the current index is not measured.
     */
    @Override
    public float getMinSize() {
        String text = mPrefix + mStartNum + mSuffix;
        return StaticLayout.getDesiredWidth(text, 0, text.length(), mTextPaint);
    }

    /**
     * Exports sticker type 6 with content, geometry and style; mText is the string for the current
     * index. The excel fields are set twice and the later calls win, so the exported excel row
     * comes from getExcelRow, not from mIndex.
     */
    @Override
    public StickerData getStickerData() {
        StickerData stickerData = new StickerData();
        stickerData.setStickerType(6);
        stickerData.setPrefix(mPrefix);
        stickerData.setSuffix(mSuffix);
        stickerData.setStartNumber(mStartNum);
        stickerData.setIntervalNumber(mIntervalNum);
        stickerData.setAngle(getCurrentAngle());
        stickerData.setWidth(getCurrentWidth());
        stickerData.setHeight(getCurrentHeight());
        float[] points = getNoRotateStartPoint();
        stickerData.setX(points[0]);
        stickerData.setY(points[1]);
        stickerData.setExcel(isExcel());
        stickerData.setExcelCol(getExcelCol());
        stickerData.setExcels(getExcels());
        stickerData.setExcelRow(mIndex);

        stickerData.setLetterSpacing(mLetterSpacing);
        stickerData.setLineSpacing(mLineSpacingExtra);

        stickerData.setTypeface(mTypefaceId);

        stickerData.setTextSize(mTextSize);
        stickerData.setText(mText);
        stickerData.setAlign(mAlignment);

        stickerData.setBold(isBlodText);
        stickerData.setUnderline(isUnderlineText);
        stickerData.setSkew(isTextSkewX);
        stickerData.setExcel(isExcel());
        stickerData.setExcelCol(getExcelCol());
        stickerData.setExcels(getExcels());
        stickerData.setExcelRow(getExcelRow());
        return stickerData;
    }


    /**
     * Builds a new sticker with the same content, size and width. It then applies the style
     * setters with recording off, so none of these steps push undo entries on the copy. setIndex
     * records nothing in any case.
     */
    @Override
    public Sticker copy() {
        NumberSticker numberSticker = new NumberSticker(mPrefix, mSuffix, mStartNum, mIntervalNum, mTextSize, width);
        numberSticker.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        numberSticker.setMatrix(getMatrix());

        numberSticker.setAlignment(mAlignment, false);
        numberSticker.setBoldText(isBlodText, false);
        numberSticker.setLetterSpacing(mLetterSpacing, false);
        numberSticker.setLineSpacing(mLineSpacingMultiplier, mLineSpacingExtra, false);
        numberSticker.setTextSkewX(isTextSkewX, false);
        numberSticker.setUnderlineText(isUnderlineText, false);
        numberSticker.setIndex(mIndex);
        numberSticker.setTypeface(mTypefaceId, mTypefacePath, false);
        // Corner flags are passed in the same order the constructor's setCornerIcons call uses.
        numberSticker.setCornerIcons(isStartTopIcon(), isEndTopIcon(),
                isEndBottomIcon(), isStartBottomIcon());
        numberSticker.setCenterIcons(isCenterStartIcon(), isCenterTopIcon(),
                isCenterEndIcon(),
                isCenterBottomIcon(),
                isCenterIcon());

        return numberSticker;
    }




}
