/*
 * Holds the header view handle of a screen and a bindable click handler, and offers static
 * factories that bind an existing view tree or inflate a new one. Every factory reaches
 * ViewDataBinding.bind or inflateInternal with one shared numeric layout constant. The
 * non-deprecated factories supply DataBindingUtil's default component, while the deprecated ones
 * take an explicit component.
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

public abstract class ActivitySettilementAccountsSettingBinding extends ViewDataBinding {
    /**
     * The subclass's setter only stores this value, and no view in this binding reads it.
     */
    @Bindable
    protected ClickListener clickHandler;
    @NonNull
    public final HeadView headView;

    /**
     * The subclass passes the header from its bindings array; _localFieldCount is the number of
     * observables the binding can track.
     */
    protected ActivitySettilementAccountsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadView headView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
    }

    public static ActivitySettilementAccountsSettingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettilementAccountsSettingBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // Shares its constant with both inflate paths, so all three must stay equal.
        return (ActivitySettilementAccountsSettingBinding) ViewDataBinding.bind(_bindingComponent, view, 2131492960);
    }

    @Deprecated
    @NonNull
    public static ActivitySettilementAccountsSettingBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivitySettilementAccountsSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131492960, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySettilementAccountsSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and no attach, the returned root stands alone, and the caller is
        // responsible for placing it.
        return (ActivitySettilementAccountsSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131492960, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivitySettilementAccountsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettilementAccountsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
