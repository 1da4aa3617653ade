/*
 * Screen for setting a member's second password, which needs a verification code sent to the
 * stored phone number. initView creates the loading dialog, pre-fills the phone field and wires
 * three clicks: back, code request and submit. A code request posts the phone number and, on
 * success, starts a 60-second countdown on the code button. Submitting checks that the code and
 * both password fields are non-empty, shows the dialog, and posts the three values as JSON to
 * URL_PERSON_SetMemberSecondPwd. The dialog closes on any response, and a successful change leaves
 * the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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

public class ChangJYPWDActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.et_phone)
    TextView etPhone;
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
     * Created once in initView and reused. It is shown before each submit and dismissed in both
     * submit callbacks.
     */
    private Dialog dialog;
    @Override
    protected int getlayoutId() {
        return R.layout.activity_jy_pwd;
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
                // A phone value that is blank after trimming shows the field's hint as the toast
                // instead of sending a request.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    EasyToast.showShort(context, etPhone.getHint().toString().trim());
                } else {
                    SetPasswordCode();
                }
            }
        });
        // etPhone is a TextView filled from the stored "phone" preference. The code request sends
        // whatever it holds.
        etPhone.setText((String)SPUtil.get("phone",""));
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Checks run in field order and stop at the first blank field, toasting its hint.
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
                // Shown before the request so it covers the whole round trip. Each callback in
                // SetMemberSecondPwd dismisses it.
                dialog.show();
                SetMemberSecondPwd();
            }
        });

    }
    /**
     * Holds the running countdown, if any, so that a later code request and onDestroy can cancel
     * it.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    //获取验证码
    public void SetPasswordCode() {

        // The phone is sent untrimmed as a form parameter named Tel, with the AppRq header set to
        // "1". This request has no tag and shows no loading dialog.
        PostRequest<WjPhoneCodeDataBean> request = OkGo.<WjPhoneCodeDataBean>post(Constants.SendEditMemberPwdCode)
                .headers("AppRq", "1")
                .params("Tel", etPhone.getText().toString());
        request.execute(new JsonCallback<WjPhoneCodeDataBean>() {
            @Override
            public void onSuccess(Response<WjPhoneCodeDataBean> response) {
                super.onSuccess(response);
                try {
                    // A response flagged unsuccessful only shows the server's error message. The
                    // countdown starts only on success.
                    if (!response.body().isIsSuccess()) {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                    } else {
                        // Cancelling the previous timer first keeps two countdowns from driving
                        // getPhoneCode at once.
                        if (mCountDownTimerUtils != null) {
                            mCountDownTimerUtils.cancel();
                        }
                        // 60000 ms total in 1000 ms steps gives 60 one-second ticks on the code
                        // button.
                        mCountDownTimerUtils = new CountDownTimerUtils(getPhoneCode, 60000, 1000);
                        mCountDownTimerUtils.start();//计时器
                        EasyToast.showShort(context, "获取成功");
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null body, is printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<WjPhoneCodeDataBean> response) {
                // Failure adds no handling of its own here; only the base JsonCallback behaviour
                // runs.
                super.onError(response);
            }
        });

    }
    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // A countdown still running stops with the screen.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    //确定
    public void SetMemberSecondPwd() {
        // The values are trimmed, unlike the phone number in the code request. The map becomes the
        // JSON body, with keys VerificationCode, NewPassword and ConNewPassword.
        Map<String, String> map = new HashMap<>();
        map.put("VerificationCode", etPhonecode.getText().toString().trim());
        map.put("NewPassword", etPassword.getText().toString().trim());
        map.put("ConNewPassword", etPasswordagain.getText().toString().trim());
        JSONObject object = new JSONObject(map);
        // Tagged with the activity, so the request can be looked up or cancelled by that tag.
        PostRequest<LoginDataBean> request = OkGo.<LoginDataBean>post(Constants.URL_PERSON_SetMemberSecondPwd)
                .tag(this)
                .headers("AppRq", "1")
                .upJson(object);
        request.execute(new JsonCallback<LoginDataBean>() {
            @Override
            public void onSuccess(Response<LoginDataBean> response) {
                super.onSuccess(response);
                try {
                    // Dismissing first means the dialog closes even if reading the body then
                    // throws.
                    dialog.dismiss();

                    // On success the server's message is toasted and onBackPressed leaves the
                    // screen. Otherwise the message is shown and the form stays open for
                    // correction.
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
                // Without this dismiss, the loading dialog would stay up after a failed request.
                dialog.dismiss();
            }
        });

    }

}
