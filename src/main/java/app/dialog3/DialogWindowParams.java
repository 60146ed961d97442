/*
 * Immutable set of window settings for a dialog, built with the nested builder. The builder starts
 * from the full screen size, centered gravity and a dim amount of -1.0f, and the outer constructor
 * copies each builder field once. Only width and height have setters, so the other values keep
 * their defaults.
 */
package app.dialog3;

import android.view.Gravity;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 用来布置参数 {@link android.view.WindowManager.LayoutParams}
 */

public class DialogWindowParams {
    public static class DialogWindowParamsBuilder {
        /**
         * The screen size is read when the builder is created, not when build() runs.
         */
        private int width = ScreenUtils.getScreenWidth();
        private int height = ScreenUtils.getScreenHeight();
        private int gravity = Gravity.CENTER;
        private int offsetX;
        private int offsetY;//屏幕坐标系
        private int animStyle;//窗口显示动画风格

        @DrawableRes
        private int backgroundRes;
        /**
         * Every built object gets -1.0f here, because no builder setter changes it.
         */
        private float dimAmount = -1.0f;

        private int marginLeft;
        private int marginRight;


        public DialogWindowParams build() {
            // Copies the builder's current values; later setter calls do not change objects
            // already built.
            return new DialogWindowParams(this);
        }

        public DialogWindowParamsBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public DialogWindowParamsBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

    }

    private int width;
    private int height;

    /**
     * The constructor overwrites this initial value with the builder's gravity.
     */
    private int gravity = Gravity.CENTER;

    private int offsetX;
    private int offsetY;

    private int animStyle;

    @DrawableRes
    private int backgroundRes;

    private float dimAmount;

    private int marginLeft;
    private int marginRight;

    public DialogWindowParams(DialogWindowParamsBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.gravity = builder.gravity;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;

        this.animStyle = builder.animStyle;
        this.backgroundRes = builder.backgroundRes;
        this.dimAmount = builder.dimAmount;

        this.marginLeft = builder.marginLeft;
        this.marginRight = builder.marginRight;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getGravity() {
        return gravity;
    }

    public int getWidth() {
        return width;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getAnimStyle() {
        return animStyle;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getHeight() {
        return height;
    }

}
