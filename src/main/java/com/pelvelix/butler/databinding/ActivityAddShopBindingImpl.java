/*
 * Binds an add-shop form layout to an AddShopViewModel in both directions. Values in the view
 * model's observable fields are pushed into the form views, and edits in those views are written
 * back through inverse listeners. One long bit set, mDirtyFlags, records what changed: the
 * setters, invalidateAll and onFieldChange set bits under a lock, and executeBindings takes and
 * clears them. It then re-reads only the fields whose bits are set and updates only the matching
 * views. The updateRegistration calls inside executeBindings subscribe the binding to each field,
 * so later changes arrive through onFieldChange, and submit-button clicks are forwarded to
 * whichever click listener is current.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.address.AddressInfo;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.form.FormContainer;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.common.views.form.FormSelectSingleImageView;
import com.pelvelix.butler.common.views.form.FormToggleView;
import com.pelvelix.butler.common.views.form.area.FormSelectAreaView;
import com.pelvelix.butler.viewmodel.AddShopViewModel;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import callback.ClickListener;

/**
 * Implements the click callback interface so the submit button's callback can route clicks back
 * into this object, which forwards them in _internalCallbackOnClick.
 */
public class ActivityAddShopBindingImpl extends ActivityAddShopBinding implements ClickListener.ActionCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no bound expression to their slots in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bound views take slots 0 to 15, so these two id-only views go in slots 16 and 17,
        // which is why mapBindings is asked for 18 slots.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.cardView, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click callback with source id 1, created once in the constructor and attached to the submit
     * button on the first full bind. The button keeps this one callback, while the listener it
     * forwards to can change.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mcallback2;
    // listeners
    private InverseBindingListener areaSelectViewandroidDataBindingAdapterFormBaseViewModifyAreaAttrChanged = new InverseBindingListener() {
        // Runs when the area selection view reports a change: reads its AddressInfo and stores it
        // in viewModel.address. The set notifies this binding, bit 0x1000 gets set, and the next
        // executeBindings reads the address again and passes it to the view. With no view model,
        // or a null address field, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((AddressInfo) callbackArg_0)
            AddressInfo callbackArg_0 = FormSelectAreaView.getAreaData(areaSelectView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel.address
            ObservableField<AddressInfo> viewModelAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getAddress may itself return null, so the field is checked again before anything
                // is stored.
                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // The value is stored as the view returned it, including null.
                    viewModelAddress.set(((AddressInfo) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the first edit view's text into viewModel.code. Every text listener below follows the
     * same pattern, each tied to one view and one field, and each does nothing when the view model
     * or its field is null.
     */
    private InverseBindingListener firstFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(firstFormEditView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<String> viewModelCodeGet = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            AddShopViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeGet = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCodeGet) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // An empty or null string from the view is stored unchanged. Nothing is
                    // trimmed or validated on this path.
                    viewModelCodeGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second edit view feeds viewModel.name, whose change bit is 0x8.
     */
    private InverseBindingListener secondFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(secondFormEditView);
            // localize variables for thread safety
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<String> viewModelNameGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameGet = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelNameGet) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelNameGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Third edit view feeds viewModel.phone, change bit 0x4.
     */
    private InverseBindingListener thirdFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(thirdFormEditView);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhoneGet = null;
            // viewModel
            AddShopViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneGet = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhoneGet) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhoneGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fourth edit view feeds viewModel.remark, change bit 0x40.
     */
    private InverseBindingListener fourthFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(fourthFormEditView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel.remark
            ObservableField<String> viewModelRemarkGet = null;
            // viewModel
            AddShopViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarkGet = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemarkGet) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemarkGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fifth edit view feeds viewModel.storePhone, change bit 0x1.
     */
    private InverseBindingListener fifthFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storePhone.get()
            //         is viewModel.storePhone.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(fifthFormEditView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.storePhone
            ObservableField<String> viewModelStorePhoneGet = null;
            // viewModel.storePhone != null
            boolean viewModelStorePhoneJavaLangObjectNull = false;
            // viewModel
            AddShopViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStorePhoneGet = viewModel.getStorePhone();

                viewModelStorePhoneJavaLangObjectNull = (viewModelStorePhoneGet) != (null);
                if (viewModelStorePhoneJavaLangObjectNull) {




                    viewModelStorePhoneGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Sixth edit view feeds viewModel.storeRemark, change bit 0x10.
     */
    private InverseBindingListener sixthFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeRemark.get()
            //         is viewModel.storeRemark.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(sixthFormEditView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.storeRemark != null
            boolean viewModelStoreRemarkJavaLangObjectNull = false;
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel.storeRemark
            ObservableField<String> viewModelStoreRemarkGet = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStoreRemarkGet = viewModel.getStoreRemark();

                viewModelStoreRemarkJavaLangObjectNull = (viewModelStoreRemarkGet) != (null);
                if (viewModelStoreRemarkJavaLangObjectNull) {




                    viewModelStoreRemarkGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Toggle view feeds viewModel.state. The toggle reports a primitive boolean, so this path
     * never stores null into state.
     */
    private InverseBindingListener enabledandroidCheckStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.get()
            //         is viewModel.state.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = FormToggleView.getCheckState(toggleView);
            // localize variables for thread safety
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            ObservableField<Boolean> viewModelStateGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStateGet = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelStateGet) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    // The boolean is boxed to Boolean by set. executeBindings later unboxes it and
                    // treats a null there as false.
                    viewModelStateGet.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Single image view feeds its image path into viewModel.picture, change bit 0x200.
     */
    private InverseBindingListener imageandroidImagePathAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.picture.get()
            //         is viewModel.picture.set((String) callbackArg_0)
            String callbackArg_0 = FormSelectSingleImageView.getImagePath(singleImageView);
            // localize variables for thread safety
            // viewModel.picture
            ObservableField<String> viewModelPictureGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.picture != null
            boolean viewModelPictureJavaLangObjectNull = false;
            // viewModel
            AddShopViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPictureGet = viewModel.getPicture();

                viewModelPictureJavaLangObjectNull = (viewModelPictureGet) != (null);
                if (viewModelPictureJavaLangObjectNull) {




                    viewModelPictureGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Seventh edit view feeds viewModel.detailsAddress, change bit 0x400.
     */
    private InverseBindingListener seventhFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailsAddress.get()
            //         is viewModel.detailsAddress.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(seventhFormEditView);
            // localize variables for thread safety
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailsAddress != null
            boolean viewModelDetailsAddressJavaLangObjectNull = false;
            // viewModel.detailsAddress
            ObservableField<String> viewModelDetailsAddressGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailsAddressGet = viewModel.getDetailsAddress();

                viewModelDetailsAddressJavaLangObjectNull = (viewModelDetailsAddressGet) != (null);
                if (viewModelDetailsAddressJavaLangObjectNull) {




                    viewModelDetailsAddressGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Eighth edit view feeds viewModel.storeCode, change bit 0x2.
     */
    private InverseBindingListener eighthFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeCode.get()
            //         is viewModel.storeCode.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(eighthFormEditView);
            // localize variables for thread safety
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel.storeCode
            ObservableField<String> viewModelStoreCodeGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.storeCode != null
            boolean viewModelStoreCodeJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStoreCodeGet = viewModel.getStoreCode();

                viewModelStoreCodeJavaLangObjectNull = (viewModelStoreCodeGet) != (null);
                if (viewModelStoreCodeJavaLangObjectNull) {




                    viewModelStoreCodeGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Ninth edit view feeds viewModel.storeName, change bit 0x80.
     */
    private InverseBindingListener ninthFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeName.get()
            //         is viewModel.storeName.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(ninthFormEditView);
            // localize variables for thread safety
            // viewModel.storeName
            ObservableField<String> viewModelStoreNameGet = null;
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.storeName != null
            boolean viewModelStoreNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStoreNameGet = viewModel.getStoreName();

                viewModelStoreNameJavaLangObjectNull = (viewModelStoreNameGet) != (null);
                if (viewModelStoreNameJavaLangObjectNull) {




                    viewModelStoreNameGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Tenth edit view feeds viewModel.contacter, change bit 0x100.
     */
    private InverseBindingListener tenthFormEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contacter.get()
            //         is viewModel.contacter.set((String) callbackArg_0)
            String callbackArg_0 = FormEditView.getContentString(tenthFormEditView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddShopViewModel viewModel = mViewModel;
            // viewModel.contacter != null
            boolean viewModelContacterJavaLangObjectNull = false;
            // viewModel.contacter
            ObservableField<String> viewModelContacterGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContacterGet = viewModel.getContacter();

                viewModelContacterJavaLangObjectNull = (viewModelContacterGet) != (null);
                if (viewModelContacterJavaLangObjectNull) {




                    viewModelContacterGet.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0 to 12 are the observable fields, in the order of onFieldChange's cases. Bit 13 is the
     * click listener, bit 14 the view model and bit 15 a full rebind. The field starts with every
     * bit set, but the constructor's invalidateAll replaces that with 0x8000, which every read
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 18-slot array with the bound views and, through
     * sViewsWithIds, the two id-only views.
     */
    public ActivityAddShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAddShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, 0 to 12, that updateRegistration and onFieldChange
        // use. The remaining arguments hand the mapped views to the parent class.
        super(bindingComponent, root, 13
                , (XUIWithoutAlphaButton) bindings[15]
                , (CardView) bindings[17]
                , (FormSelectAreaView) bindings[6]
                , (FormContainer) bindings[1]
                , (FormEditView) bindings[3]
                , (FormEditView) bindings[2]
                , (FormEditView) bindings[4]
                , (FormEditView) bindings[8]
                , (FormEditView) bindings[12]
                , (FormEditView) bindings[14]
                , (FormToggleView) bindings[13]
                , (FormSelectSingleImageView) bindings[5]
                , (FormEditView) bindings[7]
                , (FormEditView) bindings[10]
                , (FormEditView) bindings[9]
                , (FormEditView) bindings[11]
                , (HeadView) bindings[16]
        );
        // The bound views had tags so mapBindings could locate them. Those tags are cleared now
        // that the views are held in fields.
        this.submitButton.setTag(null);
        this.areaSelectView.setTag(null);
        this.formContainer.setTag(null);
        this.firstFormEditView.setTag(null);
        this.secondFormEditView.setTag(null);
        this.thirdFormEditView.setTag(null);
        this.fourthFormEditView.setTag(null);
        this.fifthFormEditView.setTag(null);
        this.sixthFormEditView.setTag(null);
        this.toggleView.setTag(null);
        this.singleImageView.setTag(null);
        this.seventhFormEditView.setTag(null);
        this.eighthFormEditView.setTag(null);
        this.ninthFormEditView.setTag(null);
        this.tenthFormEditView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from its view.
        setRootTag(root);
        // listeners
        mcallback2 = new ClickListener(this, 1);
        // Schedules the first bind with only 0x8000 set. Every mask in executeBindings includes
        // that bit, so the first pass reads every field and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits already pending are replaced. Nothing is lost,
            // because 0x8000 alone triggers every read and every view update.
            mDirtyFlags = 0x8000L;
        }
        // Schedules a binding pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the click listener's 0x2000, even though
            // executeBindings does no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 and 38 are the same ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setClickListener((com.xuexiang.xui.utils.ClickListener) variable);
        } else if (38 == variableId) {
            setViewModel((AddShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.xuexiang.xui.utils.ClickListener ClickListener) {
        // The listener is stored before the flag is set, so a click arriving now already forwards
        // to it. Bit 0x2000 lies outside the 0xdfff mask, so the rebind this requests reads no
        // view-model fields.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AddShopViewModel ViewModel) {
        // Bit 0x4000 is in every field mask, so the next pass re-reads all thirteen fields from
        // the new view model and re-registers on them. With a null view model every field reads as
        // null, and updateRegistration drops the old subscriptions.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // slot 9 is viewModel.picture. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStorePhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreRemark((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelStoreName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelContacter((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelPicture((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelDetailsAddress((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelState((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAddress((ObservableField<AddressInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStorePhone(ObservableField<String> ViewModelStorePhone, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Returning true tells the parent class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 selects only the storePhone read and the fifth edit view's update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreCode(ObservableField<String> ViewModelStoreCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 selects the storeCode read and the eighth edit view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 selects the phone read and the third edit view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x8 selects the name read and the second edit view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreRemark(ObservableField<String> ViewModelStoreRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x10 selects the storeRemark read and the sixth edit view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x20 selects the code read and the first edit view.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x40 selects the remark read and the fourth edit view.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(ObservableField<String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x80 selects the storeName read and the ninth edit view.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContacter(ObservableField<String> ViewModelContacter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x100 selects the contacter read and the tenth edit view.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicture(ObservableField<String> ViewModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x200 selects the picture read and the single image view.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsAddress(ObservableField<String> ViewModelDetailsAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x400 selects the detailsAddress read and the seventh edit view.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableField<Boolean> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x800 selects the state read, its null-safe unboxing and the toggle
                    // update.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<AddressInfo> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1000 selects the address read and the area selection view.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. Changes that arrive while
        // this pass runs set fresh bits and get a pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStorePhoneGet = null;
        // Read once, outside the lock. A view model set during this pass raises 0x4000 and is
        // picked up on the next pass.
        AddShopViewModel viewModel = mViewModel;
        ObservableField<String> viewModelStorePhone = null;
        String viewModelStoreCodeGet = null;
        String viewModelPhoneGet = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelStoreCode = null;
        ObservableField<String> viewModelPhone = null;
        String viewModelStoreRemarkGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelStoreRemark = null;
        String viewModelCodeGet = null;
        String viewModelRemarkGet = null;
        ObservableField<String> viewModelCode = null;
        String viewModelStoreNameGet = null;
        ObservableField<String> viewModelRemark = null;
        ObservableField<String> viewModelStoreName = null;
        String viewModelContacterGet = null;
        String viewModelPictureGet = null;
        ObservableField<String> viewModelContacter = null;
        ObservableField<String> viewModelPicture = null;
        String viewModelDetailsAddressGet = null;
        ObservableField<String> viewModelDetailsAddress = null;
        Boolean viewModelStateGet = null;
        ObservableField<Boolean> viewModelState = null;
        boolean viewModelStateGetJavaLangObjectNull = false;
        boolean viewModelStateGetViewModelStateJavaLangBooleanNull = false;
        AddressInfo viewModelAddressGet = null;
        ObservableField<AddressInfo> viewModelAddress = null;

        // 0xdfff is every bit except 0x2000, so when only the click listener changed, nothing is
        // read from the view model.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // Each field mask joins the field's own bit with 0x4000 and 0x8000. For example,
            // 0xc001 is 0x8000 | 0x4000 | 0x1, so storePhone is re-read when it changed, when the
            // view model was replaced or on a full rebind, but not when only another field
            // changed.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storePhone
                    viewModelStorePhone = viewModel.getStorePhone();
                }
                // Runs even when viewModelStorePhone is null. This moves slot 0's subscription to
                // the current field object, or clears it when there is none.
                updateRegistration(0, viewModelStorePhone);


                if (viewModelStorePhone != null) {
                    // read viewModel.storePhone.get()
                    viewModelStorePhoneGet = viewModelStorePhone.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeCode
                    viewModelStoreCode = viewModel.getStoreCode();
                }
                // Slot numbers here must match the case numbers in onFieldChange, or a field's
                // change would set the wrong bit.
                updateRegistration(1, viewModelStoreCode);


                if (viewModelStoreCode != null) {
                    // read viewModel.storeCode.get()
                    viewModelStoreCodeGet = viewModelStoreCode.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeRemark
                    viewModelStoreRemark = viewModel.getStoreRemark();
                }
                updateRegistration(4, viewModelStoreRemark);


                if (viewModelStoreRemark != null) {
                    // read viewModel.storeRemark.get()
                    viewModelStoreRemarkGet = viewModelStoreRemark.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(5, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(6, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateRegistration(7, viewModelStoreName);


                if (viewModelStoreName != null) {
                    // read viewModel.storeName.get()
                    viewModelStoreNameGet = viewModelStoreName.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contacter
                    viewModelContacter = viewModel.getContacter();
                }
                updateRegistration(8, viewModelContacter);


                if (viewModelContacter != null) {
                    // read viewModel.contacter.get()
                    viewModelContacterGet = viewModelContacter.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.picture
                    viewModelPicture = viewModel.getPicture();
                }
                updateRegistration(9, viewModelPicture);


                if (viewModelPicture != null) {
                    // read viewModel.picture.get()
                    viewModelPictureGet = viewModelPicture.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailsAddress
                    viewModelDetailsAddress = viewModel.getDetailsAddress();
                }
                updateRegistration(10, viewModelDetailsAddress);


                if (viewModelDetailsAddress != null) {
                    // read viewModel.detailsAddress.get()
                    viewModelDetailsAddressGet = viewModelDetailsAddress.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateRegistration(11, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }


                // read safeUnbox(viewModel.state.get())
                viewModelStateGetJavaLangObjectNull = (viewModelStateGet) == (null);
                // A null Boolean becomes false, so the toggle always receives a primitive value.
                if (viewModelStateGetJavaLangObjectNull) {
                    viewModelStateGetViewModelStateJavaLangBooleanNull = false;
                } else {
                    // Auto-unboxing here is only reached with a non-null value, because the null
                    // case was split off above.
                    viewModelStateGetViewModelStateJavaLangBooleanNull = viewModelStateGet;
                }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the address bit plus the two bits shared by
            // every field.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(12, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // The click callback and the inverse listeners are attached only on a full rebind,
            // which the constructor guarantees for the first pass. Swapping the view model doesn't
            // need them reattached, because each listener reads mViewModel when it fires.
            this.submitButton.setBindClick(mcallback2);
            FormSelectAreaView.setAreaDataListener(this.areaSelectView, areaSelectViewandroidDataBindingAdapterFormBaseViewModifyAreaAttrChanged);
            FormEditView.setContentStringListener(this.firstFormEditView, firstFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.secondFormEditView, secondFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.thirdFormEditView, thirdFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.fourthFormEditView, fourthFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.fifthFormEditView, fifthFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.sixthFormEditView, sixthFormEditViewandroidTextAttrChanged);
            FormToggleView.setCheckStateAttrChanged(this.toggleView, enabledandroidCheckStateAttrChanged);
            FormSelectSingleImageView.bindImagePathListener(this.singleImageView, imageandroidImagePathAttrChanged);
            FormEditView.setContentStringListener(this.seventhFormEditView, seventhFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.eighthFormEditView, eighthFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.ninthFormEditView, ninthFormEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.tenthFormEditView, tenthFormEditViewandroidTextAttrChanged);
        }
        // Each view update uses the same mask as its read above, so a view is written only when
        // its value was just read. A null view model writes null into each view, or false into the
        // toggle.
        if ((dirtyFlags & 0xd000L) != 0) {

            FormSelectAreaView.setAreaData(this.areaSelectView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Example: after code changes, the dirty bits are 0x20, so only this block and the
            // code read run among the field updates.
            FormEditView.setContentString(this.firstFormEditView, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            FormEditView.setContentString(this.secondFormEditView, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            FormEditView.setContentString(this.thirdFormEditView, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            FormEditView.setContentString(this.fourthFormEditView, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            FormEditView.setContentString(this.fifthFormEditView, viewModelStorePhoneGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            FormEditView.setContentString(this.sixthFormEditView, viewModelStoreRemarkGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Receives the unboxed value, false when state or the view model is null.
            FormToggleView.setCheckState(this.toggleView, viewModelStateGetViewModelStateJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // A null picture, as after setting a null view model, passes null to the image view.
            FormSelectSingleImageView.setImagePath(this.singleImageView, viewModelPictureGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            FormEditView.setContentString(this.seventhFormEditView, viewModelDetailsAddressGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            FormEditView.setContentString(this.eighthFormEditView, viewModelStoreCodeGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            FormEditView.setContentString(this.ninthFormEditView, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            FormEditView.setContentString(this.tenthFormEditView, viewModelContacterGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.xuexiang.xui.utils.ClickListener clickListener = mClickListener;

        // sourceId is not checked; mcallback2, with id 1, is the only callback created. The
        // listener is read at click time, and a click with no listener set does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onDoClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.storePhone
        flag 1 (0x2L): viewModel.storeCode
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.storeRemark
        flag 5 (0x20L): viewModel.code
        flag 6 (0x40L): viewModel.remark
        flag 7 (0x80L): viewModel.storeName
        flag 8 (0x100L): viewModel.contacter
        flag 9 (0x200L): viewModel.picture
        flag 10 (0x400L): viewModel.detailsAddress
        flag 11 (0x800L): viewModel.state
        flag 12 (0x1000L): viewModel.address
        flag 13 (0x2000L): clickListener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
