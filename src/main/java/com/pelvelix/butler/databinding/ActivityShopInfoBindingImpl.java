/*
 * Loads the logo from the view model's observable shop name and routes clicks from four views to
 * one handler. Dirty bits record what changed: 1 for the observed name, 2 for the click handler, 4
 * for the view model and 8 for a full invalidate. executeBindings copies and clears these bits
 * under the lock. It re-reads and re-registers the name when bit 1, 4 or 8 is set, and attaches
 * the click callbacks only on bit 8. Changes to the registered ObservableField come back through
 * onFieldChange, which sets bit 1 so the next pass reloads the logo.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.widget.GlideImageView;
import com.pelvelix.butler.mine.model.ShopInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.DrawableTextView;

import callback.OnClickCallback;

public class ActivityShopInfoBindingImpl extends ActivityShopInfoBinding implements OnClickCallback.Listener {
    
    /**
     * Slots 6 to 14 are views found by id and slots 0 to 5 come from binding tags, giving the 15
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener4;
    /**
     * Each bit has its own setter path, so executeBindings can skip work for anything that did not
     * change.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.block_head_view, 6);
        sViewsWithIds.put(R.id.label_one, 7);
        sViewsWithIds.put(R.id.divider_view2, 8);
        sViewsWithIds.put(R.id.layout_secondary, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_three_title, 11);
        sViewsWithIds.put(R.id.label_two, 12);
        sViewsWithIds.put(R.id.tv_tips2, 13);
        sViewsWithIds.put(R.id.tv_tips3, 14);
    }

    public ActivityShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    private boolean onObservableStringChanged(ObservableField<String> observableString, int fieldId) {
        // Only fieldId 0, the whole-value notification that ObservableField sends on set, marks
        // the name dirty; returning true makes the base class request a rebind, while other ids
        // return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean flag = false;
        // Ids 1 to 4 match the constructor's callbacks: 1 is layoutPrimary, 2 is actionTextTwo, 3
        // is actionTextOne and 4 is labelTwo. Each case passes the clicked view, so the handler
        // tells the views apart that way; a null handler drops the click.
        switch (sourceId) {
            case 1:
                ClickListener clickListener = this.clickHandler;
                if (clickListener != null) {
                    flag = true;
                }
                if (flag) {
                    clickListener.onDoClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                ClickListener clickListener2 = this.clickHandler;
                if (clickListener2 != null) {
                    flag = true;
                }
                if (flag) {
                    clickListener2.onDoClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                ClickListener clickListener3 = this.clickHandler;
                if (clickListener3 != null) {
                    flag = true;
                }
                if (flag) {
                    clickListener3.onDoClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                ClickListener clickListener4 = this.clickHandler;
                if (clickListener4 != null) {
                    flag = true;
                }
                if (flag) {
                    clickListener4.onDoClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String shopNameValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShopInfoViewModel viewModel = this.viewModel;
        // view model or its observed field changed
        long shopNameDirty = 13 & dirtyFlags;
        if (shopNameDirty != 0) {
            ObservableField<String> shopName = null;
            if (viewModel != null) {
                shopName = viewModel.getShopName();
            }
            // Registering as local field 0, even with null, replaces any previously observed
            // field, so a replaced view model stops feeding its old name.
            updateRegistration(0, shopName);
            if (shopName != null) {
                shopNameValue = shopName.get();
            } else {
                shopNameValue = null;
            }
        } else {
            shopNameValue = null;
        }
        // Bit 8 comes only from invalidateAll, so the click callbacks are attached at construction
        // and on later full invalidates, not when the handler changes.
        if ((dirtyFlags & 8) != 0) {
            this.layoutPrimary.setOnClickListener(this.clickListener1);
            this.actionTextOne.setOnClickListener(this.clickListener3);
            this.actionTextTwo.setOnClickListener(this.clickListener2);
            this.labelTwo.setOnClickListener(this.clickListener4);
        }
        if (shopNameDirty != 0) {
            // Runs only when the name was recomputed; loadUrl receives null when there is no view
            // model or no field.
            GlideImageView.loadUrl(this.logoImage, shopNameValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // com.pelvelix.butler.databinding.ActivityShopInfoBinding
    public void setClickHandler(@Nullable ClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 2 is outside the 13 mask and is not 8, so the next pass changes no views; the
            // callbacks already look up the handler at click time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, discarding the constructor's -1 and any pending bits; because 8 is inside
            // the 13 mask, the first pass both loads the name and wires the clicks.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable ShopInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the name and re-register it against the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the shop name, is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onObservableStringChanged((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts id 4 for the click handler and id 38 for the view model, the same ids each
        // setter notifies; any other id returns false.
        if (4 == variableId) {
            setClickHandler((ClickListener) variable);
        } else if (38 != variableId) {
            return false;
        } else {
            setViewModel((ShopInfoViewModel) variable);
        }
        return true;
    }

    private ActivityShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single observed name. Each cast must match
        // how mapBindings filled the array, and the arguments follow the base constructor's order,
        // not the slot numbers.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (View) bindings[6], (GlideImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[11], (DrawableTextView) bindings[4], (EditText) bindings[14], (EditText) bindings[13], (EditText) bindings[10], (DrawableTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        // Once mapping is done, clearing the mapped views' tags frees them for app use; setRootTag
        // then ties the root view to this binding.
        this.layoutPrimary.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionTextOne.setTag(null);
        this.actionTextTwo.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        // The creation order does not matter; each callback's id is the value onClick switches on.
        this.clickListener4 = new OnClickCallback(this, 4);
        this.clickListener1 = new OnClickCallback(this, 1);
        this.clickListener2 = new OnClickCallback(this, 2);
        this.clickListener3 = new OnClickCallback(this, 3);
        // Runs last so the callbacks exist before the first pass attaches them.
        invalidateAll();
    }
}
