/*
 * Base dialog that builds its view binding by reflectively calling the static
 * inflate(LayoutInflater) of its generic type argument. The constructor sets the binding root as
 * the content, and onCreate then hands that root to onContentReady. In onStart it sizes the window
 * from the screen metrics through calculateWidth and calculateHeight, and for bottom sheets it
 * anchors the window to the bottom with a slide animation. A subclass must extend BindingDialog
 * directly with a concrete binding type, because the generic superclass of the runtime class is
 * read.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.base.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BindingDialog<VB extends ViewDataBinding> extends Dialog {
    protected VB binding;
    public BindingDialog(@NonNull Context context) {
        super(context, R.style.base_Theme_dialog);
        // This runs inside the constructor, so binding exists before onCreate uses it, but the
        // subclass's field initialisers have not run yet at this point.
        initBinding();
    }
    private void initBinding() {
        // 通过泛型参数反射调用 inflate 创建绑定
        ParameterizedType superType = (ParameterizedType) this.getClass().getGenericSuperclass();
        if (superType == null) {
            return;
        }
        // Takes the first type argument, the VB binding class; for a subclass declared as
        // BindingDialog<FooBinding>, this is FooBinding.class.
        Class clazz=((Class)superType.getActualTypeArguments()[0]);
        Method method =null;
        try {
            method = clazz.getDeclaredMethod("inflate",LayoutInflater.class);
            method.setAccessible(true);
            // The invoke target is null because inflate is static, and the cast to VB is
            // unchecked.
            binding=(VB)method.invoke(null,LayoutInflater.from(getContext()));
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException
                | InvocationTargetException e) {
           // Reflection failures are rethrown unchecked, so a binding class without this inflate
           // method makes the dialog's constructor fail.
           throw new RuntimeException(e);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding was set in the constructor and stays null only if superType was null, in which
        // case this call fails.
        onContentReady(binding.getRoot());
    }
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        DisplayMetrics metrics=new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // The subclass decides the width, while the height defaults to WRAP_CONTENT unless
        // calculateHeight is overridden.
        params.width=calculateWidth(metrics.widthPixels);
        params.height=calculateHeight(metrics.widthPixels,metrics.heightPixels);
        if(isBottomSheet()){
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            params.gravity= Gravity.BOTTOM;
            params.windowAnimations =R.style.picker_view_slide_anim;
        }
        // Changes made to params take effect only when they are written back here.
        window.setAttributes(params);

    }

    /**
     * 设置高度
     * @param screenW 屏幕宽度
     * @param screenH 屏幕高度
     * @return 窗口高度
     */
    protected   int calculateHeight(int screenW,int screenH){
        // This default ignores both screen sizes and lets the content decide the height.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 宽度
     * @param screenW 屏幕宽度
     * @return 窗口宽度
     */
    protected   abstract int calculateWidth(int screenW);
    /**
     * 内容视图已经完成
     * @param inflatedLayout 视图
     */
    protected abstract void onContentReady(View inflatedLayout);
    /**
     * 是否从底部弹出
     */
    protected abstract boolean isBottomSheet();
}
