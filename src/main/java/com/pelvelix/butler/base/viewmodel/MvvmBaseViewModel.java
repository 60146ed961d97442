package com.pelvelix.butler.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvelix.butler.base.bean.WaitingData;

/**
 * View model base of the shop module. Its one waiting state drives the loading dialog that
 * MvvmBaseActivity/MvvmBaseFragment show; requests pass it to RxLoading.loadingTransformer.
 */
public class MvvmBaseViewModel extends ViewModel {

    private final MutableLiveData<WaitingData> waitingData = new MutableLiveData<>();

    public MutableLiveData<WaitingData> getWaitingData() {
        return waitingData;
    }

    public MutableLiveData<WaitingData> getPageView() {
        return waitingData;
    }

    public MutableLiveData<WaitingData> getLoadingLiveData() {
        return waitingData;
    }
}
