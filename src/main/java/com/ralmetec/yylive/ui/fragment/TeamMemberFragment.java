/*
 * Shows a paged list of team members filtered by an IsRz value chosen from the type passed to
 * getInstance. initData loads the first page, and a pull refresh or a notfi broadcast clears the
 * list and reloads from page 1. Load-more adds pages until mCurrentCounter reaches the server's
 * TOTAL_COUNTER. PageIndex, PageSize, mCurrentCounter and TOTAL_COUNTER come from BaseFragment and
 * are shared by all these paths and the response callback.
 */
package com.ralmetec.yylive.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.bean.TeamMemberInfoBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.MyTeamActivity;
import com.ralmetec.yylive.ui.adapter.TeamMemberAdapter;

public class TeamMemberFragment extends BaseFragment {

    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    private TeamMemberAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Taken from the arguments: 0 selects IsRz "1" and 1 selects "0", while any other value leaves
     * isRz at its initial value.
     */
    private int type;
    /**
     * Registered in initView and unregistered in onDestroy on the fragment's context.
     */
    private BroadcastReceiver broadcastReceiver;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private String isRz = "";

    /**
     * Passes type through the arguments bundle, which is where initView reads it.
     */
    public static Fragment getInstance(int type) {
        TeamMemberFragment teamMemberFragment = new TeamMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        teamMemberFragment.setArguments(bundle);
        return teamMemberFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_team_member;
    }

    @Override
    protected void initView(View view) {
        // Same reset as a pull refresh: back to page 1, clear the list, counter and "no more",
        // then fetch again.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PageIndex = 1;
                lRecycler.setNoMore(false);
                mAdapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                TeamMember();

            }
        };
        // Matches broadcasts whose action is the string notfi.
        IntentFilter intentFilter = new IntentFilter("notfi");
        getContext().registerReceiver(broadcastReceiver, intentFilter);
        type = getArguments().getInt("type");
        if (type == 0) {
            isRz = "1";
        } else if (type == 1) {
            isRz = "0";
        }
        setRecyclerView(lRecycler);

        lRecycler.addItemDecoration(new DividerDecoration.Builder(getContext()).setHeight(R.dimen.dp_10).setPadding(R.dimen.x1).setColorResource(R.color.color_F6F6F6).build());
    }

    @Override
    protected void initData() {
        TeamMember();
    }

    /**
     * Creates each adapter only if missing, so a repeated call keeps the list already loaded.
     */
    @Override
    protected void initEvent() {

        if (mAdapter == null) {
            mAdapter = new TeamMemberAdapter(getContext());
        }
        if (mLRecyclerViewAdapter == null) {
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
            lRecycler.setAdapter(mLRecyclerViewAdapter);
        }

    }

    @Override
    protected void onInvisible() {

    }


    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in initView.
        getContext().unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Resets paging and the loaded count before fetching, so the new page 1 lands in an empty list
     * instead of being appended.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        PageIndex = 1;
        mAdapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mCurrentCounter = 0;
        TeamMember();

    }

    /**
     * PageIndex rises even when no request is made. Example: with TOTAL_COUNTER 25 and 20 members
     * loaded the next page is fetched, but at 25 the footer switches to no-more.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();

        PageIndex += 1;
        if (mCurrentCounter < TOTAL_COUNTER) {
            TeamMember();
        } else {
            lRecycler.setNoMore(true);
        }
    }

    /**
     * Fetches page PageIndex of PageSize members for the current isRz, sorted by
     * MyTeamActivity.PXTYPE, and appends them to the list.
     */
    public void TeamMember() {
        OkGo.<TeamMemberInfoBean>get(Constants.MyNewsTeamList)
                .params("IsRz", isRz)
                .params("Sort", MyTeamActivity.PXTYPE)
                .params("pageIndex", PageIndex)
                .params("pageSize", PageSize)
                .execute(new JsonCallback<TeamMemberInfoBean>() {

                    @Override
                    public void onError(Response<TeamMemberInfoBean> response) {
                        super.onError(response);
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (PageIndex > 1) {
                            PageIndex--;
                        }
                        lRecycler.refreshComplete(PageSize);
                    }

                    @Override
                    public void onSuccess(Response<TeamMemberInfoBean> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().isIsSuccess()) {
                                // Shows the empty image when the returned page has no members, and
                                // hides it otherwise.
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                // TOTAL_COUNTER is refreshed on every success, and mCurrentCounter
                                // grows by the size of each page received; for example, a total of
                                // 25 in pages of 10 gives counts of 10, 20 and 25.
                                TOTAL_COUNTER = response.body().getData().getTotalItemCount();
                                mAdapter.addAll(response.body().getData().getList());
                                lRecycler.refreshComplete(PageSize);
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                                mCurrentCounter += response.body().getData().getList().size();
                            } else {
                                // A false success flag still ends the footer's loading state but
                                // adds nothing to the list.
                                lRecycler.refreshComplete(PageSize);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
