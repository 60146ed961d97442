/*
 * Binds the personal-info layout to a PersonalInfoViewModel and a click listener, and fills five
 * included rows: one icon row and four title/subtitle rows. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then takes the flags and
 * clears them under the lock, reads only the values whose bits are set, pushes them into the rows,
 * and runs each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner pass
 * through to all five included bindings so they stay in step with this one.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithSubtitleMoreBinding;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;

import binding.BR;

public class ServiceActivityPersonalInfoBindingImpl extends ServiceActivityPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots, one per bound view. setIncludes(1, ...) puts the five included
        // layouts inside the view in slot 1 and gives them slots 2 to 6, which the constructor
        // later casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"service_layout_title_with_icon", "common_layout_title_with_subtitle_more", "common_layout_title_with_subtitle_more", "common_layout_title_with_subtitle_more", "common_layout_title_with_subtitle_more"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {R.layout.service_layout_title_with_icon,
                        com.pelvelix.butler.common.R.layout.common_layout_title_with_subtitle_more, com.pelvelix.butler.common.R.layout.common_layout_title_with_subtitle_more,
                        com.pelvelix.butler.common.R.layout.common_layout_title_with_subtitle_more, com.pelvelix.butler.common.R.layout.common_layout_title_with_subtitle_more});
        sViewsWithIds = new SparseIntArray();
        // The head view has an id but no expressions, so it only needs a slot (7) for the
        // constructor to read it from bindings[7].
        sViewsWithIds.put(R.id.head, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ServiceActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-entry array indexed by the slot
        // numbers registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServiceActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids this binding can observe, matching cases 0 to 9 of
        // onFieldChange.
        super(bindingComponent, root, 10
            , (HeadView) bindings[7]
            , (CommonLayoutTitleWithSubtitleMoreBinding) bindings[5]
            , (ServiceLayoutTitleWithIconBinding) bindings[2]
            , (CommonLayoutTitleWithSubtitleMoreBinding) bindings[6]
            , (CommonLayoutTitleWithSubtitleMoreBinding) bindings[4]
            , (CommonLayoutTitleWithSubtitleMoreBinding) bindings[3]
            );
        // Registering each included binding as contained ties its rebinds to this parent, which
        // then runs them explicitly at the end of executeBindings.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemWithIcon);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag inflation left on the view, now that the view reference has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the fixed titles and reads every
        // view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x1000 is part of every mask tested in
                // executeBindings, so this bit alone makes every branch run. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1000L;
        }
        itemWithIcon.invalidateAll();
        itemFour.invalidateAll();
        itemThree.invalidateAll();
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        // This only schedules executeBindings; it does not run it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the lock, then each included binding. Pending
        // work in any child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemWithIcon.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            // The clickHandler variable id is routed to setListener, which stores the value in the
            // field callback.
            setListener((ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ClickListener Listener) {
        this.callback = Listener;
        synchronized(this) {
            // Bit 0x400 is only read by the 0x1400 mask, so it re-pushes the listener into the
            // rows and nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask (0x1810, 0x1840, 0x1880, 0x1900, 0x1a00), so a
            // new view model re-reads and re-registers all five observable fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so all of them observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemWithIcon.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Each case turns a change into its
        // own dirty bit, which executeBindings maps to a row.
        switch (localFieldId) {
            case 0 :
                return onChangeNameBinding((CommonLayoutTitleWithSubtitleMoreBinding) object, fieldId);
            case 1 :
                return onChangeSubtitleBinding((CommonLayoutTitleWithSubtitleMoreBinding) object, fieldId);
            case 2 :
                return onChangeIconTitleBinding((ServiceLayoutTitleWithIconBinding) object, fieldId);
            case 3 :
                return onChangeAvatarBinding((CommonLayoutTitleWithSubtitleMoreBinding) object, fieldId);
            case 4 :
                return onChangeJobField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeGenderBinding((CommonLayoutTitleWithSubtitleMoreBinding) object, fieldId);
            case 6 :
                return onChangeRealNameField((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeNicknameField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeBirthdayField((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeAddressField((ObservableField<String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeNameBinding(CommonLayoutTitleWithSubtitleMoreBinding ItemOne, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. A change to a specific
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleBinding(CommonLayoutTitleWithSubtitleMoreBinding ItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconTitleBinding(ServiceLayoutTitleWithIconBinding ItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarBinding(CommonLayoutTitleWithSubtitleMoreBinding ItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is registered in executeBindings on viewModel.getHeaderImg(). Bit 0x10 is read by the
     * 0x1810 branch that sets the icon row's image URL.
     */
    private boolean onChangeJobField(ObservableField<String> JobField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderBinding(CommonLayoutTitleWithSubtitleMoreBinding ItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is registered on viewModel.getEmail(). Bit 0x40 drives the 0x1840 branch that writes
     * itemTwo's subtitle.
     */
    private boolean onChangeRealNameField(ObservableField<String> RealNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is registered on viewModel.getGender(). Bit 0x80 drives the 0x1880 branch that writes
     * itemOne's subtitle.
     */
    private boolean onChangeNicknameField(ObservableField<String> NicknameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is registered on viewModel.getNickName(). Bit 0x100 drives the 0x1900 branch that
     * writes itemThree's subtitle.
     */
    private boolean onChangeBirthdayField(ObservableField<String> BirthdayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is registered on viewModel.getRealName(). Bit 0x200 drives the 0x1a00 branch that
     * writes itemFour's subtitle.
     */
    private boolean onChangeAddressField(ObservableField<String> AddressField, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter running mid-pass cannot mix old
        // and new values.
        ClickListener clickHandler = this.callback;
        PersonalInfoViewModel viewModel = this.viewModel;
        String nicknameFieldGet = null;
        String avatarFieldGet = null;
        String jobFieldGet = null;
        String realNameFieldGet = null;
        String genderFieldGet = null;

        // 0x1bd0 is the union of the five field bits, the view-model bit 0x800 and full rebind
        // 0x1000. For example, a gender change sets 0x80: 0x80 & 0x1bd0 is non-zero, and of the
        // inner branches only 0x1880 matches.
        if ((dirtyFlags & 0x1bd0L) != 0) {
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> avatarField = (viewModel != null) ? viewModel.getHeaderImg() : null;
                // Moves the id-4 listener to whatever field the current view model returns. If the
                // view model is null, null is passed and the field stops being observed.
                updateRegistration(4, avatarField);
                // A missing field yields a null value, which is still written to the row.
                avatarFieldGet = avatarField != null ? avatarField.get() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> jobField = (viewModel != null) ? viewModel.getEmail() : null;
                updateRegistration(6, jobField);
                jobFieldGet = jobField != null ? jobField.get() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> genderField = (viewModel != null) ? viewModel.getGender() : null;
                updateRegistration(7, genderField);
                genderFieldGet = genderField != null ? genderField.get() : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> nicknameField = (viewModel != null) ? viewModel.getNickName() : null;
                updateRegistration(8, nicknameField);
                nicknameFieldGet = nicknameField != null ? nicknameField.get() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> realNameField = (viewModel != null) ? viewModel.getRealName() : null;
                updateRegistration(9, realNameField);
                realNameFieldGet = realNameField != null ? realNameField.get() : null;
            }
        }
        // Titles and icon flags are constants, so they are written only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.itemOne.setTitle("部门");
            this.itemOne.setIconEnabled(true);
            this.itemWithIcon.setTitle("头像");
            this.itemTwo.setTitle("职业");
            this.itemTwo.setIconEnabled(true);
            this.itemThree.setTitle("昵称");
            this.itemFour.setTitle("真实姓名");
        }
        // Each write mask equals the read mask above it. A value is therefore written only in a
        // pass that actually loaded it, never as the default null from a skipped read.
        if ((dirtyFlags & 0x1880L) != 0) {
            this.itemOne.setSubtitle(genderFieldGet);
        }
        // 0x1400 is the listener bit plus full rebind. The same handler object is handed to all
        // five rows.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.itemOne.setClickHandler(clickHandler);
            this.itemWithIcon.setClickHandler(clickHandler);
            this.itemTwo.setClickHandler(clickHandler);
            this.itemThree.setClickHandler(clickHandler);
            this.itemFour.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.itemWithIcon.setImageUrl(avatarFieldGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.itemTwo.setSubtitle(jobFieldGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.itemThree.setSubtitle(nicknameFieldGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.itemFour.setSubtitle(realNameFieldGet);
        }
        // Runs each included binding after its variables were set above, so the rows apply this
        // pass's values within the same frame.
        executeBindingsOn(itemWithIcon);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L, 0x2L, 0x4L, 0x8L, 0x20L: included layout bindings (local fields 0, 1, 2, 3, 5)
        0x10L: viewModel.getHeaderImg()
        0x40L: viewModel.getEmail()
        0x80L: viewModel.getGender()
        0x100L: viewModel.getNickName()
        0x200L: viewModel.getRealName()
        0x400L: clickHandler
        0x800L: viewModel
        0x1000L: full rebind
    */
}
