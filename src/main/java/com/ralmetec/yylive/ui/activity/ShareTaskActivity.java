/*
 * Shows three ShareTaskFragment pages behind tabs, one for each status index from 0 to 2, and puts
 * a task-ticket shortcut in the title bar. initView builds the tab titles and the matching
 * fragment list in the same order, so tab i shows ShareTaskFragment.getInstance(i). initEvent
 * wires the back button and the menu text.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.ui.adapter.MyPagerAdapter;
import com.ralmetec.yylive.ui.fragment.ShareTaskFragment;

import java.util.ArrayList;

/**
 * 共享任务: the task tickets to exchange (type 0), own tickets in use (type 1) and expired ones (type 2);
 * the title bar's "任务券" opens TaskListActivity.
 */
public class ShareTaskActivity extends BaseActivity {

    private XTabLayout xtabs;
    private ViewPager viewpager;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_share_task;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("共享任务");
        xtabs = findViewById(R.id.xtabs);
        viewpager = findViewById(R.id.viewpager);

        // The order of these titles fixes each page's type: the loop below passes indexes 0, 1 and
        // 2 to getInstance, so reordering this list changes which fragment sits under which tab.
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("任务列表");
        stringList.add("使用中");
        stringList.add("已失效");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            fragmentList.add(ShareTaskFragment.getInstance(i));
        }
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), stringList, fragmentList));
        // Called after setAdapter so that the tabs take their count and titles from the adapter
        // that is already set.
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
        // The title bar's menu opens the task tickets (任务券) as a screen of their own.
        TextView menu = findViewById(R.id.tv_menu_include);
        menu.setText("任务券");
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TaskListActivity.class));
            }
        });
    }
}
