// Stand-in for the XUI library's BaseBanner: a ViewPager of pages built from a data list; only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from createItemView(position); setSource(list) sets the data, startScroll() starts the
 * automatic page turning (every 5 s, wrapping to the first page), addOnPageChangeListener(listener)
 * listens to pages.
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {

    static final long SCROLL_DELAY_MS = 5000;

    protected List<E> mDatas = new ArrayList<>();
    protected final ViewPager mViewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scrolling;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || mDatas.isEmpty()) {
                return;
            }
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            handler.postDelayed(this, SCROLL_DELAY_MS);
        }
    };

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Page view for the item at position. */
    public View createItemView(int position) {
        return null;
    }

    /** A page is dropped. */
    protected void destroyItem(int position) {
    }

    public E getItem(int position) {
        return mDatas.get(position);
    }

    public List<E> getmDatas() {
        return mDatas;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** Sets the data source and rebuilds the pages. */
    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = createItemView(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                BaseBanner.this.destroyItem(position);
            }
        });
        onDataSet();
        return (T) this;
    }

    /** Hook after new data is set. */
    protected void onDataSet() {
    }

    /** Starts turning the pages automatically. */
    public void startScroll() {
        pauseScroll();
        if (mDatas.size() > 1) {
            scrolling = true;
            handler.postDelayed(turnPage, SCROLL_DELAY_MS);
        }
    }

    public void pauseScroll() {
        scrolling = false;
        handler.removeCallbacks(turnPage);
    }

    /** Adds a page change listener. */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
