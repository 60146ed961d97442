/*
 * Fills a warehouse row from a WarehouseListItem. setItem stores the item, raises a dirty bit and
 * requests a rebind. executeBindings later reads name, contacter and phone, and passes each
 * through AppUtils.emptyToDash. It writes the name to nameView and "contacter phone" to
 * contactView. A bitmask, mDirtyFlags, records what changed between passes and is guarded by
 * synchronized(this): 0x1 means the item changed, and 0x2 means a full refresh. The other located
 * views are not written here.
 */
package com.pelvelix.butler.databinding;

import app.ui.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelix.butler.R;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;

public class ItemWareHouseBindingImpl extends ItemWareHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 3 and 4. Slots 0 to 2 hold the root card,
        // nameView and contactView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.titleView, 4);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemWareHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns 5 view slots, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWareHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the CardView at the layout root; here it is used only to clear its tag.
        this.mboundView0 = (CardView) bindings[0];
        // The tags used to find bound views are cleared once mapping is done. setRootTag then
        // links this binding to the root so that bind(view) can find it again.
        this.mboundView0.setTag(null);
        this.contactView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before setItem is called. In that pass both TextViews
        // receive emptyToDash applied to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 alone satisfies the 0x3 test in
                // executeBindings, so both TextViews are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it is routed to setItem. Any other id returns false
        // and changes nothing.
        if (19 == variableId) {
            setItem((WarehouseListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WarehouseListItem Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses to snapshot and
            // clear the mask. A change made during a pass is therefore carried to the next pass
            // rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 19, then schedules executeBindings instead of running it
        // at once.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so setters called during this pass raise fresh bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarehouseListItem item = this.item;
        String itemContacterItemPhoneItemEmptyToDashPhoneItemEmptyToDashNameItemEmptyToDashContacter = null;
        String itemName = null;
        String itemContacter3 = null;
        String itemEmptyToDashPhone = null;
        String itemPhone = null;
        String itemEmptyToDashName = null;
        String itemContacter = null;
        String itemContacter2 = null;

        // Runs when the item changed (0x1) or a full refresh is pending (0x2). Example: after
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three raw strings null, and emptyToDash is still applied
                // to those nulls.
                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.name
                    itemName = item.getName();
                    // read item.contacter
                    itemContacter = item.getContacter();
                }


                // read AppUtils.emptyToDash(item.phone)
                itemEmptyToDashPhone = AppUtils.emptyToDash(itemPhone);
                // read AppUtils.emptyToDash(item.name)
                itemEmptyToDashName = AppUtils.emptyToDash(itemName);
                // read AppUtils.emptyToDash(item.contacter)
                itemContacter3 = AppUtils.emptyToDash(itemContacter);


                // read AppUtils.emptyToDash(item.contacter) + " "
                itemContacter2 = itemContacter3 + " ";


                // read (AppUtils.emptyToDash(item.contacter) + " ") + (AppUtils.emptyToDash(item.phone))
                itemContacterItemPhoneItemEmptyToDashPhoneItemEmptyToDashNameItemEmptyToDashContacter = itemContacter2 + itemEmptyToDashPhone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is emptyToDash(contacter) + " " + emptyToDash(phone), so the separating
            // space is present even when both parts are replaced.
            TextViewBindingAdapter.setText(this.contactView, itemContacterItemPhoneItemEmptyToDashPhoneItemEmptyToDashNameItemEmptyToDashContacter);
            TextViewBindingAdapter.setText(this.nameView, itemEmptyToDashName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
