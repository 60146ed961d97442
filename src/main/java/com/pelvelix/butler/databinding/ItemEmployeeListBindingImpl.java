/*
 * Concrete binding for the employee row: it maps seven views, stores the employee through
 * setEmployee or setVariable, and on the next rebind copies the bean's values into the avatar,
 * name, shop and login-time views. Dirty bit 0x1 marks a new employee and 0x2 marks a full
 * invalidation; executeBindings acts on either. tagLayout and extraTextView are resolved but
 * receive nothing here.
 */
package com.pelvelix.butler.databinding;

import util.NullSafeStrings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEmployeeListBindingImpl extends ItemEmployeeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tagLayout and extraTextView have ids but no binding tags, so they take slots 5 and 6.
        sViewsWithIds.put(2131296728, 5);
        sViewsWithIds.put(2131297875, 6);
    }
    private long mDirtyFlags = -1L;

    public ItemEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's order. For example, loginTimeView is slot 4 and
        // realNameView is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xuexiang.xui.widget.flowlayout.FlowTagLayout) bindings[5]
            , (com.pelvelix.butler.common.widget.GlideImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.loginTimeView.setTag(null);
        this.realNameView.setTag(null);
        this.shopNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses bit 0x2, which executeBindings treats the same as a new
                // employee through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 19 is accepted, the same id setEmployee announces. Any other id returns
        // false.
        if (19 == variableId) {
            setEmployee((com.pelvelix.butler.service.bean.employee.EmployeeListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null employee is allowed; the views are then bound with null values, as traced in
     * executeBindings.
     */
    public void setEmployee(@Nullable com.pelvelix.butler.service.bean.employee.EmployeeListItemBean Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            // OR-ing keeps any pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so a concurrent setEmployee cannot change it partway
        // through one binding pass.
        com.pelvelix.butler.service.bean.employee.EmployeeListItemBean employee = mEmployee;
        java.lang.String headImgEmployeeHeadImg = null;
        java.lang.String realNameEmployeeRealName = null;
        java.lang.String shopNameEmployeeShopName = null;
        java.lang.String loginTimeEmployeeLoginTime = null;
        java.lang.String shopNameViewText = null;
        java.lang.String loginTimeViewText = null;

        // With either bit set, the values are derived; with none set, every text stays null, and
        // the second check also skips writing them.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null employee, all four bean values stay null, but the shop and login-time
            // texts are still built from the label and NullSafeStrings.orEmpty's result for null.
            if (employee != null) {
                headImgEmployeeHeadImg = (java.lang.String) employee.getHeadImg();
                realNameEmployeeRealName = employee.getRealName();
                shopNameEmployeeShopName = employee.getShopName();
                loginTimeEmployeeLoginTime = employee.getLoginTime();
            }

            // Both values pass through NullSafeStrings.orEmpty before concatenation, so the texts
            // below do not append a raw null. A label L with shop name N gives the text "L: N".
            java.lang.String shopNameOrEmpty = NullSafeStrings.orEmpty(shopNameEmployeeShopName);
            java.lang.String loginTimeOrEmpty = NullSafeStrings.orEmpty(loginTimeEmployeeLoginTime);

            // label from the string resources, followed by the value
            shopNameViewText = this.shopNameView.getResources().getString(2131886156) + ": " + shopNameOrEmpty;
            loginTimeViewText = this.loginTimeView.getResources().getString(2131886178) + ": " + loginTimeOrEmpty;
        }
        // This repeats the same mask as above, so values are derived and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is loaded from the bean's head image value, which is cast to String above
            // and passed as-is when the employee is null.
            com.pelvelix.butler.common.widget.GlideImageView.loadUrl(this.avatarView, headImgEmployeeHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTimeView, loginTimeViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameView, realNameEmployeeRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, shopNameViewText);
        }
    }
}
