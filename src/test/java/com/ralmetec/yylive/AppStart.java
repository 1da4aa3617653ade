/*
 * Runs the app's launch flow under Robolectric and prints what comes up. It starts FlashActivity
 * and lets the main looper run four seconds of virtual time so the splash can launch its next
 * screen. It then builds that screen from the captured intent and prints every visible, non-empty
 * text in its view tree.
 */
package com.ralmetec.yylive;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmetec.yylive.ui.activity.FlashActivity;

import org.junit.Test;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the launcher screen through the application against the backend
 * stand-in, follows the splash and prints the screen that is up with its texts.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("Backend stand-in at " + server.baseUrl());
        Activity screen = start(FlashActivity.class);
        System.out.println("Up: " + screen.getClass().getSimpleName() + " (application "
                + screen.getApplication().getClass().getSimpleName() + ")");
        // idleFor advances the looper's clock, so tasks the splash posted with a delay of up to
        // four seconds run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = nextStarted(screen);
        screen = start(activityClass(next), next);
        System.out.println("Up: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The captured intent only names the class, so the class is loaded by that name for
            // Robolectric to build.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A hidden group skips its whole subtree, so only text that a user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
