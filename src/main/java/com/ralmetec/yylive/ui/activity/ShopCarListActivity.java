/*
 * Shows the server's shopping cart in a list, lets the user tick rows, and sends the ticked rows
 * to the server either for removal or for checkout. Each row's tick lives in the check flag of its
 * item in the adapter's list, and every handler here reads that list directly. The footer (count,
 * total, select-all box) is recomputed only when a "shopcar" broadcast arrives. The adapter is
 * built by the first successful fetch, onResume fetches again each time the screen returns, and a
 * successful delete or checkout also fetches again. One loading dialog, made in initEvent, is
 * dismissed by every response callback.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.ralmetec.yylive.bean.GetBuyCarGoodsListBean;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.ShopCarListAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShopCarListActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rb_check)
    CheckBox rbCheck;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_JS)
    TextView tvJS;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    /**
     * Page counter; only onLoadMore raises it. A value of 1 makes a later fetch replace the rows,
     * and any higher value makes it append them.
     */
    private int pageNum = 1;
    /**
     * Wrapper around the adapter that the LRecyclerView needs; it is created only once, on the
     * first response.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ShopCarListAdapter adapter;
    private Dialog dialog;
    /**
     * Registered in initView and unregistered in onDestroy, so it lives as long as the screen.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_shopcar;
    }

    @Override
    protected void initView() {
        titleView.setText("购物车");

        // Recomputes the footer from the adapter's rows. It counts the ticked rows and adds number
        // times price for each one. For example, ticked rows of 2 × 3.5 and 1 × 4.0 give a count
        // of 2 and a total of 11.0.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int i;
                int sum = 0;
                double price = 0;
                for (i = 0; i < adapter.getDataList().size(); i++) {
                    if (adapter.getDataList().get(i).isCheck()) {
                        sum += 1;
                        price += adapter.getDataList().get(i).getGoodsNumber() * adapter.getDataList().get(i).getGoodsPrice();
                    }
                }
                tvJS.setText("结算:(" + sum + ")");
                // An empty list gives sum 0 == size 0, so select-all shows as ticked.
                if (sum == adapter.getDataList().size()) {
                    // All rows are ticked, so select-all mirrors that; unticking any row clears
                    // it.
                    rbCheck.setChecked(true);
                } else {
                    rbCheck.setChecked(false);
                }

                // Two decimals, as in the reset text: 11.0 shows as "¥11.00".
                tvPrice.setText(String.format("¥%.2f", price));

            }
        };

        // The action string must match the one sent by the select-all handler, or the footer never
        // refreshes.
        registerReceiver(receiver, new IntentFilter("shopcar"));


        // A tap writes the same flag to every row, redraws, and asks for the footer to be
        // recomputed. Ticking it from code (the receiver, a reload) leaves the rows alone.
        rbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                if (rbCheck.isChecked()) {
                    for (i = 0; i < adapter.getDataList().size(); i++) {
                        adapter.getDataList().get(i).setCheck(true);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    for (i = 0; i < adapter.getDataList().size(); i++) {
                        adapter.getDataList().get(i).setCheck(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                sendBroadcast(new Intent("shopcar"));
            }
        });

        // Joins the CarOID of each ticked row with commas, so ticked ids a and b give "a,b".
        // Unlike checkout, it calls RemoveGoods even when nothing is ticked, and then sends an
        // empty string.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer carOids = new StringBuffer();
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (adapter.getDataList().get(i).isCheck()) {
                        if (carOids.length() == 0) {
                            carOids.append(adapter.getDataList().get(i).getCarOID());
                        } else {
                            carOids.append("," + adapter.getDataList().get(i).getCarOID());
                        }
                    }
                }
                RemoveGoods(carOids.toString());
            }
        });

        // Joins the GoodsOID of each ticked row with commas in list order. The dialog is shown and
        // the ids are submitted only when at least one row is ticked; otherwise a short toast asks
        // the user to pick goods.
        tvJS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer goodsOids = new StringBuffer();
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (adapter.getDataList().get(i).isCheck()) {
                        if (goodsOids.length() == 0) {
                            goodsOids.append(adapter.getDataList().get(i).getGoodsOID());
                        } else {
                            goodsOids.append("," + adapter.getDataList().get(i).getGoodsOID());
                        }
                    }
                }
                Log.e("aaa" , goodsOids.toString());
                if(goodsOids.toString().length()>0){
                    dialog.show();
                    SubmitSelBuyCarGoods(goodsOids.toString());
                }else {
                    EasyToast.showShort(context , "请选中要购买的商品");
                }

            }
        });


    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Created here because the click handlers and every network callback call show or dismiss
        // on this field.
        dialog = Utils.showLoadingDialog(context);

        // The list does not offer pull-to-refresh, and setNoMore(true) stops it from loading more
        // on its own.
        lRecycler.setPullRefreshEnabled(false);
        //禁用自动加载更多功能
        lRecycler.setNoMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        lRecycler.setLayoutManager(layoutManager);
        dialog.show();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, such as coming back from the
        // order list, so the cart always reflects the server.
        GetBuyCarGoodsList();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The counter goes up before the fetch, so the response's rows are appended instead of
        // replacing the list.
        pageNum++;
        GetBuyCarGoodsList();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView; without it the receiver would outlive the
        // activity.
        unregisterReceiver(receiver);
    }

    /**
     * Fetches the cart. The first response builds the adapter, its wrapper and the divider once.
     * Later responses only replace or append rows; a replaced list shows the empty image when it is
     * empty. In both cases select-all is unticked and the footer is reset to zero.
     */
    public void GetBuyCarGoodsList() {
        OkGo.<GetBuyCarGoodsListBean>get(Constants.GetBuyCarGoodsList)
                .execute(new JsonCallback<GetBuyCarGoodsListBean>() {
                    @Override
                    public void onError(Response<GetBuyCarGoodsListBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<GetBuyCarGoodsListBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (adapter == null) {
                                if (response.body().getData().getList().isEmpty()) {
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    imgEmpty.setVisibility(View.GONE);
                                }
                                adapter = new ShopCarListAdapter(context);
                                adapter.setDataList(response.body().getData().getList());
                                // The wrapper is reused if it already exists, so the RecyclerView
                                // is given an adapter only once.
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                setRecyclerView(lRecycler);

                                DividerDecoration divider = new DividerDecoration.Builder(context)
                                        .setHeight(R.dimen.x1)
                                        .setPadding(R.dimen.x1)
                                        .setColorResource(R.color.aplhe).build();
                                // The divider is added only in the first-response branch; adding
                                // it on every reload would stack one more divider per fetch.
                                lRecycler.addItemDecoration(divider);
                            } else {
                                // pageNum 1 replaces the rows, and only then is the empty image
                                // updated. Appended pages leave it as it is.
                                if (pageNum == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                    imgEmpty.setVisibility(adapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                lRecycler.refreshComplete(10);
                            }
                            // The reloaded rows come unticked, matching the zeroed footer.
                            rbCheck.setChecked(false);
                            tvPrice.setText("¥0.00");
                            tvJS.setText("结算:(0)");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the ids as JSON in the form {"CarOIDS": "a,b"}, with the request tagged by this
     * activity. The server's success flag decides between reloading the cart and only showing its
     * message.
     */
    public void RemoveGoods(String carids) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("CarOIDS", carids);
        JSONObject jsonObject = new JSONObject(mapParams);
        OkGo.<LoginDataBean>post(Constants.RemoveGoods)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (response.body().isIsSuccess()) {
                                // The server's message is shown on success as well as on failure.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                // The dialog is shown again because the reload's callbacks dismiss
                                // it when the new list arrives or fails.
                                dialog.show();
                                GetBuyCarGoodsList();
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                });


    }

    /**
     * Posts {"GoodsOIDS": "x,y"} to mark the ticked goods for purchase. On success it shows the
     * message, reloads the cart and opens OrderCarListActivity; on failure it only shows the
     * message. The reload is asynchronous, so its response may arrive after the order screen has
     * opened.
     */
    public void SubmitSelBuyCarGoods(String goodsIDs) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("GoodsOIDS", goodsIDs);
        JSONObject jsonObject = new JSONObject(mapParams);
        OkGo.<LoginDataBean>post(Constants.SubmitSelBuyCarGoods)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        try {
                            dialog.dismiss();
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                dialog.show();
                                GetBuyCarGoodsList();
                                context.startActivity(new Intent(context, OrderCarListActivity.class));
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<LoginDataBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                });


    }
}
