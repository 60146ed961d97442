/*
 * Two-way binding between a FormSelectView and the SelectionHolder held in the view model's
 * spinnerData. In executeBindings, a snapshot of dirty bits chooses what to re-read: the item list
 * goes to bindListContent and the selected item goes to bindSelectContent, while slots 0 and 1
 * watch the two ObservableFields. In the other direction, the inverse listener reads the user's
 * choice and writes it into spinnerData.selectItem. setViewModel, field-change callbacks and
 * invalidateAll all OR bits into mDirtyFlags under the object lock before a rebind is requested.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.views.form.FormSelectView;
import com.pelvelix.butler.service.viewmodel.SpinnerViewDialogViewModel;

import java.util.ArrayList;

import binding.BR;

import selection.SelectionHolder;

 public class ServiceLayoutDialogViewSpinnerBindingImpl extends ServiceLayoutDialogViewSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are listed, so the spinner is found by its binding tag alone.
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, kept only so that its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Called when the user changes the spinner. It reads the choice with readSelectContent and
     * walks viewModel → spinnerData → selectItem, doing nothing if any link is null.
     */
    private InverseBindingListener spinnerandroidSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the spinner's selected item back into viewModel.spinnerData.selectItem
            SelectListItem callbackArg_0 = FormSelectView.readSelectContent(spinner);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SpinnerViewDialogViewModel viewModel = ServiceLayoutDialogViewSpinnerBindingImpl.this.viewModel;
            // viewModel.spinnerData
            SelectionHolder viewModelSpinnerData = null;
            // viewModel.spinnerData != null
            boolean viewModelSpinnerDataJavaLangObjectNull = false;
            // viewModel.spinnerData.selectItem
            ObservableField<SelectListItem> viewModelSpinnerDataSelectItem = null;
            // viewModel.spinnerData.selectItem != null
            boolean viewModelSpinnerDataSelectItemJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSpinnerData = viewModel.getSpinnerData();

                viewModelSpinnerDataJavaLangObjectNull = (viewModelSpinnerData) != (null);
                if (viewModelSpinnerDataJavaLangObjectNull) {


                    viewModelSpinnerDataSelectItem = viewModelSpinnerData.getSelectItem();

                    viewModelSpinnerDataSelectItemJavaLangObjectNull = (viewModelSpinnerDataSelectItem) != (null);
                    if (viewModelSpinnerDataSelectItemJavaLangObjectNull) {


                        // ObservableField.set notifies only when the value differs. That notice
                        // reaches the slot-0 registration, which sets bit 0x1, so the next pass
                        // pushes the same item back to the view.
                        viewModelSpinnerDataSelectItem.set(((SelectListItem) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ServiceLayoutDialogViewSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 maps slot 0 to the root layout and slot 1 to the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceLayoutDialogViewSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for selectItem and slot 1 for listItems, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FormSelectView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Schedules a full pass, which among other things attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own still passes both the 0xd and 0xe masks, so a full pass re-reads
                // the list and the selection and also attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SpinnerViewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new model, or null, makes the next pass re-read both the list
     * and the selection and move both registrations.
     */
    public void setViewModel(@Nullable SpinnerViewDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinnerDataSelectItem((ObservableField<SelectListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelSpinnerDataListItems((ObservableField<ArrayList<SelectListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerDataSelectItem(ObservableField<SelectListItem> ViewModelSpinnerDataSelectItem, int fieldId) {
        // Only a change of the whole value (BR._all) counts; any other property id returns false,
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerDataListItems(ObservableField<ArrayList<SelectListItem>> ViewModelSpinnerDataListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<SelectListItem> viewModelSpinnerDataListItemsGet = null;
        SpinnerViewDialogViewModel viewModel = this.viewModel;
        ObservableField<ArrayList<SelectListItem>> viewModelSpinnerDataListItems = null;
        SelectionHolder viewModelSpinnerData = null;
        ObservableField<SelectListItem> viewModelSpinnerDataSelectItem = null;
        SelectListItem viewModelSpinnerDataSelectItemGet = null;

        // 0xf covers all four bits; with none set, the view is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.spinnerData
                    viewModelSpinnerData = viewModel.getSpinnerData();
                }


                // 0xd is 0x1, 0x4 and 0x8 together. For example, a change to listItems alone gives
                // 0x2 & 0xd = 0, so the selection is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelSpinnerData != null) {
                            // read viewModel.spinnerData.selectItem
                            viewModelSpinnerDataSelectItem = viewModelSpinnerData.getSelectItem();
                        }
                        // Moves slot 0 to the current selectItem field, or drops the watch when
                        // the chain gives null.
                        updateRegistration(0, viewModelSpinnerDataSelectItem);


                        if (viewModelSpinnerDataSelectItem != null) {
                            // read viewModel.spinnerData.selectItem.get()
                            viewModelSpinnerDataSelectItemGet = viewModelSpinnerDataSelectItem.get();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8 together. A change to selectItem alone gives 0x1 & 0xe =
                // 0, so the list is kept.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelSpinnerData != null) {
                            // read viewModel.spinnerData.listItems
                            viewModelSpinnerDataListItems = viewModelSpinnerData.getListItems();
                        }
                        // Moves slot 1 to the current listItems field, or drops it when null.
                        updateRegistration(1, viewModelSpinnerDataListItems);


                        if (viewModelSpinnerDataListItems != null) {
                            // read viewModel.spinnerData.listItems.get()
                            viewModelSpinnerDataListItemsGet = viewModelSpinnerDataListItems.get();
                        }
                }
        }
        // The list is applied before the selection in the same pass, and null is passed whenever
        // any link in the chain was null.
        if ((dirtyFlags & 0xeL) != 0) {

            FormSelectView.bindListContent(this.spinner, viewModelSpinnerDataListItemsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            FormSelectView.bindSelectContent(this.spinner, viewModelSpinnerDataSelectItemGet);
        }
        // The listener is set only on a full pass, that is after construction or invalidateAll,
        // and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            FormSelectView.bindSelectContentChangeListener(this.spinner, (InverseBindingListener)spinnerandroidSelectedItemAttrChanged);
        }
    }
    /**
     * Starting with every bit set makes hasPendingBindings true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.spinnerData.selectItem
        0x2L: viewModel.spinnerData.listItems
        0x4L: viewModel
        0x8L: full rebind (also attaches the selection listener)
    */
}
