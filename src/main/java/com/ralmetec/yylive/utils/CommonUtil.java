/*
 * Shows a short toast through the application object, so callers need no screen context.
 */
package com.ralmetec.yylive.utils;

import com.ralmetec.yylive.manager.AppManager;

public class CommonUtil {
    public static void showToast(String message) {
        EasyToast.showShort(AppManager.getInstance(), message);
    }
}
