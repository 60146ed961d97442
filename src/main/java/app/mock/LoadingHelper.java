/*
 * Shows a waiting indicator through a LiveData, waits a fixed 400 ms on a shared Handler, runs the
 * callback, then dismisses the indicator.
 */
package app.mock;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.bean.WaitingData;

import app.common.LoadingUtils;

public class LoadingHelper {
    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class, so
     * delayed runnables run on that thread.
     */
    private static Handler handler = new Handler();

    public static void withWaiting(MutableLiveData<WaitingData> liveData, Callback2 callback) {
        LoadingUtils.showWaiting(liveData);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(callback != null) {
                    callback.onComplete();
                }
                // Dismissal comes after the callback, so the indicator stays up while it runs;
                // with a null callback the indicator is simply dismissed.
                LoadingUtils.dismissWaiting(liveData);
            }
        }, 400);
    }

    public interface Callback2 {
        void onComplete();
    }
}
