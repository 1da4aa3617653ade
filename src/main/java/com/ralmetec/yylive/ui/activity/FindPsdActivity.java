/*
 * Runs a phone-number password reset. An embedded web page hosts a slider check and reports back
 * through a JavaScript bridge. CodeID is the shared state between them: it starts empty, only a
 * successful slide fills it, and while it is empty both the get-code button and the submit button
 * stop with a reminder. A successful SMS request starts a countdown on the get-code button, and a
 * successful reset shows the server message and closes the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.bean.WjPhoneCodeDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.CheckUtil;
import com.ralmetec.yylive.utils.CountDownTimerUtils;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FindPsdActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.web_ll)
    LinearLayout webLl;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_passwordcof)
    EditText etPasswordcof;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private AgentWeb mAgentWeb;
    /**
     * A new countdown is created on each successful SMS request; onDestroy cancels whichever one
     * is current.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Slider token written from the JavaScript bridge. It is sent with the SMS request but not
     * with the reset request.
     */
    String CodeID = "";

    @Override
    protected int getlayoutId() {
        return R.layout.activity_find_psd;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setImmersiveTransparentStatusBar(this);
        // The web view fills web_ll, and page script reaches AndroidInterface under the name
        // "testInterface". The page address is a constant plus a fixed query string.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.web_ll), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("testInterface", new AndroidInterface(mAgentWeb, this))
                .createAgentWeb()
                .ready()
                .go(Constants.VERIFYWEBLOGIN + "?type=nc_register_h5&AppRQ=1");


        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four fields must pass CheckUtil before CodeID is checked, so the slider
                // reminder shows only after the inputs are accepted.
                if (CheckUtil.checkEditText(context, etPassword, etPasswordcof, etPhone, etPhoneCode)) {
                    if (TextUtils.isEmpty(CodeID)) {
                        EasyToast.showShort(context, "请先完成滑动验证");
                    } else {
                        ForgetPasswordForTel();
                    }
                }
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requesting a code needs only the phone field plus a completed slide.
                if (CheckUtil.checkEditText(context, etPhone)) {
                    if (TextUtils.isEmpty(CodeID)) {
                        EasyToast.showShort(context, "请先完成滑动验证");
                    } else {
                        getSmsVerifyCode();
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Posts a JSON body with the new password, its confirmation, the phone as UserName and the SMS
     * code. The server's ErrorMsg is shown whether the reset succeeds or fails, and only success
     * closes the screen.
     */
    public void ForgetPasswordForTel() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("NewPassword", etPassword.getText().toString());
        paramsMap.put("ConNewPassword", etPasswordcof.getText().toString());
        paramsMap.put("UserName", etPhone.getText().toString());
        paramsMap.put("IdentifyingCode", etPhoneCode.getText().toString());
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<LoginDataBean>post(Constants.ForgetPasswordForTel)
                .tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        // Any exception while reading the body, such as a null body, is printed
                        // and the screen stays open.
                        try {
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                                finish();
                            } else {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Sends the phone and CodeID as form parameters with an AppRq header. On success it starts a
     * 60000 ms countdown ticking every 1000 ms, which is 60 ticks on the get-code button.
     */
    public void getSmsVerifyCode() {
        OkGo.<WjPhoneCodeDataBean>post(Constants.BASE_URL + "DefaultF/ForgetPasswordCode")
                .headers("AppRq", "1")
                .params("Tel", etPhone.getText().toString())
                .params("CodeID", CodeID)
                .execute(new JsonCallback<WjPhoneCodeDataBean>() {
                    @Override
                    public void onSuccess(Response<WjPhoneCodeDataBean> response) {
                        super.onSuccess(response);
                        try {
                            if (!response.body().isIsSuccess()) {
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            } else {
                                mCountDownTimerUtils = new CountDownTimerUtils(tvGetcode, 60000, 1000);
                                mCountDownTimerUtils.start();
                                EasyToast.showShort(FindPsdActivity.this, "获取成功");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors get only the base callback's handling; no countdown starts, so the
                    // user can request again.
                    @Override
                    public void onError(Response<WjPhoneCodeDataBean> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * Inner, not static, so the bridge can write the activity's CodeID and post work to its UI
     * thread.
     */
    class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * Page script calls this with the slider outcome. Only the exact string "true" stores the
         * token; any other value keeps whatever CodeID already held.
         */
        @JavascriptInterface
        public void getSlideData(String isSuccess, String codeId) {
            if (isSuccess.equals("true")) {
                CodeID = codeId;
            }
            Log.e("Login:", "getSlideData:   " + isSuccess);
            Log.e("Login:", "getSlideData:   " + codeId);
        }

        /**
         * Bridge calls arrive off the UI thread, so Back is posted with runOnUiThread. The
         * argument is not used.
         */
        @JavascriptInterface
        public void goBack(String js) {
            runOnUiThread(() -> {
                onBackPressed();
            });
        }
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
