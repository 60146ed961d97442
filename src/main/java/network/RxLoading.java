/*
 * Keeps the application context in a static field that ResultObserver, the cookie jar and
 * SignedBodyConverter read, and creates LoadingTransformer instances typed for any stream.
 */
package network;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.bean.WaitingData;

import io.reactivex.ObservableTransformer;

public class RxLoading {
    private static Context appContext = null;


    public static <T> ObservableTransformer<T,T> loadingTransformer(MutableLiveData<WaitingData> data){
        return loadingTransformer(data,null);
    }
    public static <T> ObservableTransformer<T,T> loadingTransformer(MutableLiveData<WaitingData> data,String message){
        ObservableTransformer observableTransformer = new LoadingTransformer(data,message);
        return observableTransformer;
    }

    public static Context getAppContext() {
        return appContext;
    }
    public static void initAppContext(Context context) {
        // Stores the application context rather than the given one, so an Activity passed in is
        // not retained.
        appContext = context.getApplicationContext();
    }

}
