/*
 * Takes a withdrawal amount and sends it together with a payment password. initView reads the
 * account number and wallet balance from the launching Intent. A click on the withdraw button
 * checks the typed amount against a minimum of 1 and against the balance, then opens a password
 * dialog. Confirming the dialog calls withdraw, which posts the request and closes the screen when
 * the server answers with code "200". price and phone are shared between the click handler and
 * withdraw.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.SusBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.view.ChangeNameDialog;

/*提现*/
public class WithdrawalActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_with)
    ImageView iv_with;
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * Balance from the "wallet_money" extra, or 0 when that extra is absent, in which case every
     * amount of 1 or more fails the balance check.
     */
    private double wallet_money;
    private String price;
    /**
     * Account number from the "alipay_num" extra, shown in tv_phone and sent as PidNumber.
     */
    private String phone;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_with_drawal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleView.setText("提现");
        phone = getIntent().getStringExtra("alipay_num");
        wallet_money = getIntent().getDoubleExtra("wallet_money", 0);
        tv_phone.setText(phone);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only iv_with is routed to this activity's onClick, so that handler does not check which
        // view was clicked.
        iv_with.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Kept in a field because withdraw, which runs later from the dialog, sends this same
        // text.
        price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            EasyToast.showShort(context, "请输入金额");
            return;
        }
        // The field takes decimals (the server takes them too), so the amount is read as one and
        // compared with the balance itself. With 12.7 in the wallet, 12.7 passes and 12.8 is
        // rejected.
        double amount = Double.parseDouble(price);
        // Amounts under 1 are refused, so 0.5 stops here while 1 goes on to the balance check.
        if (amount < 1) {
            EasyToast.showShort(context, "输入金额不符合规则");
            return;
        }
        if (amount > wallet_money) {
            EasyToast.showShort(context, "输入金额大于钱包金额");
            return;
        }
        // The dialog reports confirm as true or false, and nothing is sent until a non-empty
        // password is confirmed.
        new ChangeNameDialog(context, R.style.dialog, "请输入支付安全密码", new ChangeNameDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    EditText content = dialog.findViewById(R.id.content);
                    String password = content.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        // With an empty password the dialog stays open and its hint text is shown
                        // as the toast.
                        EasyToast.showShort(context, content.getHint().toString().trim());
                        return;
                    } else {
                        dialog.dismiss();
                        withdraw(password);
                    }
                } else {
                    dialog.dismiss();
                    EasyToast.showShort(context, "取消兑换");
                }
            }
        }).setTitle("支付密码").show();
    }

    /*提现*/
    private void withdraw(String password) {
        // money is sent as the trimmed text the user typed, not the parsed number. The token is
        // read from SPUtil and defaults to "".
        OkGo.<SusBean>post(Constants.Withdrawal)
                .params("token", (String) SPUtil.get("token", ""))
                .params("secondpsw", password)
                .params("PidNumber", phone)
                .params("money", price)
                .execute(new JsonCallback<SusBean>() {
                    @Override
                    public void onError(Response<SusBean> response) {
                        super.onError(response);
                        EasyToast.showShort(context, "请求失败，请重试");
                    }

                    @Override
                    public void onSuccess(Response<SusBean> response) {
                        super.onSuccess(response);
                        try {
                            // The code is compared as a string. On "200" the server message is
                            // shown and the activity finishes; any other code only shows the
                            // message.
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
}
