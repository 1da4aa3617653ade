/*
 * Lists news entries of another news type from the GetNewsList endpoint, with pull-to-refresh and
 * paged load-more. The shared pageIndex field drives every call to GetNewsList: onRefresh resets
 * it to 1, onLoadMore increments it first, and onError undoes a failed increment. The first
 * successful reply creates the adapter pair and turns on refresh and load-more. Later replies
 * either replace or extend the rows, depending on the page.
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

public class QiTaWTFragment extends BaseFragment {

    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * Page number for the next request, starting at 1. At 1 a reply replaces the list; above 1 it
     * is appended.
     */
    private int pageIndex = 1;
    /**
     * Its null check separates the first successful reply from later ones, and it keeps all loaded
     * rows.
     */
    private GreenHandKnowAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * The string is kept in the arguments bundle under "user", so it survives the fragment being
     * recreated.
     */
    public static Fragment getInstance(String need) {
        QiTaWTFragment qiTaWTFragment = new QiTaWTFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", need);
        qiTaWTFragment.setArguments(bundle);
        return qiTaWTFragment;
    }

    @Override
    protected int getContentLayout() {
        // Reuses the layout of the other news-list fragments, which must hold l_recycler and
        // img_empty for the binding.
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
        // Resetting to 1 makes the following reply replace the shown rows.
        pageIndex = 1;
        GetNewsList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Incremented before the request, so page 2 is asked for after page 1.
        pageIndex++;
        GetNewsList();
    }

    @Override
    protected void onInvisible() {

    }


    public void GetNewsList() {
        // Sends the news type, the page as text and a fixed page size. The parsed GetNewsListBean
        // reaches one of the two callbacks.
        OkGo.<GetNewsListBean>get(Constants.GetNewsList)
                .params("NewsType", "其他问题")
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
                            // First successful reply only: it sets the empty image, creates and
                            // attaches the adapters once, adds one divider and enables both
                            // gestures.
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
                                // Only reached on the first load, so exactly one divider
                                // decoration is added.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(getContext())
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                                lRecycler.setPullRefreshEnabled(true);
                                lRecycler.setLoadMoreEnabled(true);
                            } else {
                                // Stops the refresh or load-more indicator. Page 1 then replaces
                                // the rows, and higher pages append.
                                lRecycler.refreshComplete(10);
                                if (pageIndex == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                            }
                            // With totalPageCount 2, one load-more sets pageIndex 2, which
                            // triggers the toast and setNoMore. A total of 0 (an empty result)
                            // ends it at pageIndex 1.
                            if (pageIndex >= response.body().getData().getTotalPageCount()) {
                                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }
                            // Re-registered after each success. The tapped position reads the
                            // adapter's list and passes that entry's OID as "oid" to
                            // NEWSDetailActivity.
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
