/*
 * Shows a list screen filled from the GetsysInvestList endpoint through a ShareTaskAdapter inside
 * an LRecyclerView, with pull-to-refresh turned off. initEvent sets up the list and shows a
 * loading dialog, and every onResume sends the request, whose callbacks dismiss that dialog. The
 * first successful response builds the adapter and its wrapper, sets the empty image and adds the
 * divider. Later responses replace or append rows depending on the page counter p, which only
 * onLoadMore advances.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ralmetec.yylive.bean.GetsysInvestListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.ShareTaskAdapter;
import com.ralmetec.yylive.utils.Utils;

public class TaskListActivity extends BaseActivity {
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    /**
     * Created and shown in initEvent and dismissed by both callbacks, so it must exist before any
     * response comes back.
     */
    private Dialog dialog;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private ShareTaskAdapter adapter;
    /**
     * One-based page counter: while it is 1 a response replaces the list, and once it is higher a
     * response is appended.
     */
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setText("任务券");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initEvent() {
        // The dialog is only shown here; it is dismissed when the request started in onResume
        // completes or fails.
        dialog = Utils.showLoadingDialog(context);
        // With pull refresh off and noMore set, the list offers neither a pull gesture nor a
        // pending load-more footer.
        lRecycler.setPullRefreshEnabled(false);
        lRecycler.setNoMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(manager);
        dialog.show();

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        p++;
        GetsysInvestList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, so coming back from another screen reloads the
        // data. With the adapter already built and p still 1, the reload replaces the rows instead
        // of adding to them.
        GetsysInvestList();
    }

    public void GetsysInvestList() {
        OkGo.<GetsysInvestListBean>get(Constants.GetsysInvestList)
                .execute(new JsonCallback<GetsysInvestListBean>() {
                    @Override
                    public void onError(Response<GetsysInvestListBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetsysInvestListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // Only the first response to succeed takes this branch. Once the
                            // adapter exists, every later response goes to the else branch.
                            if (adapter == null) {
                                // The empty image is decided only here, so a later empty response
                                // leaves it as it was.
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new ShareTaskAdapter(context);
                                adapter.setDataList(response.body().getData().getList());
                                // This guard keeps one wrapper adapter attached to the list.
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                // The divider is added only once, in this branch, because each
                                // further call to addItemDecoration would stack another divider.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            } else {
                                // With p 1 the new page replaces the rows. After one onLoadMore, p
                                // is 2 and the response is appended to the existing rows.
                                if (p == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                // Ends the list's loading state, passing 10 as the page size.
                                lRecycler.refreshComplete(10);
                            }
                        } catch (Exception e) {
                            // A null body, data or list ends up here after the dialog has already
                            // been dismissed, and the list is left unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
