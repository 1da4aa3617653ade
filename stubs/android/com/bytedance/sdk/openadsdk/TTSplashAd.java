// Plain stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): no ads are fetched; a blank splash view; once it is on screen and a listener is set, it reports shown, then its time over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    /** How long the splash stays before onAdTimeOver. */
    private static final long SHOW_MILLIS = 3000;

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private boolean started;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.WHITE);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setSplashInteractionListener(AdInteractionListener l) {
        listener = l;
        if (view.isAttachedToWindow()) {
            start();
        }
    }

    public void setDownloadListener(TTAppDownloadListener l) {
    }

    private void start() {
        if (started || listener == null) {
            return;
        }
        started = true;
        final AdInteractionListener l = listener;
        l.onAdShow(view, getInteractionType());
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                l.onAdTimeOver();
            }
        }, SHOW_MILLIS);
    }
}
