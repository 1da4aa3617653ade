/*
 * Robolectric end-to-end tests of the home tab and the screens it opens. Each test starts
 * activities against the base class's test server and checks what they show, start, copy, save or
 * post. The class also holds package-static helpers that HomeRulesTest imports: started, page,
 * pageUrl and exchange. Results are read back from Robolectric shadows: the next started intent, a
 * WebView's last loaded URL, toasts, dialogs, the clipboard, and an output stream registered for
 * the gallery. Server state such as balances and running tasks is read before and after an action
 * and compared.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.ui.adapter.MyPagerAdapter;
import com.ralmetec.yylive.utils.SPUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /**
     * A seeded member shared with HomeRulesTest; the tests expect it to have 20 frozen U-beans and
     * some running tasks.
     */
    static final String MEMBER = "13700000010";

    static String started(Activity from) {
        Intent next = nextStarted(from);
        // Reduces the started component to its bare class name by dropping everything up to the
        // last dot, so ".ui.activity.QianDaoActivity" becomes "QianDaoActivity". It returns null
        // when nothing was started or when the intent has no component, as with implicit requests.
        return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The text of the view with the id under v. */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The page of a tabbed screen. */
    static View page(FragmentActivity a, int i) {
        // Goes through the ViewPager's MyPagerAdapter to the fragment at index i and returns that
        // fragment's view.
        return ((MyPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(i).getView();
    }

    static String pageUrl(Activity a) {
        // Finds the WebView under the activity's decor view and returns the URL its shadow last
        // loaded.
        return shadowOf(findWebView(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    static Intent sharedFromApp() {
        // Reads from the application's shadow, not an activity's, because that is where the share
        // chooser is recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String clipboard() {
        // Returns the text of the first item in the primary clip, that is, what the app copied
        // last.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The test's first picture put in the gallery (id 1) goes to the returned stream: Robolectric's own stream for it
     * cannot be closed on Java 17 (FileDescriptor is not open to reflection), so a save would fail.
     */
    static ByteArrayOutputStream gallery(Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The key is the external images URI with "/1" appended, the row the test's first inserted
        // picture is expected to get.
        shadowOf(context.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        return out;
    }

    static String playing(Activity player) {
        // Reads the URL from the player's data source, which is the address it was told to play.
        return (String) ((Jzvd) player.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl();
    }

    /** Taps a task's exchange button; with a password types it and confirms, with null cancels. */
    static Dialog exchange(View list, int i, String password) {
        click(row(list, i).findViewById(R.id.tv_task_type));
        if (password == null) {
            // With a null password the latest dialog is the password prompt, and it is cancelled
            // instead of filled in.
            Dialog d = ShadowDialog.getLatestDialog();
            click(d.findViewById(R.id.cancel));
            return d;
        }
        return confirmPassword(password);
    }

    @Test
    public void homeShowsBannerTitlesShortcutsAndLocation() {
        logIn(MEMBER);
        // The activity is built with a controller so that it can be paused and resumed later to
        // re-read the location.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        Banner<?, ?> banner = main.findViewById(R.id.home_banner);
        // Waits until the banner has an adapter holding three real items, not counting loop
        // copies.
        waitUntil("banner", () -> banner.getAdapter() != null && banner.getRealCount() == 3);
        waitUntil("rolling titles", () -> text(main, R.id.recommend_verticalRollingView).length() > 0);
        click(main.findViewById(R.id.recommend_verticalRollingView));
        assertEquals("HomeNoticeActivity", started(main));
        // Before any location is known, the address shows its placeholder text.
        assertEquals("努力定位中...", text(main, R.id.tv_address));
        AppManager.mapProvince = "广东省";   // as the location listener sets them
        AppManager.mapCity = "深圳市";
        AppManager.mapDistrict = "南山区";
        // Pausing and resuming makes the screen read the AppManager location statics again.
        c.pause().resume();
        String located = text(main, R.id.tv_address);
        // The province is cleared before the assertion, so it is cleared for later tests even if
        // the assertion fails.
        AppManager.mapProvince = "";
        // The address shows city and district joined by a dash; the province is left out.
        assertEquals("深圳市-南山区", located);

        GridView grid = main.findViewById(R.id.channel);
        // Entries are in grid order. The null at index 5 is the ad-gated sign-in entry, which this
        // loop skips.
        String[] screens = {"GreenHandActivity", "TaskCenterActivity", "YaoQingActivity", "UUGongYiActivity",
                "PublicityActivity", null, "CollegeActivity", "ShareTaskActivity"};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                grid.performItemClick(null, i, i);
                assertEquals(screens[i], started(main));
            }
        }
    }

    @Test
    public void noticeListOpensOneNotice() throws Exception {
        HomeNoticeActivity notices = start(HomeNoticeActivity.class);
        View list = notices.findViewById(R.id.l_recycler);
        // Waits for at least three rows. Tapping the last row must pass oid N001 on to the detail
        // screen.
        waitUntil("notices", () -> rows(list) >= 3);
        click(row(list, rows(list) - 1));
        Intent one = nextStarted(notices);
        assertEquals("N001", one.getStringExtra("oid"));
        String url = pageUrl(start(NEWSDetailActivity.class, one));
        // The detail page URL is the news-detail endpoint with the notice's oid as its query.
        assertTrue(url.startsWith(Constants.GetNewsDetail + "?oid=N001"));
        // Fetches the page from the test server and checks it carries the notice's title.
        assertTrue(get(url).contains("平台上线公告"));
    }

    @Test
    public void newbieGuideListsThreeKindsOfArticles() {
        GreenHandActivity guide = start(GreenHandActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals("推广制度", pager.getAdapter().getPageTitle(1));
        View first = page(guide, 0).findViewById(R.id.l_recycler);
        // The app asks for 1000 a page: all 11 come on one page (the server's default is 10), which is the end.
        waitUntil("articles", () -> rows(first) == 11);
        ((RecyclerView) first).scrollBy(0, 100000);
        // Index 11 is the footer after the eleven articles, and it shows the end-of-list text. The
        // count staying at 11 shows the scroll fetched nothing more.
        assertEquals("--我也是有底线的--", ((TextView) row(first, 11)).getText().toString());
        assertEquals(11, rows(first));
        pager.setCurrentItem(2);
        // The third tab loads its own list, which has two articles.
        waitUntil("other questions", () -> rows(page(guide, 2).findViewById(R.id.l_recycler)) == 2);
        click(row(first, 0));
        assertEquals("K001", nextStarted(guide).getStringExtra("oid"));
    }

    @Test
    public void taskCentreShowsStatsAndLinks() {
        logIn("13700000011");
        TaskCenterActivity centre = start(TaskCenterActivity.class);
        // The activity figure reaching 10.0 shows the statistics have loaded. The other fields are
        // compared after it.
        waitUntil("stats", () -> text(centre, R.id.tv_HYD).equals("10.0"));
        assertEquals(String.valueOf(server.uBeans("13700000011")), text(centre, R.id.tv_ud));
        assertEquals("0/1", text(centre, R.id.tv_po));
        assertEquals("去分享", text(centre, R.id.tv_QFX));
        // Each link at an index opens the screen at the same index of the next array.
        int[] links = {R.id.iv_ud_detail, R.id.iv_growthvalue, R.id.iv_task_ticket, R.id.tv_QFX};
        String[] screens = {"UDDetailActivity", "LivenessActivity", "ShareTaskActivity", "YaoQingActivity"};
        for (int i = 0; i < links.length; i++) {
            click(centre.findViewById(links[i]));
            assertEquals(screens[i], started(centre));
        }
        click(centre.findViewById(R.id.iv_task_liveness));
        // The liveness icon shows the activity panel instead of opening a screen.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_HYD).getVisibility());
        // Switching to MEMBER checks the frozen U-bean line, which reads 20.0 for that member.
        logIn(MEMBER);
        TaskCenterActivity frozen = start(TaskCenterActivity.class);
        waitUntil("frozen U-beans", () -> text(frozen, R.id.tv_DJUD).equals("冻结U豆：20.0"));
    }

    @Test
    public void exchangedTicketShowsInUseOnReturn() {
        logIn(MEMBER);
        // Started with an explicit component and held by a controller, so that pause and resume
        // can later reload the in-use tab.
        ActivityController<ShareTaskActivity> c = Robolectric.buildActivity(ShareTaskActivity.class,
                new Intent().setClassName("com.ralmetec.yylive", ShareTaskActivity.class.getName())).setup();
        ShareTaskActivity tickets = c.get();
        View inUse = page(tickets, 1).findViewById(R.id.l_recycler);
        int running = server.runningTasks(MEMBER);
        // The in-use tab has one row for each task the server counts as running.
        waitUntil("tickets in use", () -> rows(inUse) == running);
        ((ViewPager) tickets.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The expired tab has no rows, so it shows its empty image.
        waitUntil("no expired tickets", () -> page(tickets, 2).findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
        click(tickets.findViewById(R.id.tv_menu_include));
        // The title-bar menu opens the task list, started with the intent the ticket screen sent.
        TaskListActivity tasks = start(TaskListActivity.class, nextStarted(tickets));
        View list = tasks.findViewById(R.id.l_recycler);
        waitUntil("tasks", () -> rows(list) == 4);
        exchange(list, 0, "123456");
        waitForToast("兑换成功");
        // A successful exchange adds exactly one running task.
        assertEquals(running + 1, server.runningTasks(MEMBER));
        c.pause().resume();
        // After resume the in-use tab reloads and shows the new ticket.
        waitUntil("new ticket in use", () -> rows(inUse) == running + 1);
    }

    @Test
    public void inviteShowsCodeSavesPosterCopiesAndShares() throws Exception {
        logIn(MEMBER);
        // Storage permissions are granted beforehand, so saving the poster does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        YaoQingActivity invite = start(YaoQingActivity.class);
        // The referral code YY5010 also ends the register link checked below.
        waitUntil("referral code", () -> text(invite, R.id.tv_yqm).equals("YY5010"));
        click(invite.findViewById(R.id.rl_7));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.img_check_7).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.img_check_1).getVisibility());
        ByteArrayOutputStream poster = gallery(invite);
        // The size hint makes the seventh background decode as 177 by 277. The saved poster's size
        // then shows which background it was drawn on.
        ShadowBitmapFactory.provideWidthAndHeightHints(R.mipmap.yqbg7, 177, 277);   // marks the seventh background
        invite.findViewById(R.id.rl_7).performLongClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否保存图片", shadowOf(save).getTitle().toString());
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("保存成功");
        // Decodes the bytes the app wrote into the gallery stream.
        Bitmap saved = BitmapFactory.decodeByteArray(poster.toByteArray(), 0, poster.size());
        assertEquals("drawn on the seventh background", "177x277", saved.getWidth() + "x" + saved.getHeight());

        click(invite.findViewById(R.id.ll_FZLJ));
        assertTrue(clipboard().endsWith("register.html?code=YY5010"));
        click(invite.findViewById(R.id.tv_fzyqm));
        assertEquals("YY5010", clipboard());
        click(invite.findViewById(R.id.ll_FXLJ));
        // Sharing the link starts a chooser, not a direct send.
        assertEquals(Intent.ACTION_CHOOSER, sharedFromApp().getAction());
        String token = (String) SPUtil.get("token", "");
        // Polls the task endpoint until the share is marked received. A failed request counts as
        // not yet and is tried again.
        waitUntil("share counted", () -> {
            try {
                return get(Constants.GetTask + "?token=" + token).contains("\"IsReceiveShare\":1");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void materialsCopyViewImagesAndShare() {
        PublicityActivity materials = start(PublicityActivity.class);
        View list = materials.findViewById(R.id.l_recycler);
        waitUntil("materials", () -> rows(list) == 10);
        View first = row(list, 0);
        click(first.findViewById(R.id.tv_publicity_content));
        waitForToast("复制成功");
        // The material's text is copied starting with its title.
        assertTrue(clipboard().startsWith("宣传文案 1"));
        click(first.findViewById(R.id.iv_share));
        // The chooser wraps the real send intent in EXTRA_INTENT; its text is the material text
        // followed by the detail link.
        Intent send = sharedFromApp().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("宣传文案 1：好物推荐，邀请好友一起赚 U豆。\n"
                + Constants.BASE_WEB + "xcDetail.html?oid=M01"));

        LinearLayout images = first.findViewById(R.id.ll_content);
        // Tapping the second image opens the viewer on it with all three addresses, so the
        // indicator reads 2/3.
        click(images.getChildAt(1).findViewById(R.id.channel_img));
        Intent full = nextStarted(materials);
        assertEquals(3, full.getStringArrayExtra("url").length);
        HDImageViewActivity viewer = start(HDImageViewActivity.class, full);
        assertEquals("2/3", text(viewer, R.id.tv_indicator));
        ((ViewPager) viewer.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertEquals("3/3", text(viewer, R.id.tv_indicator));
        ByteArrayOutputStream picture = gallery(viewer);
        click(viewer.findViewById(R.id.tv_down));
        waitForToast("已保存到相册");
        // The saved picture's bytes reach the stream registered for the gallery.
        assertTrue(picture.size() > 0);
    }

    @Test
    public void collegeListsCoursesAndPlaysOne() {
        CollegeActivity college = start(CollegeActivity.class);
        View videos = page(college, 0).findViewById(R.id.l_recycler);
        waitUntil("video courses", () -> rows(videos) == 10);
        // The second tab holds four audio courses. It loads as well, although only the first tab
        // is showing.
        waitUntil("audio courses", () -> rows(page(college, 1).findViewById(R.id.l_recycler)) == 4);
        click(row(videos, 0));
        Intent play = nextStarted(college);
        assertTrue(play.getStringExtra("url").endsWith("upload/video/v01.mp4"));
        JiaoZiPlayActivity player = start(JiaoZiPlayActivity.class, play);
        assertEquals("视频课程 1", text(player, R.id.titleView));
        // The player plays exactly the URL it was started with, for video and audio alike.
        assertEquals(play.getStringExtra("url"), playing(player));
        click(row(page(college, 1).findViewById(R.id.l_recycler), 0));
        Intent audio = nextStarted(college);
        assertTrue(audio.getStringExtra("url").endsWith("upload/video/a01.mp3"));
        assertEquals(audio.getStringExtra("url"), playing(start(JiaoZiPlayActivity.class, audio)));
    }

    @Test
    public void scanDialogOpensScannerAndLinksOpenWebDetail() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.iv_QR));
        // The dialog from the QR icon offers the scanner, which is opened from it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_gxys));
        assertEquals("TestScanActivity", started(main));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        TestScanActivity camera = start(TestScanActivity.class);
        // Calls the surface callback directly, as the camera preview would, so the scanner starts
        // its camera.
        camera.surfaceCreated(null);
        // The frame has to match the preview size the shadow camera reports.
        android.hardware.Camera.Size size = android.hardware.Camera.open().getParameters().getPreviewSize();
        camera.onPreviewFrame(frame("https://example.com/shop", size.width, size.height), null);
        waitUntil("decoded link", () -> {
            Intent next = shadowOf(camera).peekNextStartedActivity();
            // A started intent without a component is a permission request. It is taken off the
            // queue so the wait can reach the decoded link's intent.
            if (next != null && next.getComponent() == null) {
                shadowOf(camera).getNextStartedActivity(); // the permission request
            }
            return next != null && next.getComponent() != null;
        });
        Intent web = nextStarted(camera);
        assertEquals("SaoWEBDetailActivity", web.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("https://example.com/shop", web.getStringExtra("url"));
        TestScanActivity scan = start(TestScanActivity.class);
        // A link to the app's own web base goes to QRDetailActivity instead of the general web
        // screen.
        scan.onScanResult(Constants.BASE_WEB + "register.html?code=YY5010");
        Intent own = nextStarted(scan);
        assertEquals("QRDetailActivity", own.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(own.getStringExtra("url"), pageUrl(start(QRDetailActivity.class, own)));
    }

    /** A camera preview frame (NV21) that shows the text as a QR code. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The code fills the largest square that fits; for a 640 by 480 preview, side is 480.
        int side = Math.min(width, height);
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame is a luma plane of width × height bytes followed by interleaved chroma at
        // half that size, so 640 by 480 needs 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        // Setting every byte to 255 makes the luma white; only luma is painted below.
        java.util.Arrays.fill(data, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // The luma plane is stored row by row, so pixel (x, y) is at y × width + x.
                    // Dark modules are painted black at the top-left.
                    data[y * width + x] = 0;
                }
            }
        }
        return data;
    }

    @Test
    public void activityCardsArticlesAndCharity() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(row(main.findViewById(R.id.l_recycler), 1));
        HomeActiveActivity card = start(HomeActiveActivity.class, nextStarted(main));
        // The second activity card opens with the sixth active background, which is checked by the
        // resource the drawable was made from.
        assertEquals(R.mipmap.home_active_bg_6, shadowOf(((android.widget.ImageView) card.findViewById(R.id.img_active))
                .getDrawable()).getCreatedFromResId());
        click(main.findViewById(R.id.img_pk));
        assertEquals("招募城市盟主", text(start(TUWENDetailActivity.class, nextStarted(main)), R.id.titleView));
        click(main.findViewById(R.id.img_tzzm));
        // The team-lead recruit image passes its title as the oid.
        assertEquals("团队长招募", nextStarted(main).getStringExtra("oid"));
        ((GridView) main.findViewById(R.id.channel)).performItemClick(null, 3, 3);
        String url = pageUrl(start(UUGongYiActivity.class, nextStarted(main)));
        // Grid position 3 opens the charity screen, whose page is the news-detail endpoint with
        // the oid written unencoded.
        assertTrue(url.startsWith(Constants.DEGetNewsDetail + "?oid=UU公益"));
        // The unencoded Chinese oid is replaced by its UTF-8 percent form before the page is
        // fetched.
        assertTrue(get(url.replace("UU公益", "UU%E5%85%AC%E7%9B%8A")).contains("每一笔订单都有一份爱心捐出"));
    }

    @Test
    public void ledgersShowBalanceAndRows() {
        logIn(MEMBER);
        // Eleven one-bean grants give the ledger a second page.
        for (int i = 0; i < 11; i++) {
            server.grantUBeans(MEMBER, 1);
        }
        UDDetailActivity beans = start(UDDetailActivity.class);
        View list = beans.findViewById(R.id.l_recycler);
        waitUntil("first page", () -> rows(list) == 10);
        // Toasts are cleared so the end-of-list wait is met only by this list's load.
        ShadowToast.reset();
        ((RecyclerView) list).scrollBy(0, 100000);
        waitForToast("没有更多了");
        View last = row(list, rows(list) - 1);
        // The last row is one of the granted beans, listed as task income.
        assertEquals("任务收益", text(last, R.id.tv_liveness_title));
        LivenessActivity growth = start(LivenessActivity.class);
        // The growth value is read off the screen. The growth list holds a single page of ten
        // rows.
        waitUntil("growth value", () -> text(growth, R.id.tv_CZZ).equals("12.0"));
        assertEquals(10, rows(growth.findViewById(R.id.l_recycler)));
    }

    @Test
    public void adSplashRoutesOnWhenItsAdIsDone() {
        // Marking the guide as seen makes the splash screen go to the main screen, not to the
        // guide.
        SPUtil.put("GUIDE", "GUIDE");
        logIn(MEMBER);
        SplashActivity splash = start(SplashActivity.class);
        // At 2.9 seconds nothing has started yet. Another 0.2 seconds, for 3.1 in all, brings the
        // main screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("MainActivity", started(splash));
        assertTrue(splash.isFinishing());
    }
}
