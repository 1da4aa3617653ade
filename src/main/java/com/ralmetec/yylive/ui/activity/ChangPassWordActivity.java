/*
 * Screen for changing a member's login password, which needs a verification code sent to the
 * stored phone number. onCreate binds the annotated view fields. initView creates the loading
 * dialog, pre-fills the account field and wires the back, code-request and submit clicks. A code
 * request posts the phone number and, on success, starts a 60-second countdown on the code button.
 * Submitting checks that three fields are non-empty, then posts them as JSON to
 * URL_PERSON_EditMemberLoginPwd behind a loading dialog that any response closes. A successful
 * change leaves the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.bean.WjPhoneCodeDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.CountDownTimerUtils;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangPassWordActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.et_account)
    TextView etAccount;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.get_phone_code)
    TextView getPhoneCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_passwordagain)
    EditText etPasswordagain;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_register)
    Button btnRegister;


    /**
     * Created once in initView. It is shown before each submit and dismissed in both submit
     * callbacks.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields to this activity's views through ButterKnife, after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_changepwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Built before the listeners are set, because the submit handler calls dialog.show() on
        // it.
        dialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank account value after trimming toasts the field's hint instead of
                // requesting a code.
                if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
                    EasyToast.showShort(context, etAccount.getHint().toString().trim());
                } else {
                    SetEditPasswordCode();
                }
            }
        });
        // etAccount is a TextView holding the stored "phone" preference. SetEditPasswordCode sends
        // it as the phone number.
        etAccount.setText((String)SPUtil.get("phone",""));
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks stop at the first field that is blank after trimming and toast its hint.
                // Only non-emptiness is checked here.
                if (TextUtils.isEmpty(etPhonecode.getText().toString().trim())) {
                    EasyToast.showShort(context, etPhonecode.getHint().toString().trim());
                    return;
                }

                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    EasyToast.showShort(context, etPassword.getHint().toString().trim());
                    return;
                }

                if (TextUtils.isEmpty(etPasswordagain.getText().toString().trim())) {
                    EasyToast.showShort(context, etPasswordagain.getHint().toString().trim());
                    return;
                }
                // Shown before the request so it covers the round trip. Both callbacks in
                // EditMemberLoginPwd dismiss it.
                dialog.show();

                EditMemberLoginPwd();
            }
        });

    }

    /**
     * Holds the latest countdown, so that onDestroy can cancel it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    //获取验证码
    public void SetEditPasswordCode() {
        // Posts the untrimmed account text as form parameter Tel, with header AppRq set to "1". It
        // uses the same code endpoint as the second-password screen, with no tag and no dialog.
        PostRequest<WjPhoneCodeDataBean> request = OkGo.<WjPhoneCodeDataBean>post(Constants.SendEditMemberPwdCode)
                .headers("AppRq", "1").params("Tel", etAccount.getText().toString());
        request.execute(new JsonCallback<WjPhoneCodeDataBean>() {
            @Override
            public void onSuccess(Response<WjPhoneCodeDataBean> response) {
                super.onSuccess(response);
                try {
                    // An unsuccessful flag only toasts the server's error message. The countdown
                    // starts only on success.
                    if (!response.body().isIsSuccess()) {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                    } else {
                        // 60000 ms total in 1000 ms steps gives 60 one-second ticks on
                        // getPhoneCode.
                        mCountDownTimerUtils = new CountDownTimerUtils(getPhoneCode, 60000, 1000);
                        mCountDownTimerUtils.start();//计时器

                        EasyToast.showShort(context, "获取成功");
                    }
                } catch (Exception e) {
                    // Exceptions while reading the body, such as a null body, are printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<WjPhoneCodeDataBean> response) {
                super.onError(response);
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    //确定
    public void EditMemberLoginPwd() {
        // The map becomes the JSON body, with keys VerificationCode, NewPassword and
        // ConNewPassword, each trimmed.
        Map<String, String> map = new HashMap<>();
        map.put("VerificationCode", etPhonecode.getText().toString().trim());
        map.put("NewPassword", etPassword.getText().toString().trim());
        map.put("ConNewPassword", etPasswordagain.getText().toString().trim());
        JSONObject object = new JSONObject(map);
        // Tagged with the activity, so the request can be looked up or cancelled by that tag.
        PostRequest<LoginDataBean> request = OkGo.<LoginDataBean>post(Constants.URL_PERSON_EditMemberLoginPwd)
                .tag(this)
                .headers("AppRq", "1")
                .upJson(object);
        request.execute(new JsonCallback<LoginDataBean>() {
            @Override
            public void onSuccess(Response<LoginDataBean> response) {
                super.onSuccess(response);
                try {
                    // Dismissing before the body is read ensures the dialog closes even if that
                    // read throws.
                    dialog.dismiss();

                    // On success the server's message is toasted and the screen closes through
                    // onBackPressed. Otherwise the message is shown and the form stays open.
                    if (response.body().isIsSuccess()) {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                        onBackPressed();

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
                // Closes the loading dialog when the request fails, since onSuccess will not run.
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // A countdown still running stops with the screen.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
