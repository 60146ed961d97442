/*
 * Binds a LoginViewModel and one click handler to the views of this layout and its included tab
 * layout. The private constructor takes the views that mapBindings found, creates six numbered
 * click callbacks and calls invalidateAll, so the first executeBindings pass attaches those
 * callbacks to their views. Later changes to the model's passwordVisible and login type
 * observables arrive through onFieldChange and set bits in mDirtyFlags. The next executeBindings
 * pass reads and clears those bits to swap the eye icon and to choose which of two panels is
 * shown. The included tab binding is invalidated, executed and given a lifecycle owner together
 * with this one.
 */
package com.pelvelix.butler.service.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pelvelix.butler.common.databinding.CommonLayoutTabCommonBinding;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.LoginViewModel;
import com.xuexiang.xui.utils.ClickListener;

import binding.BR;

/**
 * Implements ActionCallback so that every callback.ClickListener built here calls back into
 * onClick with its own source id.
 */
public class ServiceActivityLoginBindingImpl extends ServiceActivityLoginBinding implements callback.ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array, and the private constructor reads indices 0 to 20
        // from it.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 hosts an include of common_layout_tab_common, and the binding of that
        // include goes into slot 10, which the private constructor casts to
        // CommonLayoutTabCommonBinding.
        sIncludes.setIncludes(1, new String[] {"common_layout_tab_common"}, new int[] {10}, new int[] {com.pelvelix.butler.common.R.layout.common_layout_tab_common});
        // Views looked up by resource id go into slots 11 to 20, after the tagged views in slots 0
        // to 9 and the include in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_immer, 11);
        sViewsWithIds.put(R.id.tv_text1, 12);
        sViewsWithIds.put(R.id.tv_text2, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.et_account, 15);
        sViewsWithIds.put(R.id.et_password, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
        sViewsWithIds.put(R.id.et_verifycode, 18);
        sViewsWithIds.put(R.id.guideline_login_content_bottom, 19);
        sViewsWithIds.put(R.id.protocal, 20);
    }
    /**
     * mRootLayout is slot 0 and mContentLayout is slot 1, the view that hosts the include; neither
     * gets bound values, but the constructor clears their tags.
     */
    @NonNull
    private final ConstraintLayout mRootLayout; // 根布局
    @NonNull
    private final ConstraintLayout mContentLayout;
    /**
     * The six listeners are created once and never replaced; each one only passes its source id to
     * onClick, so a change of click handler never requires binding them again.
     */
    @Nullable
    private final ClickListener mClickListener6;
    @Nullable
    private final ClickListener mClickListener4; // 登录按钮的点击监听绑定
    @Nullable
    private final ClickListener mClickListener1; // 密码可视化图标的点击监听绑定
    @Nullable
    private final ClickListener mClickListener5;
    @Nullable
    private final ClickListener mClickListener3;
    @Nullable
    private final ClickListener mClickListener2;
    /**
     * Dirty bits: 1 passwordVisible, 2 typeIndex, 4 tabLayout, 8 clickHandler, 0x10 viewModel,
     * 0x20 full invalidation. -1 marks everything pending until invalidateAll in the constructor
     * overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L; // 初始值为-1

    // 构造器版 外部直接实例化
    public ServiceActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Hands the 21-slot array from mapBindings to the private constructor, whose casts depend
        // on that slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                21, sIncludes, sViewsWithIds));
    }

    /**
     * Marks the eye icon for refresh only when the whole observable changed, which is reported as
     * BR._all; any other field id returns false and schedules nothing. Returning true makes the
     * base class request a rebind.
     */
    private boolean onChangeShowPassword(ObservableBoolean ShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) { // 获取同步锁
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeShowPassword, but it sets bit 2 so that the next pass works out again
     * which panel is visible.
     */
    private boolean onChangeTypeIndex(ObservableInt TypeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, using bit 4 for the included tab binding.
     */
    private boolean onChangeLayoutTab(CommonLayoutTabCommonBinding LayoutTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    // 页面上的按钮的点击事件
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every source id from 1 to 6 hands the clicked view to the same clickHandler, read at
        // click time, so the handler can tell the buttons apart only by the view it receives. A
        // null handler drops the click, and an id outside 1 to 6 matches no case and does nothing.
        ClickListener ClickHandler;
        switch (sourceId) {
            case 1: // 密码可视化图标的点击事件
                ClickHandler = clickHandler;
                boolean ClickHandlerJavaLangObjectNull = (ClickHandler==null) ? false : true;
                if (ClickHandlerJavaLangObjectNull) {
                    ClickHandler.onDoClick(callbackArg_0);
                }
                break;
            case 4: // 登录按钮绑定
                ClickHandler = clickHandler;
                ClickHandlerJavaLangObjectNull = (ClickHandler==null) ? false : true;
                if (ClickHandlerJavaLangObjectNull) {
                    ClickHandler.onDoClick(callbackArg_0);
                }
                break;
            case 3:
                ClickHandler = clickHandler;
                ClickHandlerJavaLangObjectNull = (ClickHandler==null) ? false : true;
                if (ClickHandlerJavaLangObjectNull) {
                    ClickHandler.onDoClick(callbackArg_0);
                }
                break;
            case 2:
                ClickHandler = clickHandler;
                ClickHandlerJavaLangObjectNull = (ClickHandler==null) ? false : true;
                if (ClickHandlerJavaLangObjectNull) {
                    ClickHandler.onDoClick(callbackArg_0);
                }
                break;
            case 6:
                ClickHandler = clickHandler;
                ClickHandlerJavaLangObjectNull = (ClickHandler==null) ? false : true;
                if (ClickHandlerJavaLangObjectNull) {
                    ClickHandler.onDoClick(callbackArg_0);
                }
                break;
            case 5:
                ClickHandler = clickHandler;
                ClickHandlerJavaLangObjectNull = (ClickHandler==null) ? false : true;
                if (ClickHandlerJavaLangObjectNull) {
                    ClickHandler.onDoClick(callbackArg_0);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawablePasswordVisibleJavaLangObjectNull = null;
        int typeIndex1TrueTypeIndex0FalseViewVISIBLEViewGONE = 0;
        boolean typeIndex10TypeIndex1ViewVISIBLEViewGONE = false;
        boolean typeIndex10TypeIndex1ViewVISIBLEViewGONE1 = false;
        LoginViewModel viewModel = this.mViewModel;
        int typeIndex0Viewgone = 0;

        // 0x33 covers passwordVisible (1), typeIndex (2), viewModel (0x10) and full invalidation
        // (0x20); a pass where only bit 4 or bit 8 is set skips all the model work.
        if ((dirtyFlags & 0x33L) != 0) {
            // 0x31 is passwordVisible, viewModel or full invalidation; a new view model has to be
            // read again because it may return a different observable.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean passwordVisible = null;
                if (viewModel != null) {
                    passwordVisible = viewModel.getPasswordVisible();
                }
                // 可观察变量绑定和registration
                updateRegistration(0, passwordVisible);

                // Slot 0 now watches the observable the current model returned, so its changes
                // reach onChangeShowPassword; a null model or a null observable reads as false.
                boolean passwordVisibleJavaLangObjectNull = false;
                if (passwordVisible != null) {
                    passwordVisibleJavaLangObjectNull = passwordVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= passwordVisibleJavaLangObjectNull ? 0x200L : 0x100L;
                }
                // true picks common_icon_password_invisible and false picks
                // common_icon_password_visible, so a model with passwordVisible set to true shows
                // the invisible icon.
                drawablePasswordVisibleJavaLangObjectNull = AppCompatResources.getDrawable(this.eyeImage.getContext(), passwordVisibleJavaLangObjectNull ? R.drawable.common_icon_password_invisible : R.drawable.common_icon_password_visible);
            }
            // 0x32 is typeIndex, viewModel or full invalidation; slot 1 is then pointed at the
            // model's login type observable so its changes reach onChangeTypeIndex.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt typeIndex = null;
                if (viewModel != null) {
                    typeIndex = viewModel.getLoginType();
                }
                updateRegistration(1, typeIndex);

                // A null model or a null observable gives 0, the value that shows topLayout.
                int typeIndexGet = 0;
                if (typeIndex != null) {
                    typeIndexGet = typeIndex.get();
                }
                boolean typeIndexGetJavaLangObjectEquals1 = typeIndexGet==(1);
                boolean typeIndexGetJavaLangObjectEquals0 = typeIndexGet==(0);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= typeIndexGetJavaLangObjectEquals1 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= typeIndexGetJavaLangObjectEquals0 ? 0x80L : 0x40L;
                }

                // Worked cases: type 0 shows topLayout and hides contentLayout, type 1 does the
                // reverse, and any other value, such as 2, hides both.
                typeIndex10TypeIndex1ViewVISIBLEViewGONE = typeIndexGetJavaLangObjectEquals1;
                typeIndex10TypeIndex1ViewVISIBLEViewGONE1 = typeIndexGetJavaLangObjectEquals0;

                typeIndex1TrueTypeIndex0FalseViewVISIBLEViewGONE = typeIndex10TypeIndex1ViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;

                typeIndex0Viewgone = typeIndex10TypeIndex1ViewVISIBLEViewGONE1 ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on full invalidation, which the constructor makes sure of
        // for the first pass; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.agreeButton.setBindClick(this.mClickListener2);
            this.loginButton.setBindClick(this.mClickListener4); // 登录按钮的点击监听
            this.eyeImage.setBindClick(this.mClickListener1); // 密码可视化图标的点击监听绑定
            this.forgotPasswordText.setBindClick(this.mClickListener6);
            this.registerText.setBindClick(this.mClickListener5);
            this.submitButton.setBindClick(this.mClickListener3);
        }
        // This uses the same 0x32 mask as the block that computes the values, so the initial 0
        // values, which equal View.VISIBLE, are never applied without being computed first.
        if ((dirtyFlags & 0x32L) != 0) {
            this.topLayout.setVisibility(typeIndex0Viewgone);
            this.contentLayout.setVisibility(typeIndex1TrueTypeIndex0FalseViewVISIBLEViewGONE);
        }
        // This uses the same mask as the drawable computation, so the null default never clears
        // the icon on a pass that skipped that block.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.eyeImage, drawablePasswordVisibleJavaLangObjectNull);
        }
        // The included tab binding runs its own pending work at the end of every pass, whatever
        // the flags are.
        ViewDataBinding.executeBindingsOn(this.tabLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts whether it sits in this binding or in the included tab binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than clickHandler or viewModel, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) { // 比较绑定变量id和接口变量id
            setClickHandler((ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // 点击监听引用
    @Override
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        // onClick reads this field on every click, so the new handler applies to the next click
        // without attaching the listeners again.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, replaces all earlier bits, including the -1 start value, with
            // 0x20 alone; 0x20 is inside every mask that executeBindings tests, so the next pass
            // recomputes everything.
            mDirtyFlags = 0x20;
        }
        // The included tab binding is invalidated too, so both bindings rebind together.
        tabLayout.invalidateAll();
        requestRebind(); // 调用executeBindings
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is inside both 0x31 and 0x32, so the next pass reads both observables from
            // the new model and moves the slot 0 and slot 1 registrations over to them.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 passwordVisible, 1 typeIndex, 2
        // tabLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeShowPassword((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTypeIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangeLayoutTab((CommonLayoutTabCommonBinding) object, fieldId);
        }
        // Any other slot reports no change.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included tab binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    private ServiceActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange handles. Each index must match
        // the slot that mapBindings filled; for example, slot 10 must hold the included tab
        // binding, not a view.
        super(bindingComponent, root, 3,
                (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[4],
                (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[15],
                (androidx.appcompat.widget.AppCompatEditText) bindings[16],
                (androidx.appcompat.widget.AppCompatEditText) bindings[17],
                (androidx.appcompat.widget.AppCompatEditText) bindings[18],
                (androidx.constraintlayout.widget.Barrier) bindings[19],
                (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[3],
                (com.pelvelix.butler.common.databinding.CommonLayoutTabCommonBinding) bindings[10],
                (com.pelvelix.butler.service.ui.view.ProtocalView) bindings[20],
                (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[9],
                (android.widget.TextView) bindings[11],
                (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[8],
                (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[6],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14]
        );

        // Clears the tags that mapBindings used to find these views. setContainedBinding then
        // links the tab binding to this one, so its rebind requests go through this binding.
        this.agreeButton.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.loginButton.setTag(null);
        this.registerText.setTag(null);
        this.submitButton.setTag(null);
        this.topLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.eyeImage.setTag(null);
        setContainedBinding(this.tabLayout);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Source ids match onClick: 1 eye icon, 2 agree, 3 submit, 4 login, 5 register, 6
        // forgot password.
        this.mClickListener6 = new callback.ClickListener(this, 6);
        this.mClickListener4 = new callback.ClickListener(this, 4);
        this.mClickListener1 = new callback.ClickListener(this, 1);
        this.mClickListener5 = new callback.ClickListener(this, 5);
        this.mClickListener3 = new callback.ClickListener(this, 3);
        this.mClickListener2 = new callback.ClickListener(this, 2);
        // This call comes last, after every field is set, because the first pass reads the
        // listeners and views assigned above.
        invalidateAll();
    }
}
