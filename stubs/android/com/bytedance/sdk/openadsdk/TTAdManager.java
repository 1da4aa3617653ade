// Plain stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): no ads are fetched; makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in needs no permission: nothing to ask. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
