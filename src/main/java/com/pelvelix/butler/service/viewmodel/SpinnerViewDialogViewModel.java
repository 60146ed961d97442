/*
 * Holds one SelectionHolder for the life of the view model and hands the same instance to every
 * caller.
 */
package com.pelvelix.butler.service.viewmodel;

import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;

import selection.SelectionHolder;

public class SpinnerViewDialogViewModel extends MvvmBaseViewModel {
    private SelectionHolder spinnerData = new SelectionHolder();

    public SelectionHolder getSpinnerData() {
        return spinnerData;
    }
}
