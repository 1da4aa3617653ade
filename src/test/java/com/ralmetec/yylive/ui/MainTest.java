/*
 * Checks MainActivity's bottom tabs and its start-up popups against the test server. While logged
 * out, every tab other than home launches LoginActivity and home is shown again; after logIn, each
 * tab shows its own fragment. The dialog tests count shown dialogs by type, because ShadowDialog
 * keeps every dialog shown during the test, including those from earlier MainActivity starts.
 */
package com.ralmetec.yylive.ui;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralmetec.yylive.AppTestBase;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.manager.AppManager;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.ui.activity.LoginActivity;
import com.ralmetec.yylive.ui.fragment.ActiveFragment;
import com.ralmetec.yylive.ui.fragment.HomeFragment;
import com.ralmetec.yylive.ui.fragment.MineFragment;
import com.ralmetec.yylive.ui.fragment.StoreFragment;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.view.CustomNoticeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainTest extends AppTestBase {

    /**
     * The visible fragment is the first one that is not hidden and already has a view; null while
     * none has been created yet.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static long dialogs(Class<?> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    @Test
    public void tabsShowTheirFragmentsAndAskForLoginFirst() {
        MainActivity main = start(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        for (int tab : new int[]{R.id.tab_rb_store, R.id.tab_rb_active, R.id.tab_rb_mine}) {
            click(main.findViewById(tab));
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            // Logged out, the tab switch is undone, so the test waits for home to be shown again
            // before it taps the next tab.
            waitUntil("home tab checked again", () -> shown(main) instanceof HomeFragment);
        }

        logIn("13800000001");
        int[] tabs = {R.id.tab_rb_store, R.id.tab_rb_active, R.id.tab_rb_mine, R.id.tab_rb_home};
        Class<?>[] fragments = {StoreFragment.class, ActiveFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            final Class<?> expected = fragments[i];
            waitUntil(expected.getSimpleName(), () -> expected.isInstance(shown(main)));
        }
    }

    @Test
    public void updateDialogOnlyForNewerVersion() {
        start(MainActivity.class);
        waitUntil("notice popup", () -> dialogs(CustomNoticeDialog.class) == 1);
        // Before the server reports a newer version, no dialog other than the notice popup is
        // shown.
        assertEquals(0, dialogs(Dialog.class) - dialogs(CustomNoticeDialog.class));

        // Raises the version the server reports; the finally block puts back 1 / "1.0" because the
        // static server is shared by every test in the process.
        server.setAndroidVersion(2, "1.1", "修复了一些问题", 0);
        try {
            start(MainActivity.class);
            waitUntil("update dialog", () -> dialogs(Dialog.class) - dialogs(CustomNoticeDialog.class) == 1);
            Dialog update = ShadowDialog.getLatestDialog();
            TextView info = update.findViewById(R.id.tv_update_info);
            assertNotNull(info);
            assertTrue(info.getText().toString().contains("修复了一些问题"));
        } finally {
            server.setAndroidVersion(1, "1.0", "", 0);
        }
    }

    @Test
    public void noticePopupOncePerNewNotice() {
        start(MainActivity.class);
        waitUntil("first notice popup", () -> dialogs(CustomNoticeDialog.class) == 1);
        start(MainActivity.class);
        // Starting again with no new notice must not show the popup a second time; the pause gives
        // a late popup time to appear.
        pause(1500);
        assertEquals(1, dialogs(CustomNoticeDialog.class));

        // A new notice on the server brings exactly one more popup on the next start.
        server.addNotice("系统升级公告", "<p>今晚系统升级</p>");
        start(MainActivity.class);
        waitUntil("popup for the new notice", () -> dialogs(CustomNoticeDialog.class) == 2);
    }
}
