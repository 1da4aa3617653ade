/*
 * Shows a paged list of videos of type 2 under the title "落地应用", with an empty-state image.
 * initEvent wraps LuodiApplicationAdapter in an LRecyclerViewAdapter, and initData fetches the
 * first page. onRefresh clears and refetches, and onLoadMore advances the page and fetches only
 * while fewer items are loaded than the server's total. The inherited counters PageIndex,
 * PageSize, TOTAL_COUNTER and mCurrentCounter carry the paging state between these calls.
 */
package com.ralmetec.yylive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetVideoListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.LuodiApplicationAdapter;
import com.ralmetec.yylive.utils.CommonUtil;

public class LuoDiAppActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView  titleView;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.tv_menu_include)
    TextView  tvMenuInclude;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    private LuodiApplicationAdapter   adapter;
    private LRecyclerViewAdapter      mLRecyclerViewAdapter;

    @Override
    protected void initView() {
        titleView.setText("落地应用");
        setRecyclerView(lRecycler);
        // Adds a thin divider between rows, using dimension x1 for height and padding and colour
        // gray_eeeeee.
        lRecycler.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.x1)
                .setPadding(R.dimen.x1)
                .setColorResource(R.color.gray_eeeeee)
                .build());
    }

    @Override
    protected void initEvent() {
       // Created only once, so a repeated initEvent keeps the existing list and does not attach a
       // second adapter.
       if (adapter==null){
           adapter=new LuodiApplicationAdapter(this);
       }
        if (mLRecyclerViewAdapter==null){
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(adapter);
            lRecycler.setAdapter(mLRecyclerViewAdapter);
        }
    }

    @Override
    protected void initData() {
        netWork();
    }



    private void netWork(){
        // Requests VideoType 2 with the current page index and page size taken from the inherited
        // paging fields.
        OkGo.<GetVideoListBean>get(Constants.GetVideoList)
                .params("VideoType",2)
                .params("pageIndex",PageIndex)
                .params("pageSize",PageSize)
                .execute(new JsonCallback<GetVideoListBean>() {
            @Override
            public void onError(Response<GetVideoListBean> response) {
                super.onError(response);
                // On error the body may be null, in which case no message is shown.
                if (response.body() != null) {
                    CommonUtil.showToast(response.body().getErrorMsg());
                }
            }

            @Override
            public void onSuccess(Response<GetVideoListBean> response) {
                super.onSuccess(response);
                try {
                    if (response.body().isIsSuccess()){
                        // The placeholder depends only on this response. An empty later page shows
                        // it even when rows from earlier pages are still listed.
                        if (response.body().getData().getList().isEmpty()) {
                            imgEmpty.setVisibility(View.VISIBLE);
                        }else {
                            imgEmpty.setVisibility(View.GONE);
                        }
                        // The total comes from each response, so the load-more limit follows the
                        // server's latest count.
                        TOTAL_COUNTER=response.body().getData().getTotalItemCount();
                        adapter.addAll(response.body().getData().getList());
                        lRecycler.refreshComplete(PageSize);
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        // Adds this page's size to the running count. With a total of 25 and page
                        // size 10, pages give 10, 20, then 25; the next load-more sees 25 < 25 as
                        // false and marks no more.
                        mCurrentCounter=mCurrentCounter+response.body().getData().getList().size();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting the page, the adapter and the counter before fetching makes the refresh start
        // again at page 1 with an empty list.
        PageIndex=1;
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mCurrentCounter=0;
        netWork();
    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page index advances even when no request is made because the total is reached.
        PageIndex++;
        if (mCurrentCounter < TOTAL_COUNTER) netWork();
        else lRecycler.setNoMore(true);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_luodi_app;
    }
}
