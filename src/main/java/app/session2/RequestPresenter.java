/*
 * Sends a request for a warehouse through UserRepository and reports its progress to a Listener.
 * The WaitingData holder given to the constructor is handed to the loading transformer for each
 * request.
 */
package app.session2;

import androidx.lifecycle.MutableLiveData;

import app.listener.Dispatcher;
import app.listener.Listener;

import com.pelvelix.butler.base.bean.WaitingData;

import network.RxLoading;
import network.ResultObserver;
import repository.UserRepository;

public class RequestPresenter implements Dispatcher {
    private UserRepository repository = new UserRepository();
    private MutableLiveData<WaitingData> waitingData;

    public RequestPresenter(MutableLiveData<WaitingData> waitingData) {
        this.waitingData = waitingData;
    }

    @Override
    public void dispatch(String warehouseId, Listener listener) {
        // With no listener, nothing is sent at all and no callback fires.
        if (listener == null) {
            return;
        }
        // onStart fires before subscribing, so the listener hears it before any result callback.
        listener.onStart();
        this.repository
                .sendRequest(warehouseId)
                .compose(RxLoading.loadingTransformer(waitingData))
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void showMessage(int code, String msg) {
                        // The base message handling runs before the listener's onDone.
                        super.showMessage(code, msg);
                        listener.onDone();
                    }

                    @Override
                    public void onSuccess(String s) {
                        listener.onError(s);
                    }
                });
    }
}
