/*
 * Builds and shows a plain Android Dialog around a view supplied by the caller and configured
 * through a Builder. build() rejects a missing view; by default the dialog is cancellable, cancels
 * on an outside touch and uses the pickDialog style. When a DialogWindowParams is given,
 * createDialog makes the window fill the screen, then applies gravity, dim, side padding, offsets,
 * background, animation and an optional fixed size; without one, it simply sets the view as
 * content. It then shows the dialog and returns it.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvelix.newlabelprint.R;

public class PickDialog {

    // ====================== 核心参数 ======================
    private View view;
    /**
     * Holds the Dialog last built by createDialog; each call replaces it.
     */
    private Dialog dialog;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private DialogWindowParams config;
    private int styleRes;

    // ====================== 构造 ======================
    public PickDialog(Builder builder) {
        this.view = builder.view;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.config = builder.config;
        this.styleRes = builder.styleRes;
    }

    // ====================== 判断虚拟按键 ======================
    public static boolean hasNavigationBar(Context context) {
        // Starts from the framework's config_showNavigationBar boolean, taken as false when that
        // resource is not found and the id is 0.
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = (id > 0) && res.getBoolean(id);

        // The qemu.hw.mainkeys system property, read by reflection on the hidden SystemProperties
        // class, overrides the resource value: "1" means no navigation bar and "0" means one. Any
        // other value, or any failure of the reflective call, keeps the resource value.
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            String value = (String) clazz.getMethod("get", String.class)
                    .invoke(clazz, "qemu.hw.mainkeys");
            if ("1".equals(value)) {
                hasNav = false;
            } else if ("0".equals(value)) {
                hasNav = true;
            }
        } catch (Exception e) {
            // ignore
        }
        return hasNav;
    }

    // ====================== 创建Dialog ======================
    public Dialog createDialog(Context context) {
        // styleRes comes from the Builder and defaults to R.style.pickDialog.
        dialog = new Dialog(context, styleRes);

        // 窗口配置
        if (config != null) {
            Window window = dialog.getWindow();

            window.setGravity(config.getGravity());

            // A dim amount above -1, including 0, is applied; -1 or lower keeps the theme's dim.
            if (config.getDimAmount() > -1) {
                window.setDimAmount(config.getDimAmount());
            }

            WindowManager.LayoutParams params;
            // The window first fills the screen, and the left and right margins are then applied
            // as padding on the decor view, not as a change to the window size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.getDecorView().setPadding(
                    config.getMarginLeft(),
                    0,
                    config.getMarginRight(),
                    0
            );
            // FLAG_FULLSCREEN hides the status bar while this window is in focus.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The attributes are fetched after setLayout, so they already hold the match-parent
            // size that later changes build on.
            params = window.getAttributes();

            // The x and y offsets move the window away from its gravity position.
            params.x = config.getOffsetX();
            params.y = config.getOffsetY();
            // A resource id of 0 or below skips the background here and the animation below.
            if (config.getBackgroundRes() > 0) {
                window.setBackgroundDrawableResource(config.getBackgroundRes());
            }
            if (config.getAnimStyle() > 0) {
                window.setWindowAnimations(config.getAnimStyle());
            }

            // A fixed size is used only when both width and height are positive; width 600 with
            // height 0, for example, keeps the full-screen size from setLayout.
            if (config.getHeight() > 0 && config.getWidth() > 0) {
                params.width = config.getWidth();

                if (hasNavigationBar(context)) {
                    params.height = config.getHeight();
                } else {
                    params.height = config.getHeight();
                }
            }

            // The edited attributes take effect only once they are written back here.
            window.setAttributes(params);

            // With a config, the view is set on the Window with match-parent LinearLayout params,
            // so it fills the padded decor.
            window.setContentView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            ));
        } else {
            dialog.setContentView(view);
        }

        // 基础配置
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // The dialog is shown before it is returned, so callers get a dialog that is already
        // visible.
        if (context != null) {
            dialog.show();
        }

        return dialog;
    }

    // ====================== 构建者模式 ======================
    public static class Builder {
        private View view;
        /**
         * By default both back and an outside touch cancel the dialog.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private DialogWindowParams config;
        /**
         * The default style, which createDialog passes to the Dialog constructor.
         */
        private int styleRes = R.style.pickDialog;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setConfig(DialogWindowParams config) {
            this.config = config;
            return this;
        }

        public PickDialog build() {
            // Fails at once with a RuntimeException when no view was set; all other fields may
            // keep their defaults.
            if (view == null) {
                throw new RuntimeException("PickDialog.class: layoutView is not null");
            }
            return new PickDialog(this);
        }
    }
}
