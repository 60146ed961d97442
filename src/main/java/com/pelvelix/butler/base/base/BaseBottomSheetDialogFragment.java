/*
 * Base bottom sheet dialog fragment that inflates its layout through DataBinding and builds its
 * view model from the second generic type argument. onCreate resolves requestCode, preferring the
 * target fragment's request code over the "requestCode" argument. onCreateView inflates
 * getLayoutId(), passes any arguments to readArguments, sets BR.viewModel, then calls initViews,
 * initListener and initData in that order. getListeners lets subclasses reach the target fragment
 * and host activity through an interface. shouldExpand lets a subclass open the sheet at full
 * height in onStart.
 */
package com.pelvelix.butler.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelix.butler.base.R;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import databinding.BR;

import router.ArouterCenter;

public abstract class BaseBottomSheetDialogFragment<VB extends ViewDataBinding, VM extends MvvmBaseViewModel> extends BottomSheetDialogFragment {

    protected VB binding;
    protected VM viewModel;

    /**
     * 0 when there is neither a target fragment nor a "requestCode" argument.
     */
    protected int requestCode;

    /**
     * 获取当前页面的布局id
     *
     * @return 布局
     */
    protected abstract int getLayoutId();


    /**
     * 初始化控件视图
     *
     * @param rootView 根布局
     */
    protected abstract void initViews(View rootView);

    protected abstract void initListener();

    protected abstract void initData();


    @SuppressWarnings("unchecked")
    private VM createViewModel(){
        // If the superclass is not parameterized, this cast throws; the exception reaches the try
        // in onCreateView.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if (null == type) {
            return null;
        }
        java.lang.reflect.Type[] types = type.getActualTypeArguments();
        // With fewer than two type arguments there is no view model class, so null is returned.
        if (types.length>=2) {
            Class<VM> modelClass = (Class<VM>) types[1];
            // The provider is scoped to this fragment, so the model lives as long as the fragment
            // does.
            return new ViewModelProvider(this).get(modelClass);

        }
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArouterCenter.getInstance().inject(this);
        // A target fragment takes priority; the argument is read only when there is none.
        if (getTargetFragment() != null) {
            requestCode = getTargetRequestCode();
        } else if (getArguments() != null) {
            requestCode = getArguments().getInt("requestCode", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        /** 使用DataBinding来装配布局 */
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = binding.getRoot();

        /** 从arguments中获取数据 */
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Runs before the view model and the init callbacks, so values read from the arguments
            // are ready for them.
            readArguments(arguments);
        }

        // A clickable root consumes taps on empty parts of the content rather than passing them up
        // to parent views.
        binding.getRoot().setClickable(true);

        try {
            // Any failure here, including a failed cast in createViewModel, is printed, and
            // viewModel stays unset.
            viewModel = createViewModel();
            binding.setVariable(BR.viewModel,viewModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initViews(binding.getRoot());
        initListener();
        initData();
        return root;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (shouldExpand()) {
            View view = this.getView();
            Dialog dialog = getDialog();
            if (dialog != null) {
                View bottomSheet =dialog.findViewById(R.id.design_bottom_sheet);
                // Makes the sheet container as tall as its parent.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            }
            // Posting defers the work until after layout, when getMeasuredHeight holds the real
            // content height. A 900px-tall view gives a 900px peek height, so the collapsed sheet
            // shows all of its content.
            view.post(new Runnable() {
                @Override
                public void run() {
                    View parent = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout
                            .LayoutParams) (parent).getLayoutParams();
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) (params).getBehavior();
                    bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
                }
            });

        }
    }


    /**
     * Collects the target fragment and the host activity when they implement the given type.
     */
    @SuppressWarnings("unchecked")
    protected <T> List<T> getListeners(Class<T> clazz) {

        Fragment target = getTargetFragment();

        // At most two entries: the target fragment first, then the result of getActivity(). The returned
        // list is read-only.
        List<T> rawList = new ArrayList<>(2);

        if (target != null) {
            // isAssignableFrom tests the runtime class, so a subclass that implements the
            // interface also qualifies.
            if (clazz.isAssignableFrom(target.getClass())) {
                rawList.add((T) target);
            }
        }

        if (getActivity() != null) {
            if (clazz.isAssignableFrom(getActivity().getClass())) {
                rawList.add((T) getActivity());
            }
        }

        return Collections.unmodifiableList(rawList);
    }


    protected boolean shouldExpand(){
        // By default onStart leaves the sheet's size and peek height unchanged.
        return false;
    }


    /**
     * Called only when the fragment has arguments.
     */
    protected abstract void readArguments(Bundle arguments);

}
