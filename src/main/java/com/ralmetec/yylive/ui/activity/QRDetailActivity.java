/*
 * Opens the URL passed in the url intent extra in an AgentWeb view inside llContent, under a title
 * bar with a back button. Both that button and the page script, through goBack exposed under the
 * name android, end in onBackPressed. The views come from the shared webview layout and are bound
 * through QRDetailActivity_ViewBinding. initData and initEvent are empty.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

public class QRDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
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
        // The back button is wired here by hand, because the binding class sets no click listener
        // for it.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Loads whatever string the caller put in the url extra, unchanged.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb, context))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Exposed to page script as android, where goBack is the only callable method.
     */
    class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void goBack(String data) {
            // JavaScript bridge calls do not run on the UI thread, so onBackPressed is posted
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }
}
