/*
 * Shows a paged list of collected goods in an LRecyclerView and opens a goods' detail when a row
 * is tapped. initEvent shows a loading dialog and sets up the list, onResume resets the page and
 * fetches, and onLoadMore advances the page and fetches. The page field is shared by these entry
 * points and the request callback, and the callback uses it to choose whether to replace or extend
 * the list. The first successful answer builds the adapter, its wrapper and the divider; later
 * answers reuse them.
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
import com.lzy.okgo.request.GetRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.StoreGoodsBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.SPShouCangAdapter;
import com.ralmetec.yylive.utils.Utils;

/**
 * Lists the user's collected goods ten per page. The list is requested again from page 1 on every
 * resume.
 */
public class SPShouCangActivity extends BaseActivity {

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


    /**
     * Wrapper that LRecyclerView needs around the row adapter; created once, on the first
     * successful answer, and reused, which also keeps the item click listener in one place.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Stays null until the first successful answer, so the null check in onSuccess tells
     * first-time setup apart from later loads.
     */
    private SPShouCangAdapter adapter;
    /**
     * 1-based index sent as pageIndex: reset to 1 by onResume, raised by onLoadMore and lowered
     * again by onError when above 1.
     */
    private int page = 1;
    /**
     * Created and shown in initEvent, then dismissed by both callbacks of every request.
     */
    private Dialog dialog;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_luodi_app;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleView.setText("商品收藏");

    }

    @Override
    protected void initEvent() {
        dialog = Utils.showLoadingDialog(context);
        // Pull-to-refresh is off, so only load-more and a resume change page here.
        lRecycler.setPullRefreshEnabled(false);
        // A vertical linear layout, so the rows stack one per line.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(layoutManager);
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // From page 1 again, so a return from a goods' detail shows the current favourites once
        // and the later pages can be loaded again.
        page = 1;
        lRecycler.setNoMore(false);
        MyCollectGoodsList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    /**
     * Advances to the next page before fetching; because page is then above 1, onSuccess appends
     * with addAll instead of replacing the rows.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        MyCollectGoodsList();
    }

    /**
     * ButterKnife binds against the window's decor view, so the layout has to be in place after
     * super.onCreate before the views are looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //与ButterKnife绑定创建的类
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * 获取商品收藏列表
     */
    public void MyCollectGoodsList(){
        // pageSize 10 matches the count passed to refreshComplete in both callbacks; pageIndex
        // goes as a string.
        OkGo.<StoreGoodsBean>get(Constants.MyCollectGoodsList)
                .params("pageIndex", page + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<StoreGoodsBean>() {
                    @Override
                    public void onError(Response<StoreGoodsBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                        // A failed load-more asks for the same page again next time.
                        if (page > 1) {
                            page--;
                        }
                        // Ends the footer's loading state even though no rows arrived.
                        lRecycler.refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(Response<StoreGoodsBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            // First answer: the empty image follows the emptiness of the first
                            // page, and the adapter is created and filled.
                            if (adapter == null) {
                                if(response.body().getData().getList().isEmpty()){
                                    imgEmpty.setVisibility(View.VISIBLE);
                                }else{
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter =new SPShouCangAdapter(context);
                                adapter.setDataList(response.body().getData().getList());

                                // Guarded, so the wrapper is set on the list only once even if
                                // this branch runs again.
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);
                                //添加分割线
                                DividerDecoration divider = new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build();
                                // Added only in this first-time branch, so repeat loads do not
                                // stack extra dividers.
                                lRecycler.addItemDecoration(divider);
                            } else {
                                // Page 1 comes from onResume, so it replaces the rows; for
                                // example, after three pages (30 rows), a resume shows only the 10
                                // of page 1 again.
                                if (page == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                    // The empty image is checked again here, so removing the last
                                    // favourite elsewhere shows it after a resume.
                                    imgEmpty.setVisibility(adapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                // Called only on this later-answer branch, after the rows are
                                // changed.
                                lRecycler.refreshComplete(10);
                            }
                            //判断是否没有更多数据了
                            if (page >= response.body().getData().getTotalPageCount()) {
                                Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                                lRecycler.setNoMore(true);
                            }
                            // Set again on every answer; position indexes the adapter's current
                            // list, and the goods' ID and OID are passed as strings under "id" and
                            // "oid".
                            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    context.startActivity(new Intent(context,ShopDetailsActivity.class).
                                            putExtra("id",adapter.getDataList().get(position).getGoods().getID()+"").
                                            putExtra("oid",adapter.getDataList().get(position).getGoods().getOID()+""));
                                }
                            });

                        } catch (Exception e) {
                            // Any exception in handling the answer, such as a null body, data or
                            // list, lands here instead of crashing the activity.
                            e.printStackTrace();
                            // A malformed answer still ends the footer's loading state.
                            lRecycler.refreshComplete(10);
                        }
                    }
                });
    }

}
