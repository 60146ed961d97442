/*
 * View whose measured height always equals the system status bar height, while its width is
 * measured normally from the parent's spec.
 */
package com.xuexiang.xui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

// 自定义状态栏view
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the framework dimension by name. If it is absent the id is 0, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // getSize only masks off mode bits, so a plain pixel height such as 63 stays 63. EXACTLY
        // then forces that height whatever the parent asked for.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(getStatusBarHeight()), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }
}
