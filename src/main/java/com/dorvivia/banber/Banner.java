/*
 * A FrameLayout that holds a ViewPager2 and, optionally, an indicator view laid over its bottom
 * centre. A Runnable on a main-looper Handler moves to the next page and then posts itself again.
 * restart() removes any pending run and schedules a new one, and it is called when auto loop
 * changes, when an adapter is set, when the data changes and when the view is attached. Page
 * scroll events are passed on to the indicator, and the indicator is given the current page and
 * page count whenever the adapter is set or its data changes.
 */
package com.dorvivia.banber;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvivia.banber.adapter.BannerAdapter;
import com.dorvivia.banber.indicator.Indicator;

/**
 * A ViewPager2 of the adapter's pages that turns to the next page every loop time while auto loop
 * is on (wrapping to the first), with an indicator at the bottom.
 */
public class Banner extends FrameLayout {

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The value is in milliseconds. Changing it takes effect only with the next scheduled run.
     */
    private long loopTime = 3000;
    private boolean autoLoop = true;
    private Indicator indicator;
    private BannerAdapter<?, ?> adapter;
    /**
     * The loop posts itself again only while auto loop is on and there is more than one page;
     * otherwise it stops until restart() is called.
     */
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (autoLoop && count > 1) {
                // The modulo wraps the last page back to the first; with 3 pages the order is 0,
                // 1, 2, 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, loopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This is registered once and reads the indicator field each time, so a later setIndicator
        // takes effect with no new registration.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setLoopTime(long loopTime) {
        // This does not call restart, so a run already pending keeps the old delay.
        this.loopTime = loopTime;
        return this;
    }

    public Banner setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        restart();
        return this;
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    public Banner setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        // The previous indicator's view is removed so that only one indicator sits over the pager.
        if (this.indicator != null) removeView(this.indicator.getIndicatorView());
        this.indicator = indicator;
        addView(indicator.getIndicatorView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        updateIndicator();
        return this;
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // Only onChanged is overridden, so the indicator and timer resync on notifyDataSetChanged
        // but not on the item-level notify calls.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
                restart();
            }
        });
        updateIndicator();
        restart();
        return this;
    }

    public BannerAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.onPageChanged(viewPager.getCurrentItem(), adapter == null ? 0 : adapter.getItemCount());
        }
    }

    private void restart() {
        // Removing the pending run first makes sure at most one loop run is ever queued.
        handler.removeCallbacks(loop);
        if (autoLoop) handler.postDelayed(loop, loopTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the Handler no longer holds the loop after the view leaves the
        // window; attaching again restarts it.
        handler.removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
