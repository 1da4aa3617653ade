/*
 * Shows a grid of top-up options loaded from Constants.HuaFeiData, lets the user pick one, and
 * after a payment-password dialog posts that option with the phone number to Constants.HuaFeiPay.
 * The selection is state shared across callbacks: the item click handler flags the tapped entry in
 * data, clears the rest and sets optionChosen. The pay button will not open the dialog until
 * optionChosen is true. toPay then finds the flagged entry by scanning data, so it relies on
 * getNetWork having filled data first. A pay response with code "200" shows the server message and
 * closes the screen; any other code only shows the message.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.HuaFeiBean;
import com.ralmetec.yylive.bean.SusBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.HuaFeiAdapter;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.view.ChangeNameDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 话费充值
 */
public class HuaFeiActivty extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    /**
     * Filled from the saved phone value in initView and read back in toPay as the number to
     * recharge.
     */
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.l_recycler)
    LRecyclerView lRecycler;
    @BindView(R.id.iv_pay)
    ImageView iv_pay;

    /**
     * Created only while null, on the first successful load, and kept afterwards; it wraps the
     * adapter and holds the item click listener.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private HuaFeiAdapter huaFeiAdapter;
    /**
     * Options from the last successful load, null until getNetWork succeeds; each entry's flag
     * marks whether the user picked it, and toPay reads that flag.
     */
    private List<HuaFeiBean.Data> data;

    /**
     * Set to true by the first item click and never set back to false; it only gates the pay
     * button.
     */
    private Boolean optionChosen =false;
    @Override
    protected int getlayoutId() {
        return R.layout.activity_hua_fei;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already bound the views before initView; this binds them again.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleView.setText("话费充值");
        // SPUtil.get returns an Object, so the cast assumes the phone was saved as a String.
        et_phone.setText((String) SPUtil.get("phone",""));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuaFeiActivty.this.onBackPressed();
            }
        });

        // Pull-to-refresh is off, so the list is loaded once, from initData.
        lRecycler.setPullRefreshEnabled(false);
        // Lays out three options per row.
        lRecycler.setLayoutManager(new GridLayoutManager(HuaFeiActivty.this, 3));

    }

    @Override
    protected void initEvent() {
        iv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops before the password dialog when nothing has been tapped yet.
                if(!optionChosen){
                    EasyToast.showShort(context,"请选择需要充值的话费");
                    return;
                }
                // The password is typed into the dialog's content field, and the confirm flag
                // tells the confirm and cancel buttons apart.
                new ChangeNameDialog(context, R.style.dialog, "请输入支付安全密码", new ChangeNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        // 输入支付密码后发起支付
                        if (confirm) {
                            EditText content = dialog.findViewById(R.id.content);
                            String password = content.getText().toString().trim();
                            // An empty password shows the field's hint as the message and leaves
                            // the dialog open, so the user can type again.
                            if (TextUtils.isEmpty(password)) {
                                EasyToast.showShort(context, content.getHint().toString().trim());
                                return;
                            }
                            // The dialog is closed before the request is sent, and the password is
                            // handed on only as the secondpsw parameter.
                            dialog.dismiss();
                            toPay(password);

                        } else {
                            dialog.dismiss();
                            EasyToast.showShort(context, "取消兑换");
                        }
                    }
                }).setTitle("支付密码").show();

            }
        });
    }


    /**
     * 支付话费
     *
     * @param payPaxx 支付密码
     */
    private void toPay(String payPaxx) {
        // Keeps the index of the last flagged entry. Because the click handler flags a single
        // entry, this is the tapped option; for example, after tapping the second option, chosen
        // ends up as 1.
        int chosen=-1;
        for (int i = 0; i <data.size() ; i++) {
            if(data.get(i).isFlag()){
                  chosen=i;
            }
        }
        // Read from the field when the user pays, so the request uses whatever number the field
        // shows.
        String phone=et_phone.getText().toString().trim();

        // Sends the saved token, the password, the phone number, and the chosen entry's goldenpee
        // and money.
        OkGo.<SusBean>post(Constants.HuaFeiPay)
                .params("token", (String) SPUtil.get("token", ""))
                .params("secondpsw", payPaxx)
                .params("Phone", phone)
                .params("goldenpee", data.get(chosen).getGoldenPee())
                .params("money", data.get(chosen).getMoney())
                .execute(new JsonCallback<SusBean>() {
                    @Override
                    public void onError(Response<SusBean> response) {
                        super.onError(response);
                        EasyToast.showShort(context, "请求失败，请重试");
                    }

                    @Override
                    public void onSuccess(Response<SusBean> response) {
                        super.onSuccess(response);
                        // Any exception while reading the body is printed and swallowed, and the
                        // screen stays as it is.
                        try {

                            // Only the string code "200" counts as success. The server's message
                            // is shown on both paths, but only success finishes the activity.
                            if (response.body().getCode().equals("200")) {
                                EasyToast.showShort(context, response.body().getMessage());
                                finish();
                            } else {
                                EasyToast.showShort(context, response.body().getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        getNetWork();
    }

    /**
     * Fetches the top-up options with the saved token and installs them in the grid together with
     * the single-selection click handler.
     */
    private void getNetWork() {
        OkGo.<HuaFeiBean>post(Constants.HuaFeiData)
                .params("token", (String) SPUtil.get("token", ""))
                .execute(new JsonCallback<HuaFeiBean>() {
                    @Override
                    public void onError(Response<HuaFeiBean> response) {
                        super.onError(response);
                        EasyToast.showShort(context, "请求失败，请重试");
                    }

                    @Override
                    public void onSuccess(Response<HuaFeiBean> response) {
                        super.onSuccess(response);
                        try {

                            if (response.body().getCode().equals("200")) {
                                // Each successful response builds a new adapter and a new list,
                                // and any earlier selection flags are lost.
                                huaFeiAdapter = new HuaFeiAdapter(HuaFeiActivty.this.context);
                                data = new ArrayList<>();
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(huaFeiAdapter);
                                    lRecycler.setAdapter(mLRecyclerViewAdapter);
                                }
                                // Reads the public data field of the response body directly.
                                data.addAll(response.body().data);

                                huaFeiAdapter.setDataList(data);

                                mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {

                                    @Override
                                    public void onItemClick(View itemView, int position) {
                                        optionChosen =true;
                                        // Flags only the tapped position and clears the others;
                                        // for example, tapping position 2 of six entries leaves
                                        // only index 2 flagged.
                                        for (int i = 0; i <data.size() ; i++) {
                                            if(position==i){
                                                data.get(i).setFlag(true);
                                            }else{
                                                data.get(i).setFlag(false);
                                            }
                                        }
                                        // Redraws the grid so the new selection shows.
                                        mLRecyclerViewAdapter.notifyDataSetChanged();
                                    }

                                });
                            } else {
                                EasyToast.showShort(context, response.body().getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
