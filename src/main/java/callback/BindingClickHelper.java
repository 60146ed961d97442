package callback;

import android.view.View;

import com.xuexiang.xui.utils.ClickListener;

/**
 * Generated-style click callback of the common bindings: forwards a tap with the source id the
 * binding gave it. Bindings implement either Listener or ClickCallback.
 */
public final class BindingClickHelper implements ClickListener {
    final Listener mListener;
    final ClickCallback mCallback;
    final int mSourceId;

    public BindingClickHelper(Listener listener, int sourceId) {
        mListener = listener;
        mCallback = null;
        mSourceId = sourceId;
    }

    public BindingClickHelper(ClickCallback callback, int sourceId) {
        mListener = null;
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onDoClick(View callbackArg_0) {
        if (mListener != null) {
            mListener.onBindingClick(mSourceId, callbackArg_0);
        } else {
            mCallback._internalCallbackOnClick(mSourceId, callbackArg_0);
        }
    }

    public interface Listener {
        void onBindingClick(int sourceId, View callbackArg_0);
    }

    /**
     * Bindings name the handler _internalCallbackOnClick, onClick or handleClick; each name
     * falls through to the next.
     */
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, View callbackArg_0) {
        }
    }
}
