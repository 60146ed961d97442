/*
 * Exposes a bindable payment amount as a Double, which is null until setAmount is called. The
 * constructor does nothing beyond the base class's own setup.
 */
package com.pelvelix.butler.service.viewmodel;

import androidx.databinding.ObservableField;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

public class PayViewModel extends MvvmBaseViewModel {
    private ObservableField<Double> amount = new ObservableField<>();
    public PayViewModel()
    {
    }

    public ObservableField<Double> getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount.set(amount);
    }

}
