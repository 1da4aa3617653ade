/*
 * Shows lottery draw records in an LRecyclerView that only pages forward. initEvent shows a
 * loading dialog and sets up the list, and onResume starts the first request. onLoadMore advances
 * p before each further request. GetMyLotteryDrawList's callback builds the adapter on the first
 * reply and fills it on later ones. It stops load-more once p reaches the server's total page
 * count, so adapter and p are the state these steps share.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetMyLotteryDrawListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.DZPCJListAdapter;
import com.ralmetec.yylive.utils.Utils;

/**
 * Paged list of lottery draw records, 10 per page. The first resume fetches page 1; load-more
 * fetches the next pages.
 */
public class DZPDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * Created and shown in initEvent before any request; both the success and the error callback
     * dismiss it.
     */
    private Dialog dialog;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Stays null until a first page succeeds; onResume and onSuccess both branch on it.
     */
    private DZPCJListAdapter adapter;
    /**
     * 1-based page number sent as pageIndex. Only onLoadMore advances it, and a failed load-more
     * takes it back.
     */
    private int p = 1;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_dzp_details;
    }

    @Override
    protected void initView() {
        titleView.setText("抽奖记录");
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initEvent() {
        dialog = Utils.showLoadingDialog(context);
        // With pull refresh off, only load-more triggers further requests, and onRefresh does
        // nothing beyond the base class.
        lRecycler.setPullRefreshEnabled(false);
        lRecycler.setLayoutManager(new LinearLayoutManager(context));
        dialog.show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only until the first page has arrived: a later resume must not append page p again.
        if (adapter == null) GetMyLotteryDrawList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page is advanced before the request so that it asks for the new page: from p = 2
        // this sends pageIndex=3.
        p += 1;
        GetMyLotteryDrawList();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    public void GetMyLotteryDrawList() {
        // Both paging parameters are sent as strings; the same 10 is passed to refreshComplete as
        // the page size.
        OkGo.<GetMyLotteryDrawListBean>get(Constants.GetMyLotteryDrawList).params("pageIndex", "" + p).params("pageSize", "10").execute(new JsonCallback<GetMyLotteryDrawListBean>() {
            public void onError(Response<GetMyLotteryDrawListBean> response) {
                super.onError(response);
                dialog.dismiss();
                // A failed load-more gives its page back and ends the loading state, so the next
                // load-more asks for that page again.
                if (p > 1) {
                    p -= 1;
                    lRecycler.refreshComplete(10);
                }
            }

            public void onSuccess(Response<GetMyLotteryDrawListBean> response) {
                super.onSuccess(response);
                try {
                    dialog.dismiss();
                    // First successful reply: the adapter is built here, so the empty image and
                    // the divider decoration are set up once, and later pages never change them.
                    if (adapter == null) {
                        if (response.body().getData().getList().isEmpty()) {
                            imgEmpty.setVisibility(View.VISIBLE);
                        } else {
                            imgEmpty.setVisibility(View.GONE);
                        }
                        adapter = new DZPCJListAdapter(context);
                        adapter.setDataList(response.body().getData().getList());
                        if (mLRecyclerViewAdapter == null) {
                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                            lRecycler.setAdapter(mLRecyclerViewAdapter);
                        }
                        setRecyclerView(lRecycler);
                        lRecycler.addItemDecoration(new DividerDecoration.Builder(context).setHeight(R.dimen.x1).setPadding(R.dimen.x1).setColorResource(R.color.aplhe).build());
                    } else {
                        // Later replies: page 1 replaces the list, and any higher page is appended
                        // to it.
                        if (p == 1) {
                            adapter.setDataList(response.body().getData().getList());
                        } else {
                            adapter.addAll(response.body().getData().getList());
                        }
                        lRecycler.refreshComplete(10);
                    }
                    // Exact match on the server's total: with 3 pages, the reply to pageIndex=3
                    // shows the no-more toast and stops load-more. An empty result with a total of
                    // 0 never equals p = 1, so no toast appears then.
                    if (p == response.body().getData().getTotalPageCount()) {
                        Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                        lRecycler.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply without data (a failure reply) is handled as a failed request.
                    onError(response);
                }
            }
        });
    }
}
