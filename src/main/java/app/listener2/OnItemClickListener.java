package app.listener2;

import android.view.View;

import com.xuexiang.xui.utils.ClickListener;

/**
 * Generated-style click callback: forwards a tap to the binding with the source id it was
 * created with.
 */
public final class OnItemClickListener implements ClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDoClick(View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onItemClick(int sourceId, View callbackArg_0);
    }
}
