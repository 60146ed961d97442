/*
 * Subscribes the upstream on the IO scheduler and delivers its events on the Android main thread.
 * ShowLoadingConsumer shows a waiting indicator tied to the LiveData on subscribe, and doFinally
 * dismisses it. With null data, nothing is shown or dismissed.
 */
package network;

import androidx.lifecycle.MutableLiveData;

import app.common.LoadingUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

class LoadingTransformer implements ObservableTransformer{

    final MutableLiveData data;
    final String message;
    LoadingTransformer(MutableLiveData data,String message){
        this.data = data;
        this.message = message;
    }

    @Override
    public Observable apply(Observable upstream) {

        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        //不论正常结束、异常结束、取消订阅都会执行
                        if (data != null)
                            LoadingUtils.dismissWaiting(data);
                    }
                })
            ;
    }
}
