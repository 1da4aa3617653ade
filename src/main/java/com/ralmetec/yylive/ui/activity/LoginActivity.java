/*
 * Signs a user in with phone and password, gated by a slide verification page shown in an embedded
 * web view. initData loads that page into web_ll and exposes AndroidInterface to its JavaScript as
 * "testInterface". When the page reports success, getSlideData stores the returned code in CodeID.
 * The login button checks both fields and refuses to go on while CodeID is empty, then
 * handlerLogin posts name, password and code as JSON. On success it stores the account, login
 * flag, token and phone, re-runs AppManager.initOkGo and opens MainActivity.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.LoginDataBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.CheckUtil;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.MyRouter;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cb_save_psd)
    CheckBox cbSavePsd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.et_login_psd)
    EditText etPsd;
    @BindView(R.id.web_ll)
    LinearLayout loginVerify;
    @BindView(R.id.tv_go_register)
    TextView tvGoRegister;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;

    /**
     * Code returned by a passed slide verification; empty means not yet passed. Only getSlideData
     * writes it, and nothing in this class resets it, so it keeps the last successful code across
     * failed login attempts.
     */
    String CodeID = "";
    private AgentWeb mAgentWeb;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent and lets the layout draw under it.
        StatusBarUtil.setImmersiveTransparentStatusBar(this);
        tvYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy link opens TUWENDetailActivity with the text "隐私协议" in the "oid"
                // extra.
                startActivity(new Intent(context, TUWENDetailActivity.class)
                        .putExtra("oid", "隐私协议"));
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Builds the web view inside web_ll with full-size linear layout params and the default
        // progress bar. It registers the bridge under the name the page must call,
        // "testInterface", then loads VERIFYWEBLOGIN with the type and AppRQ query parameters
        // appended.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent((ViewGroup) findViewById(R.id.web_ll), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .addJavascriptInterface("testInterface", new AndroidInterface(mAgentWeb, this))
                .createAgentWeb()
                .ready()
                .go(Constants.VERIFYWEBLOGIN + "?type=nc_login_h5&AppRQ=1");  //加载网页
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate; until this
        // runs, those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_go_register, R.id.tv_forget_pwd
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                String name = etPhone.getText().toString();
                String pwd = etPsd.getText().toString();
                // Proceeds only when CheckUtil accepts both inputs. The slide check comes after
                // it, so the verification toast appears only once the fields pass.
                if (CheckUtil.checkEditText(context, etPhone, etPsd)) {
                    // An empty CodeID means the web page has not reported a successful slide, so
                    // the request is not sent.
                    if (TextUtils.isEmpty(CodeID)) {
                        EasyToast.showShort(context, "请先完成滑动验证");
                        return;
                    }
                    handlerLogin(name, pwd, CodeID);
                }
                break;

            case R.id.tv_go_register:  //去注册
                MyRouter.getInstance().navigation(RegisterActivity.class);
                break;

            case R.id.tv_forget_pwd: //忘记密码
                MyRouter.getInstance().navigation(FindPsdActivity.class);
                break;

        }
    }

    /**
     * Sends the three values as a JSON body, for example {"Name":"138…","Pwd":"…","CodeID":"…"};
     * HashMap order does not matter for JSON keys. tag(this) lets OkGo cancel the request by this
     * activity's tag.
     */
    public void handlerLogin(String name, String pwd, String CodeID) {
        Map<String, Object> params = new HashMap<>();
        params.put("Name", name);
        params.put("Pwd", pwd);
        params.put("CodeID", CodeID);
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<LoginDataBean>post(Constants.URL_LOGIN_LOGIN).tag(this)
                .upJson(jsonObject)
                .execute(new JsonCallback<LoginDataBean>() {
                    @Override
                    public void onSuccess(Response<LoginDataBean> response) {
                        super.onSuccess(response);
                        // Any failure here, such as a null body or null data, is only printed, and
                        // the user sees no message.
                        try {
                            if (response.body().isIsSuccess()) {
                                EasyToast.showShort(context, "登录成功");
                                // The account is read from the phone field when the response
                                // arrives, not taken from the name that was sent, so an edit made
                                // during the request is what gets saved.
                                BaseSPManager.setAccount(etPhone.getText().toString());
                                // The password is kept only when 记住密码 is ticked; else an earlier one is cleared.
                                BaseSPManager.setPassword(cbSavePsd.isChecked() ? etPsd.getText().toString() : "");
                                BaseSPManager.setIsLogin(true);
                                // The token from the response data is saved before initOkGo runs,
                                // so it is already in storage when the client is set up again.
                                SPUtil.put("token",response.body().getData().getToken());
                                SPUtil.put("phone",etPhone.getText().toString());
                                AppManager.initOkGo();
                                MyRouter.getInstance().navigation(context, MainActivity.class, true);
                            } else {
                                // A failed login shows the server's error message and leaves the
                                // user on this screen.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Non-static inner class, so its callbacks can write the outer CodeID and call the activity's
     * onBackPressed.
     */
    class AndroidInterface {
        private AgentWeb agent;
        private Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface
        public void getSlideData(String isSuccess, String codeId) {
            // Only the exact string "true" stores the code; any other value keeps the previous
            // CodeID. A null isSuccess would throw here.
            if (isSuccess.equals("true")) {
                CodeID = codeId;
            }
            // Both values are logged at error level on every callback, whether or not verification
            // passed.
            Log.e("Login:", "getSlideData:   " + isSuccess);
            Log.e("Login:", "getSlideData:   " + codeId);
        }

        @JavascriptInterface
        public void goBack(String cookie) {
            // JavascriptInterface methods are called on a WebView background thread, so the back
            // action is posted to the UI thread. The cookie argument is not used.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }
    }
}
