// Plain stand-in for Aliyun RPVerify face check (com.alibaba.security.realidentity): no face is checked; every check answers pass through the listener on the main thread.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {

    private RPVerify() {
    }

    public static void init(Context context) {
    }

    public static void start(Context context, String verifyToken, final RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_PASS, "1", "pass");
            }
        });
    }
}
