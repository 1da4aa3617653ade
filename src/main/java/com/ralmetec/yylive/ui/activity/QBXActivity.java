/*
 * Hosts a web page in an AgentWeb view that fills ll_content, and lets that page close the screen.
 * initView builds the web view and registers AndroidInterface under the script name android. It
 * then loads treasure.html from Constants.BASE_WEB, passing the current token as a query
 * parameter. initData and initEvent do nothing.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.Constants;

public class QBXActivity extends BaseActivity {

    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // Attaches the web view to ll_content at full width and height, with the loading indicator
        // turned off.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout)findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("android", new  AndroidInterface(mAgentWeb,this))
                .createAgentWeb()
                .ready()
                .go(Constants.BASE_WEB + "treasure.html?token="+Constants.getToken());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    class AndroidInterface{
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void goBack(String data) {
            // Bridge calls arrive on a WebView background thread, so the back action is posted to
            // the UI thread. The data argument is not used.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }
}
