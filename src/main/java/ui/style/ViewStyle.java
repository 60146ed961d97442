/*
 * Mutable style settings for custom views, read through getters and changed through setters that
 * return this so calls can be chained. Size defaults come from Dimens. Padding is created lazily:
 * when getPadding finds none, it installs an Edges with innerPadding on every side.
 */
package ui.style;

import androidx.annotation.ColorInt;

/**
 * 公共的ViewStyle, 用于自定义View样式
 */
public class ViewStyle {

    private int lineCount = 1;
    /**
     * strokeWidth and cornerRadius have no initializer, so both start at 0.
     */
    private int strokeWidth;
    private int dividerHeight = Dimens.dividerThickness;
    private int cornerRadius;
    private int topMargin = Dimens.topPadding;
    /**
     * The bottom margin defaults to strokeThickness (3dp) and the right margin to largePadding
     * (7dp), while the top and left margins default to 5dp, so the default margins are uneven.
     */
    private int bottomMargin = Dimens.strokeThickness;
    private int leftMargin = Dimens.defaultPadding;
    private int rightMargin = Dimens.largePadding;
    /**
     * ARGB value: alpha 0x88 (136 of 255) over white, giving semi-transparent white.
     */
    @ColorInt
    private int backgroundColor = 0x88ffffff;
    /**
     * Semi-transparent black, with the same 0x88 alpha as the background.
     */
    @ColorInt
    private int maskColor = 0x88000000;
    /**
     * Stays null until getPadding or setPadding is called; after setPadding(null), the next
     * getPadding creates fresh defaults.
     */
    private Edges padding;
    private boolean animated = true;

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public Edges getPadding() {
        // The first call with no padding stores the new Edges and returns that same object, so
        // changes made to the returned fields persist in this style.
        if (padding == null) {
            setPadding(new Edges());
        }
        return padding;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public boolean isAnimated() {
        return animated;
    }

    public ViewStyle setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public ViewStyle setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ViewStyle setLineCount(int lineCount) {
        this.lineCount = lineCount;
        return this;
    }

    public ViewStyle setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public ViewStyle setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ViewStyle setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        return this;
    }

    public ViewStyle setPadding(Edges padding) {
        this.padding = padding;
        return this;
    }

    public ViewStyle setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ViewStyle setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        return this;
    }

    public ViewStyle setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    public ViewStyle setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public ViewStyle setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }

    /**
     * Per-side insets held in public mutable fields; the no-argument constructor chains to
     * innerPadding, and the one-argument constructor applies its value to all four sides.
     */
    public static class Edges {
        public int left, top, right, bottom;

        public Edges() {
            this(Dimens.innerPadding);
        }

        public Edges(int edge) {
            this(edge, edge, edge, edge);
        }

        public Edges(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

}
