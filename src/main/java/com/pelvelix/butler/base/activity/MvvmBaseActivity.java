/*
 * Base activity that obtains its binding and view model purely from the subclass's generic type
 * arguments and then drives a fixed start-up order. onCreate creates viewModel before inflating
 * the binding, so the binding can receive it under getBindingVariable(). afterBinding and initView
 * run next; any exception in these four steps is printed and swallowed. observeWaiting then ties
 * the view model's WaitingData to one reusable loading dialog, and initData and initListener
 * follow. The dialog is dismissed in onDestroy.
 */
package com.pelvelix.butler.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelix.butler.base.bean.WaitingData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.noober.background.BackgroundLibrary;
import com.xuexiang.xui.utils.ActivityResumeHook;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import app.common.ToastUtils;

import databinding.BR;

import router.ArouterCenter;

public abstract class MvvmBaseActivity<VB extends ViewDataBinding, VM extends MvvmBaseViewModel> extends AppCompatActivity {


    /**
     * Stays null when createViewModel cannot resolve a class.
     */
    protected VM viewModel;

    protected VB binding;


    private MiniLoadingDialog loadingDialog;

    protected AppCompatActivity activity;

    /**
     * A subclass returning 0 or less skips setting the binding variable.
     */
    protected int getBindingVariable(){
        return BR.viewModel;
    }

    protected VM createViewModel(){
        try {
            // Works only when the concrete class extends this one directly with concrete types:
            // for class A extends MvvmBaseActivity<ABinding, AViewModel>, index 1 yields
            // AViewModel. Any other shape makes a cast fail, which is caught, and null is
            // returned.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type != null) {
                Class<VM> modelClass = (Class<VM>) type.getActualTypeArguments()[1];
                return new ViewModelProvider(this).get(modelClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void setStatusBarColor(int statusBarColorId) {
        // Below API 21 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColorId));
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        ArouterCenter.getInstance().inject(this);
        activity = this;
        try {
            // The view model must exist first, because initBinding hands it to
            // binding.setVariable.
            initViewModel();
            initBinding();
            afterBinding();
            initView();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs outside the try, so it still runs after a failed start-up step; it does nothing
        // when viewModel is null.
        observeWaiting();

        initData();

        initListener();

    }

    protected void afterBinding() {

    }

    private void initViewModel() {
        viewModel = createViewModel();
    }

    private void initBinding() throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type != null) {
                // Index 0 is the binding class, resolved the same way as the view model class.
                Class<VB> vbClass = (Class<VB>) type.getActualTypeArguments()[0];
                Method inflate = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                inflate.setAccessible(true);
                // The null receiver is used because inflate is looked up as a static method of the
                // binding class.
                binding = (VB) inflate.invoke(null, LayoutInflater.from(this));
                setContentView(binding.getRoot());
            }
            if (getBindingVariable() > 0){
                binding.setVariable(getBindingVariable(),viewModel);
            }
            // Applies the view model to the views now instead of on the next frame.
            binding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    private void observeWaiting() {
        if (viewModel!=null&&viewModel.getWaitingData()!=null) {
            // The activity is the lifecycle owner, so updates arrive only while it is started and
            // the observer is removed on destroy.
            viewModel.getWaitingData().observe(this, new Observer<WaitingData>() {
                @Override
                public void onChanged(WaitingData waitingData) {
                    if (waitingData == null) {
                        return;
                    }
                    if (waitingData.isShowWaiting()) {
                        showLoading(waitingData.getWaitingMsg());
                    } else {
                        hideLoading();
                    }
                }
            });
        }
    }

    public void showLoading(String msg){
        if (loadingDialog==null) {
            // One dialog per activity: it is created on the first call and then reused, with only
            // its message updated.
            loadingDialog = WidgetUtils.getMiniLoadingDialog(this, msg);
            loadingDialog.setCancelable(true);
        } else {
            loadingDialog.updateMessage(msg);
        }
        loadingDialog.show();
    }

    public  void hideLoading(){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing before the activity is torn down.
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityResumeHook.onResume(this);
    }


}
