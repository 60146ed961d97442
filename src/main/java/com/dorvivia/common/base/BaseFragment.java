/*
 * Provides an abstract fragment base. onCreateView inflates getLayoutId into rootView;
 * onViewCreated captures context and activity, then calls initVars, initData with the arguments,
 * initViews, initListeners and afterViewsCreated in that order. Permission requests and Intent
 * results work as in the activity base, with one pending listener of each kind that the latest
 * request replaces. onDestroyView clears context and activity, so they hold values only between
 * onViewCreated and onDestroyView.
 */
package com.dorvivia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvivia.common.easypermissions.EasyPermissions;

import activityresult.IntentListener;

import permission.PermissionRequester;

import java.util.Arrays;
import java.util.List;

public abstract class BaseFragment extends Fragment implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreateView; findView searches only inside it, so findView must not be called
     * before onCreateView.
     */
    private View rootView;

    private EasyPermissions.PermissionListener permissionCallback;

    private IntentListener resultCallback;

    /**
     * Registered during construction, before the fragment is created. A null result means the
     * launched activity did not return RESULT_OK, and handleIntentStart then receives that null.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new IntentActivityResultContract(), new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            if (resultCallback != null)
                if (result != null) {
                    resultCallback.handleIntentEnd(result);
                } else {
                    resultCallback.handleIntentStart(result);
                }
        }
    });

    public Context context;

    public FragmentActivity activity;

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
        // Reset so that an already-granted request leaves no earlier listener waiting for later
        // callbacks.
        permissionCallback = null;
        // Checks against the context field, which is assigned only in onViewCreated and cleared in
        // onDestroyView.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            if (pl != null)
                pl.onPermissionsGranted(requestCode, Arrays.asList(permissions));
        } else {
            permissionCallback = pl;
            // The outcome arrives in onRequestPermissionsResult below and is forwarded only to the
            // listener stored just above.
            PermissionRequester.of(this).request(requestCode, permissions);
        }
    }

    public void requestPermissionsDefault(EasyPermissions.PermissionListener pl, @NonNull String... permissions) {
        // Request code 1000 is shared by every caller of this shortcut.
        requestPermissionsWithCode(pl, 1000, permissions);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (permissionCallback != null)
            permissionCallback.onPermissionsGranted(requestCode, perms);
    }

    public abstract void initVars();

    public abstract void initViews();

    public abstract void initData(Bundle arguments);

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initListeners();

    public void afterViewsCreated() {
    }

    public void startActivityTo(Class activity){
        startActivity(new Intent(context, activity));
    }

    @Override
    public void onClick(View v) {
        onViewClick(v.getId());
    }

    public void onViewClick(int vId) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so they are null while the fragment object outlives its view and
        // valid again once a new view is created.
        context = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, with this fragment as the receiver of the granted
        // and denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        activity = getActivity();
        initVars();
        // Unlike the activity base, initData runs before initViews, so argument data is ready when
        // the views are set up; getArguments may return null.
        initData(getArguments());
        initViews();
        initListeners();
        afterViewsCreated();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (permissionCallback != null)
            permissionCallback.onPermissionsDenied(requestCode, perms);
    }

    public <T extends View> T findView(@IdRes int viewId) {
        // The generic return type skips the cast at the call site; a mismatched type fails with
        // ClassCastException where the result is assigned.
        return rootView.findViewById(viewId);
    }

}
