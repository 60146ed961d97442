/*
 * Base dialog fragment on a dialog library's BaseDialogFragment that inflates its layout inside
 * build(Builder) instead of onCreateView. build inflates getLayoutId() through DataBinding, hands
 * the root to the builder, and passes arguments to readArguments. It then creates the view model
 * from the second generic type argument, binds it to BR.viewModel, and calls initViews,
 * observeWaiting, initView and initData. onCreateView makes a tap on the outer view dismiss the
 * dialog unless the "cancelable_oto" argument is false. onStart sizes the window through
 * getDialogWidth and getDialogHeight and can anchor it to the bottom with a slide animation. On
 * dismiss, the listeners returned by getDialogListeners receive mRequestCode.
 */
package com.pelvelix.butler.base.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.avast.android.dialogs.core.BaseDialogFragment;
import com.pelvelix.butler.base.R;
import com.pelvelix.butler.base.bean.WaitingData;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import databinding.BR;

import router.ArouterCenter;

public abstract class BaseCustomDialogFragment<VB extends ViewDataBinding, VM extends MvvmBaseViewModel> extends BaseDialogFragment {

    protected VB binding;

    protected VM viewModel;





    @SuppressWarnings("unchecked")
    protected VM createViewModel(){
        // A non-parameterized superclass makes this cast throw; build catches it.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if (null == type) {
            return null;
        }
        java.lang.reflect.Type[] types = type.getActualTypeArguments();
        if (types.length>=2) {
            Class<VM> modelClass = (Class<VM>) types[1];
            // Scoped to this fragment, so the model lives as long as the fragment does.
            return new ViewModelProvider(this).get(modelClass);
        }
        return null;
    }


    private MiniLoadingDialog loadingDialog;

    public void showDialog(FragmentActivity activity){
        // The class name is the fragment tag, so every instance of one subclass shares the same
        // tag.
        show(activity.getSupportFragmentManager(), this.getClass().getName());
    }

    private void observeWaiting() {
        if (viewModel!=null&&viewModel.getWaitingData()!=null) {
            // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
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
            // One dialog per fragment: it is created on the first call from getActivity() and then reused,
            // with only the message updated.
            loadingDialog = WidgetUtils.getMiniLoadingDialog(getActivity(), msg);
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
    public void onDestroyView() {
        // Dismisses a loading dialog that is still showing before the view is torn down.
        hideLoading();
        super.onDestroyView();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ArouterCenter.getInstance().inject(this);

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener goes on the view the library creates, which is the outer layout around the
        // content.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // 点击外层布局时关闭弹窗
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当布局设置为不可取消时,点击阴影不能取消弹窗
                boolean cancelable =true;
                if (getArguments() != null) {
                    // The argument is read on every tap, and dismissal is allowed when the key is
                    // absent.
                    cancelable = getArguments().getBoolean("cancelable_oto", true);
                }
                if (cancelable) {
                    dismiss();
                }

            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The library's dismissal work runs before the listeners are notified.
        super.onDismiss(dialog);
        // 通知实现了DismissListener接口的监听者，传入请求码
        List<DismissListener> dismissListenerList = getDialogListeners(DismissListener.class);
        // Null from getDialogListeners() means no listeners are notified.
        if (dismissListenerList != null) {
            for (DismissListener listener : dismissListenerList) {
                listener.onDismissed(mRequestCode);
            }
        }
    }

    /**
     * 弹窗消失监听器。
     * 在弹窗消失后，调用监听器的onDismissed(requestCode)方法
     */
    public interface DismissListener {
        void onDismissed(int requestCode);
    }


    @Override
    public void onStart() {
        super.onStart();

        // The dialog and its window must already exist, which holds once the fragment has started.
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Both size hooks receive the screen width in pixels; getDialogHeight gets that width too,
        // not the height. A subclass returning screenWidth * 4 / 5 on a 1080px screen gets an
        // 864px-wide dialog.
        lp.width = getDialogWidth(dm.widthPixels);
        lp.height = getDialogHeight(dm.widthPixels);

        if (isBottomSheetStyle()) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 添加动画
            lp.gravity = Gravity.BOTTOM;// 属性
            lp.windowAnimations = R.style.picker_view_slide_anim;
        }

        // Changes to lp take effect only when they are written back here.
        dialogWindow.setAttributes(lp);
    }



    protected int getDialogWidth(int screenWidth){
        // WRAP_CONTENT by default, so the window fits its content.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
    protected int getDialogHeight(int screenWidth){
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }


    @Override
    protected Builder build(Builder builder) {
        // Inflated with no parent; the root is handed to builder.setView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        builder.setView(binding.getRoot());

        /** 从arguments中获取数据 */
        Bundle arguments = getArguments();
        if (arguments!=null){
            readArguments(arguments);
        }

        // A clickable root consumes taps on the content rather than passing them up to parent
        // views.
        binding.getRoot().setClickable(true);
        // One try covers both steps, so a failed view model creation also skips initViews.
        try {
            viewModel = createViewModel();
            binding.setVariable(BR.viewModel,viewModel);

            initViews(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try and does nothing when viewModel is null.
        observeWaiting();
        initView();
        initData();
        return builder;
    }

    /**
     * A no-op by default; it is called only when arguments exist.
     */
    protected   void readArguments(Bundle bundle){

    };

    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView);


    protected abstract void initView();

    protected boolean isBottomSheetStyle(){
        // When false, the window keeps the default gravity and animation.
        return false;
    }


    protected abstract void initData();
}
