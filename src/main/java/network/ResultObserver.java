/*
 * Base observer for HttpResult responses. A result with flag or success set passes its data, or
 * its result field when data is null, to onSuccess and then its message to onSuccessMessage. Any
 * other result shows its message as a toast, or its title when the message is empty. Code 401 also
 * notifies Callbacks.tokenErrorListener, and transport errors show a fixed toast.
 */
package network;

import android.text.TextUtils;
import android.widget.Toast;

import com.pelvelix.butler.http.entity.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T> implements Observer<HttpResult<T>> {

    public void showMessage(int error,String message) {
        if (!TextUtils.isEmpty(message)) {
            // Needs RxLoading.initAppContext to have run; a null or empty message shows nothing.
            Toast.makeText(RxLoading.getAppContext(),message,Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> t) {
        if (t.isFlag() || t.isSuccess()) {
            T data = t.getData();
            if (data == null) {
                data = (T) t.getResult();
            }
            dispatchResult(data,t.getMessage());
        } else {
            String message = t.getMessage();
            if (TextUtils.isEmpty(message))
                message = t.getTitle();

            if (t.getCode() != 401)
                showMessage(t.getCode(), message);
            else {
                handleTokenError(message);
            }
        }
    }
    protected void handleTokenError(String message) {
        showMessage(401, message);
        TokenErrorListener tokenErrorListener = Callbacks.tokenErrorListener;
        if (tokenErrorListener != null)
            tokenErrorListener.onTokenError();
    }
    @Override
    public void onError(Throwable e) {
        // The 50001 code is ignored by this showMessage and reaches only subclasses that override
        // it.
        showMessage(50001, "网络异常，请稍后再试");
    }

    @Override
    public void onComplete() {
        // do nothing
    }
    private void dispatchResult(T data, String message) {
        onSuccess(data);
        onSuccessMessage(message);
    }
    protected void onSuccessMessage(String message) {
    }

    public abstract void onSuccess(T data);
}
