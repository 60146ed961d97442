/*
 * Holds the view references and bindable variables for the activity_add_shop layout, plus static
 * factory methods that inflate or bind that layout through DataBindingUtil's default component. A
 * concrete subclass handles view lookup and variable binding; the constructor here only stores the
 * views it is handed. Each inflate and bind call ends in inflateInternal or ViewDataBinding.bind
 * with the activity_add_shop layout resource and casts the result to this type.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.form.FormContainer;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.common.views.form.FormSelectSingleImageView;
import com.pelvelix.butler.common.views.form.FormToggleView;
import com.pelvelix.butler.common.views.form.area.FormSelectAreaView;
import com.pelvelix.butler.viewmodel.AddShopViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ActivityAddShopBinding extends ViewDataBinding {

    @NonNull
    public final XUIWithoutAlphaButton submitButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FormSelectAreaView areaSelectView;

    @NonNull
    public final FormContainer formContainer;

    @NonNull
    public final FormEditView firstFormEditView;

    @NonNull
    public final FormEditView secondFormEditView;

    @NonNull
    public final FormEditView thirdFormEditView;

    @NonNull
    public final FormEditView fourthFormEditView;

    @NonNull
    public final FormEditView fifthFormEditView;

    @NonNull
    public final FormEditView sixthFormEditView;

    @NonNull
    public final FormToggleView toggleView;

    @NonNull
    public final FormSelectSingleImageView singleImageView;

    @NonNull
    public final FormEditView seventhFormEditView;

    @NonNull
    public final FormEditView eighthFormEditView;

    @NonNull
    public final FormEditView ninthFormEditView;

    @NonNull
    public final FormEditView tenthFormEditView;

    @NonNull
    public final HeadView headView;

    @Bindable
    protected ClickListener mClickListener;

    /**
     * The view model for this layout, stored for subclasses; this class itself never reads it.
     */
    @Bindable
    protected AddShopViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable registration slots to allocate.
     * Each view argument is stored unchanged, in the order given, in the matching public final
     * field.
     */
    protected ActivityAddShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XUIWithoutAlphaButton submitButton
        , CardView cardView
        , FormSelectAreaView areaSelectView
        , FormContainer formContainer
        , FormEditView firstFormEditView
        , FormEditView secondFormEditView
        , FormEditView thirdFormEditView
        , FormEditView fourthFormEditView
        , FormEditView fifthFormEditView
        , FormEditView sixthFormEditView
        , FormToggleView toggleView
        , FormSelectSingleImageView singleImageView
        , FormEditView seventhFormEditView
        , FormEditView eighthFormEditView
        , FormEditView ninthFormEditView
        , FormEditView tenthFormEditView
        , HeadView headView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.areaSelectView = areaSelectView;
        this.formContainer = formContainer;
        this.firstFormEditView = firstFormEditView;
        this.secondFormEditView = secondFormEditView;
        this.thirdFormEditView = thirdFormEditView;
        this.fourthFormEditView = fourthFormEditView;
        this.fifthFormEditView = fifthFormEditView;
        this.sixthFormEditView = sixthFormEditView;
        this.toggleView = toggleView;
        this.singleImageView = singleImageView;
        this.seventhFormEditView = seventhFormEditView;
        this.eighthFormEditView = eighthFormEditView;
        this.ninthFormEditView = ninthFormEditView;
        this.tenthFormEditView = tenthFormEditView;
        this.headView = headView;
    }

    /**
     * Abstract: the subclass decides how the listener reaches the views.
     */
    public abstract void setClickListener(@Nullable ClickListener clickListener);

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_add_shop, using the default component.
     */
    public static ActivityAddShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends in one of these two methods. inflateInternal inflates
     * R.layout.activity_add_shop and returns the binding created for it, cast to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddShopBinding)inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_add_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddShopBinding)inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_add_shop, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityAddShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout on an existing view instead of inflating a new one.
        return (ActivityAddShopBinding)bind(bindingComponent, view, com.pelvelix.butler.R.layout.activity_add_shop);
    }
}
