package com.ralmetec.yylive.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.Constants;

/**
 * Shows the "UU公益" article page in AgentWeb, placed inside ll_content. Opened by the home tile
 * of that name.
 */
public class UUGongYiActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_shangjiahz;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setText("UU公益");
        // ll_content must be a LinearLayout in activity_shangjiahz, or the cast throws. The web view
        // fills the container. The progress indicator is turned off.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_content),  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(Constants.DEGetNewsDetail + "?oid=UU公益&token=" + Constants.getToken());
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

    /**
     * Closes the screen directly.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
