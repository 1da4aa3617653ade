/*
 * Loads the address given in the starting intent's "url" extra into an AgentWeb view inside
 * ll_content, without a progress bar. Page script gets an object named "android" whose goBack
 * method leaves the screen the same way as the back button.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

public class SaoWEBDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * Holds the web view wrapper once the page has been loaded.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Uses onBackPressed rather than finish, so back handling in the activity chain still
        // applies.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaoWEBDetailActivity.this.onBackPressed();
            }
        });
        // The page address comes only from the "url" extra; it is logged and then loaded.
        String url = getIntent().getStringExtra("url");
        Log.e("aaa",url);
        // The web view fills ll_content.
        // ll_content must be a LinearLayout for the cast.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent((LinearLayout)findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                //传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二个参数需要传入 RelativeLayout.LayoutParams
                .closeIndicator()//关闭进度条
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb,context))
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //与ButterKnife绑定创建的类
        ButterKnife.bind(this);
    }

    /**
     * Exposed to page script as "android", so scripts call android.goBack(...).
     */
    class AndroidInterface {
        private Context context;
        private AgentWeb agent;

        public AndroidInterface(AgentWeb agent,Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * WebView calls JavascriptInterface methods on a thread of its own, not the UI thread, so
         * onBackPressed is posted with runOnUiThread.
         */
        @JavascriptInterface
        public void goBack(final String phone) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });

        }


    }


}
