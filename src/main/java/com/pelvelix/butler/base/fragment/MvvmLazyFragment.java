/*
 * Merges hidden changes, pager user-visible hints, resume and pause, and parent visibility into
 * one visible state, and calls initData only the first time that state turns true. Every route
 * goes through dispatchUserVisibleHint. It refuses to become visible under an invisible parent
 * MvvmLazyFragment, ignores repeats, and forwards each change to children that are not hidden. The
 * layout comes from getLayoutId through DataBindingUtil, the view model comes from the second type
 * argument, and a loading dialog follows the view model's waiting data.
 */
package com.pelvelix.butler.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelix.butler.base.bean.WaitingData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import com.pelvelix.butler.BR;
import router.ArouterCenter;

/**
 * @Description Lazy Fragment封装
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding,VM extends MvvmBaseViewModel> extends Fragment {

    protected String logTag = this.getClass().getSimpleName();
    protected V binding;
    /**
     * Kept after onDestroyView, so a recreated view reuses the same binding and root instead of
     * inflating again.
     */
    protected View rootView = null;
    /**
     * True between onCreateView and onDestroyView; setUserVisibleHint acts only while it is set.
     */
    protected boolean isViewCreated = false;
    /**
     * The last state passed through dispatchUserVisibleHint, used to drop repeated dispatches.
     */
    protected boolean userVisible = false;
    /**
     * Cleared on the first visible dispatch; onResume reads it to leave that first event to
     * onViewCreated or setUserVisibleHint.
     */
    protected boolean firstVisible = true;
    protected VM viewModel;
    private MiniLoadingDialog loadingDialog;

    /**
     * Only a parent that is itself an MvvmLazyFragment counts; any other parent, or none, gives
     * false.
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof MvvmLazyFragment) {
            MvvmLazyFragment fragment = (MvvmLazyFragment)parentFragment;
            return !fragment.isUserVisible();
        } else {
            return false;
        }
    }

    private boolean isUserVisible() {
        return this.userVisible;
    }

    public int getVariableId(){
        return BR.viewModel;
    }

    protected VM createViewModel() {
        // The view model type is the second type argument
        Type type = this.getClass().getGenericSuperclass();
        if (type != null) {
            Class ViewModelClass = (Class)((ParameterizedType)type).getActualTypeArguments()[1];
            return (VM) (new ViewModelProvider(this)).get(ViewModelClass);
        } else {
            return null;
        }
    }

    private void dispatchChildVisibleState(boolean visible) {
        Log.d(this.logTag, "dispatchChildVisibleState " + visible);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        List fragments = childFragmentManager.getFragments();
        if (fragments != null) {
            Iterator iterator = fragments.iterator();

            while(iterator.hasNext()) {
                Fragment child = (Fragment)iterator.next();
                // A child is told only when it is not hidden and its hint is true, so a child
                // whose hint is false stays invisible when the parent shows.
                if (child instanceof MvvmLazyFragment && !child.isHidden() && child.getUserVisibleHint()) {
                    ((MvvmLazyFragment)child).dispatchUserVisibleHint(visible);
                }
            }
        }
    }

    private void dispatchUserVisibleHint(boolean visible) {
        Log.d(this.logTag, "dispatchUserVisibleHint: " + visible);
        // Example: a child's onViewCreated dispatches true while its parent is still invisible, so
        // it returns here. When the parent turns visible, it sets userVisible first and then
        // reaches the child through dispatchChildVisibleState, which now passes this check.
        if (visible && this.isParentInvisible()) {
            return;
        }

        if (this.userVisible == visible) {
            return;
        }

        this.userVisible = visible;
        if (visible) {
            // On becoming visible, the first-visible hook (initData) runs, then onFragmentResume,
            // then the children, so children start after their parent.
            if (this.firstVisible) {
                this.firstVisible = false;
                this.onFragmentFirstVisible();
            }

            this.onFragmentResume();
            this.dispatchChildVisibleState(true);
        } else {
            // On becoming invisible, this fragment pauses before its children do.
            this.onFragmentPause();
            this.dispatchChildVisibleState(false);
        }

    }

    protected void onFragmentFirstVisible() {
        Log.d(this.logTag, "onFragmentFirstVisible  第一次可见");
        initData();
    }

    /**
     * @Description 在viewPager 中与Res交替调用
     */
    protected void onFragmentPause() {
        Log.d(this.logTag, "onFragmentPause  真正的Pause 结束相关操作耗时");
    }

    protected void onFragmentResume() {
        Log.d(this.logTag, "onFragmentResume 真正的Resume 开始相关操作耗时");
    }

    public void showLoading(String msg){
        if(loadingDialog == null){
            loadingDialog = WidgetUtils.getMiniLoadingDialog(getActivity(), msg);
            loadingDialog.setCancelable(true);
        }else{
            loadingDialog.updateMessage(msg);
        }
        loadingDialog.show();
    }

    public void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    protected void initParams() {
    }

    protected abstract void initData();

    protected abstract void initListener();

    protected void initView(View view){
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(this.logTag, " : onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArouterCenter.getInstance().inject(this);
        this.initParams();
        Log.d(this.logTag, " : onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflation is attempted only while rootView is null. If it throws, the exception is
            // printed and null is returned, yet isViewCreated is still set.
            if (this.rootView == null) {
                this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
                this.rootView = this.binding.getRoot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.isViewCreated = true;
        Log.d(this.logTag, " : onCreateView");
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(this.logTag, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
        this.isViewCreated = false;
        Log.d(this.logTag, "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(this.logTag, "onDetach");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.d(this.logTag, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        // Hidden maps to invisible and shown to visible; showing is still blocked by an invisible
        // parent.
        if (hidden) {
            this.dispatchUserVisibleHint(false);
        } else {
            this.dispatchUserVisibleHint(true);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is currently visible and has a true hint is paused, so off-screen
        // pages get no pause callback.
        if (this.userVisible && this.getUserVisibleHint()) {
            this.dispatchUserVisibleHint(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a shown page becomes visible in onViewCreated, so its first onResume returns on
        // userVisible. After onPause sets userVisible to false, the next onResume passes all four
        // checks and dispatches true.
        if (this.firstVisible || this.isHidden() || this.userVisible || !this.getUserVisibleHint()) {
            return;
        }

        this.dispatchUserVisibleHint(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(this.logTag, " : onViewCreated");
        this.viewModel = this.createViewModel();

        try {
            if (this.getVariableId() > 0) {
                this.binding.setVariable(this.getVariableId(), this.viewModel);
                this.binding.executePendingBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.initView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        observeWaiting();
        this.initListener();
        // This is the first visible dispatch for a fragment that is shown and current when its
        // view is created; pages created off screen wait for setUserVisibleHint.
        if (!this.isHidden() && this.getUserVisibleHint()) {
            this.dispatchUserVisibleHint(true);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(this.logTag, "setUserVisibleHint: " + isVisibleToUser);
        // Hints that arrive before the view exists are only stored by super, and onViewCreated
        // reads them later.
        if (this.isViewCreated) {
            if (isVisibleToUser && !this.userVisible) {
                this.dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && this.userVisible) {
                this.dispatchUserVisibleHint(false);
            }
        }

    }

    private void observeWaiting() {
        if(viewModel!=null && viewModel.getWaitingData()!=null){
            // Tied to the view lifecycle owner, so the observer goes away with the view; a null
            // value is ignored.
            viewModel.getWaitingData().observe(getViewLifecycleOwner(), new Observer<WaitingData>() {
                @Override
                public void onChanged(WaitingData waitingData) {
                    if(waitingData==null) return;
                    if(waitingData.isShowWaiting()){
                        showLoading(waitingData.getWaitingMsg());
                    }else{
                        hideLoading();
                    }
                }
            });
        }
    }
}
