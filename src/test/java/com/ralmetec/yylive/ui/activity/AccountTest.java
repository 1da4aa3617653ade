/*
 * Drives login, registration, password reset and the privacy link through the real activities
 * against the test server. Each form needs the slide check first; the tests pass it by calling the
 * page's JavaScript interface with the code the server's slide endpoint issues. Field and slide
 * checks answer at once with a toast, so they are asserted right after the tap. Server answers
 * arrive later and are awaited by toast text or by stored state.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.lzy.okgo.OkGo;
import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    private static WebView slidePage(android.app.Activity activity) {
        return findWebView(activity.findViewById(R.id.web_ll));
    }

    /**
     * With slide false the slide check is left undone, so the tap should stop at that check's
     * toast.
     */
    private static LoginActivity loginAs(String phone, String password, boolean slide) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        if (slide) {
            WebView page = slidePage(login);
            ((LoginActivity.AndroidInterface) shadowOf(page).getJavascriptInterface("testInterface"))
                    .getSlideData("true", slideCode(page));
        }
        login.etPhone.setText(phone);
        login.etPsd.setText(password);
        click(login.tvLogin);
        return login;
    }

    @Test
    public void logInKeepsTokenAndOpensMain() throws Exception {
        LoginActivity login = loginAs("13800000001", "a123456", true);
        waitForToast("登录成功");
        String token = (String) SPUtil.get("token", "");
        assertFalse(token.isEmpty());
        assertTrue(BaseSPManager.getIsLogin());
        // The token is kept in preferences and also set as an OkGo common header, so later
        // requests carry it.
        assertEquals(token, OkGo.getInstance().getCommonHeaders().toMap().get("token"));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // Without the save-password box checked, no password is kept.
        assertEquals("", BaseSPManager.getPassword());

        LoginActivity remember = start(LoginActivity.class);
        // Checking the box makes a successful login keep the password; the following login through
        // loginAs, with the box as the screen starts, clears it again.
        remember.cbSavePsd.setChecked(true);
        WebView page = slidePage(remember);
        ((LoginActivity.AndroidInterface) shadowOf(page).getJavascriptInterface("testInterface"))
                .getSlideData("true", slideCode(page));
        remember.etPhone.setText("13800000001");
        remember.etPsd.setText("a123456");
        click(remember.tvLogin);
        waitUntil("password kept", () -> "a123456".equals(BaseSPManager.getPassword()));
        loginAs("13800000001", "a123456", true);
        waitUntil("password dropped", () -> BaseSPManager.getPassword().isEmpty());
    }

    /** The server's answer to a login: a toast, and no login state unless it said yes. */
    private static String loginAnswer(String phone, String password) throws Exception {
        // Clears the latest toast so that the wait below sees only this login's answer.
        ShadowToast.reset();
        loginAs(phone, password, true);
        waitUntil("login answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void logInRefusesWrongPasswordAndMissingChecks() throws Exception {
        assertEquals("密码错误", loginAnswer("13800000002", "wrong"));
        assertFalse(BaseSPManager.getIsLogin());

        // Without the slide check the tap stops at once with a toast, with no server answer to
        // wait for.
        loginAs("13800000002", "a123456", false);
        assertEquals("请先完成滑动验证", ShadowToast.getTextOfLatestToast());
        // With the slide passed, an empty field is refused with a toast equal to that field's
        // hint.
        LoginActivity login = loginAs("", "a123456", true);
        assertEquals(login.etPhone.getHint().toString(), ShadowToast.getTextOfLatestToast());
        login = loginAs("13800000002", "", true);
        assertEquals(login.etPsd.getHint().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerCreatesMemberWithServerCode() throws Exception {
        String phone = "13911110001";
        RegisterActivity register = start(RegisterActivity.class);
        click(register.tvRegister);
        // On this screen field checks come first: an empty form is refused with the trade-password
        // hint, and asking for a code with no phone is refused with the phone hint.
        assertEquals(register.etJyPassword.getHint().toString(), ShadowToast.getTextOfLatestToast());
        click(register.tvGetcode);
        assertEquals(register.etRigster.getHint().toString(), ShadowToast.getTextOfLatestToast());
        register.etRigster.setText(phone);
        click(register.tvGetcode);
        assertEquals("请先完成滑动验证", ShadowToast.getTextOfLatestToast());

        WebView page = slidePage(register);
        ((RegisterActivity.AndroidInterface) shadowOf(page).getJavascriptInterface("testInterface"))
                .getSlideData("true", slideCode(page));
        click(register.tvGetcode);
        waitForToast("获取成功");
        // The SMS code is read back from the server, which issued it for this phone.
        register.etPhoneCode.setText(server.lastSmsCode(phone));
        register.etPassword.setText("b123456");
        register.etPasswordcof.setText("b123456");
        register.etJyPassword.setText("654321");
        register.etJyPasswordcof.setText("654321");
        register.etTjm.setText("YY0002");
        // A second register screen with every field filled but no slide check shows that the
        // register tap still requires the check.
        RegisterActivity unchecked = start(RegisterActivity.class);
        for (int id : new int[]{R.id.et_rigster, R.id.et_phone_code, R.id.et_password, R.id.et_passwordcof,
                R.id.et_jy_password, R.id.et_jy_passwordcof, R.id.et_tjm}) {
            ((android.widget.EditText) unchecked.findViewById(id)).setText("1");
        }
        click(unchecked.tvRegister);
        assertEquals("请先完成滑动验证", ShadowToast.getTextOfLatestToast());
        click(register.tvRegister);
        waitForToast("注册成功");
        assertTrue(server.isRegistered(phone));
        // A successful registration finishes the screen; a second registration of the same phone
        // is then refused already when a code is requested.
        assertTrue(register.isFinishing());

        RegisterActivity again = start(RegisterActivity.class);
        ((RegisterActivity.AndroidInterface) shadowOf(slidePage(again)).getJavascriptInterface("testInterface"))
                .getSlideData("true", slideCode(slidePage(again)));
        again.etRigster.setText(phone);
        click(again.tvGetcode);
        waitForToast("该手机号已注册");
    }

    @Test
    public void findPasswordResetsIt() throws Exception {
        String phone = "13800000006";
        FindPsdActivity find = start(FindPsdActivity.class);
        click(find.tvRegister);
        assertEquals(find.etPassword.getHint().toString(), ShadowToast.getTextOfLatestToast());
        find.etPhone.setText(phone);
        click(find.tvGetcode);
        assertEquals("请先完成滑动验证", ShadowToast.getTextOfLatestToast());
        WebView page = slidePage(find);
        ((FindPsdActivity.AndroidInterface) shadowOf(page).getJavascriptInterface("testInterface"))
                .getSlideData("true", slideCode(page));
        find.etPhone.setText(phone);
        click(find.tvGetcode);
        waitForToast("获取成功");
        find.etPhoneCode.setText(server.lastSmsCode(phone));
        find.etPassword.setText("c654321");
        find.etPasswordcof.setText("c654321");
        click(find.tvRegister);
        // Success shows as the screen finishing; after that the old password must fail and the new
        // one must log in.
        waitUntil("reset", find::isFinishing);

        assertEquals("密码错误", loginAnswer(phone, "a123456"));
        assertFalse(BaseSPManager.getIsLogin());
        assertEquals("登录成功", loginAnswer(phone, "c654321"));
    }

    @Test
    public void privacyLinkOpensArticlePage() {
        LoginActivity login = start(LoginActivity.class);
        click(login.tvYsxy);
        Intent intent = nextStarted(login);
        // The privacy link passes the article key as the oid extra, which the article screen uses
        // as its title and in its page URL.
        assertEquals("隐私协议", intent.getStringExtra("oid"));
        TUWENDetailActivity article = start(TUWENDetailActivity.class, intent);
        assertEquals("隐私协议", article.titleView.getText().toString());
        String url = shadowOf(findWebView(article.llContent)).getLastLoadedUrl();
        assertTrue(url, url.contains("DefaultF/GetNewsDetail?oid=隐私协议"));
    }
}
