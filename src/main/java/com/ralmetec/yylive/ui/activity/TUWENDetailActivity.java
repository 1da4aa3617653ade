/*
 * Shows a web page for the item named by the "oid" intent extra inside an AgentWeb view placed in
 * ll_content. initView first sets the title from that extra, then loads a detail URL built from
 * the oid and the current token. It also exposes an "android" JavaScript object whose goBack lets
 * the page close this screen. onCreate binds the annotated view fields after super.onCreate.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.ralmetec.yylive.manager.Constants;

public class TUWENDetailActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private AgentWeb mAgentWeb;
    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Two oid values map to fixed titles and any other oid is shown as the title itself; for
        // example, oid "pk" shows 招募城市盟主.
        if(getIntent().getStringExtra("oid").equals("pk")){
            titleView.setText("招募城市盟主");
        }else  if(getIntent().getStringExtra("oid").equals("团队长招募")){
            titleView.setText("每日分红明细");
        }else {
            titleView.setText(getIntent().getStringExtra("oid"));
        }


        // The oid and Constants.getToken() are appended as query parameters, so oid pk yields a
        // URL ending in ?oid=pk&token= followed by the token.
        Log.e("aaa",Constants.GetNewsDetail+ "?oid=" + getIntent().getStringExtra("oid"));
        //加载网页
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("android", new AndroidInterface(mAgentWeb, context))
                .createAgentWeb()
                .ready()
                .go(Constants.DEGetNewsDetail + "?oid=" + getIntent().getStringExtra("oid") + "&token=" + Constants.getToken());
    }


    @Override
    protected int getlayoutId() {
        return R.layout.activity_webview;
    }

    class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void goBack(String msg) {
            // Bridge calls arrive off the main thread, so the back action is posted to the UI
            // thread; msg is not used.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's layout views.
        ButterKnife.bind(this);
    }
}
