/*
 * A merchant back-office screen with four tabs whose pages are BusinessFragment instances created
 * with the tab's index and shown in a ViewPager linked to an XTabLayout. The title, the menu text
 * and the tabs are set up in initView. The menu action only shows a toast saying the user is not a
 * merchant, and the back button finishes the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.ui.adapter.MyPagerAdapter;
import com.ralmetec.yylive.ui.fragment.BusinessFragment;
import com.ralmetec.yylive.utils.EasyToast;

import java.util.ArrayList;

/**
 * 商家后台
 */
public class BusinessBackstageActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;

    @BindView(R.id.xtabs)
    XTabLayout xtabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<String> stringList;
    private ArrayList<Fragment> fragmentList;
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_business_backstage;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setText("商家后台");
        tvMenuInclude.setText("发布商品");


        initFragmentType();

    }

    @Override
    protected void initEvent() {

    }


    /**
     * One handler serves both ids, and the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.btn_back, R.id.tv_menu_include})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_menu_include:
                // The menu action never navigates; every tap only shows this short toast.
                EasyToast.show(BusinessBackstageActivity.this,"您不是商家",Toast.LENGTH_SHORT);
                break;
        }
    }
    /**
     * Titles and fragments form parallel lists in which index i of both belongs to the same tab.
     * For example, index 1 pairs "待发货" with BusinessFragment.getInstance(1). The loop runs over
     * the titles, so adding a title also adds its fragment.
     */
    private void initFragmentType() {
        stringList = new ArrayList<String>();
        stringList.add("已发布");
        stringList.add("待发货");
        stringList.add("已发货");
        stringList.add("已完成");

        fragmentList=new  ArrayList<Fragment>();
        for (int i = 0; i < stringList.size(); i++) {
            fragmentList.add(BusinessFragment.getInstance(i));
        }
        mAdapter=new MyPagerAdapter(getSupportFragmentManager(),stringList,fragmentList);

        viewpager.setAdapter(mAdapter);
        // Called after setAdapter, so the tabs are built from the adapter's pages and titles and
        // stay in step with swipes.
        xtabs.setupWithViewPager(viewpager);
    }
}
