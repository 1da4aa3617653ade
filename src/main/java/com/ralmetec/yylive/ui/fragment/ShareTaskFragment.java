/*
 * Shows one of three task lists chosen by the integer type given to getInstance: type 0 lists
 * tasks open to investment, type 1 and any other value list the user's investment records with
 * status "0" or "1". initView reads type, shows the loading dialog and sets up the list, and
 * initData fetches a reward figure for the header when type is 1. Each onResume requests the list
 * again; the success callbacks build the adapter on the first response and update it afterwards.
 * Only type 0 uses the page counter p.
 */
package com.ralmetec.yylive.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.bean.GetMyInvestRecordListBean;
import com.ralmetec.yylive.bean.GetTaskBean;
import com.ralmetec.yylive.bean.GetsysInvestListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.ShareTaskAdapter;
import com.ralmetec.yylive.ui.adapter.ShareTaskIngAdapter;
import com.ralmetec.yylive.utils.Utils;

public class ShareTaskFragment extends BaseFragment {
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_ud)
    TextView tv_ud;
    /**
     * Used only for type 0; stays null until the first successful GetsysInvestList response, which
     * is how that callback tells its first response from later ones.
     */
    private ShareTaskAdapter adapter;;
    private ShareTaskIngAdapter adapter2;
    /**
     * Wraps whichever adapter is created first; a fragment only ever calls one of the two list
     * methods, so in practice it wraps that one.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Starts at 1 and only grows, in onLoadMore: the first load asks for page 1, the first
     * load-more for page 2, which is appended.
     */
    private int p = 1;

    /**
     * Shown in initView; the list callbacks dismiss it on success and on error, while GetTask
     * leaves it alone.
     */
    private Dialog dialog;
    private int type;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_share_task;
    }

    public static Fragment getInstance(int type) {
        Fragment fragment = new ShareTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // initData and the list requests branch on this value, so it must be read before they run.
        type = getArguments().getInt("type");
        if(type == 1){
            ll_top.setVisibility(View.VISIBLE);
        }else{
            ll_top.setVisibility(View.GONE);
        }
        dialog = Utils.showLoadingDialog(getContext());
        // With pull-to-refresh off, the list changes only through onResume and onLoadMore.
        lRecycler.setPullRefreshEnabled(false);
        lRecycler.setNoMore(true);
        lRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dialog.show();

    }

    @Override
    protected void initData() {
        // Only type 1 shows the header row that GetTask fills, so other types skip that request.
        if(type == 1){
            GetTask();
        }
    }

    public void GetTask() {
        OkGo.<GetTaskBean>get(Constants.GetTask)
                .execute(new JsonCallback<GetTaskBean>() {
                    @Override
                    public void onSuccess(Response<GetTaskBean> response) {
                        super.onSuccess(response);
                        try {
                            // If the body or any nested part is missing, the exception is printed
                            // and the old text stays.
                            tv_ud.setText(response.body().getData().getInfo().getBrowsevideoAward() + "");
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetTaskBean> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // p is the page GetsysInvestList asks for, and decides how its result is merged.
        p++;
        // Types other than 0 still increment p, but GetMyInvestRecordList ignores it and fetches
        // the whole list again.
        if (type == 0) {
            GetsysInvestList();
        }else if(type == 1){
            GetMyInvestRecordList("0");
        }else{
            GetMyInvestRecordList("1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 0 asks for the open task list, 1 for records with status "0", any other value for
        // records with status "1".
        if (type == 0) {
            GetsysInvestList();
        }else if(type == 1){
            GetMyInvestRecordList("0");
        }else{
            GetMyInvestRecordList("1");
        }
    }

    //获取可投资购买的任务列表
    public void GetsysInvestList() {
        // Requests page p; the result goes into a new adapter the first time and into the existing
        // one afterwards.
        OkGo.<GetsysInvestListBean>get(Constants.GetsysInvestList)
                .params("pageIndex", p + "")
                .execute(new JsonCallback<GetsysInvestListBean>() {
                    @Override
                    public void onSuccess(Response<GetsysInvestListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // The empty image reflects only this first response, because later
                            // responses never touch it; the divider is also added only here, once
                            // per adapter.
                            if (adapter == null) {
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new ShareTaskAdapter(getContext());
                                adapter.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                lRecycler.addItemDecoration(new DividerDecoration
                                        .Builder(getContext())
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            } else {
                                // While p is still 1 the page replaces the list; with a larger p,
                                // as after onLoadMore, it is appended.
                                if (p == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                lRecycler.refreshComplete(10);
                            }
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetsysInvestListBean> response) {
                        super.onError(response);
                        // An error only dismisses the dialog; the list and p stay as they were.
                        dialog.dismiss();
                    }
                });
    }

    //我的投资记录
    public void GetMyInvestRecordList(String Status) {
        // Always asks for page 1 with a page size of 10000, filtered by Status, so each call
        // reloads the records as one list.
        OkGo.<GetMyInvestRecordListBean>get(Constants.GetMyInvestRecordList)
                .params("Status", Status)
                .params("pageIndex", "1")
                .params("pageSize", "10000")
                .execute(new JsonCallback<GetMyInvestRecordListBean>() {
                    @Override
                    public void onSuccess(Response<GetMyInvestRecordListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (adapter2 == null) {
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter2 = new ShareTaskIngAdapter(getContext(), type);
                                adapter2.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter2);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                lRecycler.addItemDecoration(new DividerDecoration
                                        .Builder(getContext())
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            } else {
                                // Later responses (every resume) replace the records.
                                adapter2.setDataList(response.body().getData().getList());
                                lRecycler.refreshComplete(10);
                            }
                        } catch (Exception E) {
                            E.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetMyInvestRecordListBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }
}
