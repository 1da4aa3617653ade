/*
 * Hosts a web page in an AgentWeb view and lets that page drive native navigation. initView builds
 * the web view inside ll_content, registers AndroidInterface under the JavaScript name "android",
 * and loads lucky.html with the current token as a query parameter. The page then calls goBack,
 * gonewsDetail or goRod. Each of these posts its work to the UI thread first, because bridge calls
 * arrive off the main thread.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.Constants;

public class DZPActivity extends BaseActivity {
    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // The chain must end with go(): createAgentWeb builds the view, ready prepares it, and go
        // loads BASE_WEB + "lucky.html?token=" + the token.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb, this))
                .createAgentWeb()
                .ready()
                .go(Constants.BASE_WEB+"lucky.html?token="+Constants.getToken());
        // Logs only the page address, leaving the token part of the URL out of the log.
        Log.e("aaa",Constants.BASE_WEB+"lucky.html");
    }

    // Methods exposed to the page's JavaScript as "android"
    class AndroidInterface {
        private Context context;
        private AgentWeb agent;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * msg is ignored; the screen closes through the normal back handling, run on the UI
         * thread.
         */
        @JavascriptInterface
        public void goBack(final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        /**
         * msg is only logged, not forwarded; the detail screen always gets the same fixed oid
         * string.
         */
        @JavascriptInterface
        public void gonewsDetail(final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("gonewsDetail", msg);
                    startActivity(new Intent(context, TUWENDetailActivity.class).putExtra("oid", "抽奖规则"));
                }
            });
        }

        /**
         * Opens the draw-records list (DZPDetailsActivity); msg is only logged.
         */
        @JavascriptInterface
        public void goRod(final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("goRod", msg);
                    startActivity(new Intent(context, DZPDetailsActivity.class));
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
