/*
 * Shows the user's mall addresses fetched from the server and reloads them each time the screen
 * resumes, so an address added or edited in AddAddressActivity is listed on return. The first
 * successful response builds the adapter, wraps it for LRecyclerView and adds a divider. Later
 * responses replace the list or append to it, depending on page. The dialog is built and shown in
 * initEvent, and the first load's callback dismisses it.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.ralmetec.yylive.bean.GetMallAddrListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.AddressListAdapter;
import com.ralmetec.yylive.utils.Utils;

/**
 * 地址管理
 */
public class AddressListActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tv_ADDRESS)
    TextView tvADDRESS;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private AddressListAdapter adapter;
    private Dialog dialog;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Starts at 1 and only onLoadMore raises it. It is not sent with the request; it only decides
     * whether a later response replaces the list (1) or is appended (above 1).
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setText("地址管理");

        tvADDRESS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened with no extras, so AddAddressActivity starts in add mode.
                startActivity(new Intent(context, AddAddressActivity.class));
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Only shown here, for the first load; later reloads from onResume run without showing it.
        dialog = Utils.showLoadingDialog(context);
        // Pull-to-refresh is off and the list starts marked as having no more pages, so loading is
        // driven by onResume.
        lRecycler.setPullRefreshEnabled(false);
        lRecycler.setNoMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(manager);
        dialog.show();


    }

    /**
     * Also performs the first load, since onResume follows creation. Every return from another
     * screen fetches the list again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetMallAddrList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override
    public void onLoadMore() {
        // The page is raised before the fetch, so that response is appended rather than replacing
        // the list.
        super.onLoadMore();
        page++;
        GetMallAddrList();
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    public void GetMallAddrList() {

        OkGo.<GetMallAddrListBean>get(Constants.GetMallAddrList)
                .execute(new JsonCallback<GetMallAddrListBean>() {
                    @Override
                    public void onSuccess(Response<GetMallAddrListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();

                            // The first response builds the adapter and the divider once. Later
                            // responses only swap or append data, so the decoration is not stacked.
                            if (adapter == null) {
                                // The empty-state image is set from this first response alone,
                                // e.g. an empty address list shows it.
                                if (response.body().getData().getAddrList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new AddressListAdapter(context);
                                adapter.setDataList(response.body().getData().getAddrList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            } else {
                                if (page == 1) {
                                    adapter.setDataList(response.body().getData().getAddrList());
                                } else {
                                    adapter.addAll(response.body().getData().getAddrList());
                                }
                                // A reload after an address was added or deleted shows or hides
                                // the empty-state image again.
                                imgEmpty.setVisibility(adapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                                // Ends the list's loading state after a reload or a load-more; the
                                // first-response branch does not call it.
                                lRecycler.refreshComplete(10);
                            }

                        } catch (Exception e) {
                            // Any exception while reading the body is printed and the list stays
                            // as it was; the dialog has already been dismissed by then.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetMallAddrListBean> response) {
                        super.onError(response);
                        // On error the list and the empty-state image keep their previous state.
                        dialog.dismiss();
                    }
                });
    }

}
