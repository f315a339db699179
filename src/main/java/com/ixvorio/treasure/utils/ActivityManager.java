/*
 * A single shared instance holds a stack of activities that callers add with pushActivity and can
 * later finish one by one or all together. As lifecycle callbacks, once registered, it records the
 * last resumed activity and removes destroyed ones from the stack. checkLogin decides from the
 * stored session id and opens the login screen from the application context when that id is empty.
 */
package com.ixvorio.treasure.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvorio.treasure.activity.LoginActivity;
import com.ixvorio.treasure.app.Application;

import java.util.ArrayList;
import java.util.Stack;

import miverix.util.SharedPrefs;
import miverix.util.StringHelper;

/**
 * The stack of pushed activities, the activity on top, and the login gate.
 */
public class ActivityManager implements android.app.Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ActivityManager instance = new ActivityManager();
    /**
     * Filled only by pushActivity; onActivityDestroyed removes entries, so the stack does not hold
     * finished activities.
     */
    private final Stack<Activity> activities = new Stack<>();
    /**
     * The last resumed activity; nothing resets it on pause, so it can point to a paused one until
     * another resumes or it is destroyed.
     */
    private Activity current;

    public static ActivityManager getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void popActivity(Activity activity) {
        // remove returns false for an activity that was never pushed, and that activity is then
        // left running.
        if (activities.remove(activity)) {
            activity.finish();
        }
    }

    public void popAllActivity() {
        while (!activities.isEmpty()) {
            // Pops from the top, so the newest activity is finished first.
            activities.pop().finish();
        }
    }

    public void popAllActivityExceptMain(Class<?> main) {
        // Iterates over a copy because popActivity removes from the stack, and changing the stack
        // during the loop would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // isInstance keeps subclasses of main as well as main itself.
            if (!main.isInstance(activity)) {
                popActivity(activity);
            }
        }
    }

    public Activity currentActivity() {
        return current;
    }

    /**
     * True when a session id is stored; else opens the login screen and returns false.
     */
    public boolean checkLogin() {
        if (!StringHelper.isEmpty(SharedPrefs.getString(Application.sidKey))) {
            return true;
        }
        Intent intent = new Intent(Application.getApplication(), LoginActivity.class);
        // NEW_TASK is needed because the start comes from the application context rather than from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application.getApplication().startActivity(intent);
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Also covers activities closed by back press or by the system, which never go through
        // popActivity.
        activities.remove(activity);
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
}
