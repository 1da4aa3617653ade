/*
 * Tests the activity tab and the screens it opens, most of them web pages whose buttons call a
 * Java bridge that the tests invoke directly. Lists load in pages of ten, are checked by scrolling
 * past the end, and must keep their rows after a pause and resume. Purchases go through the detail
 * screen's count, price and password dialog, with the member's U bean balance on the server
 * compared before and after. Setup that the pages would otherwise do is sent straight to the
 * backend through pageCall.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activity tab: tiles, treasure page and detail, my records, lucky wheel, auctions, QBX. */
public class ActiveTabTest extends AppTestBase {

    /**
     * Three members on the test server: BUYER buys entries, PLAYER makes draws and entries, and
     * POOR has its password accepted but fails the balance check.
     */
    static final String BUYER = "13800000003", PLAYER = "13800000000", POOR = "13700000011";

    static String started(Activity from) {
        Intent next = nextStarted(from);
        // The simple class name of the next started activity, or null when none is queued; each
        // call takes one intent off the queue.
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the first page of 10, scrolls to the end and waits for the rest. */
    static void pageThrough(RecyclerView list, int all) {
        waitUntil("first page", () -> rows(list) == 10);
        // A scroll far beyond the end of the list triggers the load-more request for the next
        // page.
        list.scrollBy(0, 100000);
        waitUntil("second page", () -> rows(list) == all);
        assertEquals("没有更多了", toast());
    }

    static <T extends Activity> ActivityController<T> build(Class<T> cls) {
        // Unlike start, this keeps the controller, so a test can pause and resume the screen
        // later.
        return Robolectric.buildActivity(cls, new Intent().setClassName("com.ralmetec.yylive", cls.getName())).setup();
    }

    /** Pauses and resumes the screen; the list keeps its rows. */
    static void comeBack(ActivityController<?> controller, RecyclerView list, int all) {
        controller.pause().resume();
        // The pause gives any reload after resume time to arrive before the rows are counted.
        pause(1000);
        assertEquals(all, rows(list));
    }

    static WebView web(Activity a) {
        return findWebView(a.getWindow().getDecorView());
    }

    static <T> T bridge(Activity a) {
        // The web screens register their bridge under the name android; the unchecked cast leaves
        // the bridge type to the caller's variable.
        @SuppressWarnings("unchecked") T b = (T) shadowOf(web(a)).getJavascriptInterface("android");
        return b;
    }

    /** Setup: a call to the backend as the member, as the pages and screens make it. */
    static void pageCall(String phone, String path, String json) throws Exception {
        // The request carries the member's token from the server and a JSON body; an answer
        // without IsSuccess true fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.BASE_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", server.loginToken(phone));
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            assertTrue(s.next().contains("\"IsSuccess\":true"));
        }
    }

    static DBShopDetailsActivity detail(String oid) {
        DBShopDetailsActivity d = start(DBShopDetailsActivity.class, new Intent().putExtra("oid", oid));
        // A price of 1.0 U beans marks the item as loaded, since the count starts at one and one
        // entry costs one bean.
        waitUntil("item loaded", () -> text(d, R.id.tv_Uprice).equals("1.0U豆"));
        return d;
    }

    static void buy(DBShopDetailsActivity d, String password) {
        click(d.findViewById(R.id.btn_shoping));
        // The buy button opens the entry panel; submit then opens the password dialog that
        // confirmPassword fills in.
        assertEquals(View.VISIBLE, d.findViewById(R.id.fl_content).getVisibility());
        click(d.findViewById(R.id.btn_submit));
        // Cleared before confirming, so the next toast is this purchase's answer.
        ShadowToast.reset();
        confirmPassword(password);
    }

    // ---- the screens, one test each ----

    @Test
    public void tabOpensFourTilesAndTheOthersAreComing() {
        logIn(BUYER);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_rb_active));
        waitUntil("activity tab", () -> main.findViewById(R.id.img_QBX) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the queue of intents started so far, so that started(main) below sees only what
        // each tile launches.
        while (nextStarted(main) != null) {
            // the permission request that MainActivity makes at its start
        }
        int[] open = {R.id.img_YDDB, R.id.img_QBX, R.id.img_DZP, R.id.img_SPPM};
        String[] screens = {"YIDOUDBActivity", "QBXActivity", "DZPActivity", "PAIMAIListActivity"};
        for (int i = 0; i < open.length; i++) {
            click(main.findViewById(open[i]));
            assertEquals(screens[i], started(main));
        }
        for (int id : new int[]{R.id.img_fhqdz, R.id.img_njjzw, R.id.img_cjjlw, R.id.img_fldfs}) {
            ShadowToast.reset();
            click(main.findViewById(id));
            // Each of these four tiles only shows a toast and launches nothing.
            assertEquals("陆续开放，敬请期待。", toast());
            assertNull(started(main));
        }
    }

    @Test
    public void treasurePageOpensItemRecordsStrategyAndGoesBack() throws Exception {
        logIn(BUYER);
        YIDOUDBActivity page = start(YIDOUDBActivity.class);
        String url = shadowOf(web(page)).getLastLoadedUrl();
        // The page URL is the web base, the page name and the member's token as a query parameter.
        assertEquals(Constants.BASE_WEB + "snatch.html?token=" + Constants.getToken(), url);
        // The served page holds the goBuy call for item D1 that the test then makes through the
        // bridge.
        assertTrue(get(url).contains("call('goBuy','D1')"));
        YIDOUDBActivity.AndroidInterface android = bridge(page);
        android.goBuy("D1");
        Intent item = nextStarted(page);
        assertEquals(DBShopDetailsActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("D1", item.getStringExtra("oid"));
        // goRod opens the records list, gonewsDetail opens an article keyed by the strategy title,
        // and goBack finishes the screen.
        android.goRod("");
        assertEquals("DuoBaoListActivity", started(page));
        android.gonewsDetail("");
        assertEquals("夺宝攻略", nextStarted(page).getStringExtra("oid"));
        android.goBack("");
        assertTrue(page.isFinishing());
    }

    @Test
    public void treasureDetailBuysEntriesAndListsTheParticipant() throws Exception {
        logIn(BUYER);
        double before = server.uBeans(BUYER);
        DBShopDetailsActivity d = detail("D1");
        assertEquals("智能手机", text(d, R.id.tv_title));
        assertTrue(get(shadowOf(web(d)).getLastLoadedUrl()).contains("<h3>智能手机</h3>"));
        RecyclerView list = d.findViewById(R.id.l_recycler);
        // One tap on plus raises the count to two, so the purchase takes two entries and two
        // beans.
        click(d.findViewById(R.id.img_jia));
        buy(d, "123456");
        waitUntil("entry bought", () -> toast() != null && toast().startsWith("参与成功"));
        // The codes follow the full-width colon in the toast and are comma-separated, one per
        // entry.
        String codes = toast().substring(toast().indexOf('：') + 1);
        assertEquals(2, codes.split(",").length);
        assertEquals(before - 2, server.uBeans(BUYER), 0.001);
        // Success closes the entry panel.
        assertEquals(View.GONE, d.findViewById(R.id.fl_content).getVisibility());
        waitUntil("participant list shows the entry",
                () -> rows(list) > 0 && codes.equals(((TextView) row(list, 0).findViewById(R.id.tv_number)).getText().toString()));
        // After the list shows the new entry, it carries only one item decoration.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void myTreasureRecordsPageAndMarkWinAndLoss() throws Exception {
        // Five entries in D3 and six in D2 give eleven records, one more than a page.
        for (int i = 0; i < 5; i++) {
            pageCall(PLAYER, "TreasureF/SubmitTreasure", "{\"OID\":\"D3\",\"Count\":\"1\",\"SecondPwd\":\"123456\"}");
        }
        for (int i = 0; i < 6; i++) {
            pageCall(PLAYER, "TreasureF/SubmitTreasure", "{\"OID\":\"D2\",\"Count\":\"1\",\"SecondPwd\":\"123456\"}");
        }
        logIn(PLAYER);
        ActivityController<DuoBaoListActivity> records = build(DuoBaoListActivity.class);
        RecyclerView list = records.get().findViewById(R.id.l_recycler);
        // Eleven rows arrive as a page of ten and then a page of one.
        pageThrough(list, 11);
        comeBack(records, list, 11);
        int won = 0, lost = 0, open = 0;
        for (int i = 0; i < 11; i++) {
            TextView mark = row(list, i).findViewById(R.id.tv_zj_type);
            // A record that awaits its draw shows the text 待开奖; a drawn record has no text and a
            // won or lost background image.
            if (mark.getText().length() > 0) {
                assertEquals("待开奖", mark.getText().toString());
                open++;
            } else if (shadowOf(mark.getBackground()).getCreatedFromResId() == R.mipmap.yzj) {
                won++;
            } else {
                assertEquals(R.mipmap.wzj, shadowOf(mark.getBackground()).getCreatedFromResId());
                lost++;
            }
        }
        // Comparing a single string shows all three counts at once if it fails; 1 + 4 + 6 gives
        // the eleven records.
        assertEquals("1 won, 4 lost, 6 open", won + " won, " + lost + " lost, " + open + " open");
    }

    @Test
    public void luckyWheelPageAndMyDrawRecords() throws Exception {
        logIn(PLAYER);
        DZPActivity wheel = start(DZPActivity.class);
        assertEquals(Constants.BASE_WEB + "lucky.html?token=" + Constants.getToken(), shadowOf(web(wheel)).getLastLoadedUrl());
        DZPActivity.AndroidInterface android = bridge(wheel);
        android.gonewsDetail("");
        assertEquals("抽奖规则", nextStarted(wheel).getStringExtra("oid"));
        android.goRod("");
        assertEquals("DZPDetailsActivity", started(wheel));
        android.goBack("");
        assertTrue(wheel.isFinishing());

        for (int i = 0; i < 11; i++) {
            pageCall(PLAYER, "LotteryDrawF/LotteryDraw", "{}");
        }
        ActivityController<DZPDetailsActivity> draws = build(DZPDetailsActivity.class);
        RecyclerView list = draws.get().findViewById(R.id.l_recycler);
        waitUntil("first page", () -> rows(list) == 10);
        // The next request for the draw list fails, so the load-more triggered by this scroll gets
        // an error.
        server.failNext("LotteryDrawF/GetMyLotteryDrawList");
        list.scrollBy(0, 100000);
        pause(1000);
        // Scrolling back to the top lets the scroll in pageThrough trigger load-more again.
        list.scrollToPosition(0);
        pause(200);
        // the failed load-more is asked again by the next one
        pageThrough(list, 11);
        comeBack(draws, list, 11);
        // A draw record's name begins with the prize prefix 抽中：.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_MC)).getText().toString().startsWith("抽中："));
    }

    @Test
    public void auctionsPageThenOpenAnItemAndComeBack() throws Exception {
        logIn(BUYER);
        ActivityController<PAIMAIListActivity> controller = build(PAIMAIListActivity.class);
        PAIMAIListActivity auctions = controller.get();
        RecyclerView list = auctions.findViewById(R.id.l_recycler);
        // Twelve auctions arrive as ten plus two; tapping the twelfth row opens P12.
        pageThrough(list, 12);
        click(row(list, 11));
        Intent open = nextStarted(auctions);
        assertEquals("P12", open.getStringExtra("oid"));
        comeBack(controller, list, 12);

        PaiMaiDetailsActivity item = start(PaiMaiDetailsActivity.class, open);
        waitUntil("item", () -> text(item, R.id.tv_title).equals("拍品 12"));
        // The price shows with a yuan sign and one decimal, so 120 gives ¥120.0.
        assertEquals("¥120.0", text(item, R.id.tv_price));
        assertTrue(shadowOf(web(item)).getLastLoadedUrl().startsWith(Constants.BASE_WEB + "pmDetail.html?oid=P12&token="));
        assertTrue(get(shadowOf(web(item)).getLastLoadedUrl()).contains("<h3>拍品 12</h3>"));
    }

    @Test
    public void qbxPageAndItsBackBridge() {
        logIn(BUYER);
        QBXActivity qbx = start(QBXActivity.class);
        assertEquals(Constants.BASE_WEB + "treasure.html?token=" + Constants.getToken(), shadowOf(web(qbx)).getLastLoadedUrl());
        QBXActivity.AndroidInterface android = bridge(qbx);
        android.goBack("");
        assertTrue(qbx.isFinishing());
    }

    // ---- the rules they rest on ----

    @Test
    public void countNeverBelowOneAndPriceFollowsCount() {
        logIn(BUYER);
        DBShopDetailsActivity d = detail("D2");
        // At count one, minus is refused with a toast and the count stays at 1.
        click(d.findViewById(R.id.img_jian));
        assertEquals("不能再少了～", toast());
        assertEquals("1", text(d, R.id.tv_count));
        click(d.findViewById(R.id.img_jia));
        click(d.findViewById(R.id.img_jia));
        // The price is the count times the unit price: 3 entries at 1.0 give 3.0U豆.
        assertEquals("3.0U豆", text(d, R.id.tv_Uprice));
        click(d.findViewById(R.id.img_jian));
        assertEquals("2", text(d, R.id.tv_count));
        assertEquals("2.0U豆", text(d, R.id.tv_Uprice));
    }

    @Test
    public void emptyPasswordShowsTheHintAndBuysNothing() {
        logIn(BUYER);
        double before = server.uBeans(BUYER);
        DBShopDetailsActivity d = detail("D2");
        // An empty password is refused in the dialog itself: the dialog stays open and the balance
        // is unchanged.
        buy(d, "");
        assertEquals("请输入安全密码", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, server.uBeans(BUYER), 0.001);
    }

    @Test
    public void serverChecksPasswordAndBalance() {
        logIn(BUYER);
        double before = server.uBeans(BUYER);
        // The server refuses a wrong password and leaves the balance as it was; POOR's correct
        // password is still refused because of the balance.
        buy(detail("D2"), "000000");
        waitForToast("安全密码错误");
        assertEquals(before, server.uBeans(BUYER), 0.001);
        logIn(POOR);
        buy(detail("D2"), "123456");
        waitForToast("U豆不足");
    }
}
