// Stand-in for zyyoona7's WheelView/WheelPicker 2.x: WheelView: a vertical wheel of items; only the members this app calls.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zyyoona7.wheel.formatter.TextFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows five rows around the selected item; dragging moves the selection one row per row height
 * and settles on release.
 */
public class WheelView<T> extends View {

    static final int VISIBLE_ROWS = 5;

    private final List<T> data = new ArrayList<>();
    private int selected;
    private TextFormatter formatter;
    private OnItemSelectedListener<T> listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downSelected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItemData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public T getSelectedItem() {
        return getItemData(selected);
    }

    public int getSelectedPosition() {
        return selected;
    }

    public void setSelectedPosition(int position) {
        if (data.isEmpty()) return;
        int p = Math.max(0, Math.min(position, data.size() - 1));
        boolean changed = p != selected;
        selected = p;
        invalidate();
        if (changed && listener != null) listener.onItemSelected(this, data.get(p), p);
    }

    public void setSelectedItem(T item) {
        int i = data.indexOf(item);
        if (i >= 0) setSelectedPosition(i);
    }

    public void setTextFormatter(TextFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    protected String textOf(T item) {
        return formatter != null ? formatter.formatText(item) : String.valueOf(item);
    }

    private float rowHeight() {
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Dragging here jumps the selection by whole rows under the finger and stops on release. The
     * library's wheel instead scrolls, flings and animates into place with a scroller.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int rows = Math.round((downY - event.getY()) / rowHeight());
                setSelectedPosition(downSelected + rows);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Rows are drawn flat, with no divider, curved effect or cyclic wrap. The library's wheel can
     * draw all of these.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float rh = rowHeight();
        float cy = getHeight() / 2f;
        for (int i = -VISIBLE_ROWS / 2; i <= VISIBLE_ROWS / 2; i++) {
            int p = selected + i;
            if (p < 0 || p >= data.size()) continue;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(textOf(data.get(p)), getWidth() / 2f, cy + i * rh - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
