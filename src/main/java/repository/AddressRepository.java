/*
 * Holds the area list and the chosen address text as LiveData. It starts one server load when the
 * list is empty and no load is already running.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.common.bean.AddressItemBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import network.ResultObserver;

/**
 * The area tree (provinces with their cities) for the address picker, loaded from the server
 * on first use, and the text of the chosen address.
 */
public class AddressRepository {

    private final MutableLiveData<ArrayList<AddressItemBean>> addressItems = new MutableLiveData<>();
    private final MutableLiveData<String> addressText = new MutableLiveData<>();
    /**
     * Set while a request runs, so repeated reads start no second load. Success and error both
     * clear it.
     */
    private boolean loading;

    public MutableLiveData<ArrayList<AddressItemBean>> getAddressItems() {
        // A list with items is returned as is. An empty one, such as after clearAddresses, starts
        // a new load.
        if ((addressItems.getValue() == null || addressItems.getValue().isEmpty()) && !loading) {
            loading = true;
            new UserRepository().getAddressList()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultObserver<List<AddressItemBean>>() {
                        @Override
                        public void onSuccess(List<AddressItemBean> data) {
                            loading = false;
                            // Uses postValue because the reply arrives on the io thread with no
                            // observeOn. A null list becomes an empty one.
                            addressItems.postValue(data == null ? new ArrayList<>() : new ArrayList<>(data));
                        }

                        @Override
                        public void showMessage(int error, String message) {
                            loading = false;
                        }
                    });
        }
        return addressItems;
    }

    public MutableLiveData<String> getAddressText() {
        return addressText;
    }

    public void clearAddresses() {
        // Uses setValue, so this must be called on the main thread.
        addressItems.setValue(new ArrayList<>());
        addressText.setValue("");
    }
}
