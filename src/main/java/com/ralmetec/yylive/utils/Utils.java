package com.ralmetec.yylive.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.ralmetec.yylive.R;

public class Utils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * A loading dialog, created but not shown: the caller shows and dismisses it.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * True when the click may go on: at least a second since the last one that went on.
     */
    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
