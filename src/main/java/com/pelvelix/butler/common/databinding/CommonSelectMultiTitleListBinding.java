/*
 * Abstract binding for the common_select_multi_title_list layout. It exposes the included head
 * binding, two recycler views, the side bar and the current-letter text as public final fields,
 * set once by the subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads go through
 * ViewDataBinding.bind against an already inflated view. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.common.views.SideBar;
import com.pelvelix.butler.common.views.SimpleRecyclerView;

public abstract class CommonSelectMultiTitleListBinding extends ViewDataBinding {

    /**
     * This is the binding object of the included head layout, not a plain View, so its own fields
     * and bindings are reached through it.
     */
    @NonNull
    public final CommonItemMultiListHeadBinding includedHead;

    @NonNull
    public final RefreshableRecyclerView rvContent;

    @NonNull
    public final SimpleRecyclerView rvTitles;

    @NonNull
    public final SideBar sidebar;

    @NonNull
    public final TextView tvCurrentLetter;

    /**
     * _localFieldCount is passed to ViewDataBinding to size the set of observed fields; the
     * subclass passes 1 for the included head.
     */
    protected CommonSelectMultiTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonItemMultiListHeadBinding includedHead, RefreshableRecyclerView rvContent,
            SimpleRecyclerView rvTitles, SideBar sidebar, TextView tvCurrentLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHead = includedHead;
        this.rvContent = rvContent;
        this.rvTitles = rvTitles;
        this.sidebar = sidebar;
        this.tvCurrentLetter = tvCurrentLetter;
    }

    @NonNull
    public static CommonSelectMultiTitleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonSelectMultiTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  @NonNull
  public static CommonSelectMultiTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object; inflateInternal inflates through DataBindingUtil and casts
    // the result to this type.
    return ViewDataBinding.<CommonSelectMultiTitleListBinding>inflateInternal(inflater, R.layout.common_select_multi_title_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonSelectMultiTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attachment.
    return ViewDataBinding.<CommonSelectMultiTitleListBinding>inflateInternal(inflater, R.layout.common_select_multi_title_list, null, false, component);
  }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static CommonSelectMultiTitleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  public static CommonSelectMultiTitleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from common_select_multi_title_list; the layout id is
    // passed so the matching binding class is created.
    return (CommonSelectMultiTitleListBinding)bind(component, view, R.layout.common_select_multi_title_list);
  }
}
