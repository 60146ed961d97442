/*
 * Forwards the address list, the address text and clearing to one AddressRepository created with
 * the view model. The LiveData returned comes straight from that repository rather than being held
 * here.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.bean.AddressItemBean;

import java.util.ArrayList;

import repository.AddressRepository;

public class SelectAddressViewModel extends MvvmBaseViewModel {
    private AddressRepository addressRepository;

    public SelectAddressViewModel() {
        addressRepository = new AddressRepository();
    }

    public MutableLiveData<ArrayList<AddressItemBean>> getAddressItems() {
        return addressRepository.getAddressItems();
    }

    public MutableLiveData<String> getAddressText() {
        return addressRepository.getAddressText();
    }

    public void clearAddresses() {
        addressRepository.clearAddresses();
    }
}
