/*
 * Wraps an item click callback with a position fixed at construction, so one callback can serve
 * many views and still learn which position each click came from.
 */
package app.listener2;

import android.view.View;

import com.xuexiang.xui.utils.ClickListener;

public final class PositionClickListener implements ClickListener {
    final int position;
    final OnItemClickListener listener;

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onDoClick(View view) {
        listener.onItemClick(this.position, view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
