/*
 * Base dialog that supplies a shared frame and fills its content area with a subclass's own
 * binding and ViewModel, both found by reflection. The frame has a title, confirm and cancel
 * buttons and a close icon. readArguments stores the title, button text, single-button flag and
 * extra bundle. initViews pushes these into BaseViewDialogViewModel, inflates the content binding
 * into contentLayout, attaches the content ViewModel and then calls initContentView. A concrete
 * subclass must extend this class directly with concrete type arguments, because both classes are
 * read from its declared superclass. Clicks on the frame's buttons come back through onDoClick.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelix.butler.BR;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceDialogBaseViewBinding;
import com.pelvelix.butler.service.viewmodel.BaseViewDialogViewModel;
import com.xuexiang.xui.utils.ClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类 View 弹窗
 *
 */
public abstract class BaseViewDialogFragment<CVB extends ViewDataBinding, CVM extends MvvmBaseViewModel>
        extends BaseCustomDialogFragment<ServiceDialogBaseViewBinding, BaseViewDialogViewModel>
        implements ClickListener {

    private String title;
    private String sureButtonText;
    private boolean singleButton;
    protected CVB contentBinding;
    private Bundle otherData;
    protected CVM contentViewModel;

    /**
     * Reads the first type argument of the subclass's declared superclass, which is the CVB class.
     * It calls that class's static inflate(LayoutInflater, ViewGroup, boolean) with attach set to
     * true, so the content view is added to parent as it is inflated. Reflection failures are
     * logged and the method returns null.
     */
    private CVB inflateBinding(ViewGroup parent) {
        Type type = getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) type;
        if (pt == null) return null;
        Type[] types = pt.getActualTypeArguments();
        if (types.length >= 2) {
            Class t = (Class) types[0];
            Method inflate = null;
            try {
                inflate = t.getDeclaredMethod("inflate",
                        LayoutInflater.class, ViewGroup.class, boolean.class);
                return (CVB) (inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, true));
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads the second type argument, which is the CVM class, and gets it from a ViewModelProvider
     * scoped to this fragment, so the instance lives in this dialog's own ViewModel store.
     */
    private CVM createContentViewModel() {
        Type type = getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) type;
        if (pt == null) return null;
        Type[] types = pt.getActualTypeArguments();
        if (types.length >= 2) {
            Class t = (Class) types[1];
            return (CVM) new ViewModelProvider(this).get(t);
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_base_view;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        if (arguments != null) {
            title = arguments.getString("titleText");
            sureButtonText = arguments.getString("sureButtonText");
            singleButton = arguments.getBoolean("singleButton");
            otherData = arguments.getBundle("otherData");
            // An empty or missing button label falls back to the default confirm text. This
            // happens only when arguments are present.
            if (TextUtils.isEmpty(sureButtonText)) {
                sureButtonText = "确定";
            }
        }
    }

    @Override
    protected void initViews(View view) {
        binding.setClickHandler(this);
        viewModel.setTitleAndContent(title, sureButtonText);
        viewModel.setVisible(singleButton);

        /*给穿件的content设置viewmodel*/
        LinearLayout contentLayout = binding.contentLayout;
        // If contentBinding comes back null, setVariable throws, the catch logs it and initContentView is
        // skipped, so the dialog shows without content.
        try {
            contentBinding = inflateBinding(contentLayout);
            contentViewModel = createContentViewModel();
            contentBinding.setVariable(BR.viewModel, contentViewModel);
            initContentView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only after contentBinding and contentViewModel are set.
     */
    abstract protected void initContentView();

    public Bundle getOtherData() {
        return otherData;
    }

    /**
     * Only the confirm buttons consult this. A subclass can return false to keep the dialog open,
     * for example while its content is not yet valid.
     */
    protected boolean canDismiss() {
        return true;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected BaseViewDialogViewModel createViewModel() {
        return new ViewModelProvider(this).get(BaseViewDialogViewModel.class);
    }


    @Override
    public void onDoClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.btn_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_sure || viewId == R.id.btn_single_sure) {
            if (canDismiss()) {
                dismiss();
            }
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * The dialog spans the full window width.
     */
    @Override
    protected int getDialogWidth(int windowWidth) {
        return windowWidth;
    }
}
