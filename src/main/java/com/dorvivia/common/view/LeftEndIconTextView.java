/*
 * Adds no behaviour. Each constructor only passes its arguments to the matching constructor of the
 * library view, so XML inflation with or without a style attribute reaches the parent unchanged.
 */
package com.dorvivia.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** The LeftEndIconTextView of com.xuexiang.xui.widget, under the package the label-app layouts use. */
public class LeftEndIconTextView extends com.xuexiang.xui.widget.LeftEndIconTextView {

    public LeftEndIconTextView(Context context) {
        super(context);
    }

    public LeftEndIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftEndIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
