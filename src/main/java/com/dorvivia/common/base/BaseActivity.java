/*
 * Provides an abstract activity base that runs a fixed startup order in onCreate:
 * initBeforeLayout, setContentView with getLayoutId, bus registration, the default status bar,
 * initViews, the launch intent through onNewIntent, then initData, initListeners and
 * onAfterCreate. It keeps one pending permission listener and one pending activity-result
 * listener, and the latest request replaces each. EasyPermissions callbacks and the registered
 * result launcher are routed to those listeners. Clicks are reduced to view ids through
 * onViewClick. onDestroy undoes the bus registration and clears the context, activity and result
 * listener fields.
 */
package com.dorvivia.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvivia.common.easypermissions.EasyPermissions;

import activityresult.IntentListener;

import permission.PermissionRequester;

import util.ScreenEventBus;

import java.util.Arrays;
import java.util.List;

import statusbar.StatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Listener for the permission request in flight. It is set only when a request is actually
     * sent, and every new request first resets it to null.
     */
    private EasyPermissions.PermissionListener permissionCallback;

    /**
     * Listener for the single outstanding launchActivityForResult call; a second launch before the
     * first returns replaces it, so only the latest caller hears back.
     */
    private IntentListener resultCallback;

    /**
     * Registered as a field initializer so the launcher exists before the activity is created. The
     * contract turns RESULT_OK into a non-null Intent and any other code into null.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new IntentActivityResultContract(), new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            if (resultCallback != null) {
                // Null means the launched activity did not return RESULT_OK, and handleIntentStart
                // then receives that null.
                if (result != null) {
                    resultCallback.handleIntentEnd(result);
                } else {
                    resultCallback.handleIntentStart(result);
                }
            }
        }
    });

    /**
     * Both fields are set to this in onCreate and cleared in onDestroy, so they are null before
     * creation and after destruction; the toast helpers check context for that reason.
     */
    public BaseActivity activity;

    public Context context;


    private void showToastMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private void showToastText(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param permissions The permissions
     * @return Whether the permissions owned or not
     */
    public boolean hasPermissions(@NonNull String... permissions) {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    /**
     * Request permissions. If they are already owned, {@code pl.onPermissionsGranted(int, List)}
     * is called at once; otherwise the permissions are requested and the result is passed on
     * through the permission callbacks.
     *
     * @param pl          The listener, may be null
     * @param requestCode The request code
     * @param permissions The permissions need requested
     */
    public void requestPermissionsWithCode(EasyPermissions.PermissionListener pl, int requestCode, @NonNull String... permissions) {
        // Cleared first so that, when the permissions are already held, no earlier listener stays
        // attached to later callbacks.
        permissionCallback = null;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // The listener is told synchronously with the requested list; no system dialog and no
            // onPermissionsGranted override is involved.
            if (pl != null)
                pl.onPermissionsGranted(requestCode, Arrays.asList(permissions));
        } else {
            permissionCallback = pl;
            // The outcome comes back through onRequestPermissionsResult below.
            PermissionRequester.of(this).request(requestCode, permissions);
        }
    }

    public void requestPermissionsDefault(EasyPermissions.PermissionListener pl, @NonNull String... permissions) {
        // Uses request code 1000 for callers that don't need to tell requests apart.
        requestPermissionsWithCode(pl, 1000, permissions);
    }

    /**
     * 此处无需调用setContentView
     */
    public void initBeforeLayout() {
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * The translucent flag is inverted before it is passed on. When StatusBarHelper.isLightMode
     * returns false, a fixed semi-transparent black, 0x55000000, is applied.
     */
    protected void setupStatusBar(boolean isLightMode, boolean translucent) {
        StatusBarHelper.setTranslucentStatusBar(this, !translucent);
        StatusBarHelper.setLayoutFullscreen(this);
        if (!StatusBarHelper.isLightMode(this, isLightMode))
            StatusBarHelper.applyStatusBarColor(this, 0x55000000);
    }

    public void setStatusBarDefault() {
        setStatusBarColor(Color.WHITE, true);
    }

    /**
     * The requested color is used only when StatusBarHelper.isLightMode returns true; otherwise
     * the fixed 0x55000000 black replaces it, so the white from setStatusBarDefault can end up as
     * that tint.
     */
    public void setStatusBarColor(@ColorInt int color, boolean isLightMode) {
        if (!StatusBarHelper.isLightMode(this, isLightMode))
            StatusBarHelper.applyStatusBarColor(this, 0x55000000);
        else
            StatusBarHelper.applyStatusBarColor(this, color);
    }

    public abstract void initViews();

    public void onViewClick(int vId) {
    }

    public abstract void initData();

    public abstract void initListeners();

    public void onAfterCreate() {
    }

    /**
     * The string is resolved on the calling thread and the toast is posted to the UI thread; an
     * empty string or a call after onDestroy (context null) shows nothing.
     */
    public void showToastRes(int res) {
        String s = getString(res);
        if (!TextUtils.isEmpty(s) && context != null)
            runOnUiThread(() -> showToastText(s));
    }

    public void showToast(String s) {
        if (!TextUtils.isEmpty(s) && context != null)
            runOnUiThread(() -> showToastMessage(s));
    }

    public void startActivityTo(Class activity){
        startActivity(new Intent(context, activity));
    }

    /**
     * Stores the listener before launching so that the launcher callback above can find it.
     * onDestroy drops it.
     */
    public void launchActivityForResult(Intent intent, IntentListener listener) {
        resultCallback = listener;
        resultLauncher.launch(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Forwarded only while a listener left by requestPermissionsWithCode is set; otherwise the
        // result is dropped.
        if (permissionCallback != null)
            permissionCallback.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onClick(View v) {
        // Called only for views that registered this activity as their click listener.
        onViewClick(v.getId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any hook runs, so subclasses can use context and activity from
        // initBeforeLayout onward.
        context = this;
        activity = this;

        // 在加载布局之前操作
        initBeforeLayout();

        setContentView(getLayoutId());
        ScreenEventBus.getInstance().register(this);

        // 设置状态栏颜色
        setStatusBarDefault();
        initViews();

        // Feeds the launch intent through onNewIntent after initViews and before initData, so a
        // subclass can handle first and later intents in one place.
        if (getIntent() != null)
            onNewIntent(getIntent());

        initData();
        initListeners();
        onAfterCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenEventBus.getInstance().unregister(this);
        resultCallback = null;

        activity = null;
        context = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result to EasyPermissions, with this activity as the receiver of the
        // granted and denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (permissionCallback != null)
            permissionCallback.onPermissionsDenied(requestCode, perms);
    }

}
