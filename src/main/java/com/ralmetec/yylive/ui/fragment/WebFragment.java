/*
 * Shows a web page inside the fragment through AgentWeb, pointed at a news-detail address built
 * from a caller-supplied user value and the current token. getInstance stores that value in the
 * fragment arguments, and initView builds the web view and loads the URL. The pause, resume and
 * destroy-view callbacks pass each event on to the web view's lifecycle, so they use the mAgentWeb
 * that initView set.
 */
package com.ralmetec.yylive.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.manager.Constants;

public class WebFragment extends BaseFragment {

    /**
     * Set in initView and used by the pause, resume and destroy-view callbacks below.
     */
    private AgentWeb mAgentWeb;

    /**
     * The value is kept under the key "user", which initView reads back as the oid parameter; for
     * example, "42" yields a URL ending in ?oid=42&token= followed by the current token.
     */
    public static Fragment getInstance(String user) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user", user);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // The web view fills ll_content. The URL carries the stored user value as oid and the
        // current token as query parameters.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) view.findViewById(R.id.ll_content), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(Constants.DEGetNewsDetail +"?oid="+ getArguments().getString("user")+"&token="+Constants.getToken());
    }

    @Override
    public void onPause() {
        // The web view is paused before the fragment's own pause runs; onResume uses the same
        // order.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    protected void onInvisible() {

    }
}
