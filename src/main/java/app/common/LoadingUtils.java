/*
 * Drives a loading indicator by posting WaitingData, a visible flag plus a message, into a view
 * model's MutableLiveData. Observers react to each new value.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.bean.WaitingData;

/**
 * 数据加载帮助类
 */
public class LoadingUtils {

    /**
     * 消失Loading
     */
    public static void dismissWaiting(MutableLiveData<WaitingData> viewModel) {
        // A null LiveData makes the call a no-op.
        if (viewModel == null) {
            return;
        }
        // setValue must run on the main thread; LiveData throws when it is called from another
        // thread.
        viewModel.setValue(new WaitingData(false, ""));
    }

    /**
     * 显示Loading
     */
    public static void showWaiting(MutableLiveData<WaitingData> viewModel) {
        if (viewModel == null) {
            return;
        }
        if (viewModel.getValue() == null) {
            viewModel.setValue(new WaitingData(true, "请稍候..."));
        } else {
            viewModel.setValue(new WaitingData(true, "请稍候..."));
        }
    }

    /**
     * 显示带提示文字的Loading
     */
    public static void showWaitingWithMessage(MutableLiveData<WaitingData> viewModel, String message) {
        if (viewModel == null) {
            return;
        }
        WaitingData waitingData = viewModel.getValue();
        if (message == null) {
            // A null message falls back to the default wait text that showWaiting uses.
            message = "请稍候...";
        }
        if (waitingData == null) {
            viewModel.setValue(new WaitingData(true, message));
        } else {
            viewModel.setValue(new WaitingData(true, message));
        }
    }

}
