/*
 * Keeps the filter layout in step with GoodsListFilterViewModel. executeBindings pushes
 * viewModel.keywordFilter into the input, filterInputListener writes edits back, and both buttons
 * route taps through onItemClick to clickHandler. Setters and field-change callbacks set bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings takes and clears
 * those flags, then updates only the parts whose bits are set. The bits are 0x1 for the observed
 * keyword field, 0x2 for the click handler, 0x4 for the view model and 0x8 for the one-time full
 * setup from invalidateAll.
 */
package com.pelvelix.butler.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.mvvm.ObservableStringFilter;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.goods.viewmodel.GoodsListFilterViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import binding.BR;
import app.listener2.PositionClickListener;

public class GoodsFragmentGoodsListFilterBindingImpl extends GoodsFragmentGoodsListFilterBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_filter_immer is found by id, and 5 is its index in the bindings array. The other
        // views are found through binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_filter_immer, 5);
    }
    // views
    @NonNull
    private final LinearLayout llFilterRoot;
    // listeners
    @Nullable
    private final ClickListener resetClickListener;
    @Nullable
    private final ClickListener confirmClickListener;
    // Inverse Bindings
    private InverseBindingListener filterInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.keywordFilter
            String callbackArg_0 = FormEditView.getContentString(filterInput);
            // localize variables for thread safety
            // viewModel
            GoodsListFilterViewModel viewModel = GoodsFragmentGoodsListFilterBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keywordFilter
            ObservableField viewModelKeywordFilter = null;
            // viewModel.keywordFilter != null
            boolean viewModelKeywordFilterJavaLangObjectNull = false;



            // If the view model or its keywordFilter is null, the edit is dropped without an
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeywordFilter = viewModel.getKeywordFilter();

                viewModelKeywordFilterJavaLangObjectNull = (viewModelKeywordFilter) != (null);
                if (viewModelKeywordFilterJavaLangObjectNull) {




                    viewModelKeywordFilter.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows the
     * flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public GoodsFragmentGoodsListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 the filter bar, 1 the inner root, 2 the input, 3 reset, 4
        // confirm and 5 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsFragmentGoodsListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (XUIWithoutAlphaButton) bindings[3]
            , (XUIWithoutAlphaButton) bindings[4]
            , (FormEditView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            );
        this.btnReset.setTag(null);
        this.btnConfirm.setTag(null);
        this.filterInput.setTag(null);
        this.llFilterBar.setTag(null);
        this.llFilterRoot = (LinearLayout) bindings[1];
        this.llFilterRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.confirmClickListener = new PositionClickListener(this, 2);
        this.resetClickListener = new PositionClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the listeners and reads the keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GoodsListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // The handler is read only when a button is tapped. Bit 0x2 matches neither mask in
        // executeBindings, so this rebind changes no view.
        super.requestRebind();
    }
    public void setViewModel(@Nullable GoodsListFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so a new view model makes executeBindings re-read
            // keywordFilter and move the observer registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyword field registered in executeBindings. No other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordFilter((ObservableStringFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeywordFilter(ObservableStringFilter ViewModelKeywordFilter, int fieldId) {
        // Only BR._all (what ObservableField.set reports) marks the field dirty. Other property ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsListFilterViewModel viewModel = this.viewModel;
        ObservableField viewModelKeywordFilter = null;
        String viewModelKeywordFilterGet = null;
        // 0xd is 0x1|0x4|0x8: the keyword changed, the view model was replaced, or this is the
        // full setup. For example, setViewModel followed by a keyword change gives 0x5, which
        // passes this test but fails the 0x8 test below.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.keywordFilter
                    viewModelKeywordFilter = viewModel.getKeywordFilter();
                }
                // Called even when the field is null, so the observer is removed from any field
                // watched before.
                updateRegistration(0, viewModelKeywordFilter);
                if (viewModelKeywordFilter != null) {
                    viewModelKeywordFilterGet = (String) viewModelKeywordFilter.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnReset.setBindClick(resetClickListener);
            this.btnConfirm.setBindClick(confirmClickListener);
            // Runs only on the full pass. These listeners stay on the views across later rebinds,
            // so they are not set again.
            FormEditView.setContentStringListener(this.filterInput, filterInputListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or null field, viewModelKeywordFilterGet stays null and is
            // passed to the input as null.
            FormEditView.setContentString(this.filterInput, viewModelKeywordFilterGet);
        }
    }

    @Override
    public final void onItemClick(int id, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ClickListener clickHandler = this.clickHandler;

        // Both cases call the same handler with the tapped view, and that view is the only thing
        // that separates reset from confirm here. Any id other than 1 or 2 does nothing, as does a
        // null handler.
        switch(id) {
            case 1: {
                viewModelJavaLangObjectNull = (clickHandler) != (null);
                if (viewModelJavaLangObjectNull) {


                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (clickHandler) != (null);
                if (viewModelJavaLangObjectNull) {


                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
