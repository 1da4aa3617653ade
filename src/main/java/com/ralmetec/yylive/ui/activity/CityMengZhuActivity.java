/*
 * Only hosts the article: the title is set here, and WebFragment loads the content for oid "pk"
 * into fl_content.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.ui.fragment.WebFragment;

/**
 * 城市盟主: the city-lord recruitment article (DefaultF/GetNewsDetail, oid "pk", the page the home
 * screen opens as 招募城市盟主), shown in a WebFragment.
 */
public class CityMengZhuActivity extends BaseActivity {

    @Override
    protected int getlayoutId() {
        return R.layout.activity_city_meng_zhu;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("城市盟主");
        // Uses replace, not add, so when the activity is recreated the fragment the system
        // restored is swapped out instead of a second one stacking on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, WebFragment.getInstance("pk"))
                .commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
