/*
 * Builds a tab strip over a ViewPager: titles and fragments go to the pager adapter as two
 * parallel lists, and the tab layout follows the pager.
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
import com.ralmetec.yylive.ui.fragment.college.MusicCourseFragment;
import com.ralmetec.yylive.ui.fragment.college.VideoCourseFragment;

import java.util.ArrayList;

/**
 * 商学院: video courses (VideoType "1") and audio courses (VideoType "0") as two tabs.
 */
public class CollegeActivity extends BaseActivity {

    private XTabLayout xtabs;
    private ViewPager viewpager;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_college;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("商学院");
        xtabs = findViewById(R.id.xtabs);
        viewpager = findViewById(R.id.viewpager);

        // Titles and fragments are matched by position, so index 0 pairs 视频课程 with
        // VideoCourseFragment; when adding a tab, keep both lists the same length and order.
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("视频课程");
        stringList.add("音频课程");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new VideoCourseFragment());
        fragmentList.add(new MusicCourseFragment());
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), stringList, fragmentList));
        // Called once the adapter is set, so the tabs are built from its pages straight away.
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
