/*
 * Runs the sign-up screen: an embedded slider check page, a phone field with an SMS-code button,
 * two password pairs each with a confirmation, and the field sent as RecommendName. The slider
 * page reports back through getSlideData, which stores CodeID. Both the code button and the
 * register button refuse to send anything while CodeID is empty. getSmsVerifyCode posts the phone
 * number and CodeID and starts a countdown on the code button. handlerRegister posts all fields as
 * JSON and closes the screen on success, and onDestroy cancels any countdown still running.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_rigster)
    EditText etRigster;
    @BindView(R.id.web_ll)
    LinearLayout webLl;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_passwordcof)
    EditText etPasswordcof;
    @BindView(R.id.et_jy_password)
    EditText etJyPassword;
    @BindView(R.id.et_jy_passwordcof)
    EditText etJyPasswordcof;
    @BindView(R.id.et_tjm)
    EditText etTjm;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    private AgentWeb mAgentWeb;
    /**
     * Set from the slider page through getSlideData and sent with the SMS request. An empty value
     * means the slider check has not passed, and once set it is never cleared.
     */
    String CodeID ="";
    /**
     * Holds the running countdown so it can be cancelled before a new one starts and when the
     * screen is destroyed.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void initView() {
        StatusBarUtil.setImmersiveTransparentStatusBar(this);

        // Loads the verification page with type=nc_register_h5 and AppRQ=1, and exposes
        // AndroidInterface to it under the name testInterface.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .addJavascriptInterface("testInterface", new AndroidInterface(mAgentWeb, this))
                .createAgentWeb()
                .ready()
                .go(Constants.VERIFYWEBLOGIN + "?type=nc_register_h5&AppRQ=1");

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field must pass CheckUtil.checkEditText, and the slider must have set
                // CodeID, before anything is sent. Otherwise a toast asks the user to finish the
                // slide verification first.
                if (CheckUtil.checkEditText(context, etJyPassword, etJyPasswordcof, etPassword, etPasswordcof, etRigster, etPhoneCode,etTjm)) {
                    if (TextUtils.isEmpty(CodeID)) {
                        EasyToast.showShort(context,"请先完成滑动验证");
                        return;
                    }
                    handlerRegister();
                }
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone field is checked here, because the code request carries just the
                // phone number and CodeID.
                if(CheckUtil.checkEditText(context,etRigster)){
                    if (TextUtils.isEmpty(CodeID)) {
                        EasyToast.showShort(context,"请先完成滑动验证");
                        return;
                    }
                    getSmsVerifyCode();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void handlerRegister() {
        // The keys are the server's field names. Values are sent exactly as typed, confirmations
        // included, and CodeID is not part of this body.
        Map<String, Object> params = new HashMap<>();
        params.put("RecommendName", etTjm.getText().toString());
        params.put("NewPassword", etPassword.getText().toString());
        params.put("ConNewPassword", etPasswordcof.getText().toString());
        params.put("SecNewPassword", etJyPassword.getText().toString());
        params.put("ConSecNewPassword", etJyPasswordcof.getText().toString());
        params.put("Tel", etRigster.getText().toString());
        params.put("VerificationCode", etPhoneCode.getText().toString());

        JSONObject jsonObject = new JSONObject(params);
        // Posts the map as a JSON body, tagged with this activity.
        OkGo.<LoginDataBean>post(Constants.RegeditSumbit).tag(this).upJson(jsonObject).execute(new JsonCallback<LoginDataBean>() {
            @Override
            public void onSuccess(Response<LoginDataBean> response) {
                super.onSuccess(response);
                try {
                    // On success the screen closes after the toast. Otherwise the server's error
                    // message is shown and the typed fields stay for another try.
                    if (response.body().isIsSuccess()) {
                        EasyToast.showShort(context, "注册成功");
                        finish();
                    }else{
                        EasyToast.showShort(context, response.body().getErrorMsg());
                    }
                } catch (Exception e) {
                    // A missing body or any other exception is only printed, and the screen stays
                    // as it is.
                    e.printStackTrace();
                }
            }
        });
    }

    public void getSmsVerifyCode() {
        // Sends a form post with the phone number and CodeID as parameters and an AppRq header of
        // 1.
        OkGo.<WjPhoneCodeDataBean>post(Constants.BASE_URL + "DefaultF/RegisterCode").headers("AppRq", "1").params("Tel", etRigster.getText().toString()).params("CodeID", CodeID).execute(new JsonCallback<WjPhoneCodeDataBean>() {
            @Override
            public void onSuccess(Response<WjPhoneCodeDataBean> response) {
                super.onSuccess(response);
                try {
                    if (!response.body().isIsSuccess()) {
                        EasyToast.showShort(context, response.body().getErrorMsg());
                    } else {
                        // Cancelling the old countdown first stops two timers from driving
                        // tvGetcode at once, and leaves onDestroy just one to cancel.
                        if (mCountDownTimerUtils != null) {
                            mCountDownTimerUtils.cancel();
                        }
                        mCountDownTimerUtils = new CountDownTimerUtils(tvGetcode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        EasyToast.showShort(RegisterActivity.this, "获取成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<WjPhoneCodeDataBean> response) {
                // A failed request shows nothing beyond what the JsonCallback base does.
                super.onError(response);
            }
        });
    }

    /**
     * Exposed to the page as testInterface. Both methods are called from script, off the UI
     * thread.
     */
    class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void goBack(String data) {
            // The back action must run on the UI thread, so it is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void getSlideData(String isSuccess, String codeId) {
            // For example, ("true", "abc") stores abc as CodeID, while ("false", "abc") keeps the
            // earlier CodeID. The write happens on the bridge thread, and the click handlers read
            // it later on the UI thread.
            if (isSuccess.equals("true")) {
                CodeID = codeId;
            }
            Log.e("Login:", "getSlideData:   " + isSuccess);
            Log.e("Login:", "getSlideData:   " + codeId);
        }
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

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
}
