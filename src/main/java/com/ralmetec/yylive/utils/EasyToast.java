/*
 * Shows toasts through the application context and does nothing when the given context is null;
 * showShort is show with LENGTH_SHORT.
 */
package com.ralmetec.yylive.utils;

import android.content.Context;
import android.widget.Toast;

public class EasyToast {
    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message, int duration) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), message, duration).show();
        }
    }
}
