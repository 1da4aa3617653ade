/*
 * Menu screen with two entries, each opening another activity: ll_HFCZ opens HuaFeiActivty and
 * ll_YKCZ opens YouKaActivity, while the back button closes this screen. It loads no data and sets
 * nothing up beyond the title, so initData stays empty.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

/**
 * 生活缴费: the life-payment services, 话费充值 and 油卡充值.
 */
public class ShengHuoJFActivity extends BaseActivity {

    @Override
    protected int getlayoutId() {
        return R.layout.activity_sheng_huo_jf;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("生活缴费");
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
        //话费充值
        findViewById(R.id.ll_HFCZ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so going back from the recharge screen returns
                // to it.
                startActivity(new Intent(context, HuaFeiActivty.class));
            }
        });
        //油卡充值
        findViewById(R.id.ll_YKCZ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, YouKaActivity.class));
            }
        });
    }
}
