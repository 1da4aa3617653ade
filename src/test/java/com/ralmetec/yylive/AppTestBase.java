package com.ralmetec.yylive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.utils.SPUtil;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import yylive.server.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, started once in-process at the address that
 * the build gives the app (the system property yylive.host).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final BackendServer server = startServer();

    private static BackendServer startServer() {
        try {
            BackendServer s = new BackendServer();
            s.start(Integer.parseInt(System.getProperty("yylive.host").split(":")[1]));
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view; the main looper runs first, so that a tap bound through ButterKnife is not debounced. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Types into the password dialog the screen opened and confirms; gives the dialog. */
    protected static Dialog confirmPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText(password);
        click(dialog.findViewById(R.id.submit));
        return dialog;
    }

    @After
    public void runPendingMainLooperTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the location client that each test's application starts (it asks every second on its own looper thread),
     * so that no such thread outlives its test and runs while Robolectric resets the environment.
     */
    @After
    public void stopLocationClient() throws InterruptedException {
        AppManager.mapLocationClient.onDestroy();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("amapLocManagerThread")) {
                t.join(5000);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent.setClassName("com.ralmetec.yylive", cls.getName()));
        return controller.setup().get();
    }

    /** Logged in as the member, the way LoginActivity leaves the app after a login. */
    protected static void logIn(String phone) {
        SPUtil.put("token", server.loginToken(phone));
        SPUtil.put("phone", phone);
        BaseSPManager.setIsLogin(true);
        AppManager.initOkGo();
    }

    /** Idles the main looper for a while, for answers that must not come. */
    protected static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitUntil("a moment", () -> System.currentTimeMillis() > end);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Data rows of an LRecyclerView, without its footer. */
    protected static int rows(View list) {
        LRecyclerViewAdapter a = (LRecyclerViewAdapter) ((RecyclerView) list).getAdapter();
        int n = a == null ? 0 : a.getItemCount();
        return n > 0 && a.isFooter(n - 1) ? n - 1 : n;
    }

    protected static View row(View list, int i) {
        ((RecyclerView) list).scrollToPosition(i);
        waitUntil("row " + i, () -> ((RecyclerView) list).findViewHolderForAdapterPosition(i) != null);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Idles the main looper until the condition holds, as the app's callbacks arrive there. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static WebView findWebView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the slide-check page does when the slider reaches the end: asks the server for a code. */
    protected static String slideCode(WebView page) throws Exception {
        String url = shadowOf(page).getLastLoadedUrl();
        String json = get(url.substring(0, url.indexOf("verification.html")) + "slide");
        return json.replaceAll(".*\"code\"\\s*:\\s*\"([^\"]+)\".*", "$1");
    }

    protected static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
