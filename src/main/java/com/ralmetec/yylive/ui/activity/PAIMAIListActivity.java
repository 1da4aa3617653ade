/*
 * Shows a paged list of auction goods fetched by GET and opens a detail screen for the tapped row.
 * initView sets the two titles and initEvent prepares the list, its layout manager and a loading
 * dialog. onResume requests page 1 and onLoadMore requests each later page. GetListWares is the
 * only network path: the first success builds the adapter chain, later successes replace or append
 * rows, and a failure gives the page number back. The counter p and whether adapter is still null
 * decide which branch each response takes.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetListWaresBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.PaiMaiListAdapter;
import com.ralmetec.yylive.utils.Utils;

/**
 * 描述：商品拍卖列表
 */
public class PAIMAIListActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    /**
     * Page index sent as pageIndex. It starts at 1, only onLoadMore increases it, and a failed
     * load-more takes it back.
     */
    private int p = 1;
    /**
     * Null until the first successful response; it gates the request in onResume and selects the
     * first-load branch in GetListWares.
     */
    private PaiMaiListAdapter adapter;
    /**
     * Wrapper that LRecyclerView needs around adapter; created once, and it also carries the row
     * click listener.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Shown in initEvent and dismissed by both callbacks, so initEvent must have run before any
     * request returns.
     */
    private Dialog dialog;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setText("商品拍卖");
        tvMenuInclude.setText("我的竞拍");
    }

    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @Override
    protected void initEvent() {
        dialog = Utils.showLoadingDialog(context);
        // Pull-to-refresh is off, so paging is driven only through onLoadMore.
        lRecycler.setPullRefreshEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(manager);
        // Stays up until the first request's callback dismisses it.
        dialog.show();
    }

    /**
     * Only until the first page has arrived: a later resume must not append page p again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adapter == null) GetListWares();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_paimai_list;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Example: after page 1 has loaded, the first load-more asks for pageIndex=2; if it fails,
        // onError takes p back to 1.
        p++;
        GetListWares();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Requests page p with a fixed page size of 10, so each response holds at most ten rows.
     */
    public void GetListWares() {
        OkGo.<GetListWaresBean>get(Constants.GetListWares)
                .params("pageIndex", p + "")
                .params("pageSize", "10")
                .execute(new JsonCallback<GetListWaresBean>() {
                    @Override
                    public void onSuccess(Response<GetListWaresBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // First response: builds the adapter chain and shows the empty image
                            // when the list is empty. Because adapter is non-null from here on,
                            // every later response takes the else branch.
                            if (adapter == null) {
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else imgEmpty.setVisibility(View.GONE);
                                adapter = new PaiMaiListAdapter(context);
                                adapter.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                // Added only with the first response, so dividers are not stacked
                                // again for each page.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1).setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            } else {
                                // With p still 1 the rows are replaced; any higher page is
                                // appended after the rows already shown.
                                if (p == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                // Ends LRecyclerView's loading-more state; 10 matches the
                                // requested pageSize.
                                lRecycler.refreshComplete(10);
                            }
                            // Equality is the test: with totalPageCount 3, no-more is set once
                            // page 3 arrives. A list whose total never equals p is never marked as
                            // ended.
                            if (p == response.body().getData().getTotalPageCount()) {
                                Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }
                            // Set again after every success; it reads the row from adapter's
                            // current list, so appended pages are covered too.
                            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // position indexes the adapter's data list directly; the oid
                                    // extra is what PaiMaiDetailsActivity reads for its request
                                    // and web page.
                                    startActivity(new Intent(PAIMAIListActivity.this, PaiMaiDetailsActivity.class).putExtra("oid", adapter.getDataList().get(position).getOID()));
                                }
                            });
                        } catch (Exception e) {
                            // Any failure, including a null body or data, is printed and handled
                            // as a failed request; the list stays as it was.
                            e.printStackTrace();
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<GetListWaresBean> response) {
                        super.onError(response);
                        // A failed first page leaves adapter null, so the next onResume requests
                        // page 1 again.
                        dialog.dismiss();
                        // A failed load-more gives its page back and ends the loading state, so
                        // the next load-more asks for that page again.
                        if (p > 1) {
                            p--;
                            lRecycler.refreshComplete(10);
                        }
                    }
                });

    }


}
