/*
 * Loads a paged order list from Constants.GetMallOrderList into an LRecyclerView, filtered by the
 * status string from its arguments. initData, onRefresh and onLoadMore all go through
 * GetMallOrderList, which sends the shared page counter and a page size of 10. The first
 * successful answer builds the adapter, its LRecyclerViewAdapter wrapper and the divider. Later
 * answers replace the list when page is 1 and append to it otherwise. Tapping a row opens
 * OrderDetailActivity with that order's id.
 */
package com.ralmetec.yylive.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.bean.GetMallOrderListBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.OrderDetailActivity;
import com.ralmetec.yylive.ui.adapter.OrderListAdapter;

public class AllOrderFragment extends BaseFragment {


    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    /**
     * Status filter read from the arguments and sent unchanged as the status parameter.
     */
    private String type;
    /**
     * One-based page counter shared by refresh, load-more and the response callbacks.
     */
    private int page = 1;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private OrderListAdapter adapter;

    /**
     * Stores type in the arguments Bundle under "type", where initView reads it. A fragment made
     * any other way has no arguments, and initView would throw.
     */
    public static Fragment getInstance(String type) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_video_course;
    }

    @Override
    protected void initView(View view) {
        type = getArguments().getString("type");
    }

    @Override
    protected void initData() {
        GetMallOrderList();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next success replace the list instead of appending to it.
        page = 1;
        GetMallOrderList();
    }

    /**
     * The page number is advanced before the request; a failed load-more takes it back.
     */
    @Override
    public void onLoadMore() {
        page++;
        GetMallOrderList();
    }

    public void GetMallOrderList() {
        // pageIndex goes out as a string and pageSize as 10, which matches the 10 passed to
        // refreshComplete below.
        OkGo.<GetMallOrderListBean>get(Constants.GetMallOrderList)
                .params("status", type)
                .params("pageIndex", page + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<GetMallOrderListBean>() {
                    @Override
                    public void onError(Response<GetMallOrderListBean> response) {
                        super.onError(response);
                        // Undoes the increment from onLoadMore. A failed request for page 3 sets
                        // page back to 2, so the next load-more asks for 3 again; page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                        // The view, and so lRecycler, may be gone when a late answer comes.
                        if (lRecycler != null) {
                            lRecycler.refreshComplete(10);
                        }
                    }

                    @Override
                    public void onSuccess(Response<GetMallOrderListBean> response) {
                        super.onSuccess(response);
                        try {
                            // This is the first successful response. The adapter, the wrapper and
                            // the divider are built once only.
                            if (adapter == null) {
                                // On this first pass the empty image follows only the fetched
                                // list, and refreshComplete is not called.
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new OrderListAdapter(getContext());
                                adapter.setDataList(response.body().getData().getList());
                                // The wrapper has its own guard, so it is created and set on
                                // lRecycler only if it does not exist yet.
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                // The divider is added only here, so repeated responses do not
                                // stack decorations.
                                lRecycler.addItemDecoration(new DividerDecoration.Builder(getContext())
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build());
                            } else {
                                // Page 1 means a first load or a refresh, so the list is replaced.
                                // Any higher page is appended; for example, page 2 adds its up to
                                // ten rows after the first ten.
                                if (page == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                // The empty image is judged on the whole adapter list, not just
                                // this page.
                                imgEmpty.setVisibility(adapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                                lRecycler.refreshComplete(10);
                            }
                            // Equality is checked only on the current page. For example, with page 3
                            // and a total of 3, no-more is set. With a total of 0, it is never
                            // set.
                            if (page == response.body().getData().getTotalPageCount()) {
                                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }

                            // The listener is re-set on every response. It reads the adapter's
                            // list at click time, so position indexes the list as it is now.
                            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The id is turned into a string with + "" and passed under
                                    // the key oid.
                                    getContext().startActivity(new Intent(getContext(), OrderDetailActivity.class).putExtra("oid", adapter.getDataList().get(position).getOID() + ""));
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
