/*
 * Shows a full-screen splash ad at launch, then hands off to the guide, main or YSYXActivity
 * screen. initView starts an asynchronous ad request with a 3.2 s timeout. An error, a timeout, a
 * skip, the end of the countdown or a splash view that cannot be shown each leads to
 * goToMainActivity. mForceGoMain ties the lifecycle into that flow: once the activity has been
 * stopped, the next onResume moves on at once instead of waiting for the ad.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.utils.UIUtils;

public class SplashActivity extends BaseActivity {
    private final static String TAG = "SplashActivity";

    @BindView(R.id.splash_container)
    FrameLayout container;

    /**
     * Milliseconds passed as the ad request timeout; if no ad arrives within 3200 ms, the
     * onTimeout callback moves on.
     */
    private static final int AD_TIME_OUT = 3200;
    /**
     * Set in onStop and read in onResume, and false until the first stop, so the first resume
     * never navigates.
     */
    private boolean mForceGoMain;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        loadSplashAd();
    }

    @Override
    protected void onResume() {
        // Checked before super.onResume so that coming back to the splash after another screen
        // covered it goes straight to the next screen instead of showing the ad again.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks that the splash has left the foreground; nothing clears the flag, so every later
        // resume navigates.
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //step2:创建TTAdNative对象
        //step3:创建AdSlot对象
        UIUtils.getScreenWidthDp(SplashActivity.this);
        UIUtils.getHeight(SplashActivity.this);

        // Request settings: a fixed ad code id, deep links allowed, and a 1080x1920 image size
        // hint.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887397875")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        AppManager.ttAdManager.createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.d(TAG, String.valueOf(message));
                // A load error shows the returned message and continues, so the user is not left
                // on the empty splash container.
                EasyToast.showShort(context, message);
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                EasyToast.showShort(context, "开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only if it exists, the container was bound and the
                // activity is not already finishing; otherwise the flow moves on without showing
                // the ad.
                if (view != null && container != null && !SplashActivity.this.isFinishing()) {
                    // Clears earlier content so the container holds just this one ad view.
                    container.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    container.addView(view);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                // Only download-type ads get a listener, which reports download and install
                // progress as toasts.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Per-listener flag so the repeated onDownloadActive progress callbacks
                        // show the downloading toast only once.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                EasyToast.showShort(context, "下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            EasyToast.showShort(context, "下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            EasyToast.showShort(context, "下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            EasyToast.showShort(context, "下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            EasyToast.showShort(context, "安装完成...");
                        }
                    });
                }
            }
        }, AD_TIME_OUT);

    }

    /**
     * 跳转到引导页、主页面或下一个页面
     */
    private void goToMainActivity() {
        // Routing order: an empty GUIDE preference sends the user to the guide first, and only
        // once it is set does the login flag choose MainActivity over YSYXActivity; for example,
        // GUIDE set and logged out leads to YSYXActivity.
        if (TextUtils.isEmpty((String) SPUtil.get("GUIDE", ""))) {
            startActivity(new Intent(context, GuideActivity.class));
        } else if (BaseSPManager.getIsLogin()) {
            startActivity(new Intent(context, MainActivity.class));
        } else {
            startActivity(new Intent(context, YSYXActivity.class));
        }
        // Closes the splash through the back action after the next screen is started, so Back from
        // that screen does not return here.
        onBackPressed();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_splash;
    }

}
