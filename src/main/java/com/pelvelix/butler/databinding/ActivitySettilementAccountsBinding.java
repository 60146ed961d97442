/*
 * Declares typed view handles for a screen with a header view and five action buttons, plus a
 * bindable click handler. Its static factories either bind a view tree that already exists or
 * inflate a new one. Every factory reaches ViewDataBinding.bind or inflateInternal with the same
 * numeric layout constant. The non-deprecated factories supply DataBindingUtil's default
 * component, while the deprecated ones take an explicit component. The concrete subclass fills the
 * final view fields through the protected constructor and reads clickHandler each time a button is
 * clicked.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ActivitySettilementAccountsBinding extends ViewDataBinding {
    @NonNull
    public final XUIWithoutAlphaButton actionButton1;
    @NonNull
    public final XUIWithoutAlphaButton actionButton2;
    @NonNull
    public final XUIWithoutAlphaButton actionButton3;
    @NonNull
    public final XUIWithoutAlphaButton actionButton4;
    @NonNull
    public final XUIWithoutAlphaButton actionButton5;
    /**
     * Set through the subclass's setter or setVariable and null until then; while it is null,
     * button clicks are dropped.
     */
    @Bindable
    protected ClickListener clickHandler;
    @NonNull
    public final HeadView headView;

    /**
     * Only generated subclasses call this; they pass views from their mapped bindings array, so
     * the argument order here must match what the subclass passes.
     */
    protected ActivitySettilementAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadView headView, XUIWithoutAlphaButton actionButton1, XUIWithoutAlphaButton actionButton2, XUIWithoutAlphaButton actionButton3, XUIWithoutAlphaButton actionButton4, XUIWithoutAlphaButton actionButton5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
    }

    /**
     * Binds a view that was already inflated from this layout, using the app-wide default binding
     * component.
     */
    public static ActivitySettilementAccountsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettilementAccountsBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // This constant is shared with both inflate paths below, so changing one means changing
        // all three.
        return (ActivitySettilementAccountsBinding) ViewDataBinding.bind(_bindingComponent, view, 2131492959);
    }

    @Deprecated
    @NonNull
    public static ActivitySettilementAccountsBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ActivitySettilementAccountsBinding) ViewDataBinding.inflateInternal(inflater, 2131492959, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySettilementAccountsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and false mean the returned root is not attached anywhere and gets no
        // layout parameters from a parent.
        return (ActivitySettilementAccountsBinding) ViewDataBinding.inflateInternal(inflater, 2131492959, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivitySettilementAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettilementAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
