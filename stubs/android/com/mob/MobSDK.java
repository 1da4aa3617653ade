// Plain stand-in for MobSDK (com.mob.MobSDK), part of the ShareSDK sharing service: gives the application context, as the real one does without an init call.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    /** The running application, found through the framework; null if there is none. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
