/*
 * Lets the user pay for one order, named by the "oid" intent extra, either with U豆 or through the
 * Alipay SDK. initData loads the order with a GET and caches its cash and U豆 amounts, which the
 * two option rows then display. The submit button asks for a payment password and posts it with
 * the order ID to one pay endpoint: Paytype "0" when cbUd is checked and "1" otherwise. The "0"
 * reply decides the outcome at once. The "1" reply carries a form that PayTask handles on a worker
 * thread before mHandler reports back. Decided outcomes become "pay" BankEvents, which
 * onEventMainThread turns into a jump to GoodPayActivity.
 */
package com.ralmetec.yylive.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.BankEvent;
import com.ralmetec.yylive.bean.PayOrderBean;
import com.ralmetec.yylive.bean.PayResult;
import com.ralmetec.yylive.bean.SaveNiNameBean;
import com.ralmetec.yylive.bean.SubmitDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.Utils;
import com.ralmetec.yylive.view.ChangeNameDialog;
import com.ralmetec.yylive.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registered with EventBus from initView until onDestroy. It therefore receives every BankEvent
 * posted in that span, its own included.
 */
public class OrderPayActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_UD)
    LinearLayout llUD;
    @BindView(R.id.ll_ZFB)
    LinearLayout llZFB;
    @BindView(R.id.ll_WX)
    LinearLayout llWX;
    @BindView(R.id.ll_YHK)
    LinearLayout llYHK;
    @BindView(R.id.tv_sfje)
    TextView tvSfje;
    @BindView(R.id.cb_ud)
    CheckBox cbUd;
    @BindView(R.id.cb_zfb)
    CheckBox cbZfb;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_yhk)
    CheckBox cbYhk;
    @BindView(R.id.tv_ud)
    TextView tvUd;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;

    /**
     * Set by the password dialog just before PayOrderMoneyUD or PayOrderMoneyAL runs. Both methods
     * read this field rather than taking an argument, so it must be assigned first.
     */
    private String pwd;

    /**
     * Tags messages sent from the pay thread. mHandler acts only on this what value and ignores
     * any other.
     */
    private   static final  int SDK_PAY_FLAG = 1;
    /**
     * Loading dialog, created in initView and shown by initData, then dismissed when the order
     * query answers. The password and error dialogs further down are locals that shadow this name.
     */
    private Dialog dialog;

    /**
     * Cached from the PayOrder reply and read by the option-row listeners. They stay 0.0 until
     * that reply arrives, so picking a row earlier shows zero amounts.
     */
    double UBeanCount,UBeanFee,OrderCash;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned, set in PayOrderMoneyAL's runnable;
                    // the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    Log.e("PayActivity", resultInfo.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayActivity", resultStatus.toString());
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EasyToast.showShort(context, "支付成功" );
                        // Both outcomes post a "pay" BankEvent, a failure once its dialog is
                        // closed. onEventMainThread then opens GoodPayActivity and finishes this
                        // screen.
                        EventBus.getDefault().post(new BankEvent("good", "pay"));

                    } else {

                        EasyToast.showShort(context, "支付失败，请重试");
                        final CommomDialog dialog = new CommomDialog(context, R.style.dialog, resultStatus.toString() + "：" + resultInfo.toString(), new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Both buttons only dismiss, so the choice does not change the
                                // outcome.
                                if (!confirm) {
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                                EventBus.getDefault().post(new BankEvent("bad", "pay"));
                            }
                        }).setTitle("提示");
                        dialog.show();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };





    @Override
    protected int getlayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initView() {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleView.setText("支付");

        // Created here but shown only in initData, so initView must run before initData.
        dialog = Utils.showLoadingDialog(context);


        llUD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping either row checks its own box and unchecks the other, so after any tap
                // exactly one of cbUd and cbZfb is checked.
                cbUd.setChecked(true);
                tvUd.setTextColor(getResources().getColor(R.color.bgtitle));

                cbZfb.setChecked(false);
                tvZfb.setTextColor(getResources().getColor(R.color.text333));
                // Example: UBeanCount 120 and UBeanFee 2.4 render as "需支付120.0U豆+ 手续费 2.4U豆",
                // because doubles concatenate with a decimal part.
                tvSfje.setText("需支付"+UBeanCount+"U豆+ 手续费 "+ UBeanFee+"U豆");

            }
        });

        llZFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbUd.setChecked(false);
                tvUd.setTextColor(getResources().getColor(R.color.text333));

                cbZfb.setChecked(true);
                tvZfb.setTextColor(getResources().getColor(R.color.bgtitle));
                // An OrderCash of 58.5 renders as "需支付58.5元".
                tvSfje.setText("需支付"+OrderCash+"元");

            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only cbUd is tested, so every other state, including neither box checked, falls
                // to the PayOrderMoneyAL branch.
                if (cbUd.isChecked()){
                    final ChangeNameDialog dialog = new ChangeNameDialog(context, R.style.dialog, "请输入支付安全密码", new ChangeNameDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {

                                EditText etPassword = (EditText) dialog.findViewById(R.id.content);


                                // pwd is stored before the empty check, but an empty entry never
                                // reaches a request.
                                pwd = etPassword.getText().toString().trim();

                                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                                    EasyToast.showShort(context, etPassword.getHint().toString().trim());
                                    // Returning without dismissing keeps the dialog open for
                                    // another try, and the field's hint doubles as the toast text.
                                    return;
                                } else {
                                    dialog.dismiss();
                                    // The order ID is read from the intent each time rather than
                                    // cached.
                                    PayOrderMoneyUD(getIntent().getStringExtra("oid"));

                                }


                            } else {
                                dialog.dismiss();
                                EasyToast.showShort(context, "取消兑换");
                            }
                        }
                    }).setTitle("支付密码");
                    dialog.show();


                }else {

                    final ChangeNameDialog dialog = new ChangeNameDialog(context, R.style.dialog, "请输入支付安全密码", new ChangeNameDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {

                                EditText etPassword = (EditText) dialog.findViewById(R.id.content);


                                pwd = etPassword.getText().toString().trim();

                                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                                    EasyToast.showShort(context, etPassword.getHint().toString().trim());
                                    return;
                                } else {
                                    dialog.dismiss();
                                    // Same password flow as the U豆 branch, but the password goes
                                    // to PayOrderMoneyAL.
                                    PayOrderMoneyAL(getIntent().getStringExtra("oid"));

                                }


                            } else {
                                dialog.dismiss();
                                EasyToast.showShort(context, "取消兑换");
                            }
                        }
                    }).setTitle("支付密码");
                    dialog.show();
                }

            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // dialog is assigned only in initView, so this depends on initView having run. The dialog
        // stays up until PayOrder's callback dismisses it.
        dialog.show();
        PayOrder(getIntent().getStringExtra("oid"));
    }

    public void PayOrder(String oid) {
        // Sends the order ID as the OID query parameter.
        OkGo.<PayOrderBean>get(Constants.PayOrder).params("OID", oid)
                .execute(new JsonCallback<PayOrderBean>() {
                    @Override
                    public void onSuccess(Response<PayOrderBean> response) {
                        super.onSuccess(response);
                        try {

                            // Dismissed first inside the try, so the loading dialog closes even if
                            // reading the body below throws.
                            dialog.dismiss();
                            if (response.body().isIsSuccess()) {

                                // The server message is toasted on success as well.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                tvPrice.setText("¥"+response.body().getData().getOrder().getOrderCash());
                                tvSfje.setText("需支付"+response.body().getData().getOrder().getUBeanCount()+"U豆+ 手续费 "+ response.body().getData().getOrder().getUBeanFee()+"U豆");
                                // These three fields feed the option-row listeners. tvSfje above
                                // starts with the U豆 wording whichever box is checked.
                                UBeanCount=response.body().getData().getOrder().getUBeanCount();
                                UBeanFee=response.body().getData().getOrder().getUBeanFee();
                                OrderCash=response.body().getData().getOrder().getOrderCash();


                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }

                        } catch (Exception e) {
                            // A null body or missing order data lands here and is only logged, and
                            // the cached amounts keep their earlier values.
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(Response<PayOrderBean> response) {
                        super.onError(response);
                        // On failure only the loading dialog closes; no message is shown and the
                        // amounts stay 0.0.
                        dialog.dismiss();

                    }

                });
    }

    public void PayOrderMoneyUD(String oid) {
        Map<String, String> params = new HashMap<>();
        params.put("OID", oid);
        params.put("SecondPassword", pwd);
        // PayOrderMoneyAL posts to the same endpoint with "1"; this value is the only difference
        // in the body.
        params.put("Paytype", "0");


        JSONObject jsonObject = new JSONObject(params);
        // Tagged with the activity so OkGo can cancel the request by that tag.
        OkGo.<SaveNiNameBean>post(Constants.PayOrderMoney)
                .headers("AppRQ", "1")
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<SaveNiNameBean>() {
                    @Override
                    public void onSuccess(Response<SaveNiNameBean> response) {
                        super.onSuccess(response);
                        try {


                            // The server message is toasted before the outcome event, whichever
                            // way it went.
                            EasyToast.showShort(context, response.body().getErrorMsg());

                            if (response.body().isIsSuccess()) {
                                // Delivered to onEventMainThread, which leaves this screen for
                                // GoodPayActivity.
                                EventBus.getDefault().post(new BankEvent("good", "pay"));

                            }else {
                                EventBus.getDefault().post(new BankEvent("bad", "pay"));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(Response<SaveNiNameBean> response) {
                        super.onError(response);
                        // A failed request posts no event, so the user stays here and can submit
                        // again.
                        EasyToast.showShort(context, "请求失败，请重试");

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅方法

    public void onEventMainThread(BankEvent event) {
        // Events with an empty type, or a type other than "pay", are ignored.
        if (!TextUtils.isEmpty(event.getmType())) {
            if ("pay".equals(event.getmType())) {
                if ("good".equals(event.getMsg())) {
                    // A non-empty "room" extra adds room="good" to the forwarded intent; otherwise
                    // only type and oid go along.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("room"))){
                        startActivity(new Intent(context,GoodPayActivity.class).putExtra("type","good").putExtra("oid",getIntent().getStringExtra("oid")));
                    }else {
                        startActivity(new Intent(context,GoodPayActivity.class).putExtra("type","good").putExtra("room","good").putExtra("oid",getIntent().getStringExtra("oid")));
                    }

                    finish();
                } else if ("bad".equals(event.getMsg())) {
                    // The failure path forwards only the oid, with no type extra.
                    startActivity(new Intent(context,GoodPayActivity.class).putExtra("oid",getIntent().getStringExtra("oid")));
                    finish();
                }

            }
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; after this, no further BankEvents reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    public void PayOrderMoneyAL(String oid) {
        Map<String, String> params = new HashMap<>();
        params.put("OID", oid);
        params.put("SecondPassword", pwd);
        params.put("Paytype", "1");


        JSONObject jsonObject = new JSONObject(params);
        OkGo.<SubmitDataBean>post(Constants.PayOrderMoney)
                .headers("AppRQ", "1")
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<SubmitDataBean>() {
                    @Override
                    public void onSuccess(Response<SubmitDataBean> response) {
                        super.onSuccess(response);
                        try {
                            // A refused payment, such as a wrong password, comes without data.
                            if (!response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                return;
                            }

                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(OrderPayActivity.this);
                                    // payV2 blocks until the payment page finishes, which is why
                                    // it runs on this thread. The true flag asks the SDK to show
                                    // its loading indicator.
                                    Map<String, String> result = alipay.payV2(response.body().getData().getPostForm().toString(), true);
                                    Log.e("msp", result.toString());
                                    // Carrying SDK_PAY_FLAG is what makes mHandler's switch handle
                                    // the result.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 在后台线程中调起支付，结果通过 mHandler 回到主线程
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(Response<SubmitDataBean> response) {
                        super.onError(response);
                        // No event is posted here, so the screen stays open for a retry.
                        EasyToast.showShort(context, "请求失败，请重试");

                    }
                });
    }


}
