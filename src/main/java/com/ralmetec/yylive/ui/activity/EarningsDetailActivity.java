/*
 * Shows a titled screen with a tab strip over a swipeable pager, and the back button closes it.
 * The pager gets one tab label and one VideoCourseFragment, so there is a single page. The
 * @BindView fields are assigned by EarningsDetailActivity_ViewBinding.
 */
package com.ralmetec.yylive.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.ui.adapter.MyPagerAdapter;
import com.ralmetec.yylive.ui.fragment.college.VideoCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class EarningsDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.xtabs)
    XTabLayout xtabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab labels for the pager adapter; it is rebuilt on every initView call.
     */
    private ArrayList<String> stringList;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_earnings_detail;
    }

    @Override
    protected void initView() {
        titleView.setText("收益明细");
        stringList = new ArrayList<>();
        stringList.add("U豆");

        List<Fragment> list = new ArrayList<>();
        list.add(new VideoCourseFragment());
        // The adapter gets the label list and the fragment list, one entry each, and uses the
        // support fragment manager to host the page.
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), stringList, list));
        // Called after setAdapter so the tab strip builds its tabs from the pager's adapter.
        xtabs.setupWithViewPager(viewpager);

    }

    @Override
    protected void initData() {


    }


    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
