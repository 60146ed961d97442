/*
 * Keeps a process-wide registry of open activities in two lists, so other code can ask which
 * activity was added last, finish all or a marked subset at once, or end the app. Activities join
 * through addActivity or addLittleActivity and leave through removeActivity, and the lists hold
 * them until then.
 */
package com.dorvivia.common.util;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ActivityManager {
    private static ActivityManager activityManager;

    private final ArrayList<AppCompatActivity> stacks = new ArrayList<>();
    private final ArrayList<AppCompatActivity> littleStacks = new ArrayList<>();

    /**
     * Lazily creates the one shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static ActivityManager getInstance() {
        if (activityManager == null) {
            synchronized (ActivityManager.class) {
                if (activityManager == null) {
                    activityManager = new ActivityManager();
                }
            }
        }
        return activityManager;
    }

    /**
     * 判断当前Activity是不是最外层Activity
     */
    public boolean isTopActivity(Class activityClass) {
        if (activityClass == null || stacks.size() <= 0) {
            return false;
        }
        // Compares the class name of the most recently added entry, so the answer follows add
        // order; an activity added only through addLittleActivity is never considered.
        return TextUtils.equals(stacks.get(stacks.size() - 1).getClass().getName(), activityClass.getName());
    }

    public void addActivity(AppCompatActivity activity) {
        stacks.add(activity);
    }

    public void addLittleActivity(AppCompatActivity activity) {
        littleStacks.add(activity);
    }

    public void removeActivity(AppCompatActivity activity) {
        stacks.remove(activity);
        littleStacks.remove(activity);
    }

    public void closeLittleAll() {
        for (AppCompatActivity activity : littleStacks) {
            activity.finish();
        }
    }

    public void closeAll() {
        for (AppCompatActivity activity : stacks) {
            activity.finish();
        }
    }

    public void exit() {
        closeAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
