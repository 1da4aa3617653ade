/*
 * Presents a paged list of news entries of a third news type, loaded from the GetNewsList
 * endpoint, with pull-to-refresh and load-more. All loading goes through GetNewsList, which reads
 * pageIndex: onRefresh resets it to 1, onLoadMore raises it beforehand, and onError takes back a
 * failed raise. The first successful reply sets up the adapters and enables refresh and load-more.
 * Each later reply replaces or appends rows according to the page number.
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

public class TuiGuangZDFragment extends BaseFragment {

    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * 1-based page requested next. It also tells onSuccess whether to replace the rows (page 1) or
     * add to them.
     */
    private int pageIndex = 1;
    /**
     * Created on the first successful reply and reused afterwards, so being null means nothing has
     * loaded yet.
     */
    private GreenHandKnowAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Puts the given string into the arguments bundle under "user", kept by Android across
     * recreation.
     */
    public static Fragment getInstance(String need) {
        TuiGuangZDFragment tuiGuangZDFragment = new TuiGuangZDFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", need);
        tuiGuangZDFragment.setArguments(bundle);
        return tuiGuangZDFragment;
    }

    @Override
    protected int getContentLayout() {
        // Shared layout with the sibling fragments. It must provide l_recycler and img_empty,
        // which the binding needs.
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
        // Page 1 makes the coming reply overwrite the list through setDataList.
        pageIndex = 1;
        GetNewsList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Raised before the request, so the next page is fetched, for example 2 after 1.
        pageIndex++;
        GetNewsList();
    }

    @Override
    protected void onInvisible() {

    }


    public void GetNewsList() {
        // The page goes out as text alongside the news type and page size. The reply is parsed
        // into GetNewsListBean for the callbacks below.
        OkGo.<GetNewsListBean>get(Constants.GetNewsList)
                .params("NewsType", "推广制度")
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
                            // Taken once, on the first successful reply. Later replies never
                            // update the empty image.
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
                                // Only this branch adds a divider, so refreshing does not add more
                                // of them.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(getContext())
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                                lRecycler.setPullRefreshEnabled(true);
                                lRecycler.setLoadMoreEnabled(true);
                            } else {
                                // Ends the refresh or load-more in progress. Page 1 replaces the
                                // rows, and any other page appends.
                                lRecycler.refreshComplete(10);
                                if (pageIndex == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                            }
                            // If totalPageCount is 4, the third load-more brings pageIndex to 4
                            // and marks no more. A total of 0 (an empty result) ends it at
                            // pageIndex 1.
                            if (pageIndex >= response.body().getData().getTotalPageCount()) {
                                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }
                            // Registered anew on every success. The position looks up the
                            // adapter's current list, and that entry's OID is sent as the "oid"
                            // extra.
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
