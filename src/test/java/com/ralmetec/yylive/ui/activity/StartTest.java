/*
 * Drives the launch screens under Robolectric and checks where each one routes. The plain splash
 * waits about four seconds, then opens the guide, the privacy-consent screen or the main screen,
 * depending on the stored guide flag and the login state. The ad splash routes on when its ad
 * reports an error. The guide sets the flag from its last page, and the consent screen opens its
 * article before leading to login. Each test stores its preferences before starting a screen, so
 * the route seen after idling the main looper is the one those values select.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    /**
     * Starts the plain splash and advances the main looper in two steps that bracket the
     * four-second delay. After 3900 ms no activity may have been started. After a further 200 ms
     * (4100 ms in all) the splash must be finishing, and the class name of the screen it started
     * is returned for the caller to compare.
     */
    private static String afterSplash() {
        FlashActivity flash = start(FlashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull("nothing opens before 4 s", nextStarted(flash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(flash.isFinishing());
        return nextStarted(flash).getComponent().getClassName();
    }

    @Test
    public void firstLaunchGoesToGuideAfterFourSeconds() {
        // Checks that the running application is the app's own application class, so a wrong test
        // setup shows up here rather than as a routing mismatch.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppManager);
        assertEquals(GuideActivity.class.getName(), afterSplash());
    }

    @Test
    public void laterLaunchWithoutLoginGoesToPrivacyConsent() {
        // With the guide flag stored but no login, the route skips the guide and goes to consent.
        SPUtil.put("GUIDE", "GUIDE");
        assertEquals(YSYXActivity.class.getName(), afterSplash());
    }

    @Test
    public void laterLaunchLoggedInGoesToMain() {
        SPUtil.put("GUIDE", "GUIDE");
        BaseSPManager.setIsLogin(true);
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    @Test
    public void splashLeftBeforeFourSecondsOpensNothing() {
        // setup() runs create, start and resume; backing out and destroying the splash happens
        // before its delay ends.
        ActivityController<FlashActivity> c = Robolectric.buildActivity(FlashActivity.class).setup();
        c.get().onBackPressed();
        c.pause().stop().destroy();
        // 4100 ms passes the four-second mark, so a route that was still pending would have fired
        // by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertNull(nextStarted(c.get()));
    }

    @Test
    public void adSplashRoutesOnWhenItsAdFails() {
        SPUtil.put("GUIDE", "GUIDE");
        // Makes the ad loader report an error message, so the splash has to take its failure path.
        TTAdNative.splashError = "网络异常";
        SplashActivity splash = start(SplashActivity.class);
        // idle() runs only tasks that are due now, without advancing the clock, so this route
        // cannot come from the four-second timer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YSYXActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideEntersOnLastPageAndSetsFlag() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        View enter = guide.findViewById(R.id.iv_experience);
        assertEquals(3, pager.getAdapter().getCount());
        // On the middle page (index 1) the enter button is disabled; on the last page (index 2) it
        // is shown.
        pager.setCurrentItem(1);
        assertFalse(enter.isEnabled());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        // Entering stores the same flag value that the later-launch tests put by hand.
        assertEquals("GUIDE", SPUtil.get("GUIDE", ""));
        assertEquals(YSYXActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void privacyConsentLeadsToLogin() {
        YSYXActivity consent = start(YSYXActivity.class);
        click(consent.findViewById(R.id.tv_YSXY));
        // Opening the article must not finish the consent screen; only agreeing leads to login and
        // finishes it.
        Intent article = nextStarted(consent);
        assertEquals(TUWENDetailActivity.class.getName(), article.getComponent().getClassName());
        click(consent.findViewById(R.id.tv_agree));
        assertEquals(LoginActivity.class.getName(), nextStarted(consent).getComponent().getClassName());
        assertTrue(consent.isFinishing());
    }
}
