package app.ui3;

import android.view.Gravity;

import com.xuexiang.xui.R;

/**
 * 根据对话框位置获取对应 anim 资源的工具类
 */
public class AnimResolver {

    /**
     * @param gravity     对话框位置
     * @param isEnterAnim 是否为进入动画
     */
    public static int animResFor(int gravity, boolean isEnterAnim) {
        // Only a vertical gravity of BOTTOM (horizontal flags allowed) gets an animation; anything
        // else yields -1, which is not a resource id.
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.BOTTOM) {
            return -1;
        }
        return isEnterAnim ? R.anim.common_anim_dialog_slide_in_bottom : R.anim.common_anim_dialog_slide_out_bottom;
    }
}
