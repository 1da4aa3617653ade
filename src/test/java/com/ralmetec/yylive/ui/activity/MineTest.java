/*
 * Robolectric tests of the Mine tab and the account screens it opens. The tests first walk the
 * main flows (profile, passwords, settings, verification, wallet, team, growth, life payments,
 * ads, videos, info screens), then the rules behind them: empty-field prompts, ID and amount
 * checks, form order, team sorting and paging. Screens are driven through inherited helpers
 * against the test server, and the app's public fields are read straight off the activities. A few
 * helpers lay lists out at full height so that every row can be read as text.
 * MyTeamActivity.PXTYPE is a static shared across tests, so each team test sets it to "" before
 * and after.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab and account settings, then the rules they rest on. */
public class MineTest extends AppTestBase {

    /** Seed members of these tests alone: NEW is unverified and has no recommender; WALLET has cash to withdraw. */
    private static final String NEW = "13900000007", WALLET = "13900000008";

    /**
     * Gives the full class name of the next started screen, or "nothing" when none was started.
     * This lets a no-start result be asserted like any other.
     */
    private static String opened(Activity a) {
        Intent next = nextStarted(a);
        return next == null ? "nothing" : next.getComponent().getClassName();
    }

    /** Texts of all views with the id under root, in layout order (list rows once laid out). */
    private static List<String> texts(View root, int id) {
        // Walks the tree depth first, parent before children, so rows come back in layout order.
        // With View.NO_ID it gathers every TextView that has no id.
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Texts of the id in every row of a list, laid out tall enough to hold all its rows. */
    private static List<String> rows(View list, int id) {
        // Measuring at 1080 by 100000 pixels lets a list lay out all its rows at once. None are
        // left off screen, so none are missing from the text walk.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        list.measure(width, View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return texts(list, id);
    }

    /** What Glide was last asked to show in the view (its request names the address). */
    private static String shown(ImageView view) {
        // Glide stores its request under this tag, so the text names the loaded address. When no
        // request was made, the text is "null".
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private static String toastAfter(View tap) {
        // Clears earlier toasts so the text returned belongs to this tap; it is null if the tap
        // showed none.
        ShadowToast.reset();
        click(tap);
        return ShadowToast.getTextOfLatestToast();
    }

    private static HuaFeiActivty topUpScreen() {
        HuaFeiActivty topUp = start(HuaFeiActivty.class);
        // Reading the option rows also lays the list out, which the first-option tap needs.
        waitUntil("top-up options", () -> rows(topUp.lRecycler, R.id.tv_money).size() == 4);
        return topUp;
    }

    /** Picks the first top-up option (30元 for 33 U豆) and pays it with the password. */
    private static void payFirstTopUp(HuaFeiActivty topUp, String password) {
        // The view holder exists only for a laid-out row, which topUpScreen has already ensured.
        topUp.lRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(topUp.iv_pay);
        confirmPassword(password);
    }

    // ---- mine tab ----

    @Test
    public void mineTabShowsHeaderAndOpensEachRow() {
        logIn("13800000001");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_rb_mine));
        // The Mine fragment's views exist only after the tab is chosen, so the wait first checks
        // that the name view exists.
        waitUntil("header", () -> main.findViewById(R.id.my_user_name) != null && "演示用户".equals(text(main, R.id.my_user_name)));
        assertEquals("LV2", text(main, R.id.tv_lv));
        // The growth value is shown as an integer before the slash, for example 35.0 shows as
        // "成长值：35/".
        assertTrue(text(main, R.id.tv_CZZ).startsWith("成长值：" + (int) server.growthValue("13800000001") + "/"));
        assertEquals("3名实名认证", text(main, R.id.tv_FXRS_C));
        // For a verified member the real-name row only shows a toast.
        assertEquals("实名认证已通过", toastAfter(main.findViewById(R.id.ll_SSRZ)));
        // The loop body is empty on purpose: it only empties the started queue, so each row below
        // is matched with its own screen.
        while (nextStarted(main) != null) {
            // what the main screen started before
        }
        // Each row id opens the screen at the same index of the next array.
        int[] rows = {R.id.ll_zdpx, R.id.ll_YH, R.id.ll_CSMZ, R.id.top_msg_img, R.id.img_user, R.id.ll_wallet, R.id.ll_GGTF,
                R.id.ll_DLHT, R.id.ll_SHJF, R.id.ll_LDYY, R.id.ll_GYWM, R.id.ll_SJHZ, R.id.ll_SJHT, R.id.ll_WDTD, R.id.tv_lv,
                R.id.ll_WDSC, R.id.ll_DZGL, R.id.ll_WDDD, R.id.ll_GGXQ, R.id.ll_YQHY};
        Class<?>[] screens = {AutoPActivity.class, ShenFenActivity.class, CityMengZhuActivity.class, SettingActivity.class,
                UserActivity.class, MyWalletActivity.class, GuangGaoTouFangActivity.class, DaiLiActivity.class,
                ShengHuoJFActivity.class, LuoDiAppActivity.class, GuanYuWoMenActivity.class, ShangJiaHZActivity.class,
                BusinessBackstageActivity.class, MyTeamActivity.class, ChengZhangZhiActivity.class,
                SPShouCangActivity.class, AddressListActivity.class, OederListActivity.class, HomeNoticeActivity.class, YaoQingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), opened(main));
        }
        click(main.findViewById(R.id.img_HD));
        Intent article = nextStarted(main);
        // Class and oid are joined so that one assertion checks both.
        assertEquals(TUWENDetailActivity.class.getName() + " UU公益", article.getComponent().getClassName() + " " + article.getStringExtra("oid"));
        assertEquals("即将开放", toastAfter(main.findViewById(R.id.ll_PHB)));
        // The leaderboard row shows "coming soon" and starts no screen.
        assertEquals("nothing", opened(main));
        View panel = main.findViewById(R.id.ll_FXDR);
        click(main.findViewById(R.id.img_lv));
        // The level icon shows the panel, and its close image hides it again.
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(main.findViewById(R.id.img_FXDR));
        assertEquals(View.GONE, panel.getVisibility());
    }

    // ---- profile ----

    @Test
    public void profileChangesAvatarAndNickname() throws Exception {
        logIn(NEW);
        String oldHead = server.headIcon(NEW);
        UserActivity user = start(UserActivity.class);
        // The profile has loaded once the nickname is no longer empty.
        waitUntil("profile", () -> !user.nickName.getText().toString().isEmpty());
        assertEquals(NEW, user.tvPhone.getText().toString());

        click(user.rlChangeHead);
        // The avatar row starts the picture selector for a result, not as a plain start.
        Intent picker = shadowOf(user).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        File image = File.createTempFile("head", ".png");
        // Writes the first four bytes of a PNG signature, which is enough for the upload to store
        // a file.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(image.getPath());
        // Returns a chosen image with its compressed path as the selector would, which starts the
        // upload.
        shadowOf(user).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitForToast("头像修改成功");
        assertNotEquals(oldHead, server.headIcon(NEW));
        // The stored file starts with byte 0x89 and then "PNG", so characters 1 to 3 of the
        // download read "PNG".
        assertEquals("PNG", get(server.baseUrl() + server.headIcon(NEW)).substring(1, 4));
        // The avatar view's Glide request names the new stored path.
        assertTrue(shown(user.circleUserHead).contains(server.headIcon(NEW)));

        click(user.relativeNiName);
        ChangeNameActivity change = start(ChangeNameActivity.class, nextStarted(user));
        EditText name = change.findViewById(R.id.et_name);
        // The rename screen opens with the current nickname filled in.
        assertEquals(user.nickName.getText().toString(), name.getText().toString());
        name.setText("新昵称");
        click(change.findViewById(R.id.tv_save));
        // Saving finishes the rename screen once the server has the new name.
        waitUntil("nickname saved", change::isFinishing);
        assertEquals("新昵称", server.nickName(NEW));
        UserActivity again = start(UserActivity.class);
        waitUntil("new nickname", () -> "新昵称".equals(again.nickName.getText().toString()));
        assertTrue(shown(again.circleUserHead).contains(server.headIcon(NEW)));
    }

    // ---- login and security passwords ----

    @Test
    public void changedLoginPasswordLogsIn() throws Exception {
        logIn(NEW);
        ChangPassWordActivity change = start(ChangPassWordActivity.class);
        assertEquals(NEW, change.etAccount.getText().toString());
        click(change.getPhoneCode);
        waitForToast("获取成功");
        // Enters the code the server last sent by SMS to this member.
        change.etPhonecode.setText(server.lastSmsCode(NEW));
        change.etPassword.setText("n123456");
        change.etPasswordagain.setText("n123456");
        click(change.btnRegister);
        waitUntil("password changed", change::isFinishing);

        LoginActivity login = start(LoginActivity.class);
        WebView page = findWebView(login.findViewById(R.id.web_ll));
        ((LoginActivity.AndroidInterface) shadowOf(page).getJavascriptInterface("testInterface")).getSlideData("true", slideCode(page));
        login.etPhone.setText(NEW);
        login.etPsd.setText("n123456");
        click(login.tvLogin);
        // Logging in with the new password succeeds, which shows the change reached the server.
        waitForToast("登录成功");
    }

    @Test
    public void changedSecurityPasswordPays() {
        logIn(NEW);
        ChangJYPWDActivity change = start(ChangJYPWDActivity.class);
        click(change.getPhoneCode);
        waitForToast("获取成功");
        change.etPhonecode.setText(server.lastSmsCode(NEW));
        change.etPassword.setText("246810");
        change.etPasswordagain.setText("246810");
        click(change.btnRegister);
        waitUntil("security password changed", change::isFinishing);

        double before = server.uBeans(NEW);
        // The old security password 123456 is now refused. The new one pays, and 33 U-beans are
        // taken, the price of the first option.
        payFirstTopUp(topUpScreen(), "123456");
        waitForToast("安全密码错误");
        payFirstTopUp(topUpScreen(), "246810");
        waitForToast("充值成功");
        assertEquals(before - 33, server.uBeans(NEW), 0.001);
    }

    // ---- settings ----

    @Test
    public void settingsFeedbackPagesAndLogOut() {
        logIn("13800000001");
        SettingActivity settings = start(SettingActivity.class);
        click(settings.tvYJFK);
        assertEquals(View.VISIBLE, settings.llFKYJ.getVisibility());
        settings.etXM.setText("张三");
        settings.etSJH.setText("13800000001");
        settings.etYX.setText("a@example.com");
        settings.etFKYJ.setText("希望增加夜间模式");
        click(settings.submit);
        waitForToast("提交成功，感谢您的反馈");
        // The feedback just sent is the last letter the server stored.
        Map<String, Object> letter = server.letters().get(server.letters().size() - 1);
        assertEquals("希望增加夜间模式", letter.get("Description"));
        // After sending, the feedback panel closes.
        assertEquals(View.GONE, settings.llFKYJ.getVisibility());

        View[] pages = {settings.tvLXWM, settings.tvYSXY, settings.tvYHXY};
        for (int i = 0; i < pages.length; i++) {
            click(pages[i]);
            // Contact, privacy and user-agreement open the article screen with their titles as
            // oid, in that order.
            assertEquals(Arrays.asList("联系我们", "隐私政策", "用户协议").get(i), nextStarted(settings).getStringExtra("oid"));
        }
        click(settings.tvGYWM);
        assertEquals(GuanYuWoMenActivity.class.getName(), opened(settings));

        // A nonzero ad count is set here so the logout can be seen setting it back to 0.
        AppManager.QDAD = 2;
        click(settings.loginOutBt);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertFalse(BaseSPManager.getIsLogin());
        assertEquals("", SPUtil.get("token", ""));
        assertEquals(0, AppManager.QDAD);
        Intent next = nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with CLEAR_TASK, so nothing stays beneath it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    // ---- real-name verification ----

    @Test
    public void realNameVerificationMarksMemberVerified() {
        logIn(NEW);
        UserActivity user = start(UserActivity.class);
        // A new member's profile shows unverified.
        waitUntil("profile", () -> "未认证".equals(user.tvRealName.getText().toString()));
        click(user.rlSMRZ);
        ShiMingActivity verify = start(ShiMingActivity.class, nextStarted(user));
        verify.etRealName.setText("王小明");
        // A well-formed ID number that the screen accepts.
        verify.etCard.setText("110101199003071233");
        click(verify.tiBtSelect);
        waitForToast("实名认证成功");
        assertTrue(server.isVerified(NEW));
        // A successful verification marks the member verified on the server and closes the screen.
        assertTrue(verify.isFinishing());

        UserActivity again = start(UserActivity.class);
        waitUntil("verified", () -> "已认证".equals(again.tvRealName.getText().toString()));
        // Once verified, the row shows a toast instead of opening the form.
        assertEquals("实名认证已通过", toastAfter(again.rlSMRZ));
    }

    // ---- wallet ----

    @Test
    public void walletShowsBalanceAndWithdraws() {
        logIn(WALLET);
        MyWalletActivity wallet = start(MyWalletActivity.class);
        // The balance shows two decimals, and the ledger includes the seeded opening entry.
        waitUntil("balance", () -> "100.50".equals(text(wallet, R.id.tv_money)));
        waitUntil("records", () -> rows(wallet.findViewById(R.id.l_recycler), R.id.tv_name).contains("初始余额"));
        click(wallet.findViewById(R.id.tv_menu_include));
        assertEquals(EarningsDetailActivity.class.getName(), opened(wallet));

        click(wallet.findViewById(R.id.tv_withdrawal));
        WithdrawalActivity withdraw = start(WithdrawalActivity.class, nextStarted(wallet));
        assertEquals("wallet@example.com", withdraw.tv_phone.getText().toString());
        // Withdrawing 50.5 of 100.50 leaves 50.00, as asserted after the request.
        withdraw.etPrice.setText("50.5");
        click(withdraw.iv_with);
        confirmPassword("000000");
        waitForToast("安全密码错误");
        // A wrong security password refuses the request and leaves the screen open for another
        // try.
        assertFalse(withdraw.isFinishing());
        click(withdraw.iv_with);
        confirmPassword("123456");
        waitForToast("提现申请已提交");
        assertEquals(50, server.walletCash(WALLET), 0.001);
        assertTrue(withdraw.isFinishing());
    }

    // ---- team ----

    @Test
    public void teamShowsFiguresMembersAndRecommender() {
        // The static sort type is reset, so the team loads in its default order whatever an
        // earlier test left.
        MyTeamActivity.PXTYPE = "";
        logIn("13800000001");
        MyTeamActivity team = start(MyTeamActivity.class);
        waitUntil("figures", () -> "5".equals(team.tvZTRS.getText().toString()));
        assertEquals("老王", team.tvTeamName.getText().toString());
        // The recommender line shows "ID：" followed by the recommender's number, and the call
        // button dials that number.
        assertEquals("ID：13800000000", team.tvTeamInviter.getText().toString());
        waitUntil("both lists", () -> teamLists(team).get(0).size() == 3 && teamLists(team).get(1).size() == 2);
        click(team.ivTakePhone);
        assertEquals("tel:13800000000", nextStarted(team).getDataString());

        logIn(NEW);
        MyTeamActivity alone = start(MyTeamActivity.class);
        // A member without a recommender shows "ID：" alone, and calling shows a toast.
        waitUntil("figures", () -> "ID：".equals(alone.tvTeamInviter.getText().toString()));
        assertEquals("暂无推荐人联系方式", toastAfter(alone.ivTakePhone));
    }

    /** Member names of the verified and the unverified tab. */
    private static List<List<String>> teamLists(MyTeamActivity team) {
        List<List<String>> lists = new ArrayList<>();
        // Fragments come in manager order, the verified tab first. A fragment without a view gives
        // an empty list.
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            lists.add(f.getView() == null ? Collections.emptyList() : rows(f.getView().findViewById(R.id.l_recycler), R.id.tv_teammate_name));
        }
        return lists;
    }

    // ---- growth value and identity ----

    @Test
    public void growthValueAndIdentityTables() {
        logIn("13800000001");
        ChengZhangZhiActivity growth = start(ChengZhangZhiActivity.class);
        // Five grade rows, starting at LV1.
        waitUntil("grade levels", () -> rows(growth.findViewById(R.id.l_recycler), R.id.tv_lv).size() == 5);
        assertEquals("LV1", rows(growth.findViewById(R.id.l_recycler), R.id.tv_lv).get(0));

        ShenFenActivity identity = start(ShenFenActivity.class);
        RecyclerView rules = identity.findViewById(R.id.l_recycler);
        waitUntil("grade rules", () -> rows(rules, R.id.tv_name).size() == 5);
        // Finds the member's current grade among the rule rows.
        int current = rows(rules, R.id.tv_name).indexOf("主管");
        // The rows were laid out from the top by rows(), so child index i is row i. Only the
        // current grade shows the marker.
        assertEquals(View.VISIBLE, rules.getChildAt(current).findViewById(R.id.img_user).getVisibility());
        assertEquals(View.GONE, rules.getChildAt(0).findViewById(R.id.img_user).getVisibility());
    }

    // ---- life payments ----

    @Test
    public void lifePaymentsTopUpAndFuelCard() {
        logIn(WALLET);
        ShengHuoJFActivity life = start(ShengHuoJFActivity.class);
        click(life.findViewById(R.id.ll_YKCZ));
        YouKaActivity fuel = start(YouKaActivity.class, nextStarted(life));
        // The fuel-card screen only answers "not open yet".
        assertEquals("暂未开放", toastAfter(fuel.iv));
        click(life.findViewById(R.id.ll_HFCZ));
        assertEquals(HuaFeiActivty.class.getName(), opened(life));

        double before = server.uBeans(WALLET);
        HuaFeiActivty topUp = topUpScreen();
        // Four options in the order 30, 50, 100 and 200 yuan.
        assertEquals(Arrays.asList("30元", "50元", "100元", "200元"), rows(topUp.lRecycler, R.id.tv_money));
        payFirstTopUp(topUp, "123456");
        waitForToast("充值成功");
        assertTrue(topUp.isFinishing());
        // Paying the first option closes the screen and takes 33 U-beans.
        assertEquals(before - 33, server.uBeans(WALLET), 0.001);
    }

    // ---- ad placement ----

    @Test
    public void adPlacementIsSubmitted() {
        logIn(NEW);
        GuangGaoTouFangActivity ad = start(GuangGaoTouFangActivity.class);
        // The advert options have loaded once the type shows the picture-and-text advert.
        waitUntil("options", () -> "图文广告".equals(ad.tvWltf.getText().toString()));
        fillAdForm(ad);
        click(ad.tvNl);
        ((RadioButton) ad.llNLQYContent.getChildAt(1)).setChecked(true);
        assertEquals(View.GONE, ad.llNLQY.getVisibility());
        click(ad.btnSubmit);
        waitForToast("提交成功，请等待审核");
        Map<String, Object> stored = server.adverts(NEW).get(0);
        assertEquals("新店开业", stored.get("Summary"));
        assertEquals("26-35岁", stored.get("AgeRange"));
        assertEquals("图文广告", stored.get("Advertisingtype"));
        // The address text equals the stored province, city and county joined with no separator.
        assertEquals(ad.tvAddress.getText().toString(), "" + stored.get("Province") + stored.get("City") + stored.get("County"));
    }

    private static void fillAdForm(GuangGaoTouFangActivity ad) {
        ad.etLxn.setText("张三");
        ad.etContent.setText("新店开业");
        ad.etLxfs.setText("13900000007");
        pickRegion(ad);
    }

    private static void pickRegion(GuangGaoTouFangActivity ad) {
        click(ad.tvAddress);
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The region dialog goes through three levels, province, city and county, taking the first
        // entry each time.
        for (int level = 0; level < 3; level++) {
            shadowOf(list).performItemClick(0);
        }
    }

    private static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        // Searches depth first and returns the first ListView found, or null when there is none.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---- landing videos ----

    @Test
    public void landingVideosPageAndRefresh() {
        logIn(NEW);
        LuoDiAppActivity videos = start(LuoDiAppActivity.class);
        waitUntil("first page", () -> videoRows(videos) == 10);
        videos.lRecycler.scrollBy(0, 100000);
        // A first page of 10 and then 2 more, 12 in all.
        waitUntil("second page", () -> videoRows(videos) == 12);
        videos.lRecycler.scrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the main looper idles, a third scroll to the end still shows 12, so there is no
        // third page.
        assertEquals(12, videoRows(videos));
        videos.lRecycler.forceToRefresh();
        // A forced refresh reloads the first page alone, 10 rows.
        waitUntil("refreshed", () -> videoRows(videos) == 10);
    }

    /** Rows of the list less its load-more footer line. */
    private static int videoRows(LuoDiAppActivity videos) {
        // The adapter counts one footer line more than there are videos.
        return videos.lRecycler.getAdapter().getItemCount() - 1;
    }

    // ---- merchant, agent, city lord and about screens ----

    @Test
    public void merchantAgentCityLordAndInfoScreens() {
        logIn("13800000001");
        BusinessBackstageActivity business = start(BusinessBackstageActivity.class);
        // The business back office has four tabs, and its menu refuses a member who is not a
        // merchant.
        assertEquals(4, business.viewpager.getAdapter().getCount());
        assertEquals("您不是商家", toastAfter(business.tvMenuInclude));

        DaiLiActivity agent = start(DaiLiActivity.class);
        // The agent screen's two buttons answer with "no agent rights" and "not open yet".
        assertEquals("无代理权限", toastAfter(agent.imgZjjht));
        assertEquals("暂未开放", toastAfter(agent.imgDcht));

        CityMengZhuActivity city = start(CityMengZhuActivity.class);
        // The city-lord and merchant screens load news-detail pages with their own oid.
        assertTrue(shadowOf(findWebView(city.findViewById(R.id.fl_content))).getLastLoadedUrl().contains("GetNewsDetail?oid=pk"));
        ShangJiaHZActivity merchant = start(ShangJiaHZActivity.class);
        assertTrue(shadowOf(findWebView(merchant.findViewById(R.id.ll_content))).getLastLoadedUrl().contains("GetNewsDetail?oid=商家合作"));

        GuanYuWoMenActivity about = start(GuanYuWoMenActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        click(about.findViewById(R.id.tv_LXKF));
        LianXiKeFuActivity service = start(LianXiKeFuActivity.class, nextStarted(about));
        // Gathers every text without an id on the service screen; the list's text joins them with
        // ", ".
        assertTrue(texts(service.getWindow().getDecorView(), View.NO_ID).toString().contains("联系客服, 如需帮助，请在“设置 - 意见反馈”中留言"));
        assertEquals("自动排线", start(AutoPActivity.class).titleView.getText().toString());
    }

    // ---- rules ----

    @Test
    public void emptyFieldsShowTheirHints() {
        logIn(NEW);
        ChangPassWordActivity login = start(ChangPassWordActivity.class);
        // The login-password form asks for the code first, then for the new password.
        assertEquals("请输入验证码", toastAfter(login.btnRegister));
        login.etPhonecode.setText("123456");
        assertEquals("请输入新登录密码", toastAfter(login.btnRegister));
        ChangJYPWDActivity security = start(ChangJYPWDActivity.class);
        security.etPhonecode.setText("123456");
        security.etPassword.setText("246810");
        // With the code and first password filled in, the security form asks for the repeated
        // password.
        assertEquals("请再次输入新安全密码", toastAfter(security.btnRegister));

        SettingActivity settings = start(SettingActivity.class);
        // Feedback asks for the name first and the email after the phone; the rename screen
        // refuses an empty name.
        assertEquals("请输入姓名", toastAfter(settings.submit));
        settings.etXM.setText("张三");
        settings.etSJH.setText("13800000001");
        assertEquals("请输入邮箱", toastAfter(settings.submit));
        ChangeNameActivity name = start(ChangeNameActivity.class);
        assertEquals("请输入昵称", toastAfter(name.findViewById(R.id.tv_save)));
    }

    @Test
    public void verificationRefusesEmptyFieldsAndBadId() {
        logIn("13800000005");
        ShiMingActivity verify = start(ShiMingActivity.class);
        assertEquals("请输入真实姓名", toastAfter(verify.tiBtSelect));
        verify.etRealName.setText("周五");
        assertEquals("请输入身份证号", toastAfter(verify.tiBtSelect));
        // The first number differs from the accepted one only in its last digit. The second is one
        // digit short. The third has 13 in its month digits.
        for (String bad : new String[]{"110101199003071234", "11010119900307123", "110101199013071236"}) {
            verify.etCard.setText(bad);
            assertEquals(bad, "请输入正确的身份信息", toastAfter(verify.tiBtSelect));
        }
        // None of the refused attempts marks the member verified.
        assertFalse(server.isVerified("13800000005"));
    }

    @Test
    public void withdrawalChecksTheAmount() {
        logIn(WALLET);
        // Starting the screen with a balance of 12.7 checks the amount limits without a server
        // load.
        Intent intent = new Intent().putExtra("alipay_num", "wallet@example.com").putExtra("wallet_money", 12.7);
        WithdrawalActivity withdraw = start(WithdrawalActivity.class, intent);
        // An empty amount asks for one, 0 and 0.5 break the amount rule, and 12.8 and 13 exceed
        // 12.7.
        String[] amounts = {"", "0", "0.5", "12.8", "13"};
        String[] messages = {"请输入金额", "输入金额不符合规则", "输入金额不符合规则", "输入金额大于钱包金额", "输入金额大于钱包金额"};
        for (int i = 0; i < amounts.length; i++) {
            withdraw.etPrice.setText(amounts[i]);
            assertEquals(amounts[i], messages[i], toastAfter(withdraw.iv_with));
        }
        withdraw.etPrice.setText("12.7");
        click(withdraw.iv_with);
        // Exactly the balance, 12.7, passes the checks and opens the password dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void topUpNeedsAPick() {
        logIn(WALLET);
        HuaFeiActivty topUp = topUpScreen();
        // Paying before choosing an option is refused.
        assertEquals("请选择需要充值的话费", toastAfter(topUp.iv_pay));
    }

    @Test
    public void adFormChecksInOrder() {
        logIn(NEW);
        GuangGaoTouFangActivity ad = start(GuangGaoTouFangActivity.class);
        waitUntil("options", () -> "图文广告".equals(ad.tvWltf.getText().toString()));
        // The advert form checks contact name, content, contact details and then region, one
        // prompt per tap.
        assertEquals("请输入联系人姓名", toastAfter(ad.btnSubmit));
        ad.etLxn.setText("张三");
        assertEquals("请输入广告内容", toastAfter(ad.btnSubmit));
        ad.etContent.setText("新店开业");
        assertEquals("请输入联系方式", toastAfter(ad.btnSubmit));
        ad.etLxfs.setText("13900000007");
        assertEquals("请选择所在地区", toastAfter(ad.btnSubmit));
    }

    @Test
    public void teamSortReloadsBothLists() {
        MyTeamActivity.PXTYPE = "";
        logIn("13800000001");
        MyTeamActivity team = start(MyTeamActivity.class);
        waitUntil("both lists", () -> teamLists(team).get(0).size() == 3 && teamLists(team).get(1).size() == 2);
        // In default order the verified list reads 小吴, 小赵, 小李, and the unverified list starts with
        // 小周.
        assertEquals(Arrays.asList("小吴", "小赵", "小李"), teamLists(team).get(0));
        assertEquals("小周", teamLists(team).get(1).get(0));
        click(team.llPX);
        // The sort button sets the static sort type to "0", which is why it is reset at the end.
        assertEquals("0", MyTeamActivity.PXTYPE);
        waitUntil("most active first", () -> teamLists(team).get(0).equals(Arrays.asList("小赵", "小李", "小吴")));
        // Sorting reloads the unverified list too, not just the one showing.
        waitUntil("unverified reloaded", () -> teamLists(team).get(1).equals(Arrays.asList("13800000004", "小周")));
        MyTeamActivity.PXTYPE = "";
    }

    @Test
    public void teamListPagesAlsoAfterSort() throws Exception {
        // Registers eleven members whose numbers end in 10 to 20, each naming the recommender code
        // YY0008.
        for (int i = 10; i < 21; i++) {
            String tel = "139000007" + i;
            get(server.baseUrl() + "QT/DefaultF/RegisterCode?Tel=" + tel + "&CodeID=" + server.issueSlideCode());
            get(server.baseUrl() + "QT/DefaultF/RegeditSumbit?Tel=" + tel + "&VerificationCode=" + server.lastSmsCode(tel)
                    + "&NewPassword=a123456&ConNewPassword=a123456&SecNewPassword=123456&ConSecNewPassword=123456&RecommendName=YY0008");
        }
        MyTeamActivity.PXTYPE = "";
        logIn(NEW);
        MyTeamActivity team = start(MyTeamActivity.class);
        RecyclerView unverified = team.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.l_recycler);
        // counts below include the list's load-more footer line
        waitUntil("first page", () -> unverified.getAdapter().getItemCount() == 11);
        unverified.scrollBy(0, 100000);
        waitUntil("second page", () -> unverified.getAdapter().getItemCount() == 12);
        unverified.scrollBy(0, 100000);
        // Sorting after paging reloads page one, and paging must then work again from there.
        click(team.llPX);
        waitUntil("first page after the sort", () -> unverified.getAdapter().getItemCount() == 11);
        unverified.scrollBy(0, 100000);
        waitUntil("second page after the sort", () -> unverified.getAdapter().getItemCount() == 12);
        MyTeamActivity.PXTYPE = "";
    }

    @Test
    public void teamListRefreshesAgainAfterAFailure() {
        MyTeamActivity.PXTYPE = "";
        logIn("13800000001");
        MyTeamActivity team = start(MyTeamActivity.class);
        waitUntil("both lists", () -> teamLists(team).get(0).size() == 3 && teamLists(team).get(1).size() == 2);
        LRecyclerView verified = team.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.l_recycler);
        // The next team-list request fails, so the forced refresh comes back empty.
        server.failNext("MemberF/MyNewsTeamList");
        verified.forceToRefresh();
        // a pull is taken only once the one before has ended
        waitUntil("list after another pull", () -> {
            // An empty list means the failed pull has ended, so another pull is started. It must
            // bring back the three members.
            if (rows(verified) == 0) {
                verified.forceToRefresh();
            }
            return rows(verified) == 3;
        });
    }
}
