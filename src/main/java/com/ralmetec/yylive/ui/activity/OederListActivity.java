/*
 * Shows the order list as five tabs. TITLES and STATUS are walked together by index: each title
 * goes to the tab list, and each status builds an AllOrderFragment. The pager adapter pairs titles
 * and fragments by position, and the tab strip is then tied to the pager.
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
import com.ralmetec.yylive.ui.fragment.AllOrderFragment;

import java.util.ArrayList;

/**
 * 我的订单: one AllOrderFragment per order status; the status value is sent as "status" to
 * GetMallOrderList ("" = all, 0 unpaid, 1 to ship, 2 to receive, 3 done).
 */
public class OederListActivity extends BaseActivity {

    /**
     * Parallel to STATUS: entry i of each array describes the same tab, so the two must keep the
     * same length and order.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private static final String[] STATUS = {"", "0", "1", "2", "3"};

    private XTabLayout xtabs;
    private ViewPager viewpager;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_oeder_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("我的订单");
        xtabs = findViewById(R.id.xtabs);
        viewpager = findViewById(R.id.viewpager);

        ArrayList<String> stringList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            stringList.add(TITLES[i]);
            // For example, i = 2 gives the tab 待发货 with status "1".
            fragmentList.add(AllOrderFragment.getInstance(STATUS[i]));
        }
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), stringList, fragmentList));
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
