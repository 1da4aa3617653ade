/*
 * Shows a fixed page, Constants.DEGetNewsDetail with oid set to 商家合作, in an AgentWeb view inside
 * ll_content under the matching title. The back button finishes the activity.
 */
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

public class ShangJiaHZActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;

    /**
     * Holds the web view wrapper once the page has been loaded.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_shangjiahz;
    }

    @Override
    protected void initData() {


    }

    /**
     * The title is set before the web view is created, and the page is loaded in the same call
     * chain that creates it.
     */
    @Override
    protected void initView() {
        titleView.setText("商家合作");

        // MATCH_PARENT both ways, so the web view fills ll_content. ll_content must be a
        // LinearLayout for the cast.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent((LinearLayout)findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                //传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二个参数需要传入 RelativeLayout.LayoutParams
                .closeIndicator()//关闭进度条
                .createAgentWeb()
                .ready()
                .go(Constants.DEGetNewsDetail + "?oid=商家合作");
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
     * finish closes the screen directly, without going through onBackPressed.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
