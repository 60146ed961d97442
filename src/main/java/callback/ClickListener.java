package callback;

import android.view.View;

/**
 * Generated-style click callback: forwards a tap to the binding with the source id it was
 * created with.
 */
public final class ClickListener implements com.xuexiang.xui.utils.ClickListener {
    final ActionCallback mListener;
    final int mSourceId;

    public ClickListener(ActionCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDoClick(View callbackArg_0) {
        mListener._internalCallbackOnDoClick(mSourceId, callbackArg_0);
    }

    /**
     * Bindings name the handler _internalCallbackOnDoClick, onDispatchClick, onCallbackClick,
     * onClick or _internalCallbackOnClick; each name falls through to the next.
     */
    public interface ActionCallback {
        default void _internalCallbackOnDoClick(int sourceId, View callbackArg_0) {
            onDispatchClick(sourceId, callbackArg_0);
        }

        default void onDispatchClick(int sourceId, View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        default void onCallbackClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, View callbackArg_0) {
            _internalCallbackOnClick(sourceId, callbackArg_0);
        }

        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        }
    }
}
