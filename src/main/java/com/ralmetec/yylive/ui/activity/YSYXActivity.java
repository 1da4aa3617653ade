/*
 * Consent screen shown before login. The two agreement links open TUWENDetailActivity with the
 * agreement's title as the extra "oid". Agreeing opens LoginActivity and closes this screen, while
 * declining only closes it. Nothing is set up in initView or initData.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

/**
 * Privacy consent shown before login: the two agreements can be read; agreeing goes on to login.
 */
public class YSYXActivity extends BaseActivity {

    @Override
    protected int getlayoutId() {
        return R.layout.activity_ysyx;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_YHXY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement screen opens on top of this one, so going back from it returns
                // here to decide.
                startActivity(new Intent(context, TUWENDetailActivity.class).putExtra("oid", "用户协议"));
            }
        });
        findViewById(R.id.tv_YSXY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TUWENDetailActivity.class).putExtra("oid", "隐私协议"));
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LoginActivity.class));
                // Finishing after starting login keeps the back button in login from returning to
                // the consent screen.
                finish();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes only this screen, and whatever lies under it in the back stack
                // shows next.
                finish();
            }
        });
    }
}
