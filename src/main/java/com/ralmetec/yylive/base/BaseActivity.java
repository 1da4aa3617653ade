/*
 * Gives every screen one startup order and one list setup. onCreate sets the layout, binds views
 * with ButterKnife, then calls initView, initData and initEvent, so all three can use bound views
 * and context. setRecyclerView points an LRecyclerView's refresh and load-more callbacks back at
 * this activity. Its onRefresh and onLoadMore do nothing until a subclass overrides them, and
 * those overrides can use the paging fields.
 */
package com.ralmetec.yylive.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views, then runs initView, initData and initEvent.
 */
public abstract class BaseActivity extends FragmentActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Set to this in onCreate before the three init hooks run, so all of them can use it.
     */
    protected Context context;
    /**
     * The first page is 1, not 0, and PageSize defaults to 10 rows.
     */
    protected int PageIndex = 1;
    protected int PageSize = 10;
    protected int TOTAL_COUNTER;
    protected int mCurrentCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in it and
        // would find none otherwise.
        setContentView(getlayoutId());
        context = this;
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    protected abstract int getlayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * A vertical list that reports refresh and load-more to this screen.
     */
    protected void setRecyclerView(LRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setFooterViewColor(R.color.gray_838383, R.color.gray_838383, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中...", "--我也是有底线的--", "网络不给力啊，点击再试一次吧");
    }

    /**
     * Empty by default, so a pull to refresh on a list wired by setRecyclerView does nothing
     * unless a subclass overrides it.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
