/*
 * Binds one list row: an IndexedItem's string content becomes the text of a TextView, and a
 * nullable Boolean selection flag picks between two color resources for that text. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 drives the text, bit 0x2 drives the color, and bit 0x4, set by invalidateAll,
 * drives both.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

import app.eventbus.BindingIds;
import list.item.IndexedItem;

public class CommonItemSelectTextBindingImpl extends CommonItemSelectTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonItemSelectTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a view array with two slots, the root layout at index 0 and the
        // TextView at index 1, before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonItemSelectTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are tracked, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first full bind; until this call mDirtyFlags still holds all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both masks 0x5 and 0x6 tested in
                // executeBindings, so this one bit rebinds both text and color.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        if (BindingIds.item == variableId) {
            setContent((IndexedItem) variable);
        }
        else if (BindingIds.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable IndexedItem Content) {
        this.item = Content;
        synchronized(this) {
            // Marks only the text as stale: 0x1 & 0x5 = 0x1 rebinds the text, but 0x1 & 0x6 = 0
            // leaves the color alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2 triggers only the color branch, and 0x2 & 0x5 = 0 keeps the text as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setter that runs after this
        // block sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexedItem content = null;
        java.lang.String contentStringContent = null;
        java.lang.Boolean selected = this.selected;
        boolean selectedBooleanValue = false;
        int textViewTextColor = 0;

        content = item;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the string null, which the text adapter then applies to the
                // TextView.
                if (content != null) {
                    // read item.getStringContent()
                    contentStringContent = content.getStringContent();
                }
        }
        // A null Boolean unboxes to false, so an unset selection uses common_color_333333; the
        // color is resolved through the TextView's context.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(selected)
                selectedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected ? @color/common_color_blue : @color/common_color_333333
                textViewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(textView, (selectedBooleanValue) ? R.color.common_color_blue : R.color.common_color_333333);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for an item change or a full invalidation, so a selection-only update
            // never resets the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, contentStringContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textView.setTextColor(textViewTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? @color/common_color_blue : @color/common_color_333333
        flag 4 (0x10L): selected ? @color/common_color_blue : @color/common_color_333333
    flag mapping end*/
}
