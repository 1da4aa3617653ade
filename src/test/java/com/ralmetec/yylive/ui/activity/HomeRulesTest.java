/*
 * Robolectric tests of home and task rules, run against the test server that the base class holds
 * in server. They cover the sign-in grid entry opening only after two rewarded ads, browsed videos
 * earning one reward, the exchange checks for password and balance, paged lists stopping at their
 * last page and asking again for a page that failed, and the newbie-guide adapter forwarding row
 * taps. Each test drives screens through the inherited helpers (logIn, start, click, waitUntil,
 * pause, rows, row) and the static helpers imported from HomeTest. Shared preferences, AppManager
 * statics and the server's member records carry over, so tests set what they depend on before
 * asserting.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetNewsListBean;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.ui.adapter.GreenHandKnowAdapter;
import com.ralmetec.yylive.ui.adapter.MyPagerAdapter;
import com.ralmetec.yylive.ui.fragment.ShareTaskFragment;
import com.ralmetec.yylive.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.ralmetec.yylive.ui.activity.HomeTest.exchange;
import static com.ralmetec.yylive.ui.activity.HomeTest.page;
import static com.ralmetec.yylive.ui.activity.HomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class HomeRulesTest extends AppTestBase {

    /** The pauses wait out the app's one-second guard against double taps. */
    @Test
    public void signInOpensOnlyAfterTwoRewardedAdsClosed() {
        logIn(HomeTest.MEMBER);
        // AppManager is static and lives on from earlier tests, so the ad count is set to zero
        // before the assertions count ads from one.
        AppManager.QDAD = 0;
        MainActivity main = start(MainActivity.class);
        GridView grid = main.findViewById(R.id.channel);
        // On each pass the first tap after the guard shows an ad and the second is swallowed. QDAD
        // therefore reads 1 after the first pass and 2 after the second, and neither pass may open
        // the sign-in screen.
        for (int ads = 1; ads <= 2; ads++) {
            pause(1100);
            // Position 5 of the channel grid is the sign-in entry, the slot HomeTest's grid check
            // leaves out.
            grid.performItemClick(null, 5, 5);
            grid.performItemClick(null, 5, 5);
            pause(100);
            assertEquals("a fast second tap shows no ad", ads, AppManager.QDAD);
            assertNotEquals("QianDaoActivity", started(main));
        }
        pause(1100);
        // Started intents queue up, so the queue is emptied first; otherwise started(main) would
        // read an older intent instead of the one from the next tap.
        while (nextStarted(main) != null) {
            continue;   // the main screen's permission requests
        }
        grid.performItemClick(null, 5, 5);
        assertEquals("QianDaoActivity", started(main));
        // The sign-in page must carry the stored login token as its query.
        String url = HomeTest.pageUrl(start(QianDaoActivity.class));
        assertTrue(url.endsWith("signIn.html?token=" + SPUtil.get("token", "")));
    }

    @Test
    public void videoCountReachingTargetPostsBrowseVideoOnce() {
        String viewer = "13700000011";
        logIn(viewer);
        // This is the balance before the videos, so the reward can be checked as a difference.
        double before = server.uBeans(viewer);
        TaskCenterActivity centre = start(TaskCenterActivity.class);
        View list = centre.findViewById(R.id.l_recycler);
        // The task centre for this member lists a single row, the video task.
        waitUntil("video task", () -> rows(list) == 1);
        for (int video = 1; video <= 3; video++) {
            pause(1100);
            // Each pass clears toasts, so the count checked at the end covers only what happened
            // from the third video on.
            ShadowToast.reset();
            click(row(list, 0));
            // The browse count is kept in shared preferences as a string. Each pass waits until it
            // is no longer "0".
            waitUntil("count " + video, () -> !"0".equals(SPUtil.get("myBrowsevideoCount", "0")));
        }
        waitForToast("任务完成，获得4U豆");
        // Balances are doubles, so 0.001 is the tolerance; the expected value is the starting
        // balance plus 4.
        assertEquals(before + 4, server.uBeans(viewer), 0.001);
        // After the reward is posted the stored count is set back to "0", which allows another
        // round.
        waitUntil("reward noted", () -> "0".equals(SPUtil.get("myBrowsevideoCount", "")));
        pause(1100);
        click(row(list, 0));
        start(MainActivity.class);
        pause(1000);
        // The only toast since the third pass is the reward one. A further tap and a fresh main
        // screen must not post again.
        assertEquals("no second post", 1, ShadowToast.shownToastCount());
    }

    @Test
    public void homeClaimsVideosCountedButNotPosted() {
        logIn("13700000012");
        // Seeds three counted videos that were never posted. Starting the main screen is what
        // claims them.
        SPUtil.put("myBrowsevideoCount", "3");
        start(MainActivity.class);
        waitForToast("任务完成，获得4U豆");
        // This member starts with no U-beans, so after the single claim the balance is exactly 4.
        assertEquals(4, server.uBeans("13700000012"), 0.001);
    }

    @Test
    public void exchangeNeedsPasswordAndChecksPasswordAndGold() {
        logIn(HomeTest.MEMBER);
        TaskListActivity tasks = start(TaskListActivity.class);
        View list = tasks.findViewById(R.id.l_recycler);
        waitUntil("tasks", () -> rows(list) == 4);
        // This is the number of running tasks before any attempt. None of the refused or cancelled
        // exchanges below may change it.
        int running = server.runningTasks(HomeTest.MEMBER);
        // An empty password is refused with a prompt, and the dialog stays open until it is
        // dismissed here.
        Dialog empty = exchange(list, 0, "");
        waitForToast("请输入安全密码");
        assertTrue(empty.isShowing());
        empty.dismiss();
        exchange(list, 0, null);
        waitForToast("取消兑换");
        exchange(list, 0, "000000");
        waitForToast("安全密码错误");
        // The fourth task, paid with the right password, is still refused because the member's
        // balance is short.
        exchange(list, 3, "123456");
        waitForToast("U豆不足");
        assertEquals(running, server.runningTasks(HomeTest.MEMBER));
    }

    /** Scrolls a list to its end and waits for the next page. */
    private static void loadMore(View list, int rows) {
        ((RecyclerView) list).scrollBy(0, 100000);
        // Scrolling 100000 pixels goes past the end of every list here, which fires the list's
        // load-more. The wait then expects the new total row count.
        waitUntil(rows + " rows", () -> rows(list) == rows);
    }

    @Test
    public void listsPageOnToTheLastPage() {
        logIn(HomeTest.MEMBER);
        View growth = start(LivenessActivity.class).findViewById(R.id.l_recycler);
        waitUntil("first page", () -> rows(growth) == 10);
        // Each of these lists has 12 rows: a first page of 10, then 2 more. The end-of-list toast
        // confirms no third page is asked for.
        loadMore(growth, 12);
        waitForToast("没有更多了");

        View materials = start(PublicityActivity.class).findViewById(R.id.l_recycler);
        waitUntil("first page", () -> rows(materials) == 10);
        loadMore(materials, 12);

        CollegeActivity college = start(CollegeActivity.class);
        View videos = page(college, 0).findViewById(R.id.l_recycler);
        waitUntil("first page", () -> rows(videos) == 10);
        // Clears the toast left by the growth list, so the wait below can only be met by this
        // list's own end toast.
        ShadowToast.reset();
        loadMore(videos, 12);
        waitForToast("没有更多了");

        ShareTaskActivity tickets = start(ShareTaskActivity.class);
        View tasks = page(tickets, 0).findViewById(R.id.l_recycler);
        waitUntil("exchangeable tasks", () -> rows(tasks) == 4);
        // The list starts marked "no more", so a scroll never pages: its load-more is called as the list would.
        ((ShareTaskFragment) ((MyPagerAdapter) ((ViewPager) tickets.findViewById(R.id.viewpager)).getAdapter()).getItem(0)).onLoadMore();
        pause(500);
        // The second page comes back empty, so the count stays at 4 and the first page is not
        // appended again.
        assertEquals("page 2 is empty, not page 1 again", 4, rows(tasks));
    }

    /** A failed load-more ends its loading and gives its page back: the next scroll asks for that page. */
    @Test
    public void failedLoadMoreLoadsTheSamePageNext() throws Exception {
        logIn(HomeTest.MEMBER);
        // Eleven grants put more than ten rows in the U-bean ledger, so it needs a second page.
        for (int i = 0; i < 11; i++) {
            server.grantUBeans(HomeTest.MEMBER, 1);
        }
        String json = get(Constants.GetBillflowList + "?goldKey=MapKey_UUD&token=" + SPUtil.get("token", ""));
        // Takes the digits after "TotalItemCount": from the JSON; (?s) lets .* match across line
        // breaks. The expected rows are capped at two pages: a total of 11 gives 11, a total of 25
        // gives 20.
        int total = Integer.parseInt(json.replaceAll("(?s).*\"TotalItemCount\":(\\d+).*", "$1"));
        View beans = start(UDDetailActivity.class).findViewById(R.id.l_recycler);
        waitUntil("first page", () -> rows(beans) == 10);
        failThenLoadMore(beans, "FinanceF/GetBillflowList", Math.min(20, total));

        View videos = page(start(CollegeActivity.class), 0).findViewById(R.id.l_recycler);
        waitUntil("first page", () -> rows(videos) == 10);
        failThenLoadMore(videos, "VideoF/GetVideoList", 12);
    }

    private static void failThenLoadMore(View list, String action, int rows) {
        // The server fails the next request for that action, so the first scroll's load-more
        // fails.
        server.failNext(action);
        ((RecyclerView) list).scrollBy(0, 100000);
        // Leaves time for the failure to end the loading state before the list is moved again.
        pause(500);
        ((RecyclerView) list).scrollBy(0, -50);
        // Moving up 50 pixels first means the next scroll reaches the end anew. The rows expected
        // are those of the page that failed.
        loadMore(list, rows);
    }

    @Test
    public void guideAdapterPassesRowTapsToItsListener() {
        GreenHandKnowAdapter adapter = new GreenHandKnowAdapter(RuntimeEnvironment.getApplication());
        adapter.setDataList(Collections.singletonList(new GetNewsListBean.DataBean.ListBean()));
        // A one-element array lets the lambda write the tapped position; -1 shows the listener was
        // never called.
        int[] tapped = {-1};
        adapter.setOnItemClickListener((v, i) -> tapped[0] = i);
        SuperViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding position 0 is what attaches the click listener to the row view.
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertEquals(0, tapped[0]);
    }
}
