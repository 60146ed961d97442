/*
 * Keeps the edit field in two-way sync with an ObservableStringFilter and shows a title and a hint
 * taken from strings. Each setter stores a value, sets its dirty bit (0x1 filter, 0x2 title, 0x4
 * hint) and requests a rebind. executeBindings then copies and clears the bits under the lock and
 * updates only the views whose mask matches; 0x8 stands for a full pass. Text typed by the user
 * flows back through filterListener into filter.set, and changes reported by the registered filter
 * mark it dirty through onFieldChange. The text watcher is installed only on a full pass, which
 * the constructor triggers through invalidateAll.
 */
package com.pelvelix.butler.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.mvvm.ObservableStringFilter;

import binding.BR;

public class CommonLayoutFilterEdittextOldBindingImpl extends CommonLayoutFilterEdittextOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view ids are mapped here, so mapBindings fills all three slots on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener filterListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into filter
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            com.pelvelix.butler.common.mvvm.ObservableStringFilter filter = CommonLayoutFilterEdittextOldBindingImpl.this.filter;

            if (filter != null) {
                filter.set(callbackArg_0);
            }
        }
    };

    public CommonLayoutFilterEdittextOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root, the title view and the edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutFilterEdittextOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 reserves observable slot 0, used by updateRegistration in setFilter; slot 2 becomes
        // editContent and slot 1 titleView.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on these views by the layout so they carry no binding marker.
        this.editContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the one that attaches filterListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives every branch of executeBindings, since each mask includes it,
                // and it is the only bit that installs the text watcher.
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

    public void setHintText(@Nullable String hintText) {
        this.hintText = hintText;
        synchronized(this) {
            // 0x4 matches only the hint mask 0xc, so the text and title views are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            // 0x2 matches only the title mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    public void setFilter(@Nullable ObservableStringFilter filter) {
        // Moves observable slot 0 to the new filter, so onFieldChange hears from the current
        // filter rather than a previous one.
        updateRegistration(0, filter);
        this.filter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false so the caller can tell the value was
        // not applied.
        if (BR.filter == variableId) {
            setFilter((com.pelvelix.butler.common.mvvm.ObservableStringFilter) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeFilter(ObservableStringFilter filter, int fieldId) {
        // Only a whole-object change (BR._all) marks the filter dirty; changes reported under any
        // other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter registered in setFilter; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.pelvelix.butler.common.mvvm.ObservableStringFilter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means that a setter running during the update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvelix.butler.common.mvvm.ObservableStringFilter filter = this.filter;
        java.lang.String titleText = this.titleText;
        java.lang.String filterText = null;
        java.lang.String hintText = this.hintText;
        boolean hintTextEmpty = false;
        java.lang.String hintOrDefault = null;

        // 0x9 covers a new filter or a full pass; filter.get() is read only then, and a null
        // filter leaves filterText null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (filter != null) {
                filterText = (java.lang.String) filter.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextUtils.isEmpty is true for both null and an empty string, so either falls back to
            // the default hint.
            hintTextEmpty = TextUtils.isEmpty(hintText);
            if ((dirtyFlags & 0xcL) != 0) {
                // Records which hint case applied (0x20 empty, 0x10 not) in the local copy only;
                // the field was already cleared.
                dirtyFlags |= hintTextEmpty ? 0x20L : 0x10L;
            }
        }
        // Example: setHintText("") sets only 0x4, so 0x4 & 0xc is nonzero and the default string
        // is chosen, while 0x4 & 0x9 and 0x4 & 0xa are zero and the text and title stay untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // falls back to the default hint when none is set
            hintOrDefault = hintTextEmpty ? "\u8bf7\u8f93\u5165" : hintText;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, filterText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaches filterListener as the change listener, with no before, on or after hooks;
            // this happens only on a full pass (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, filterListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.editContent.setHint(hintOrDefault);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa: a new title or a full pass updates the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): titleText
        flag 2 (0x4L): hintText
        flag 3 (0x8L): null
        flag 4 (0x10L): hintText not empty
        flag 5 (0x20L): hintText empty
    flag mapping end*/
}
