/*
 * Binds a title string into the title view of a card layout that also holds a list view, and
 * tracks changed values in a bit mask so that each binding pass touches only stale views. Setters
 * store a value, set its bit and request a rebind. executeBindings later snapshots and clears the
 * mask under the object lock, then pushes the title into its TextView. The list view is found by
 * resource id and handed to the superclass. setList only stores the list on the base field.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.views.SimpleRecyclerView;

import app.eventbus.BindingIds;

public class CommonLayoutIconWithCheckListBindingImpl extends CommonLayoutIconWithCheckListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list view is found by resource id, at slot 2 of the bindings array; the card
        // (slot 0) and the title (slot 1) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // status bit flag fields
    private long dirtyFlags = -1L;

    public CommonLayoutIconWithCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots, and the private constructor casts each slot to
        // the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutIconWithCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags the views were located by; the root then gets the binding's own tag so
        // the binding can be looked up from its view.
        this.rootCard.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Right after construction the mask is exactly 0x4,
                // so the first pass sees 0x4 & 0x5 != 0 and writes the title even while it is
                // still null.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller that sets a variable this layout does not declare
        // can tell it was not consumed.
        boolean variableSet = true;
        if (BindingIds.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BindingIds.items == variableId) {
            setList((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mTitle = Text;
        synchronized(this) {
            // Bit 0x1 marks the title stale; setting the same string twice still schedules another
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }
    public void setList(@Nullable java.util.ArrayList List) {
        // The list is only stored: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mItems = List;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock before any view is touched, so a setter
            // running during this pass sets a fresh bit and triggers another pass instead of being
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // 0x5 is the title bit plus the full-refresh bit; for example, a mask of 0x1 after
        // setText("A") matches and writes "A".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
