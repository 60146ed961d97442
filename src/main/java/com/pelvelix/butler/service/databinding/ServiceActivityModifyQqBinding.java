/*
 * Declares the binding for service_activity_modify_qq, with the same four view fields and the same
 * bindable click handler and PersonalInfoViewModel fields as the nickname binding. The static
 * inflate and bind overloads create or attach the binding for that layout. The overloads with no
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
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityModifyQqBinding extends ViewDataBinding {
    @NonNull
    public final XUIWithoutAlphaButton submitButton;
    /**
     * This edit field is named nicknameEdit, and the implementation fills it from the view with id
     * etNickName.
     */
    @NonNull
    public final EditText nicknameEdit;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final TextView tipsText;
    @Bindable
    protected ClickListener mEventHandler;

    @Bindable
    protected PersonalInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots; the implementation passes 0.
     */
    protected ServiceActivityModifyQqBinding(Object _bindingComponent, View _root,
          int _localFieldCount, XUIWithoutAlphaButton submitButton, EditText nicknameEdit,
          HeadView headView, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nicknameEdit = nicknameEdit;
        this.headView = headView;
        this.tipsText = tipsText;
    }

    public abstract void setClickHandler(@Nullable ClickListener eventHandler);


    @NonNull
    public static ServiceActivityModifyQqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceActivityModifyQqBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceActivityModifyQqBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates service_activity_modify_qq, and the result is cast to this
        // type.
        return (ServiceActivityModifyQqBinding)ViewDataBinding
                .<ServiceActivityModifyQqBinding>inflateInternal(inflater, R.layout.service_activity_modify_qq, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ServiceActivityModifyQqBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (ServiceActivityModifyQqBinding)ViewDataBinding
                .<ServiceActivityModifyQqBinding>inflateInternal(inflater, R.layout.service_activity_modify_qq, null, false, component);
    }

    /**
     * Attaches to a view of this layout that already exists instead of inflating a new one.
     */
    public static ServiceActivityModifyQqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceActivityModifyQqBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (ServiceActivityModifyQqBinding)bind(component, view, R.layout.service_activity_modify_qq);
    }
}
