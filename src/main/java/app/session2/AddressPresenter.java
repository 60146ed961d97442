/*
 * Loads the user's address list from UserRepository and reports the outcome to an AddressCallback:
 * a received list goes to onAddressSelected, while a message from the result observer ends in
 * onCancel.
 */
package app.session2;

import app.address.AddressCallback;
import app.address.DataLoader;

import com.pelvelix.butler.common.bean.AddressItemBean;

import java.util.List;

import network.RxLoading;
import network.ResultObserver;
import repository.UserRepository;

public class AddressPresenter implements DataLoader {
    private final UserRepository repository = new UserRepository();

    @Override
    public void load(AddressCallback callback) {
        // The loading transformer gets null here rather than a WaitingData holder like the one
        // RequestPresenter passes.
        repository.getAddressList()
                .compose(RxLoading.loadingTransformer(null))
                .subscribe(new ResultObserver<List<AddressItemBean>>() {
                    @Override
                    public void showMessage(int code, String msg) {
                        // The base message handling runs first, and only then is the callback
                        // cancelled.
                        super.showMessage(code, msg);
                        callback.onCancel();
                    }

                    @Override
                    public void onSuccess(List<AddressItemBean> addressItemBeans) {
                        callback.onAddressSelected(addressItemBeans);
                    }
                });
    }
}
