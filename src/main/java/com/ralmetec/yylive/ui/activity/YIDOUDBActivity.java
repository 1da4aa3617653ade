/*
 * Hosts a web page inside ll_content and lets the page's script open native screens. initView
 * builds the AgentWeb view, registers AndroidInterface under the name "android" and loads
 * snatch.html with the user token in the query. The pause, resume and destroy callbacks forward to
 * the web view's lifecycle. Each bridge method is called from page script and moves to the UI
 * thread before going back or starting an activity.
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

public class YIDOUDBActivity extends BaseActivity {
    /**
     * Set in initView, then called by the pause, resume and destroy overrides.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_content), new LinearLayout.LayoutParams(-1, -1))  // -1 -1 即 ViewGroup.LayoutParams.MATCH_PARENT，ViewGroup.LayoutParams.MATCH_PARENT;
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb, this))
                .createAgentWeb()
                .ready()
                .go(Constants.BASE_WEB + "snatch.html?token=" + Constants.getToken());

        // Logs the page address without the token query.
        Log.e("YIDOUDBActivity", Constants.BASE_WEB + "snatch.html");
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The page calls these methods as android.goBack(...) and so on. They arrive on a WebView
     * background thread, so each one posts its work with runOnUiThread.
     */
    class AndroidInterface {
        private Context context;
        private AgentWeb agent;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void goBack(String msg) {
            Log.e("goBack", msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void goRod(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("goRod", msg);
                    // Opens DuoBaoListActivity; msg is only logged.
                    startActivity(new Intent(context, DuoBaoListActivity.class));
                }
            });
        }

        @JavascriptInterface
        public void goBuy(String oid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("goBuy", oid);
                    // The page passes an item id, which is forwarded as the "oid" extra to
                    // DBShopDetailsActivity.
                    startActivity(new Intent(context, DBShopDetailsActivity.class).putExtra("oid", oid));
                }
            });
        }

        @JavascriptInterface
        public void gonewsDetail(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("goBuy", msg);
                    // The message is only logged; TUWENDetailActivity receives the same fixed
                    // "oid" text on every call.
                    startActivity(new Intent(context, TUWENDetailActivity.class).putExtra("oid", "夺宝攻略"));
                }
            });
        }
    }
}
