/*
 * Reads the display metrics: width in dp is pixels divided by density, so 1080 px at density 3.0
 * gives 360 dp, while height stays in pixels.
 */
package com.ralmetec.yylive.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
