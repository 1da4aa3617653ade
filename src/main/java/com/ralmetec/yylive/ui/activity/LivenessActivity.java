/*
 * Lists paged flow records from Constants.GetBillflowList with goldKey CZZ, ten per page, and
 * shows a total in tvCZZ. initData sets up the list, shows a loading dialog and requests page 1;
 * onLoadMore raises p and requests the next page. The first successful response builds the
 * adapter, the divider and the empty-state image. Later responses replace the list when p is 1 and
 * append to it otherwise. When p reaches the reported total page count, the list is marked as
 * having no more pages and a toast is shown.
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
import butterknife.OnClick;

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
import com.ralmetec.yylive.ui.adapter.LivenessAdapter;
import com.ralmetec.yylive.utils.Utils;

public class LivenessActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tv_CZZ)
    TextView tvCZZ;

    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * Null until the first successful response; onSuccess checks whether it is null to choose
     * between first-time setup and paging.
     */
    private LivenessAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Created in initData and dismissed in both the success and the error callback.
     */
    private Dialog dialog;

    /**
     * Starts at 1 and only grows; it is sent as pageIndex.
     */
    private int p = 1;//当前页
    @Override
    protected int getlayoutId() {
        return R.layout.activity_liveness;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        titleView.setText("成长值");
    }

    @Override
    protected void initData() {
        // The loading dialog covers the first request.
        dialog = Utils.showLoadingDialog(context);
        lRecycler.setPullRefreshEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(linearLayoutManager);
        dialog.show();
        GetBillflowList();

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Called through the generated binding's debounced click listener on btn_back.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // Raises the page before the request, so a load-more after page 1 asks for page 2.
        p++;
        GetBillflowList();
    }

    public void GetBillflowList() {


        // FlowType is sent empty, and pageSize is fixed at 10.
        OkGo.<GetBillflowListBean>get(Constants.GetBillflowList)
                .params("FlowType", "")
                .params("goldKey", "CZZ")
                .params("pageIndex", "" + p)
                .params("pageSize", "10")
                .execute(new JsonCallback<GetBillflowListBean>() {
                    @Override
                    public void onError(Response<GetBillflowListBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetBillflowListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();

                            // The empty-state image, the tvCZZ total and the divider are set up
                            // only in this first-response branch, so later pages don't change
                            // them.
                            if(adapter == null){
                                if (response.body().getData().getList().isEmpty()){
                                    imgEmpty.setVisibility(View.VISIBLE);
                                }else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                // The total comes from the nested goldCoin object of the response
                                // data.
                                tvCZZ.setText(response.body().getData().getGoldCoin().getGoldCoin()+"");
                                adapter = new LivenessAdapter(context);
                                adapter.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                // Added only here, once, so dividers don't pile up as more pages
                                // load.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            }else{

                                // Page 1 replaces the list; any later page is appended.
                                if (p == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {

                                    adapter.addAll(response.body().getData().getList());
                                }

                                // Passes 10, the same value as pageSize.
                                lRecycler.refreshComplete(10);
                            }
                            // Compares for equality; for example, with 3 total pages, loading page
                            // 3 marks the list as having no more pages.
                            if (p==response.body().getData().getTotalPageCount()){
                                Toast.makeText(context,"没有更多了",Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
