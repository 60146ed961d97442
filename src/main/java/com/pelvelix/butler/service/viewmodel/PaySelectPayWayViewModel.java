/*
 * Holds the chosen payment method as a bindable Integer, which stays null until setSelectedPayWay
 * is called.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

public class PaySelectPayWayViewModel extends MvvmBaseViewModel {
    private ObservableField<Integer> selectedPayWay = new ObservableField<>();

    public ObservableField<Integer> getSelectedPayWay() {
        return selectedPayWay;
    }

    public void setSelectedPayWay(Integer payWay) {
        selectedPayWay.set(payWay);
    }
}
