/*
 * Keeps a process-wide list of live activities so they can all be finished at once, and exitApp
 * ends the app by finishing them and then killing its own process. register hooks the application
 * lifecycle, so each created activity is pushed and each destroyed one is removed. The singleton
 * comes from a lazily loaded holder class. The list lives in a static field that is created on the
 * first push, so finishAllActivities and remove need a push to have happened first.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.Stack;

public class ActivityStack {
    /**
     * The field is static rather than per instance, and push creates it lazily.
     */
    private static Stack<Activity> activities;
    /**
     * Holder idiom: the JVM runs this class's initialiser once, when getInstance first touches it.
     */
    private static class InstanceHolder{
        private  static ActivityStack instance = new ActivityStack();
    }
    public static ActivityStack getInstance(){
        return InstanceHolder.instance;
    }


    public void exitApp(){
        try {
            finishAllActivities();
            // The process is killed only after every tracked activity has had finish called, and
            // nothing after this line runs in the process.
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            activities.clear();
            e.printStackTrace();
        }
    }


    public void push(Activity activity){
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }


    public void finishActivity(Activity activity) {
        // Activities that are already finishing are skipped, so finish is not called on them
        // twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }


    public void finishAllActivities() {
        // The index loop uses the size read once at the start. finish only schedules destruction,
        // so the remove triggered later by onActivityDestroyed does not shift entries during the
        // loop, and clear then empties the list.
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (null != activities.get(i)) {
                finishActivity(activities.get(i));
            }
        }
        activities.clear();
    }


    public void remove(Activity activity) {
        if(activity!=null){
            // Stack.remove(Object) drops the first element equal to the activity and does nothing
            // if it is absent.
            activities.remove(activity);
        }

    }
    private ActivityStack(){

    }

    /**
     * Tracks every activity of the app from creation to destruction, so finishAllActivities and
     * exitApp reach them. Called once at start (AppUtils.init).
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        });
    }
}
