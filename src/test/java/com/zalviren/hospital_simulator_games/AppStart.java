/*
 * Resolves the app's one MAIN/LAUNCHER activity through the package manager and launches it with
 * the intent Android would use. It then idles the main looper for set durations to check the
 * splash's timing in simulated uptime, not wall-clock time. Each started intent is followed into
 * the next screen, from splash to welcome to the choice screen.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity as Android does and follows the
 * screens it opens (mvn -q test -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launcherShowsSplashThenWelcomeThenChoiceScreen() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Exactly one launcher entry must exist; with more, the test could not tell which screen
        // Android would open.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        // The class is loaded by the name in the manifest entry, so a launcher that points at a
        // missing class fails here instead of quietly testing another screen.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        launch.setClassName(app, launcher.getName());

        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // setup() itself runs animation frames, so the splash delay counts from before create
        long shown = SystemClock.uptimeMillis();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        assertTrue(splash instanceof DurranSplash);

        // Idling to 2900 ms after creation: the splash must not have started anything or begun
        // finishing by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2900 - shown));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Worked example: with created = 1000 and shown = 1040, the first idle is 2860 ms (uptime
        // 3900) and this one is 140 ms (uptime 4040 = shown + 3000), so the next screen must start
        // in (created + 2900, shown + 3000].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown - created + 100));
        // The splash's intent must name the welcome screen, and follow builds that screen from the
        // same intent so its extras reach it as on a device.
        Activity welcome = follow(shadowOf(splash).getNextStartedActivity(), StartActivityDurran.class);
        assertTrue(splash.isFinishing());

        // Tapping the start button on the welcome screen must launch the choice screen.
        welcome.findViewById(R.id.bstart).performClick();
        follow(shadowOf(welcome).getNextStartedActivity(), DurranStartActivity.class);
    }

    /**
     * Checks that the started intent targets the expected class, then creates and fully sets up
     * that activity from that very intent, so each screen is built as the previous one asked.
     */
    private static Activity follow(Intent started, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(expected, started).setup().get();
        System.out.println("screen: " + next.getClass().getSimpleName());
        return next;
    }
}
