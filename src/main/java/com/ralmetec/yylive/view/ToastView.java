/*
 * Shows custom-layout toasts through one static Toast that every call reuses. A freshly inflated
 * view is swapped in each time, so a new message replaces the visible one.
 */
package com.ralmetec.yylive.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.AppManager;

public class ToastView {
    private static Toast mToast = null;

    public static void showMessage(String message, Context context) {
        if (mToast == null) {
            mToast = new Toast(context.getApplicationContext());
        }
        View layout = View.inflate(context.getApplicationContext(), R.layout.item_toast_message, null);
        TextView toastTv = layout.findViewById(R.id.tv_toast_item);
        toastTv.setText(message);
        mToast.setView(layout);
        // Anchored at the bottom and raised 200 pixels.
        mToast.setGravity(Gravity.BOTTOM, 0, 200);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * Shows toastMsg only when text is null or empty, which makes it usable as a required-field
     * check.
     */
    public static void showEmptyMessage(String text, String toastMsg, Context context) {
        if (TextUtils.isEmpty(text)) {
            showMessage(toastMsg, context);
        }
    }


    /**
     * 显示自定义的Toast
     */
    public static void showCustomMessage(String message, View view) {
        if (mToast == null) {
            mToast = new Toast(AppManager.getInstance());
        }
        View layout = View.inflate(AppManager.getInstance(), R.layout.item_toast, null);
        TextView toastTv = layout.findViewById(R.id.tv_toast_item);
        toastTv.setText(message);
        mToast.setView(layout);
        if (view != null) {
            // LEFT and RIGHT together stretch the toast across the full width. The y offset lifts
            // it by the view's height, which is 0 before layout.
            mToast.setGravity(Gravity.LEFT | Gravity.BOTTOM | Gravity.RIGHT, 0, view.getHeight());
        } else {
            mToast.setGravity(Gravity.LEFT | Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        }
        // Duration is not set here, so the shared toast keeps its last value: LENGTH_LONG after
        // any showMessage call, otherwise the default short one.
        mToast.show();
    }

}
