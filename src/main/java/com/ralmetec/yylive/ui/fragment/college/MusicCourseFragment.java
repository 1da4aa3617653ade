/*
 * Lists music courses from the video-list endpoint with type "0", ten per page, in an
 * LRecyclerView. When the user loads more, the page counter p goes up and the next page is
 * requested. GetVideoList is the loader for every page: initData calls it for page 1 and
 * onLoadMore calls it for later pages. Its first successful answer builds the adapters and the
 * divider, and later answers replace the list on page 1 or append to it otherwise. Clicking an
 * item opens JiaoZiPlayActivity with that item's title and video URL.
 */
package com.ralmetec.yylive.ui.fragment.college;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.bean.GetVideoListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.JiaoZiPlayActivity;
import com.ralmetec.yylive.ui.adapter.MusicCollegeAdapter;

public class MusicCourseFragment extends BaseFragment {


    /**
     * MusicCourseFragment_ViewBinding fills both views and sets them back to null when it unbinds.
     */
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * Page index starting at 1, sent as pageIndex; onLoadMore raises it before the request and
     * onError lowers it again for pages above 1.
     */
    private int p = 1;

    /**
     * Stays null until the first successful response; whether it is null decides if onSuccess
     * takes the first-load branch.
     */
    private MusicCollegeAdapter adapter;
    /**
     * Wraps adapter and is the adapter set on lRecycler; it is created at most once.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_video_course;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View view) {
        // Pull-to-refresh is off.
        lRecycler.setPullRefreshEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        lRecycler.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        GetVideoList();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The counter moves before the request goes out, so GetVideoList asks for the new page;
        // for example, after page 1 loads, p becomes 2.
        p++;
        GetVideoList();
    }


    public void GetVideoList() {
        OkGo.<GetVideoListBean>get(Constants.GetVideoList)
                .params("VideoType", "0")
                .params("pageIndex", p + "")
                .params("pageSize", "10")
                .execute(new JsonCallback<GetVideoListBean>() {
                    @Override
                    public void onSuccess(Response<GetVideoListBean> response) {
                        super.onSuccess(response);
                        // Any exception while reading the response, such as a missing body or
                        // data, is caught and printed, and the list stays as it was.
                        try {
                            if (adapter == null) {
                                // The empty image is set only on this first load; later pages
                                // leave it unchanged.
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new MusicCollegeAdapter(getContext());
                                adapter.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                // The divider is added only in this branch, so it is added once as
                                // long as adapter stays non-null.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(getContext())
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            } else {
                                // Page 1 replaces the list and later pages append to it; with p at
                                // 2 and ten items returned, the list grows from 10 to 20.
                                if (p == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                // The 10 passed here matches the pageSize sent with the request.
                                lRecycler.refreshComplete(10);
                            }
                            // Reaching the server's total page count marks the end; a total of 0
                            // (an empty result) ends it at p 1.
                            if (p >= response.body().getData().getTotalPageCount()) {
                                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }

                            // The listener is set again on every successful response; a click
                            // reads adapter's list at click time, so position indexes into all
                            // pages loaded so far.
                            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    startActivity(new Intent(getContext(), JiaoZiPlayActivity.class)
                                            .putExtra("title", adapter.getDataList().get(position).getTitle())
                                            .putExtra("url", adapter.getDataList().get(position).getVideoUrl()));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetVideoListBean> response) {
                        super.onError(response);
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (p > 1) {
                            p--;
                        }
                        // The list may be unbound already, its view gone before the answer came.
                        if (lRecycler != null) {
                            lRecycler.refreshComplete(10);
                        }
                    }
                });
    }
}
