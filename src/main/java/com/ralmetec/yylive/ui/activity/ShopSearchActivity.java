/*
 * Shows the activity_shop_search layout and binds ButterKnife in onCreate. Its initialisation
 * hooks are empty, so the screen has no behaviour beyond its layout.
 */
package com.ralmetec.yylive.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

public class ShopSearchActivity extends BaseActivity {
    @Override
    protected int getlayoutId() {
        return R.layout.activity_shop_search;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {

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
