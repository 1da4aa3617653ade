/*
 * Starts activities either from an explicit context or, for navigation(cls), from the activity on
 * top of ActivityManager's stack.
 */
package com.ralmetec.yylive.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralmetec.yylive.manager.AppManager;

/**
 * Opens screens, from the given screen or from the one on top.
 */
public class MyRouter {
    private static final MyRouter instance = new MyRouter();

    public static MyRouter getInstance() {
        return instance;
    }

    public void navigation(Class<?> cls) {
        Activity top = ActivityManager.getInstance().currentActivity();
        if (top != null) {
            top.startActivity(new Intent(top, cls));
        } else {
            // With no activity on the stack the application starts the screen, and a start from a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            AppManager.getInstance().startActivity(new Intent(AppManager.getInstance(), cls)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void navigation(Context context, Class<?> cls, boolean finish) {
        context.startActivity(new Intent(context, cls));
        // finish applies only when the context is an activity; other contexts just start the
        // screen.
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
