/*
 * Shows the wallet using two requests. getMoney posts the token to the balance endpoint; on code
 * "200" it stores the balance and Alipay account and prints the balance to two decimals. getDetail
 * posts the same token to the records endpoint and fills or empties the list. Both run on every
 * resume and on each pull-to-refresh. The withdraw button passes the last stored balance and
 * account to WithdrawalActivity.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.MyWalletDeailBean;
import com.ralmetec.yylive.bean.MyWalletMoneyBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.MyWalletDetailAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.SPUtil;

import java.util.List;

/**
 * 我的钱包: balance (MoneyGet) and records (MoneyAddList), both with the token as a param; 提现 opens
 * WithdrawalActivity with the balance and the Alipay account, 收益明细 opens EarningsDetailActivity.
 */
public class MyWalletActivity extends BaseActivity {

    /**
     * Shows the balance as getMoney formats it.
     */
    private TextView tvMoney;
    private LRecyclerView lRecycler;
    private ImageView imgEmpty;
    private MyWalletDetailAdapter adapter;

    /**
     * Filled by the last successful MoneyGet; handed to WithdrawalActivity.
     */
    private double walletMoney;
    /**
     * Holds the Alipay account from the same balance answer. It starts empty, so opening a
     * withdrawal before any successful balance answer passes "" and a balance of 0.0.
     */
    private String alipayNum = "";

    @Override
    protected int getlayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("我的钱包");
        ((TextView) findViewById(R.id.tv_menu_include)).setText("收益明细");
        tvMoney = findViewById(R.id.tv_money);
        lRecycler = findViewById(R.id.l_recycler);
        imgEmpty = findViewById(R.id.img_empty);

        adapter = new MyWalletDetailAdapter(context);
        lRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The wrapper supplies the refresh header; no item clicks are wired on this list.
        lRecycler.setAdapter(new LRecyclerViewAdapter(adapter));
        // A pull calls onRefresh, which reloads both the balance and the records.
        lRecycler.setOnRefreshListener(this);
        // MoneyAddList answers every record at once, so there is no next page.
        lRecycler.setLoadMoreEnabled(false);
    }

    /**
     * Left empty because onResume loads both requests, including the first time the screen
     * appears.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_menu_include).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, EarningsDetailActivity.class));
            }
        });
        findViewById(R.id.tv_withdrawal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read when the button is tapped, so the values come from the last
                // successful balance answer.
                startActivity(new Intent(context, WithdrawalActivity.class)
                        .putExtra("alipay_num", alipayNum)
                        .putExtra("wallet_money", walletMoney));
            }
        });
    }

    /**
     * Reloads on every resume, so the balance and records are current after a withdrawal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMoney();
        getDetail();
    }

    @Override
    public void onRefresh() {
        getMoney();
        getDetail();
    }

    /*钱包余额*/
    private void getMoney() {
        OkGo.<MyWalletMoneyBean>post(Constants.MyWalletMoney)
                .params("token", (String) SPUtil.get("token", ""))
                .execute(new JsonCallback<MyWalletMoneyBean>() {
                    @Override
                    public void onError(Response<MyWalletMoneyBean> response) {
                        super.onError(response);
                        // On failure the previously shown and stored balance stays in place.
                        EasyToast.showShort(context, "请求失败，请重试");
                    }

                    @Override
                    public void onSuccess(Response<MyWalletMoneyBean> response) {
                        super.onSuccess(response);
                        // The catch turns a null body, code or data into a logged stack trace with
                        // no change on screen.
                        try {
                            if (response.body().getCode().equals("200")) {
                                walletMoney = response.body().data.getMoney();
                                alipayNum = response.body().data.getPidNumber();
                                // Formats with two decimals in the default locale, so 12.5 shows
                                // as "12.50".
                                tvMoney.setText(String.format("%.2f", walletMoney));
                            } else {
                                EasyToast.showShort(context, response.body().getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*钱包记录*/
    private void getDetail() {
        OkGo.<MyWalletDeailBean>post(Constants.MyWalletDetail)
                .params("token", (String) SPUtil.get("token", ""))
                .execute(new JsonCallback<MyWalletDeailBean>() {
                    @Override
                    public void onError(Response<MyWalletDeailBean> response) {
                        super.onError(response);
                        lRecycler.refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(Response<MyWalletDeailBean> response) {
                        super.onSuccess(response);
                        // The refresh indicator stops here on success before any checks, and in
                        // onError on failure.
                        lRecycler.refreshComplete(10);
                        try {
                            if (response.body().getCode().equals("200")) {
                                List<MyWalletDeailBean.Data> data = response.body().data;
                                // An empty or missing record list clears the old rows and shows
                                // the empty image instead of keeping the previous records.
                                if (data == null || data.isEmpty()) {
                                    adapter.clear();
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    adapter.setDataList(data);
                                    imgEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-"200" code toasts the server message and leaves the list
                                // as it was.
                                EasyToast.showShort(context, response.body().getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
