/*
 * Gives every fragment the same startup order and list setup as the activity base, plus a hook for
 * losing visibility. onCreateView inflates getContentLayout without attaching it, binds views and
 * keeps the Unbinder. It then runs initView with the new root, then initData and initEvent, and
 * returns the root. onDestroyView releases the bindings. onInvisible runs when the fragment is
 * hidden or marked not visible to the user. Becoming visible calls nothing.
 */
package com.ralmetec.yylive.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab and page: inflates the layout, binds the views, then runs initView, initData and initEvent.
 */
public abstract class BaseFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    protected int PageIndex = 1;
    protected int PageSize = 10;
    protected int TOTAL_COUNTER;
    protected int mCurrentCounter = 0;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a second parent.
        View view = inflater.inflate(getContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references when the view hierarchy goes away. unbinder is set in
        // onCreateView, which runs before this.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden transition is reported. Show and hide from a fragment transaction arrive
        // here.
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers pagers that use the user-visible hint rather than show and hide. This can run
        // before onCreateView, so onInvisible must not assume bound views.
        if (!isVisibleToUser) {
            onInvisible();
        }
    }

    protected abstract int getContentLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void onInvisible();

    protected void setRecyclerView(LRecyclerView recyclerView) {
        // Uses getContext(), so call this only while the fragment is attached, as during initView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setFooterViewColor(R.color.gray_838383, R.color.gray_838383, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中...", "--我也是有底线的--", "网络不给力啊，点击再试一次吧");
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
