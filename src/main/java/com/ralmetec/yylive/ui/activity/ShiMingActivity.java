/*
 * Collects a real name and an ID number, checks them locally, then sends them to the server, which
 * replies with a verification token and a flag saying whether payment is needed first. If payment
 * is needed, a PayTask call runs on a background thread and its result is passed back through
 * mHandler, which on success starts RPVerify. Otherwise RPVerify starts at once. In both paths an
 * AUDIT_PASS result triggers OptionVerifiedConfirm, which closes the screen on success.
 * VerifiedToken and the loading dialog are state shared between these steps.
 */
package com.ralmetec.yylive.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.BankEvent;
import com.ralmetec.yylive.bean.PayResult;
import com.ralmetec.yylive.bean.VerifiedSubmitBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.IDCard;
import com.ralmetec.yylive.utils.Utils;
import com.ralmetec.yylive.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShiMingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.titleView)
    TextView titleView;

    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;

    @BindView(R.id.relative_name_authentication)
    LinearLayout relativeNameAuthentication;

    @BindView(R.id.et_real_name)
    EditText etRealName;

    @BindView(R.id.relative_deal_type)
    LinearLayout relativeDealType;

    @BindView(R.id.et_card)
    EditText etCard;

    @BindView(R.id.ti_bt_select)
    Button tiBtSelect;

    /**
     * Empty until a successful submit returns a token. It is set before payment or verification
     * starts, so the handler can read it after payment finishes.
     */
    String VerifiedToken = "";

    private Dialog dialog;
    /**
     * Code that lets the payment thread's message reach the matching case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    Log.e("PayActivity", payResult.getResult().toString());
                    String resultStatus = payResult.getResultStatus();
                    Log.e("PayActivity", resultStatus.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EasyToast.showShort(context, "支付成功");
                        EventBus.getDefault().post(new BankEvent("good", "pay"));
                        // After a successful payment, verification reuses the token saved by
                        // VerifiedSubmit. Only AUDIT_PASS leads on to the confirm request.
                        RPVerify.start(context, VerifiedToken, new RPEventListener() {
                            @Override
                            public void onFinish(RPResult auditResult, String code, String msg) {
                                if (auditResult == RPResult.AUDIT_PASS) {
                                    OptionVerifiedConfirm();
                                } else if (auditResult == RPResult.AUDIT_FAIL) {
                                } else if (auditResult == RPResult.AUDIT_NOT) {
                                }
                            }
                        });
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        EasyToast.showShort(context, "支付失败，请重试");
                        EventBus.getDefault().post(new BankEvent("bad", "pay"));
                        // Confirm and cancel both just dismiss the dialog.
                        new CommomDialog(context, R.style.dialog, "支付失败，请重试", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("提示").show();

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
        return R.layout.activity_shimingrenzheng;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Created once here and shared by the callbacks of both requests, so it must exist before
        // the submit button can be pressed.
        dialog = Utils.showLoadingDialog(context);
        titleView.setText("实名认证");

        tiBtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name empty, ID empty, then ID format. The first failure
                // shows a toast and returns, so no request is sent; for an empty field the toast
                // shows that field's hint text.
                if (TextUtils.isEmpty(etRealName.getText().toString().trim())) {
                    EasyToast.showShort(context, etRealName.getHint().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(etCard.getText().toString().trim())) {
                    EasyToast.showShort(context, etCard.getHint().toString().trim());
                    return;
                }
                if (!IDCard.IDCardValidate(etCard.getText().toString().trim())) {
                    EasyToast.showShort(context, "请输入正确的身份信息");
                    return;
                }
                // Shown only after every check passes; each VerifiedSubmit callback dismisses it.
                dialog.show();

                VerifiedSubmit();

            }
        });

    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated ShiMingActivity_ViewBinding.
        ButterKnife.bind(this);

    }


    /**
     * Posts the trimmed name and ID number as a JSON body. The request is tagged with this
     * activity so it can be cancelled by tag. The response decides between paying first and
     * verifying directly.
     */
    public void VerifiedSubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActualName", etRealName.getText().toString().trim());
        params.put("IdentityCard", etCard.getText().toString().trim());
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<VerifiedSubmitBean>post(Constants.VerifiedSubmit)
                .tag(this)

                .upJson(jsonObject)
                .execute(new JsonCallback<VerifiedSubmitBean>() {
                    @Override
                    public void onSuccess(Response<VerifiedSubmitBean> response) {
                        super.onSuccess(response);

                        try {
                            // Dismissed first, so the loading dialog closes whichever branch runs
                            // or exception follows.
                            dialog.dismiss();

                            if (response.body().isIsSuccess()) {
                                // Saved before branching because both the payment path and the
                                // direct path need it.
                                VerifiedToken = response.body().getData().getVerifiedToken();
                                // Ispay equal to 1 means payment comes before verification; any
                                // other value goes straight to RPVerify.
                                if (response.body().getData().getIspay() == 1) {
                                    // An empty PostForm ends handling here: no payment, no
                                    // verification and no toast.
                                    if(TextUtils.isEmpty(response.body().getData().getPostForm())){
                                        return;
                                    }
                                    // payV2 blocks until payment ends, so it runs on its own
                                    // thread. The result map goes back to mHandler as an
                                    // SDK_PAY_FLAG message.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // 构造PayTask 对象
                                            PayTask alipay = new PayTask(ShiMingActivity.this);
                                            // 调用支付接口，获取支付结果
                                            Map<String, String> result = alipay.payV2(response.body().getData().getPostForm().toString(), true);

                                            Log.e("msp", result.toString());

                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };

                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    // Same pass-then-confirm path as after a payment, but started
                                    // without paying.
                                    RPVerify.start(context, VerifiedToken, new RPEventListener() {
                                        @Override
                                        public void onFinish(RPResult auditResult, String code, String msg) {
                                            if (auditResult == RPResult.AUDIT_PASS) {
                                                OptionVerifiedConfirm();
                                            } else if (auditResult == RPResult.AUDIT_FAIL) {
                                            } else if (auditResult == RPResult.AUDIT_NOT) {
                                            }
                                        }
                                    });

                                }

                                // Shown after the payment thread or verification has been started,
                                // not after they finish.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<VerifiedSubmitBean> response) {
                        super.onError(response);
                        // On a failed request only the dialog closes; the user sees no message.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Sends an empty JSON object ({}) to the confirm endpoint. On success it leaves the screen and
     * shows the server's message; otherwise it shows the message and stays.
     */
    public void OptionVerifiedConfirm() {
        Map<String, Object> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<VerifiedSubmitBean>post(Constants.OptionVerifiedConfirm)
                .tag(this)

                .upJson(jsonObject)
                .execute(new JsonCallback<VerifiedSubmitBean>() {
                    @Override
                    public void onSuccess(Response<VerifiedSubmitBean> response) {
                        super.onSuccess(response);

                        try {
                            dialog.dismiss();

                            if (response.body().isIsSuccess()) {
                                // Closing the screen happens only when the server reports success.
                                onBackPressed();
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<VerifiedSubmitBean> response) {
                        super.onError(response);
                        // Dismissing a dialog that is not showing is allowed, so this runs even
                        // though this request never shows it.
                        dialog.dismiss();
                    }
                });
    }

}
