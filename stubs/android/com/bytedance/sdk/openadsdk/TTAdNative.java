// Plain stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): no ads are fetched; every load succeeds (unless a test sets splashError), answering on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /** When set, the next splash load reports it through onError, as a failed request does; that load clears it. */
    public static String splashError;

    /** Loads at once, so the timeout never fires. */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        final String error = splashError;
        splashError = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(-1, error);
                } else {
                    listener.onSplashAdLoad(new TTSplashAd(context));
                }
            }
        });
    }

    /** Reports the ad loaded, then cached. */
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                listener.onRewardVideoCached();
            }
        });
    }
}
