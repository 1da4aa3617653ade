/*
 * Opens one article in an AgentWeb view placed inside ll_content. The page URL is the news-detail
 * endpoint with the intent's oid and the current token as query parameters. The page can call
 * android.goBack, which is posted to the UI thread and acts like the back button.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.Constants;

/**
 * One article or notice (extra "oid") shown as the page NoticeF/GetNewsDetail serves for it.
 */
public class NEWSDetailActivity extends BaseActivity {

    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("详情");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface())
                .createAgentWeb()
                .ready()
                .go(Constants.GetNewsDetail + "?oid=" + getIntent().getStringExtra("oid") + "&token=" + Constants.getToken());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    class AndroidInterface {
        @JavascriptInterface
        public void goBack(String msg) {
            // JavaScript interface calls arrive on a browser thread, so the back action is posted
            // to the UI thread before it touches the activity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }
}
