/*
 * Fills a checkable row: a TypeAndNameBean's type name goes into the label, and a nullable Boolean
 * picks one of two drawables for the icon. setChecked and setTypeAndName store their input, set
 * bit 0x1 or 0x2 in mDirtyFlags under the lock, and request a rebind. executeBindings takes and
 * clears the bits and touches only the affected view. invalidateAll sets 0x4, which both masks 0x5
 * and 0x6 include, so it refreshes the icon and the label together.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvelix.butler.common.R;

import app.eventbus.BindingIds;

public class CommonItemSelectWithCheckTextBindingImpl extends CommonItemSelectWithCheckTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout mboundView0;

    public CommonItemSelectWithCheckTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root layout at 0, the label at 1 and the icon at 2, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonItemSelectWithCheckTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Triggers the first full bind; before this call mDirtyFlags is all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping individual bits because 0x4 already covers both
            // branches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item id feeds setTypeAndName, so a list entry bound under item fills the label.
        // Unknown ids return false, and a value of the wrong type fails at the cast.
        if (BindingIds.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else if (BindingIds.item == variableId) {
            setTypeAndName((com.pelvelix.butler.common.bean.TypeAndNameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            // 0x1 & 0x5 = 0x1, so only the icon is rebound; 0x1 & 0x6 = 0 leaves the label
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.checked);
        super.requestRebind();
    }

    public void setTypeAndName(@Nullable com.pelvelix.butler.common.bean.TypeAndNameBean TypeAndName) {
        this.mTypeAndName = TypeAndName;
        synchronized (this) {
            // 0x2 reaches only the 0x6 branch, so only the label text is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a value set after this block is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        android.graphics.drawable.Drawable ifChecked;
        com.pelvelix.butler.common.bean.TypeAndNameBean typeAndName = mTypeAndName;
        boolean checkedBooleanValue = false;
        java.lang.String typeAndNameTypeName = null;

        // Entered on a check change or a full invalidation. A null Boolean unboxes to false, so an
        // unset state loads common_icon_choose_n_big through AppCompatResources with the icon's
        // context.
        if ((dirtyFlags & 0x5L) != 0) {

            // read safeUnbox(checked)
            checkedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x5L) != 0) {
                if (checkedBooleanValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read checked ? @drawable/common_icon_choose_s_big : @drawable/common_icon_choose_n_big
            ifChecked = (checkedBooleanValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.common_icon_choose_s_big) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.common_icon_choose_n_big);
        } else {
            // Left null only when the icon branch below is skipped as well, since both test the
            // same 0x5 mask.
            ifChecked = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean leaves the name null, and that null is what the label receives.
            if (typeAndName != null) {
                // read typeAndName.getTypeName()
                typeAndNameTypeName = typeAndName.getTypeName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only reached under 0x5, so a name-only change never reloads the drawable.
            ImageViewBindingAdapter.setImageDrawable(this.icon, ifChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, typeAndNameTypeName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): checked ? @drawable/common_icon_choose_s_big : @drawable/common_icon_choose_n_big
        flag 4 (0x10L): checked ? @drawable/common_icon_choose_s_big : @drawable/common_icon_choose_n_big
    flag mapping end*/
}
