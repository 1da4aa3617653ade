/*
 * Shows the bill-flow list. initData shows a loading dialog and requests page p of
 * GetBillflowList, ten rows per page, and the same request also serves pull-to-refresh (p reset to
 * 1) and load-more (p advanced). On the first success the adapter and wrapper are built, the empty
 * image is set, and refresh and load-more are switched on. Later successes replace or append rows.
 * Once p reaches the reported total page count, a toast is shown and the list is marked as having
 * no more pages.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetBillflowListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.UDDetailAdapter;
import com.ralmetec.yylive.utils.Utils;

public class UDDetailActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private Dialog dialog;
    private UDDetailAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * One-based page index sent as pageIndex. onRefresh resets it, onLoadMore raises it, and a
     * failed load-more lowers it again.
     */
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_u_d_detail;
    }

    @Override
    protected void initView() {
        titleView.setText("U豆明细");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        p++;
        GetBillflowList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting p before the request makes the success path replace the rows instead of
        // appending.
        p = 1;
        GetBillflowList();

    }

    @Override
    protected void initData() {
        // The dialog must exist before the first request, because both callbacks dismiss it.
        dialog = Utils.showLoadingDialog(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(manager);
        dialog.show();
        GetBillflowList();
    }

    public void GetBillflowList() {
        // The pageSize of 10 matches the 10 passed to refreshComplete in the callbacks.
        OkGo.<GetBillflowListBean>get(Constants.GetBillflowList)
                .params("FlowType", "")
                .params("goldKey", "MapKey_UUD")
                .params("pageIndex", p + "")
                .params("pageSize", "10")
                .execute(new JsonCallback<GetBillflowListBean>() {
                    @Override
                    public void onError(Response<GetBillflowListBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (p > 1) {
                            p--;
                        }
                        // Ends the list's refresh or load-more state so that another pull or
                        // load-more can start.
                        lRecycler.refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(Response<GetBillflowListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // Only the first successful response builds the adapter; every later
                            // one goes to the else branch.
                            if (adapter == null) {
                                // The empty image is set only here, so a later refresh that
                                // returns no rows does not show it.
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new UDDetailAdapter(context);
                                adapter.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                // The divider is added once, since this branch runs only while the
                                // adapter is still null.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                                // Refresh and load-more are turned on only after an adapter is in
                                // place, so these gestures always act on a filled list.
                                lRecycler.setPullRefreshEnabled(true);
                                lRecycler.setLoadMoreEnabled(true);
                            } else {
                                // Example: after two load-mores p is 3, so page 3 is appended.
                                // After a refresh p is 1, so the rows are replaced.
                                if (p == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                lRecycler.refreshComplete(10);
                            }
                            // With a total of 3, the toast shows after page 3. A total of 0 (an
                            // empty result) ends it at p 1.
                            if (p >= response.body().getData().getTotalPageCount()) {
                                Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                                // Marks the list as having no further pages after the toast.
                                lRecycler.setNoMore(true);
                            }
                        } catch (Exception e) {
                            // Malformed responses are printed, the dialog is already dismissed,
                            // and the list's refresh or load-more ends.
                            e.printStackTrace();
                            lRecycler.refreshComplete(10);
                        }
                    }
                });
    }
}
