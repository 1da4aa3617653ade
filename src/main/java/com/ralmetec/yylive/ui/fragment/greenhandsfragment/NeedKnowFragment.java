/*
 * Shows a paged list of news entries of one news type, fetched from the GetNewsList endpoint, with
 * pull-to-refresh and load-more. Every request goes through GetNewsList, which reads the shared
 * pageIndex field: onRefresh sets it to 1, onLoadMore raises it before calling, and onError lowers
 * it after a failed later page. The first successful reply builds the adapters and enables refresh
 * and load-more. Later replies replace the rows on page 1 and append them otherwise.
 */
package com.ralmetec.yylive.ui.fragment.greenhandsfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.bean.GetNewsListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.NEWSDetailActivity;
import com.ralmetec.yylive.ui.adapter.GreenHandKnowAdapter;

public class NeedKnowFragment extends BaseFragment {

    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * This 1-based page number is sent with each request, and onSuccess also uses it to choose
     * between replacing and appending rows.
     */
    private int pageIndex = 1;
    /**
     * Null until the first successful reply, so its null check marks the first load; the same
     * instance then holds the rows of every page.
     */
    private GreenHandKnowAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Stores the given string in the arguments bundle under "user", which Android restores when it
     * recreates the fragment.
     */
    public static Fragment getInstance(String need) {
        NeedKnowFragment needKnowFragment = new NeedKnowFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", need);
        needKnowFragment.setArguments(bundle);
        return needKnowFragment;
    }

    @Override
    protected int getContentLayout() {
        // The layout must contain l_recycler and img_empty, because the binding requires both.
        return R.layout.fragment_needknow;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        GetNewsList();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Back to page 1 so the next reply goes through setDataList and replaces the rows instead
        // of appending.
        pageIndex = 1;
        GetNewsList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        GetNewsList();
    }

    @Override
    protected void onInvisible() {

    }

    public void GetNewsList() {
        // The page number is sent as text, so page 2 becomes "2". The reply is parsed into
        // GetNewsListBean and handed to onError or onSuccess.
        OkGo.<GetNewsListBean>get(Constants.GetNewsList)
                .params("NewsType", "新人需知")
                .params("pageIndex", pageIndex + "")
                .params("pageSize", "1000")
                .execute(new JsonCallback<GetNewsListBean>() {


                    @Override
                    public void onError(Response<GetNewsListBean> response) {
                        super.onError(response);
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // The list may be unbound already, its view gone before the answer came.
                        if (lRecycler != null) {
                            lRecycler.refreshComplete(10);
                        }
                    }

                    @Override
                    public void onSuccess(Response<GetNewsListBean> response) {
                        super.onSuccess(response);
                        try {
                            // Only the first successful reply takes this branch. The empty image
                            // is set here and is not touched again by later replies.
                            if (adapter == null) {
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new GreenHandKnowAdapter(getContext());
                                adapter.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                // Added only in the first-load branch, so repeated refreshes do
                                // not stack dividers.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(getContext())
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                                lRecycler.setPullRefreshEnabled(true);
                                lRecycler.setLoadMoreEnabled(true);
                            } else {
                                // Ends the running refresh or load-more indicator before the rows
                                // change.
                                lRecycler.refreshComplete(10);
                                if (pageIndex == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                            }
                            // With totalPageCount 3, the second load-more makes pageIndex 3,
                            // shows the toast and stops loading. A count of 0 (an empty result)
                            // ends it at pageIndex 1.
                            if (pageIndex >= response.body().getData().getTotalPageCount()) {
                                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }
                            // Set again on every successful reply. The position indexes the
                            // adapter's current data list, and that row's OID goes to the detail
                            // screen as the "oid" extra.
                            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    startActivity(new Intent(getContext(),NEWSDetailActivity.class).putExtra("oid",adapter.getDataList().get(position).getOID()));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
