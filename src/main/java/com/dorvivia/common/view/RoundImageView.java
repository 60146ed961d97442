package com.dorvivia.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** The RoundImageView of com.xuexiang.xui.widget, under the package the label-app layouts use. */
public class RoundImageView extends com.xuexiang.xui.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
