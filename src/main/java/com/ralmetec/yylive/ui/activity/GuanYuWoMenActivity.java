/*
 * Fills the about screen in initView: the title, the app label from the package manager and the
 * version name that AppUtil reports. initEvent wires four rows. Back finishes the screen. The two
 * agreement rows open TUWENDetailActivity with the article's name as extra "oid". The service row
 * opens LianXiKeFuActivity.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.utils.AppUtil;

/**
 * 关于我们: app name and version, the user agreement and privacy policy (the article pages
 * SettingActivity opens) and contact with customer service.
 */
public class GuanYuWoMenActivity extends BaseActivity {

    @Override
    protected int getlayoutId() {
        return R.layout.activity_guanyuwomen;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + AppUtil.getPackageInfo(context).versionName);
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
        //用户协议
        findViewById(R.id.tv_YHXY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra carries the article's name text, not a numeric id. TUWENDetailActivity
                // reads it under the same "oid" key.
                startActivity(new Intent(context, TUWENDetailActivity.class).putExtra("oid", "用户协议"));
            }
        });
        //隐私政策
        findViewById(R.id.tv_YSXY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TUWENDetailActivity.class).putExtra("oid", "隐私政策"));
            }
        });
        //联系客服
        findViewById(R.id.tv_LXKF).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LianXiKeFuActivity.class));
            }
        });
    }
}
