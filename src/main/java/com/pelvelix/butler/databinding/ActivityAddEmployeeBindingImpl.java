/*
 * Keeps an employee form and an AddEmployeeViewModel in step in both directions through the
 * Android data binding library. Setters and observed ObservableField changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the view-model fields they name, re-registers an observer on each field it reads, and writes the
 * values into the form views. On a full rebind it also attaches InverseBindingListeners that copy
 * view edits back into the fields, plus the title and submit click callbacks, which reach the
 * click handler through _internalCallbackOnClick. Every read or write of mDirtyFlags holds the
 * lock on this.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.BR;
import com.pelvelix.butler.R;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.form.FormContainer;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.common.views.form.FormSelectView;
import com.pelvelix.butler.common.views.form.FormToggleView;
import com.pelvelix.butler.viewmodel.AddEmployeeViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import callback.ClickListener;
import selection.SelectionHolder;

import java.util.ArrayList;

public class ActivityAddEmployeeBindingImpl extends ActivityAddEmployeeBinding implements ClickListener.ActionCallback {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots in the array that
        // mapBindings fills: the scrollView id lands in slot 12 and rootLayout in slot 13, after
        // slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.rootLayout, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    // click callbacks
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener titleClickCallback;
    /**
     * Created once in the constructor, with source id 1 for the title and 2 for submit, and
     * attached to their views only when the full-rebind bit is set.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener submitClickCallback;
    // listeners
    private InverseBindingListener employeeNameListener = new InverseBindingListener() {
        // Copies nameInput text into viewModel.name. If the view model or its name field is null,
        // the edit is dropped and the view keeps text the model does not hold. When set stores a
        // different value, slot 5 is notified, bit 0x20 is marked and the next pass writes the
        // value back into nameInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormEditView.getContentString(nameInput);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read from mViewModel at edit time, so this listener, though attached once,
                // always writes to the view model current at that moment.
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads phoneInput but writes viewModel.remark, the same field remarkInput
     * writes. The view edited last wins, and when the value changes the next pass copies it into
     * both views.
     */
    private InverseBindingListener employeePhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormEditView.getContentString(phoneInput);
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies idCardInput text into viewModel.account. A null view model or null field drops
     * the edit.
     */
    private InverseBindingListener employeeIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormEditView.getContentString(idCardInput);
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addressInput text into viewModel.password, with the same null rules.
     */
    private InverseBindingListener employeeAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormEditView.getContentString(addressInput);
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies emailInput text into viewModel.phone, with the same null rules.
     */
    private InverseBindingListener employeeEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormEditView.getContentString(emailInput);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies remarkInput text into viewModel.remark, which phoneInput also writes.
     */
    private InverseBindingListener employeeRemarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormEditView.getContentString(remarkInput);
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the item picked in departmentSelect into viewModel.roleSelector.selected. The view
     * model, the selector and the selected field may each be null, and any null drops the choice.
     */
    private InverseBindingListener departmentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roleSelector.selected.get()
            //         is viewModel.roleSelector.selected.set((com.pelvelix.butler.common.bean.SelectListItem) callbackArg_0)
            com.pelvelix.butler.common.bean.SelectListItem callbackArg_0 = FormSelectView.readSelectContent(departmentSelect);
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;
            // viewModel.roleSelector != null
            boolean viewModelRoleSelectorJavaLangObjectNull = false;
            // viewModel.roleSelector
            SelectionHolder viewModelRoleSelector = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roleSelector.selected
            androidx.databinding.ObservableField<com.pelvelix.butler.common.bean.SelectListItem> viewModelRoleSelectorSelected = null;
            // viewModel.roleSelector.selected != null
            boolean viewModelRoleSelectorSelectedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoleSelector = viewModel.getRoleSelector();

                viewModelRoleSelectorJavaLangObjectNull = (viewModelRoleSelector) != (null);
                if (viewModelRoleSelectorJavaLangObjectNull) {



                    viewModelRoleSelectorSelected = viewModelRoleSelector.getSelected();

                    viewModelRoleSelectorSelectedJavaLangObjectNull = (viewModelRoleSelectorSelected) != (null);
                    if (viewModelRoleSelectorSelectedJavaLangObjectNull) {




                        // The item from readSelectContent is stored as is; setting the field
                        // notifies slot 1 (bit 0x2), and the next pass passes the same item back
                        // to departmentSelect through bindSelectContent.
                        viewModelRoleSelectorSelected.set(((com.pelvelix.butler.common.bean.SelectListItem) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the item picked in roleSelect into viewModel.positionSelector.selected, with
     * the same three null checks.
     */
    private InverseBindingListener roleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.positionSelector.selected.get()
            //         is viewModel.positionSelector.selected.set((com.pelvelix.butler.common.bean.SelectListItem) callbackArg_0)
            com.pelvelix.butler.common.bean.SelectListItem callbackArg_0 = FormSelectView.readSelectContent(roleSelect);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.positionSelector.selected != null
            boolean viewModelPositionSelectorSelectedJavaLangObjectNull = false;
            // viewModel.positionSelector.selected
            androidx.databinding.ObservableField<com.pelvelix.butler.common.bean.SelectListItem> viewModelPositionSelectorSelected = null;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;
            // viewModel.positionSelector != null
            boolean viewModelPositionSelectorJavaLangObjectNull = false;
            // viewModel.positionSelector
            SelectionHolder viewModelPositionSelector = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPositionSelector = viewModel.getPositionSelector();

                viewModelPositionSelectorJavaLangObjectNull = (viewModelPositionSelector) != (null);
                if (viewModelPositionSelectorJavaLangObjectNull) {



                    viewModelPositionSelectorSelected = viewModelPositionSelector.getSelected();

                    viewModelPositionSelectorSelectedJavaLangObjectNull = (viewModelPositionSelectorSelected) != (null);
                    if (viewModelPositionSelectorSelectedJavaLangObjectNull) {




                        // Setting this field notifies slot 9 (bit 0x200), so the next pass hands
                        // the item back to roleSelect through bindSelectContent.
                        viewModelPositionSelectorSelected.set(((com.pelvelix.butler.common.bean.SelectListItem) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener toggleListener = new InverseBindingListener() {
        // Copies the check state of enabledToggle into viewModel.enabled. The primitive is boxed
        // into the Boolean field, so this direction never stores null; a null view model or null
        // field drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.enabled.get()
            //         is viewModel.enabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = FormToggleView.getCheckState(enabledToggle);
            // viewModel.enabled != null
            boolean viewModelEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enabled
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
            // viewModel
            com.pelvelix.butler.viewmodel.AddEmployeeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnabled = viewModel.getEnabled();

                viewModelEnabledJavaLangObjectNull = (viewModelEnabled) != (null);
                if (viewModelEnabledJavaLangObjectNull) {




                    viewModelEnabled.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree of root into a 14-entry array, using sViewsWithIds for the
     * two id-only views, and the private constructor casts each entry to its view type.
     */
    public ActivityAddEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, used by updateRegistration and
        // onFieldChange. Entries are taken from the array in the order the superclass constructor
        // expects, which differs from slot order.
        super(bindingComponent, root, 10
            , (XUIWithoutAlphaButton) bindings[11]
            , (FormContainer) bindings[13]
            , (FormEditView) bindings[1]
            , (FormEditView) bindings[9]
            , (FormEditView) bindings[3]
            , (FormEditView) bindings[4]
            , (FormEditView) bindings[2]
            , (FormEditView) bindings[5]
            , (FormSelectView) bindings[8]
            , (FormSelectView) bindings[7]
            , (FormToggleView) bindings[10]
            , (HeadView) bindings[12]
            , (XUIAlphaTextView) bindings[6]
            );
        // mapBindings has already located these views, so their tags are reset to null; the two
        // id-only views are left alone.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.idCardInput.setTag(null);
        this.addressInput.setTag(null);
        this.emailInput.setTag(null);
        this.remarkInput.setTag(null);
        this.departmentSelect.setTag(null);
        this.roleSelect.setTag(null);
        this.enabledToggle.setTag(null);
        // Slot 0 is the root layout, kept only in this class and not handed to the superclass.
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.titleText.setTag(null);
        // Links root to this binding so that DataBindingUtil.getBinding on root can find it.
        setRootTag(root);
        // listeners
        titleClickCallback = new ClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        submitClickCallback = new ClickListener(this, 2);
        // Schedules the first pass; until it runs, no listener or click callback is attached and
        // no view holds a model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so the all-ones initial value is replaced. Every
                // mask tested in executeBindings includes 0x1000, so this one bit makes the next
                // pass read every field, write every view and attach the listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or field change and the pass that
        // clears the flags. There are no included bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 4 goes to setClickHandler and 38 to setViewModel, the same ids
     * those setters report through notifyPropertyChanged. Any other id returns false to tell the
     * caller this layout has no such variable; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((AddEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        // The 0x400 bit is in no mask that executeBindings tests, so no view is rewritten. The
        // click callbacks read mClickHandler when a click arrives, so the new handler takes effect
        // at once.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AddEmployeeViewModel ViewModel) {
        // 0x800 is part of every field mask, so the next pass re-reads all view-model fields,
        // moves each observer registration to the new fields and rewrites every bound view.
        // Passing null unregisters all slots and clears the views: text inputs get null, both
        // selects get a null list and a null item, and the toggle gets false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to bit 1 << n:
        // slot 6 (viewModel.remark) sets 0x40, and slot 9 (positionSelector.selected) sets 0x200.
        // A true result makes the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return markListDirtyB((ObservableField<ArrayList<SelectListItem>>) object, fieldId);
            case 1 :
                return markSelectDirtyA((ObservableField<SelectListItem>) object, fieldId);
            case 2 :
                return markTextDirtyC((ObservableField<String>) object, fieldId);
            case 3 :
                return markTextDirtyB((ObservableField<String>) object, fieldId);
            case 4 :
                return markTextDirtyD((ObservableField<String>) object, fieldId);
            case 5 :
                return markTextDirtyA((ObservableField<String>) object, fieldId);
            case 6 :
                return markTextDirtyE((ObservableField<String>) object, fieldId);
            case 7 :
                return markToggleDirty((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return markListDirtyA((ObservableField<ArrayList<SelectListItem>>) object, fieldId);
            case 9 :
                return markSelectDirtyB((ObservableField<SelectListItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on BR._all, the id an ObservableField reports when its value is set; any other id
     * leaves the flags unchanged and returns false. Slot 5, viewModel.name, bit 0x20.
     */
    private boolean markTextDirtyA(ObservableField<String> text_A, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.account, bit 0x8.
     */
    private boolean markTextDirtyB(ObservableField<String> text_B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.password, bit 0x4.
     */
    private boolean markTextDirtyC(ObservableField<String> text_C, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.roleSelector.list, bit 0x100. Only a set with a different list reference
     * notifies; changing the list in place sets no bit, and departmentSelect is not rebound.
     */
    private boolean markListDirtyA(ObservableField<ArrayList<SelectListItem>> list_A, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.phone, bit 0x10.
     */
    private boolean markTextDirtyD(ObservableField<String> text_D, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.roleSelector.selected, bit 0x2.
     */
    private boolean markSelectDirtyA(ObservableField<SelectListItem> select_A, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.remark, bit 0x40.
     */
    private boolean markTextDirtyE(ObservableField<String> text_E, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.enabled, bit 0x80.
     */
    private boolean markToggleDirty(ObservableField<Boolean> toggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, viewModel.positionSelector.list, bit 0x1; as with slot 8, only a new list reference
     * reaches roleSelect.
     */
    private boolean markListDirtyB(ObservableField<ArrayList<SelectListItem>> list_B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.positionSelector.selected, bit 0x200.
     */
    private boolean markSelectDirtyB(ObservableField<SelectListItem> select_B, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPasswordGet = null;
        ArrayList<SelectListItem> viewModelRoleSelectorListGet = null;
        SelectListItem viewModelRoleSelectorSelectedGet = null;
        AddEmployeeViewModel viewModel = mViewModel;
        String viewModelPhoneGet = null;
        SelectionHolder viewModelRoleSelector = null;
        SelectionHolder viewModelPositionSelector = null;
        String viewModelNameGet = null;
        ObservableField<SelectListItem> viewModelPositionSelectorSelected = null;
        SelectListItem viewModelPositionSelectorSelectedGet = null;
        String viewModelRemarkGet = null;
        ObservableField<String> viewModelRemark = null;
        ObservableField<String> viewModelName = null;
        ObservableField<ArrayList<SelectListItem>> viewModelRoleSelectorList = null;
        String viewModelAccountGet = null;
        ObservableField<Boolean> viewModelEnabled = null;
        ObservableField<String> viewModelAccount = null;
        ObservableField<String> viewModelPhone = null;
        ArrayList<SelectListItem> viewModelPositionSelectorListGet = null;
        ObservableField<SelectListItem> viewModelRoleSelectorSelected = null;
        boolean viewModelEnabledGet = false;
        ObservableField<ArrayList<SelectListItem>> viewModelPositionSelectorList = null;
        ObservableField<String> viewModelPassword = null;

        // 0x1bff covers every bit except 0x400, so a pass caused only by a new click handler reads
        // nothing.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // read viewModel.password.get()
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Runs even when the field is null, which drops any observer still held on slot 2.
                // A non-null field gets an observer, so a later set on it reaches onFieldChange.
                updateRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // read viewModel.account.get()
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                updateRegistration(3, viewModelAccount);

                if (viewModelAccount != null) {
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            // read viewModel.phone.get()
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(4, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // read viewModel.name.get()
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(5, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            // read viewModel.remark.get()
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(6, viewModelRemark);

                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            // read viewModel.roleSelector
            if ((dirtyFlags & 0x1902L) != 0) {
                if (viewModel != null) {
                    viewModelRoleSelector = viewModel.getRoleSelector();
                }

                // read viewModel.roleSelector.selected.get()
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModelRoleSelector != null) {
                        // read viewModel.roleSelector.selected
                        viewModelRoleSelectorSelected = viewModelRoleSelector.getSelected();
                    }
                    updateRegistration(1, viewModelRoleSelectorSelected);

                    if (viewModelRoleSelectorSelected != null) {
                        viewModelRoleSelectorSelectedGet = viewModelRoleSelectorSelected.get();
                    }
                }
                // read viewModel.roleSelector.list.get()
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModelRoleSelector != null) {
                        // read viewModel.roleSelector.list
                        viewModelRoleSelectorList = viewModelRoleSelector.getList();
                    }
                    updateRegistration(8, viewModelRoleSelectorList);

                    if (viewModelRoleSelectorList != null) {
                        viewModelRoleSelectorListGet = viewModelRoleSelectorList.get();
                    }
                }
            }
            // read viewModel.positionSelector
            if ((dirtyFlags & 0x1a01L) != 0) {
                if (viewModel != null) {
                    viewModelPositionSelector = viewModel.getPositionSelector();
                }

                // read viewModel.positionSelector.list.get()
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModelPositionSelector != null) {
                        // read viewModel.positionSelector.list
                        viewModelPositionSelectorList = viewModelPositionSelector.getList();
                    }
                    updateRegistration(0, viewModelPositionSelectorList);

                    if (viewModelPositionSelectorList != null) {
                        viewModelPositionSelectorListGet = viewModelPositionSelectorList.get();
                    }
                }
                // read viewModel.positionSelector.selected.get()
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModelPositionSelector != null) {
                        // read viewModel.positionSelector.selected
                        viewModelPositionSelectorSelected = viewModelPositionSelector.getSelected();
                    }
                    updateRegistration(9, viewModelPositionSelectorSelected);

                    if (viewModelPositionSelectorSelected != null) {
                        viewModelPositionSelectorSelectedGet = viewModelPositionSelectorSelected.get();
                    }
                }
            }
            // read viewModel.enabled.get()
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(7, viewModelEnabled);

                // safeUnbox maps a null Boolean to false, so a missing view model, a null field or
                // a null value all leave the toggle unchecked.
                viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
            }
        }
        // Attached only on a full rebind; each listener and callback reads mViewModel or
        // mClickHandler when it fires, so replacing either needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.submitButton.setBindClick(submitClickCallback);
            FormEditView.setContentStringListener(this.nameInput, employeeNameListener);
            FormEditView.setContentStringListener(this.phoneInput, employeePhoneListener);
            FormEditView.setContentStringListener(this.idCardInput, employeeIdListener);
            FormEditView.setContentStringListener(this.addressInput, employeeAddressListener);
            FormEditView.setContentStringListener(this.emailInput, employeeEmailListener);
            FormEditView.setContentStringListener(this.remarkInput, employeeRemarkListener);
            FormSelectView.bindSelectContentChangeListener(this.departmentSelect, departmentListener);
            FormSelectView.bindSelectContentChangeListener(this.roleSelect, roleListener);
            FormToggleView.setCheckStateAttrChanged(this.enabledToggle, toggleListener);
            this.titleText.setBindClick(titleClickCallback);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // A null value from a missing view model or field is passed through unchanged.
            FormEditView.setContentString(this.nameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            FormEditView.setContentString(this.phoneInput, viewModelRemarkGet);
            FormEditView.setContentString(this.remarkInput, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            FormEditView.setContentString(this.idCardInput, viewModelAccountGet);
        }
        // addressInput shows viewModel.password, the field that employeeAddressListener writes.
        if ((dirtyFlags & 0x1804L) != 0) {
            FormEditView.setContentString(this.addressInput, viewModelPasswordGet);
        }
        // emailInput shows viewModel.phone, the field that employeeEmailListener writes.
        if ((dirtyFlags & 0x1810L) != 0) {
            FormEditView.setContentString(this.emailInput, viewModelPhoneGet);
        }
        // When both are dirty, as on a full rebind or with a new view model, the list is applied
        // before the selected item; roleSelect below follows the same order.
        if ((dirtyFlags & 0x1900L) != 0) {
            FormSelectView.bindListContent(this.departmentSelect, viewModelRoleSelectorListGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            FormSelectView.bindSelectContent(this.departmentSelect, viewModelRoleSelectorSelectedGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            FormSelectView.bindListContent(this.roleSelect, viewModelPositionSelectorListGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            FormSelectView.bindSelectContent(this.roleSelect, viewModelPositionSelectorSelectedGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            FormToggleView.setCheckState(this.enabledToggle, viewModelEnabledGet);
        }
    }
    // callback impls
    // Both click sources forward the clicked view to the click handler.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mClickHandler is read when the click arrives, so with no handler set both clicks do
        // nothing. Source id 2 is the submit callback and 1 the title callback, as assigned in the
        // constructor.
        switch(sourceId) {
            case 2: {
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.positionSelector.list
        flag 1 (0x2L): viewModel.roleSelector.selected
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.account
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.remark
        flag 7 (0x80L): viewModel.enabled
        flag 8 (0x100L): viewModel.roleSelector.list
        flag 9 (0x200L): viewModel.positionSelector.selected
        flag 10 (0x400L): clickHandler
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}
