/*
 * Holds the open activities in a stack, with the most recently added one on top. currentActivity
 * peeks at that top entry, or returns null when the stack is empty, because peek on an empty stack
 * throws. remove drops the given activity wherever it sits in the stack.
 */
package com.ralmetec.yylive.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live screens, kept by the application's lifecycle callbacks.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }
}
