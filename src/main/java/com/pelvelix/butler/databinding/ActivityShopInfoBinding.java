/*
 * Declares fourteen typed view handles (two linear sections, a logo image, two images, three text
 * inputs, two drawable action texts, three labels and a divider) plus bindable click-handler and
 * view-model variables. The static factories bind an existing tree or inflate a new one, all
 * through the same numeric layout constant. The non-deprecated factories use DataBindingUtil's
 * default component. Concrete subclasses fill the final fields through the protected constructor,
 * must implement setClickHandler, and read viewModel when bindings execute.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.widget.GlideImageView;
import com.pelvelix.butler.mine.model.ShopInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.DrawableTextView;

public abstract class ActivityShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final DrawableTextView actionTextOne;
    @NonNull
    public final DrawableTextView actionTextTwo;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputThree;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final GlideImageView logoImage;
    @NonNull
    public final LinearLayout layoutPrimary;
    @NonNull
    public final LinearLayout layoutSecondary;
    /**
     * Read at click time by the subclass; while it is null, clicks are ignored.
     */
    @Bindable
    protected ClickListener clickHandler;
    /**
     * Source of the observable shop name that the subclass watches; when it is null, the logo is
     * bound with a null value.
     */
    @Bindable
    protected ShopInfoViewModel viewModel;

    /**
     * The argument order differs from the field declaration order; the subclass passes its
     * bindings-array slots in exactly this order, so any reordering must change both places.
     */
    protected ActivityShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPrimary, View dividerView, GlideImageView logoImage, ImageView imageOne, ImageView imageTwo, LinearLayout layoutSecondary, TextView labelOne, DrawableTextView actionTextOne, EditText inputOne, EditText inputTwo, EditText inputThree, DrawableTextView actionTextTwo, TextView labelTwo, TextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrimary = layoutPrimary;
        this.dividerView = dividerView;
        this.logoImage = logoImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutSecondary = layoutSecondary;
        this.labelOne = labelOne;
        this.actionTextOne = actionTextOne;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.actionTextTwo = actionTextTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public static ActivityShopInfoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopInfoBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // Uses the same constant as both inflate paths, and they must stay equal.
        return (ActivityShopInfoBinding) ViewDataBinding.bind(_bindingComponent, view, 2131492962);
    }

    @Deprecated
    @NonNull
    public static ActivityShopInfoBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return (ActivityShopInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131492962, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityShopInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityShopInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131492962, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract so callers can set the handler through this base type without knowing the
     * subclass.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
