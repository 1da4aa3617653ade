/*
 * Shows a bundled splash image through Glide, then opens the next screen and leaves itself by
 * calling onBackPressed. The handler is shared between initView, which schedules the hand-off, and
 * onDestroy, which clears its queue.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.SPUtil;

public class FlashActivity extends BaseActivity {


    @BindView(R.id.img_flash)
    ImageView imgFlash;
    private Handler handler;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_flash;
    }

    @Override
    protected void initView() {
        Glide.with(this).load(R.drawable.flash).into(imgFlash);
        // After 4000 ms, the guide opens if the "GUIDE" preference is still empty. Otherwise
        // MainActivity opens when logged in, or YSYXActivity when not; unless the splash is destroyed first.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty((String) SPUtil.get("GUIDE", ""))) {
                    startActivity(new Intent(context, GuideActivity.class));
                } else {
                    if (BaseSPManager.getIsLogin()) {
                        startActivity(new Intent(context, MainActivity.class));
                    } else {
                        startActivity(new Intent(context, YSYXActivity.class));
                    }
                }
                // Leaves the splash right after starting the next screen.
                onBackPressed();
            }
        }, 4000);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so imgFlash is filled by FlashActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message on this handler, including the pending
        // hand-off.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void initEvent() {

    }

}
