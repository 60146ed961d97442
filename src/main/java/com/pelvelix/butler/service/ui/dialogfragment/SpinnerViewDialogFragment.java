/*
 * Dialog around a spinner filled from the "spinner_list" argument. canDismiss refuses to close,
 * with a toast, until an item is selected. It then reports the item to every SpinnerSelectListener
 * along with mRequestCode and getOtherData().
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;

import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.service.databinding.ServiceLayoutDialogViewSpinnerBinding;
import com.pelvelix.butler.service.viewmodel.SpinnerViewDialogViewModel;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils;

public class SpinnerViewDialogFragment extends BaseViewDialogFragment<ServiceLayoutDialogViewSpinnerBinding, SpinnerViewDialogViewModel> {


    private ArrayList<SelectListItem> spinnerList;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        // Unchecked cast; a missing key leaves spinnerList null and the spinner gets no items.
        spinnerList = (ArrayList<SelectListItem>) args.getSerializable("spinner_list");
    }

    @Override
    protected void initContentView() {
        contentViewModel.getSpinnerData().getItems().set(spinnerList);
        // Reuses the dialog title as the spinner title.
        contentBinding.spinner.setTitle(getTitle());
    }

    @Override
    protected boolean canDismiss() {
        SelectListItem selectedItem = contentViewModel.getSpinnerData().getSelectedItem().get();
        // Returning false keeps the dialog open, so the user can't close it without choosing.
        if (selectedItem == null) {
            ToastUtils.showToast("请选择");
            return false;
        }

        List<SpinnerSelectListener> listeners = getListeners(SpinnerSelectListener.class);
        if (listeners != null) {
            for (SpinnerSelectListener listener : listeners) {
                // Listeners are notified before the dialog closes, once per successful dismiss
                // attempt.
                listener.onItemSelected(mRequestCode, selectedItem, getOtherData());
            }
        }

        return true;
    }

    /**
     * otherData is whatever getOtherData() returns for this dialog.
     */
    public interface SpinnerSelectListener {
        void onItemSelected(int requestCode, SelectListItem spinnerItem, Bundle otherData);
    }
}
