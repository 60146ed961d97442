/*
 * Declares the public shape of the binding for service_activity_modify_nickname: four views plus a
 * bindable click handler and a bindable PersonalInfoViewModel, which a subclass fills in and
 * reacts to. The static inflate overloads create the layout together with its binding, and the
 * bind overloads attach a binding to a view that is already inflated. The overloads with no
 * component argument pass DataBindingUtil's default component to the ones that take one.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityModifyNicknameBinding extends ViewDataBinding {
    @NonNull
    public final XUIWithoutAlphaButton submitButton;
    @NonNull
    public final EditText nicknameEdit;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final TextView tipsText;
    /**
     * The click handler is stored in mEventHandler, while its setter and variable id use the name
     * clickHandler.
     */
    @Bindable
    protected ClickListener mEventHandler;

    @Bindable
    protected PersonalInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the nickname
     * implementation passes 1.
     */
    protected ServiceActivityModifyNicknameBinding(Object _bindingComponent,
          View _root, int _localFieldCount,
          XUIWithoutAlphaButton submitButton, EditText nicknameEdit, HeadView headView,
          TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nicknameEdit = nicknameEdit;
        this.headView = headView;
        this.tipsText = tipsText;
    }

    public abstract void setClickHandler(@Nullable ClickListener eventHandler);

    @NonNull
    public static ServiceActivityModifyNicknameBinding inflate(
          @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceActivityModifyNicknameBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object _bindingComponent) {
        // inflateInternal inflates service_activity_modify_nickname and returns the binding for
        // it, which is cast here to this type.
        return (ServiceActivityModifyNicknameBinding)ViewDataBinding.<ServiceActivityModifyNicknameBinding>inflateInternal(inflater, com.pelvelix.butler.service.R.layout.service_activity_modify_nickname, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ServiceActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object _bindingComponent) {
        return (ServiceActivityModifyNicknameBinding)ViewDataBinding.<ServiceActivityModifyNicknameBinding>inflateInternal(inflater, com.pelvelix.butler.service.R.layout.service_activity_modify_nickname, null, false, _bindingComponent);
    }

    /**
     * Attaches to a view of this layout that already exists instead of inflating a new one.
     */
    public static ServiceActivityModifyNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceActivityModifyNicknameBinding bind(@NonNull View view,
          @Nullable Object _bindingComponent) {
        return (ServiceActivityModifyNicknameBinding)bind(_bindingComponent, view, com.pelvelix.butler.service.R.layout.service_activity_modify_nickname);
    }
}
