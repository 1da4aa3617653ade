/*
 * Shows a paged list of publicity materials fetched from the server. initView sets the title and
 * the row dividers, and initEvent creates the list adapter and its LRecyclerView wrapper once.
 * netWork requests the page given by the inherited PageIndex and PageSize and appends the rows it
 * gets back. onLoadMore advances PageIndex and calls netWork again, so every page builds up in the
 * same adapter. The success handler relies on initEvent having already created adapter.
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
import com.ralmetec.yylive.bean.PublicityBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.PublicityAdapter;

public class PublicityActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private PublicityAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_publicity;
    }

    @Override
    protected void initView() {
        titleView.setText("宣传素材");
        setRecyclerView(lRecycler);
        // Draws a divider between rows, using the x1 dimension for both its height and its
        // padding.
        lRecycler.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.x1)
                .setPadding(R.dimen.x1)
                .setColorResource(R.color.gray_eeeeee)
                .build());
    }

    @Override
    protected void initData() {
        netWork();
    }

    @Override
    protected void initEvent() {
        // The null checks stop a repeated call from swapping in a new adapter, which would drop
        // the rows already loaded.
        if (adapter == null) {
            adapter = new PublicityAdapter(PublicityActivity.this);
        }
        if (mLRecyclerViewAdapter == null) {
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            lRecycler.setAdapter(mLRecyclerViewAdapter);
        }
    }

    private void netWork() {
        // Sends a GET with pageIndex and pageSize as query parameters. The values are read when
        // the request is built, so onLoadMore has to change PageIndex before calling this.
        OkGo.<PublicityBean>get(Constants.GetMaterialList).params("pageIndex", PageIndex).params("pageSize", PageSize).execute(new JsonCallback<PublicityBean>() {
            public void onError(Response<PublicityBean> response) {
                super.onError(response);
                //网络出现问题，结果回调
            }

            public void onSuccess(Response<PublicityBean> response) {
                super.onSuccess(response);
                try {
                    if (response.body().isIsSuccess()) {
                        // The empty image follows only the page just received. If page 2 comes
                        // back with no rows, the image is shown even though the page 1 rows are
                        // still listed.
                        if (response.body().getData().getList().isEmpty()) {
                            imgEmpty.setVisibility(View.VISIBLE);
                        } else {
                            imgEmpty.setVisibility(View.GONE);
                        }
                        adapter.addAll(response.body().getData().getList());
                        // Runs only when the server reports success, so an unsuccessful reply or
                        // an exception never reaches refreshComplete.
                        lRecycler.refreshComplete(PageSize);
                        // With PageIndex 3 and totalPageCount 3, further load-more requests stop.
                        // With a total of 4, one more page is still allowed.
                        if (PageIndex >= response.body().getData().getTotalPageCount()) {
                            lRecycler.setNoMore(true);
                        }
                    }


                } catch (Exception e) {
                    // A missing body or data, or any other exception, is only printed, and the
                    // list stays as it was.
                    e.printStackTrace();
                }
                //成功后回调方法
            }
        });
    }

    @Override
    public void onLoadMore() {
        // PageIndex stays advanced even if the request that follows fails.
        PageIndex++;
        netWork();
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
}
