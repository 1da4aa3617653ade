/*
 * Builds the newcomer guide screen from three tab titles. Each fragment is created from the title
 * at the same index. The pager adapter receives both lists, so tab i shows title i over fragment
 * i. The tab strip is then tied to the pager, and the back button closes the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.ui.adapter.MyPagerAdapter;
import com.ralmetec.yylive.ui.fragment.greenhandsfragment.NeedKnowFragment;
import com.ralmetec.yylive.ui.fragment.greenhandsfragment.QiTaWTFragment;
import com.ralmetec.yylive.ui.fragment.greenhandsfragment.TuiGuangZDFragment;

import java.util.ArrayList;

/**
 * 新手指南: three tabs of articles, titled by the NewsType each fragment asks for.
 */
public class GreenHandActivity extends BaseActivity {

    private XTabLayout xtabs;
    private ViewPager viewpager;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_green_hand;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("新手指南");
        xtabs = findViewById(R.id.xtabs);
        viewpager = findViewById(R.id.viewpager);

        // The order of these titles must match the fragment list below. Each fragment gets
        // stringList.get(i), and the adapter pairs titles with fragments by position.
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("新人需知");
        stringList.add("推广制度");
        stringList.add("其他问题");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(NeedKnowFragment.getInstance(stringList.get(0)));
        fragmentList.add(TuiGuangZDFragment.getInstance(stringList.get(1)));
        fragmentList.add(QiTaWTFragment.getInstance(stringList.get(2)));
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), stringList, fragmentList));
        // Called after setAdapter so the tabs are built from the pages the adapter already holds.
        xtabs.setupWithViewPager(viewpager);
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
