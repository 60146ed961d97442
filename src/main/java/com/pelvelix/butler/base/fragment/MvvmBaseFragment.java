/*
 * Builds the fragment's view by calling the static inflate method of the first type argument. It
 * obtains a fragment-scoped view model of the second type argument, binds it to the layout
 * variable, and shows or hides a loading dialog from the view model's waiting data. onCreateView
 * must produce the binding before onViewCreated sets the variable and calls afterBinding, initView
 * and initListener. initData runs on the first onResume. Subclasses must extend this class
 * directly with concrete type arguments, because both reflective lookups read
 * getGenericSuperclass.
 */
package com.pelvelix.butler.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelix.butler.base.bean.WaitingData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.pelvelix.butler.BR;
import router.ArouterCenter;

public abstract class MvvmBaseFragment<VB extends ViewDataBinding, VM extends MvvmBaseViewModel> extends Fragment {

    /**
     * Cleared on the first onResume and never set again, so initData does not rerun when the view
     * is recreated from the back stack.
     */
    private boolean firstLoad = true;
    protected MvvmBaseFragment currentFragment;
    protected String logTag = this.getClass().getSimpleName();
    protected VM viewModel;
    protected VB binding;
    private MiniLoadingDialog loadingDialog;

    protected abstract void initData();

    public boolean isFirstLoad() {
        return this.firstLoad;
    }

    protected void onCreateInit() {
    }

    protected void onFirstResume() {
        this.initData();
    }

    /**
     * Builds the dialog once with the first message, then only swaps its text on later calls; the
     * user can cancel it.
     */
    public void showLoading(String msg){
        if(loadingDialog == null){
            loadingDialog = WidgetUtils.getMiniLoadingDialog(getActivity(), msg);
            loadingDialog.setCancelable(true);
        }else{
            loadingDialog.updateMessage(msg);
        }
        loadingDialog.show();
    }

    protected void navigateTo(Class<? extends Activity> activity){
        startActivity(new Intent(getActivity(),activity));
    }

    public void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }


    protected abstract void initListener();

    /**
     * An override that returns 0 or a negative value skips assigning the view model to the binding
     * in onViewCreated.
     */
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(this.logTag, " : onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentFragment = this;
        this.onCreateInit();
        Log.d(this.logTag, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArouterCenter.getInstance().inject(this);
        try {
            // The binding type is the first type argument; inflate it through its static inflate method
            Type type = this.getClass().getGenericSuperclass();
            if (type != null) {
                Class VMClass = (Class)((ParameterizedType)type).getActualTypeArguments()[0];
                // The binding class must declare a static inflate(LayoutInflater, ViewGroup,
                // boolean). attachToRoot is false because the fragment manager adds the returned
                // root itself.
                Method method = VMClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE);
                method.setAccessible(true);
                this.binding = (VB) method.invoke(null, inflater, container, false);
                Log.d(this.logTag, "onCreateView, viewBind: " + this.binding.getClass().getSimpleName());
                return this.binding.getRoot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when reflection throws or the superclass is not parameterized; with a null view,
        // onViewCreated is not called.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(this.logTag, " : onDestroy");
    }

    @Override
    public void onDestroyView() {
        // The dialog is dropped along with the view, so the next view's showLoading builds a new
        // one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
        Log.d(this.logTag, " : onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(this.logTag, " : onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        this.onUserVisibleChanged(false);
        Log.d(this.logTag, " : onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume runs initData and then onUserVisibleChanged(true); a resume
        // after onPause skips initData and only reports visibility.
        if (this.firstLoad) {
            this.firstLoad = false;
            this.onFirstResume();
        }

        this.onUserVisibleChanged(true);
        Log.d(this.logTag, " : onResume");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(this.logTag, " : onViewCreated");
        try {
            this.viewModel = this.createViewModel();
            if (this.getVariableId() > 0) {
                this.binding.setVariable(this.getVariableId(), this.viewModel);
                this.binding.executePendingBindings();
            }

            // Runs after the view model is set and pending bindings have executed. An exception
            // here or in initView is printed, and observeWaiting and initListener still run.
            this.afterBinding();
            this.initView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        observeWaiting();
        this.initListener();
    }

    protected void initView(View view) {
    }

    protected void onUserVisibleChanged(boolean visible) {
    }

    protected void afterBinding() {
    }

    protected VM createViewModel() {
        // The view model type is the second type argument
        Type type = this.getClass().getGenericSuperclass();
        if (type != null) {
            Class ViewModelClass = (Class)((ParameterizedType)type).getActualTypeArguments()[1];
            // ViewModelProvider(this) keys the instance to this fragment's store, so the same view
            // model comes back across view recreation and configuration changes.
            return (VM) (new ViewModelProvider(this)).get(ViewModelClass);
        } else {
            return null;
        }
    }

    private void observeWaiting() {
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and each new view adds just one.
        if(viewModel!=null && viewModel.getWaitingData()!=null){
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
