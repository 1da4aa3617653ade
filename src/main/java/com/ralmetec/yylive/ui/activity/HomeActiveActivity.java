/*
 * Shows one activity image chosen by the intent's "active_bg" string, with a back button that
 * closes the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

/**
 * The activity card chosen on the home strip: extra "active_bg" "0", "1" or "2" picks the same image
 * the strip shows at that position.
 */
public class HomeActiveActivity extends BaseActivity {

    @Override
    protected int getlayoutId() {
        return R.layout.activity_home_active;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("活动详情");
        ImageView imgActive = findViewById(R.id.img_active);
        String bg = getIntent().getStringExtra("active_bg");
        // The literal is compared first, so a missing extra (null) falls through to the default
        // image. "0" and any other value also get home_active_bg_3.
        if ("1".equals(bg)) {
            imgActive.setImageResource(R.mipmap.home_active_bg_6);
        } else if ("2".equals(bg)) {
            imgActive.setImageResource(R.mipmap.home_active_bg_7);
        } else {
            imgActive.setImageResource(R.mipmap.home_active_bg_3);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
