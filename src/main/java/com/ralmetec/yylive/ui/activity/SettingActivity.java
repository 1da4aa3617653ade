/*
 * Runs the settings screen; initView wires every click handler on its views. A feedback panel is
 * shown and hidden in place, and its submit button checks four fields before SendLetter posts
 * them. Other rows open about, contact, policy and agreement pages or the two password screens,
 * and logout asks for confirmation before clearing stored data and restarting at login.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.SendLetterBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.view.CommomDialog;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    //关于我们
    @BindView(R.id.tv_GYWM)
    TextView tvGYWM;
    //意见反馈
    @BindView(R.id.tv_YJFK)
    TextView tvYJFK;
    //意见反馈后面的布局
    @BindView(R.id.ll_FKYJ)
    LinearLayout llFKYJ;
    //联系我们
    @BindView(R.id.tv_LXWM)
    TextView tvLXWM;
    //修改登录密码
    @BindView(R.id.tv_XGDLMM)
    TextView tvXGDLMM;
    //修改交易密码
    @BindView(R.id.tv_XGJYMM)
    TextView tvXGJYMM;
    //退出登录
    @BindView(R.id.login_out_bt)
    Button loginOutBt;
    //隐私协议
    @BindView(R.id.tv_YSXY)
    TextView tvYSXY;
    @BindView(R.id.tv_YHXY)
    TextView tvYHXY;

    /**
     * Sent by SendLetter as Name; etSJH as Tel, etYX as Email and etFKYJ as Description.
     */
    @BindView(R.id.et_XM)
    EditText etXM;
    @BindView(R.id.et_SJH)
    EditText etSJH;
    @BindView(R.id.et_YX)
    EditText etYX;
    @BindView(R.id.et_FKYJ)
    EditText etFKYJ;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.img_close)
    ImageView imgClose;
    @Override
    protected int getlayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        titleView.setText("设置");

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only opens the panel; entered text stays in the fields while it is closed.
        tvYJFK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llFKYJ.setVisibility(View.VISIBLE);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFKYJ.setVisibility(View.GONE);
            }
        });
        // Fields are checked in order name, phone, email, feedback; the first one blank after
        // trimming has its hint shown as a toast and nothing is sent. For example, a filled name
        // with an empty phone shows the phone field's hint.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etXM.getText().toString().trim())) {
                    EasyToast.showShort(context, etXM.getHint().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(etSJH.getText().toString().trim())) {
                    EasyToast.showShort(context, etSJH.getHint().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(etYX.getText().toString().trim())) {
                    EasyToast.showShort(context, etYX.getHint().toString().trim());
                    return;
                }
                if (TextUtils.isEmpty(etFKYJ.getText().toString().trim())) {
                    EasyToast.showShort(context, etFKYJ.getHint().toString().trim());
                    return;
                }
                SendLetter();
            }
        });

        //关于我们
        tvGYWM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,GuanYuWoMenActivity.class));
            }
        });
        //联系我们
        tvLXWM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TUWENDetailActivity gets the page to show through the "oid" extra; the same
                // screen serves contact, privacy and user agreement.
                startActivity(new Intent(context,TUWENDetailActivity.class).putExtra("oid", "联系我们"));
            }
        });
        //修改登录密码
        tvXGDLMM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ChangPassWordActivity.class));
            }
        });
        //修改交易密码
        tvXGJYMM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ChangJYPWDActivity.class));
            }
        });

        //退出登录
        loginOutBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button logs out; any other choice just closes the dialog.
                new CommomDialog(context, R.style.dialog, "您确定退出登录么？", new CommomDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            // Resets AppManager.QDAD to 0 and clears everything SPUtil stores
                            // before going to login.
                            AppManager.QDAD = 0;
                            SPUtil.clear();
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK makes login the only activity in a fresh
                            // task, so back cannot return to this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
            }
        });
        //隐私协议
        tvYSXY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,TUWENDetailActivity.class).putExtra("oid", "隐私政策"));
            }
        });
        //用户协议
        tvYHXY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,TUWENDetailActivity.class).putExtra("oid", "用户协议"));
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //与ButterKnife绑定创建的类
        ButterKnife.bind(this);
    }


    /**
     * 意见反馈
     */
    public void SendLetter() {
        // Reads and trims the four fields again at send time, and always sends to "admin" with a
        // fixed title.
        OkGo.<SendLetterBean>post(Constants.SendLetter)
                .params("ToUserName", "admin")
                .params("Title", "意见反馈")
                .params("Description", etFKYJ.getText().toString().trim())
                .params("Name", etXM.getText().toString().trim())
                .params("Tel", etSJH.getText().toString().trim())
                .params("Email", etYX.getText().toString().trim())
                .execute(new JsonCallback<SendLetterBean>() {
                    @Override
                    public void onError(Response<SendLetterBean> response) {
                        // Nothing beyond the base callback, so the panel stays open with its text
                        // for another try.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<SendLetterBean> response) {
                        super.onSuccess(response);
                        try {
                            // Shows the server's ErrorMsg text as a toast on every successful
                            // reply, then closes the panel; the fields keep their text.
                            EasyToast.showShort(context,response.body().getErrorMsg());
                                llFKYJ.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
