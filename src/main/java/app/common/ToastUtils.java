/*
 * Shows toasts through one shared Toast instance and cancels the previous toast before showing a
 * new one, so messages replace each other rather than queue. The application context must be set
 * once with setAppContext. Until then showToast and showToastRes return without doing anything,
 * while show uses the caller's own context.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 用来控制Toast的显示的工具类
 */
public class ToastUtils {
    private static Toast toast;
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 在初始的地方设置Context
     */
    public static void setAppContext(Context appContext) {
        ToastUtils.appContext = appContext;
    }

    /**
     * 显示Toast
     */
    public static void showToastRes(int rid) {
        if(appContext==null){
            return;
        }
        Resources resources = appContext.getResources();
        // An unknown id throws Resources.NotFoundException here, outside the try block in
        // showToastMessage.
        String string = resources.getString(rid);
        showToastMessage(appContext, string);
    }

    /**
     * 显示Toast
     *
     * @param context 上下文
     * @param content 显示的内容
     */
    private static void showToastMessage(Context context, String content) {
        try {
            // A null context or empty text is ignored. Exceptions while building or showing the
            // toast are printed, not thrown.
            if (context != null && !TextUtils.isEmpty(content)) {
                if (toast != null) {
                    toast.cancel();
                }

                toast = Toast.makeText(context, "", Toast.LENGTH_LONG);

                toast.setText(content);

                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示Toast
     *
     * @param content 显示的内容
     */
    public static void showToast(String content) {
        if(appContext==null){
            return;
        }
        showToastMessage(appContext, content);
    }

    /** Shows the text with the given context (callers that hold an activity). */
    public static void show(Context context, String content) {
        showToastMessage(context, content);
    }
}
