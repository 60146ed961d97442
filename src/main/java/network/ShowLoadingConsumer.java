/*
 * Invoked by LoadingTransformer's doOnSubscribe, it shows the waiting indicator through
 * LoadingUtils using the transformer's data and message, and does nothing when data is null.
 */
package network;

import androidx.lifecycle.MutableLiveData;

import app.common.LoadingUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingConsumer implements Consumer<Disposable> {
    final LoadingTransformer transformer;
    ShowLoadingConsumer(LoadingTransformer transformer){
        this.transformer = transformer;
    }

    @Override
    public void accept(@NonNull Disposable disposable) throws Exception {
        if (transformer.data != null)
            LoadingUtils.showWaitingWithMessage(transformer.data,transformer.message);
    }
}
