/*
 * Shows the activity_lianxikefu layout and adds no behaviour: its view, data and event hooks are
 * all empty.
 */
package com.ralmetec.yylive.ui.activity;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

public class LianXiKeFuActivity extends BaseActivity {
    @Override
    protected int getlayoutId() {
        return R.layout.activity_lianxikefu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
