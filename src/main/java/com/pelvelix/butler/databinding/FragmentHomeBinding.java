/*
 * Declares the typed binding for the home fragment layout. It holds twenty-nine view fields,
 * covering images, a status bar, two drawable buttons, a list and many text views, plus one
 * bindable click listener. The constructor stores each view as given, and the implementation
 * decides which inflated view goes into which field. setListener is abstract so the subclass can
 * record the change and schedule a rebind. Static factories inflate R.layout.fragment_home or bind
 * an existing view, with the shorter overloads supplying the default binding component.
 */
package com.pelvelix.butler.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.SimpleRecyclerView;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.DrawableTextView;
import com.xuexiang.xui.widget.StatusBarView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Receives slot 1; the implementation wires it to callback id 1 and forwards its clicks to
     * listener.
     */
    @NonNull
    public final XUIAlphaImageView scanImage;

    /**
     * Receives slot 4, wired to callback id 4.
     */
    @NonNull
    public final XUIAlphaImageView searchImage;

    /**
     * This field and the others without a click note are plain view references: executeBindings
     * never touches them, so screen code sets their content directly.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView bellImage;

    /**
     * Receives slot 2, wired to callback id 2.
     */
    @NonNull
    public final XUIWithoutAlphaImageView backImage;

    /**
     * Receives slot 3, wired to callback id 3.
     */
    @NonNull
    public final XUIWithoutAlphaImageView menuImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView cornerImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SimpleRecyclerView recyclerView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final DrawableTextView firstButton;

    @NonNull
    public final DrawableTextView secondButton;

    @NonNull
    public final TextView shopNameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    /**
     * Read at click time by all four click callbacks; while it is null, their clicks are ignored.
     */
    @Bindable
    protected ClickListener listener;
    /**
     * Argument order must match the order in which the implementation passes its slots. Sixteen
     * parameters are TextViews, so swapping two of them would compile and attach the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XUIAlphaImageView scanImage
        , XUIAlphaImageView searchImage
        , ImageView avatarImage
        , ImageView bellImage
        , XUIWithoutAlphaImageView backImage
        , XUIWithoutAlphaImageView menuImage
        , ImageView bannerImage
        , ImageView cornerImage
        , ImageView iconImage
        , SimpleRecyclerView recyclerView
        , StatusBarView statusBar
        , DrawableTextView firstButton
        , DrawableTextView secondButton
        , TextView shopNameText
        , TextView addressText
        , TextView priceText
        , TextView countText
        , TextView dateText
        , TextView statusText
        , TextView tipText
        , TextView timeText
        , TextView amountText
        , TextView noteText
        , TextView labelText
        , TextView unitText
        , TextView subtitleText
        , TextView remarkText
        , TextView footerText
        , TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanImage = scanImage;
        this.searchImage = searchImage;
        this.avatarImage = avatarImage;
        this.bellImage = bellImage;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.bannerImage = bannerImage;
        this.cornerImage = cornerImage;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.shopNameText = shopNameText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.subtitleText = subtitleText;
        this.remarkText = remarkText;
        this.footerText = footerText;
        this.hintText = hintText;
    }
    /**
     * The implementation stores the listener and flags a rebind; passing null turns off every
     * click callback.
     */
    public abstract void setListener(@Nullable ClickListener listener);

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding subclass registered for R.layout.fragment_home.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_home for this cast to hold.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
