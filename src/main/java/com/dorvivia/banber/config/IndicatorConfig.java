/*
 * A plain mutable settings holder shared between an indicator and whoever configures it. Every
 * setter returns the same instance so calls can be chained, and no value is validated or clamped.
 * Widths and space are in pixels, and colours are ARGB ints.
 */
package com.dorvivia.banber.config;

/**
 * How an indicator draws: page count and current page, dot sizes, colours and spacing (px).
 */
public class IndicatorConfig {
    /**
     * Number of dots. It stays zero until a page count is set, and CircleIndicator treats that as
     * nothing to draw.
     */
    private int indicatorSize;
    /**
     * Zero-based index of the highlighted dot; it is not checked against indicatorSize.
     */
    private int currentPosition;
    private int normalWidth = 10;
    private int selectedWidth = 10;
    private int indicatorSpace = 10;
    /**
     * The normal colour defaults to white at partial alpha (0x88) and the selected colour to
     * opaque white.
     */
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public IndicatorConfig setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public IndicatorConfig setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public IndicatorConfig setNormalWidth(int normalWidth) {
        this.normalWidth = normalWidth;
        return this;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public IndicatorConfig setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
        return this;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public IndicatorConfig setIndicatorSpace(int indicatorSpace) {
        this.indicatorSpace = indicatorSpace;
        return this;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public IndicatorConfig setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public IndicatorConfig setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }
}
