package com.dorvivia.banber.listener;

/**
 * Page callbacks of the banner (the same three as ViewPager's).
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
