/*
 * Gesture lock screen built on GestureLockViewGroup. initView finds the view by id and then
 * installs three listeners. One listens for each drawn gesture, one for setting a new gesture
 * pattern, and one fires after too many unmatched attempts.
 */
package com.pelvelix.butler.mine;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.databinding.ActivityPatternUnlockBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.widget.gesturelockview.GestureLockViewGroup;

import gesture.OnAttemptsExceededListener;
import gesture.OnGestureDrawnListener;
import gesture.OnPasswordSetListener;

public class PatternUnLockActivity extends MvvmBaseActivity<ActivityPatternUnlockBinding, MvvmBaseViewModel> {

    private GestureLockViewGroup gestureLockView;

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();

        //获取控件实例
        gestureLockView = findViewById(R.id.gesture_unlock_view);
        // gestureLockView must already be assigned at this point, because each of the three init
        // methods calls a setter on it.
        initGestureEvent();
        initGestureSetting();
        initMaxAttempts();
    }

    /**
     * 绘制手势事件监听
     */
    private void initGestureEvent() {
        gestureLockView.setGestureEventListener(new OnGestureDrawnListener() {
            @Override
            public void onDrawn(boolean matched) {

            }
        });
    }

    /**
     * 手势设置监听
     */
    private void initGestureSetting() {
        gestureLockView.setGesturePasswordSettingListener(new OnPasswordSetListener() {
            @Override
            public boolean checkLength(int passwordLength) {
                // A length of 5 or more passes this check, while a length of 4 or less is refused.
                return passwordLength > 4;
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 手势错误次数监听
     */
    private void initMaxAttempts() {
        // The first argument sets the limit at 3 unmatched attempts before onExceeded is called.
        gestureLockView.setGestureUnmatchedExceedListener(3, new OnAttemptsExceededListener() {

            @Override
            public void onExceeded() {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
