/*
 * Lists the goods of one category in a two-column grid, ten per page, and appends pages as the
 * user scrolls. The launching intent supplies "name" for the title and "oid" for the category
 * filter. pageIndex is shared state: onLoadMore raises it before a request, onError lowers it, and
 * onSuccess uses it to choose between replacing and appending. The first successful response
 * builds the grid; later ones only change its data.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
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
import com.ralmetec.yylive.ui.adapter.StoreGoodsAdapter;

public class GoodsTypeCenterActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    /**
     * 1-based page number sent to the server.
     */
    private int pageIndex = 1;

    @BindView(R.id.grid_store)
    LRecyclerView gridStore;
    /**
     * The wrapper and the inner adapter are created on the first successful response, and adapter
     * == null marks that case.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private StoreGoodsAdapter adapter;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;


    @Override
    protected int getlayoutId() {
        return R.layout.activity_type_store;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initEvent() {
        // Title comes from the "name" extra.
        titleView.setText(getIntent().getStringExtra("name"));


    }

    @Override
    protected void initData() {
        GetGoodsList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Example: on page 1, reaching the end sets pageIndex to 2 and requests page 2; if that fails,
     * onError sets it back to 1.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        GetGoodsList();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Name and sort filters are sent empty, pageSize is 10, and the category comes from the "oid"
     * extra on each call.
     */
    public void GetGoodsList() {
        OkGo.<StoreGoodsBean>get(Constants.GetGoodsList)
                .params("GoodsName", "")
                .params("GoodsTypeOID", getIntent().getStringExtra("oid"))
                .params("SaleCountSort", "")
                .params("PriceSort", "")
                .params("pageIndex", pageIndex + "")
                .params("pageSize", 10)
                .execute(new JsonCallback<StoreGoodsBean>() {
                    @Override
                    public void onError(Response<StoreGoodsBean> response) {
                        super.onError(response);
                        // A failed load-more asks for the same page again next time.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // Tells the list that loading ended, with a page size of 10.
                        gridStore.refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(Response<StoreGoodsBean> response) {
                        super.onSuccess(response);
                        try {
                            // First response: decides the empty image, then sets up the layout,
                            // adapter, footer texts, listeners and divider.
                            if (adapter == null) {
                                // The empty image is set only here, so later empty pages leave it
                                // as it is.
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                                gridStore.setLayoutManager(gridLayoutManager);
                                // Pull-to-refresh is off; the grid only loads more.
                                gridStore.setPullRefreshEnabled(false);
                                adapter = new StoreGoodsAdapter(context);
                                adapter.setDataList(response.body().getData().getList());
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    gridStore.setAdapter(mLRecyclerViewAdapter);
                                }
                                gridStore.setFooterViewColor(R.color.gray_838383, R.color.gray_838383, android.R.color.white);
                                gridStore.setFooterViewHint("拼命加载中...", "--我也是有底线的--", "网络不给力啊，点击再试一次吧");
                                gridStore.setLoadingMoreProgressStyle(22);
                                // The activity itself serves as the refresh and load-more
                                // listener.
                                gridStore.setOnRefreshListener(GoodsTypeCenterActivity.this);
                                gridStore.setOnLoadMoreListener(GoodsTypeCenterActivity.this);
                                GridItemDecoration mDivider = new GridItemDecoration.Builder(context)
                                        .setHorizontal(R.dimen.x1)
                                        .setVertical(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build();
                                gridStore.addItemDecoration(mDivider);
                            } else {
                                // Page 1 replaces the list; any later page is appended.
                                if (pageIndex == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                gridStore.refreshComplete(10);
                            }

                            // Exact match with the server's page count. Example: with a total of
                            // 3, the toast and no-more state come after page 3 loads. With a total
                            // of 0, page 1 never matches.
                            if (pageIndex == response.body().getData().getTotalPageCount()) {
                                Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                                gridStore.setNoMore(true);
                            }

                            // Set again on each success. It reads the adapter's current list at
                            // tap time, so appended items resolve too.
                            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // ID and OID are passed as strings by appending an empty
                                    // string.
                                    startActivity(new Intent(context, ShopDetailsActivity.class)
                                            .putExtra("id", adapter.getDataList().get(position).getGoods().getID() + "")
                                            .putExtra("oid", adapter.getDataList().get(position).getGoods().getOID() + ""));
                                }
                            });

                        } catch (Exception e) {
                            // Errors while reading the response, such as a null body, are printed
                            // and the grid stays as it was.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
