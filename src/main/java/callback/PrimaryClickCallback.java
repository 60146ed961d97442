package callback;

import android.view.View;


/**
 * Generated-style click callback: forwards a tap to the binding with the source id it was
 * created with.
 */
public final class PrimaryClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public PrimaryClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
