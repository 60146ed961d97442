/*
 * Keeps an add-warehouse form and its view model in two-way sync. Seven inverse listeners copy
 * what the user types, picks or toggles into the view model's observable fields, and
 * executeBindings copies those fields back into the views. Every change is tracked as a bit in
 * mDirtyFlags: field callbacks and setters set bits under the object lock, and executeBindings
 * takes and clears all bits at once, then refreshes only the views whose bits were set. The
 * constructor must end with invalidateAll so that the first pass installs the listeners and the
 * save-button click relay.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.common.views.form.FormSelectView;
import com.pelvelix.butler.common.views.form.FormToggleView;

import callback.ClickListener;
import selection.SelectionHolder;

import java.util.ArrayList;

public class ActivityAddWarehouseBindingImpl extends ActivityAddWarehouseBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs two opaque numeric keys with binding slots for views that no expression touches:
        // slot 9 becomes the HeadView and slot 10 the FormContainer handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296791, 9);
        sViewsWithIds.put(2131296732, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with source id 1 and this binding as its callback; the save
     * button receives it only on the first full binding pass.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener;

    // listeners
    private InverseBindingListener firstEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies nameView's current text into viewModel.code, the same field executeBindings
            // writes into nameView, so that pair round-trips both ways. The edit is dropped
            // without error when the view model or its code field is null.
            String textValue = FormEditView.getContentString(nameView);
            com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getCode() != null
                boolean viewModelCodeJavaLangObjectNull = false;
                // viewModel.getCode()
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (textValue)));
                }
            }
        }
    };
    /**
     * Pairs codeView with viewModel.name: this copies codeView's text into name, and
     * executeBindings writes name back into codeView. A null view model or null name field drops
     * the edit.
     */
    private InverseBindingListener secondEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = FormEditView.getContentString(codeView);
            com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getName() != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel.getName()
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (textValue)));
                }
            }
        }
    };
    /**
     * Pairs addressView with viewModel.phone in both directions; a null view model or phone field
     * drops the edit.
     */
    private InverseBindingListener thirdEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = FormEditView.getContentString(addressView);
            com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getPhone() != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.getPhone()
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (textValue)));
                }
            }
        }
    };
    /**
     * Pairs contactView with viewModel.remark in both directions; a null view model or remark
     * field drops the edit.
     */
    private InverseBindingListener fourthEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = FormEditView.getContentString(contactView);
            com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getRemark() != null
                boolean viewModelRemarkJavaLangObjectNull = false;
                // viewModel.getRemark()
                androidx.databinding.ObservableField<java.lang.String> viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set(((java.lang.String) (textValue)));
                }
            }
        }
    };
    /**
     * Pairs phoneView with viewModel.contacter in both directions; a null view model or contacter
     * field drops the edit.
     */
    private InverseBindingListener fifthEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = FormEditView.getContentString(phoneView);
            com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getContacter() != null
                boolean viewModelContacterJavaLangObjectNull = false;
                // viewModel.getContacter()
                androidx.databinding.ObservableField<java.lang.String> viewModelContacter = viewModel.getContacter();

                viewModelContacterJavaLangObjectNull = (viewModelContacter) != (null);
                if (viewModelContacterJavaLangObjectNull) {




                    viewModelContacter.set(((java.lang.String) (textValue)));
                }
            }
        }
    };
    /**
     * Copies the item currently chosen in selectView into shopSelector.selectedItem. Three null
     * checks (view model, selector, field) each drop the change without error, so a form shown
     * before a view model is set never stores a selection.
     */
    private InverseBindingListener selectListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelvelix.butler.common.bean.SelectListItem textValue = FormSelectView.readSelectContent(selectView);
            com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getShopSelector() != null
                boolean viewModelShopSelectorJavaLangObjectNull = false;
                // viewModel.getShopSelector()
                SelectionHolder viewModelShopSelector = viewModel.getShopSelector();

                viewModelShopSelectorJavaLangObjectNull = (viewModelShopSelector) != (null);
                if (viewModelShopSelectorJavaLangObjectNull) {


                    // viewModel.getShopSelector().getSelectedItem() != null
                    boolean viewModelShopSelectorSelectedItemJavaLangObjectNull = false;
                    // viewModel.getShopSelector().getSelectedItem()
                    androidx.databinding.ObservableField<com.pelvelix.butler.common.bean.SelectListItem> viewModelShopSelectorSelectedItem = viewModelShopSelector.getSelectedItem();

                    viewModelShopSelectorSelectedItemJavaLangObjectNull = (viewModelShopSelectorSelectedItem) != (null);
                    if (viewModelShopSelectorSelectedItemJavaLangObjectNull) {




                        viewModelShopSelectorSelectedItem.set(((com.pelvelix.butler.common.bean.SelectListItem) (textValue)));
                    }
                }
            }
        }
    };
    /**
     * Stores toggleView's checked state in viewModel.enabled; the primitive boolean is boxed into
     * the Boolean field.
     */
    private InverseBindingListener toggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean textValue = FormToggleView.getCheckState(toggleView);
            com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getEnabled() != null
                boolean viewModelEnabledJavaLangObjectNull = false;
                // viewModel.getEnabled()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = viewModel.getEnabled();

                viewModelEnabledJavaLangObjectNull = (viewModelEnabled) != (null);
                if (viewModelEnabledJavaLangObjectNull) {




                    viewModelEnabled.set(((boolean) (textValue)));
                }
            }
        }
    };

    public ActivityAddWarehouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an 11-slot array, indices 0 to 10 as read by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddWarehouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can register, ids 0 to 7 as used by
        // updateRegistration and onFieldChange. Slot 0, the root ConstraintLayout, is not passed
        // up but kept in rootLayout.
        super(bindingComponent, root, 8
            , (com.xuexiang.xui.widget.alpha.XUIAlphaButton) bindings[8]
            , (com.pelvelix.butler.common.views.form.FormContainer) bindings[10]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[2]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[1]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[4]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[7]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[3]
            , (com.pelvelix.butler.common.views.form.FormSelectView) bindings[5]
            , (com.pelvelix.butler.common.views.form.FormToggleView) bindings[6]
            , (com.pelvelix.butler.common.views.HeadView) bindings[9]
            );
        // Clears the tags of the views that binding expressions or listeners touch; the two views
        // reached through sViewsWithIds are left alone.
        this.saveButton.setTag(null);
        this.addressView.setTag(null);
        this.codeView.setTag(null);
        this.contactView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.selectView.setTag(null);
        this.toggleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Must run last: it replaces the all-ones initial value of mDirtyFlags with 0x400 and
        // requests the first pass, which installs every listener and the click relay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone reaches every branch of executeBindings because each of its masks
                // includes that bit; for example 0x400 & 0x602 is non-zero, so nameView is filled
                // from code on the first pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x100 from setClickHandler even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 4 takes the click handler and 38 the view model, the same ids
        // the setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing; an object of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.pelvelix.butler.viewmodel.AddWarehouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        // Bit 0x100 lies outside every mask tested in executeBindings, so no view is rebound for
        // it; the handler is read only when onClick runs.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.viewmodel.AddWarehouseViewModel ViewModel) {
        // Bit 0x200 is in every view-model mask, so the next pass re-reads all fields from the new
        // view model and re-registers its observables. With a null view model every value falls
        // back to null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 enabled, 1 code, 2 remark, 3 item
        // list, 4 selected item, 5 contacter, 6 phone, 7 name. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onToggleFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFirstTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSelectListChanged((androidx.databinding.ObservableField<java.util.ArrayList<com.pelvelix.butler.common.bean.SelectListItem>>) object, fieldId);
            case 4 :
                return onSelectedItemChanged((androidx.databinding.ObservableField<com.pelvelix.butler.common.bean.SelectListItem>) object, fieldId);
            case 5 :
                return onFifthTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSixthTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onSeventhTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToggleFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Only fieldId 0, which ObservableField reports for a whole-value change, marks the bit;
        // any other id returns false. Returning true lets the base class schedule a rebind, where
        // bit 0x1 refreshes toggleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, viewModel.code: bit 0x2 later refreshes nameView.
     */
    private boolean onFirstTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, viewModel.remark: bit 0x4 later refreshes contactView.
     */
    private boolean onThirdTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, the selector's item list: bit 0x8 later reloads selectView's entries.
     */
    private boolean onSelectListChanged(androidx.databinding.ObservableField<java.util.ArrayList<com.pelvelix.butler.common.bean.SelectListItem>> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, the selector's selected item: bit 0x10 later updates selectView's selection.
     */
    private boolean onSelectedItemChanged(androidx.databinding.ObservableField<com.pelvelix.butler.common.bean.SelectListItem> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, viewModel.contacter: bit 0x20 later refreshes phoneView.
     */
    private boolean onFifthTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, viewModel.phone: bit 0x40 later refreshes addressView.
     */
    private boolean onSixthTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, viewModel.name: bit 0x80 later refreshes codeView.
     */
    private boolean onSeventhTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelEnabledGet = false;
        ArrayList<SelectListItem> viewModelShopSelectorItemListGet = null;
        com.pelvelix.butler.viewmodel.AddWarehouseViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGet = null;
        SelectionHolder viewModelShopSelector = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelRemarkGet = null;
        ObservableField<ArrayList<SelectListItem>> viewModelShopSelectorItemList = null;
        ObservableField<SelectListItem> viewModelShopSelectorSelectedItem = null;
        SelectListItem viewModelShopSelectorSelectedItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContacter = null;
        java.lang.String viewModelContacterGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x6ff is bits 0 to 7 plus 0x200 and 0x400; 0x100 is left out because no view value
        // depends on the click handler.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x618 covers item list, selected item, view model and full rebind, so the selector
            // is fetched only when one of its two fields may be needed. Example: only the selected
            // item changed, so dirtyFlags is 0x10; 0x618 and 0x610 match but 0x608 does not, so
            // the item list is neither reread nor rebound.
            if ((dirtyFlags & 0x618L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShopSelector()
                    viewModelShopSelector = viewModel.getShopSelector();
                }
                if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModelShopSelector != null) {
                        // read viewModel.getShopSelector().getItemList()
                        viewModelShopSelectorItemList = viewModelShopSelector.getItemList();
                    }
                    // Registers the current list under id 3, replacing any earlier one, so later
                    // set calls on it reach onSelectListChanged; a null list leaves nothing
                    // registered.
                    updateRegistration(3, viewModelShopSelectorItemList);


                    if (viewModelShopSelectorItemList != null) {
                        // read viewModel.getShopSelector().getItemList().get()
                        viewModelShopSelectorItemListGet = viewModelShopSelectorItemList.get();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModelShopSelector != null) {
                        // read viewModel.getShopSelector().getSelectedItem()
                        viewModelShopSelectorSelectedItem = viewModelShopSelector.getSelectedItem();
                    }
                    // Same pattern under id 4, so a new selection written by the view model marks
                    // bit 0x10.
                    updateRegistration(4, viewModelShopSelectorSelectedItem);


                    if (viewModelShopSelectorSelectedItem != null) {
                        // read viewModel.getShopSelector().getSelectedItem().get()
                        viewModelShopSelectorSelectedItemGet = viewModelShopSelectorSelectedItem.get();
                    }
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnabled()
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // After registering under id 0, safeUnbox turns a null field or null value
                    // into false, so the toggle shows unchecked when no view model is set.
                    updateRegistration(0, viewModelEnabled);


                    // read viewModel.getEnabled().get()
                    viewModelEnabledGet = safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            }
            // Each remaining block reads one string field the same way: fetch the observable,
            // register it under its id so its changes set its bit, then read the value; any null
            // step leaves the value null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCode()
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.getCode().get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRemark()
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateRegistration(2, viewModelRemark);

                    if (viewModelRemark != null) {
                        // read viewModel.getRemark().get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContacter()
                        viewModelContacter = viewModel.getContacter();
                    }
                    updateRegistration(5, viewModelContacter);

                    if (viewModelContacter != null) {
                        // read viewModel.getContacter().get()
                        viewModelContacterGet = viewModelContacter.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(6, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.getPhone().get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(7, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.getName().get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Only the full-rebind bit installs the click relay and the seven inverse listeners, so
        // they are attached once after invalidateAll and not again on field changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.saveButton.setBindClick(clickListener);
            FormEditView.setContentStringListener(this.addressView, this.thirdEditListener);
            FormEditView.setContentStringListener(this.codeView, this.secondEditListener);
            FormEditView.setContentStringListener(this.contactView, this.fourthEditListener);
            FormEditView.setContentStringListener(this.nameView, this.firstEditListener);
            FormEditView.setContentStringListener(this.phoneView, this.fifthEditListener);
            FormSelectView.bindSelectContentChangeListener(this.selectView, this.selectListener);
            FormToggleView.setCheckStateAttrChanged(this.toggleView, this.toggleListener);
        }
        // Writes below follow the same pairing as the inverse listeners: code to nameView, name to
        // codeView, phone to addressView, remark to contactView, contacter to phoneView.
        if ((dirtyFlags & 0x602L) != 0) {

            FormEditView.setContentString(this.nameView, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            FormEditView.setContentString(this.codeView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            FormEditView.setContentString(this.addressView, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            FormEditView.setContentString(this.contactView, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            FormEditView.setContentString(this.phoneView, viewModelContacterGet);
        }
        // When bits 0x8 and 0x10 are both set, the list is bound first and the selected item after
        // it.
        if ((dirtyFlags & 0x608L) != 0) {

            FormSelectView.bindListContent(this.selectView, viewModelShopSelectorItemListGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            FormSelectView.bindSelectContent(this.selectView, viewModelShopSelectorSelectedItemGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The cast is on an already primitive value; false reaches the toggle whenever the
            // field or view model is missing.
            FormToggleView.setCheckState(this.toggleView, (boolean) viewModelEnabledGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;



        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // sourceId is never examined, so every click relayed to this binding goes to the
            // handler's onDoClick with the clicked view; with no handler set the click is dropped.
            clickHandler.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel.shopSelector.itemList
        flag 4 (0x10L): viewModel.shopSelector.selectedItem
        flag 5 (0x20L): viewModel.contacter
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): clickHandler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
