// Plain stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): no ads are fetched; interaction types of an ad and the network states of direct downloads.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    /** The stand-in's ads open a page. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public static final int NETWORK_STATE_3G = 3;
    public static final int NETWORK_STATE_WIFI = 4;

    private TTAdConstant() {
    }
}
