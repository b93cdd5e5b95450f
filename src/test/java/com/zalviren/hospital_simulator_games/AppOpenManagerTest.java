/*
 * Robolectric tests for the AppOpenManager that MyApplication creates. The first test starts the
 * process lifecycle and checks that the manager reads the ad unit id from the database and tracks
 * the current activity. The other tests feed a recording AppOpenAd into the manager's load
 * callback and replay ON_START through the manager's lifecycle adapter. They check that a loaded
 * ad is shown again, that only one ad shows at a time, and that a new load starts after a
 * dismissal or a failed show.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.filter.AppOpenAdCallback;

/** App-open ads: MyApplication's AppOpenManager, its lifecycle hooks and the shown-ad path. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private AppOpenManager manager;

    @Before
    public void setUp() {
        // adShowing is static and outlives each test in the same JVM, so a true left over from an
        // earlier test would block later shows.
        AppOpenManager.adShowing = false;
        manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // Seeds the value the manager reads on a foreground start. adUnitId is still null until
        // then, as the first test checks.
        FirebaseDatabase.getInstance().getReference("openappid").setValue("open-id");
    }

    // The only test that starts ProcessLifecycleOwner: it is process-wide within the sandbox.
    @Test
    public void foregroundStartReadsOpenAppIdAndManagerTracksActivity() {
        assertNotNull(manager);
        assertNull(manager.adUnitId);
        // Running the startup provider initialises ProcessLifecycleOwner, so starting an activity
        // moves the process to STARTED and the manager's foreground hook runs.
        Robolectric.setupContentProvider(InitializationProvider.class);

        Activity activity = Robolectric.buildActivity(StartActivityDurran.class).setup().get();

        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED));
        assertSame(activity, manager.currentActivity);
        assertEquals("open-id", manager.adUnitId);
    }

    @Test
    public void loadedAdIsShownAgainOnStartAndDismissalLoadsAgain() {
        Activity activity = Robolectric.buildActivity(StartActivityDurran.class).setup().get();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        RecordingAd ad = new RecordingAd();

        manager.loadAd("open-id"); // the stand-in fails the load, leaving the app's callback
        // Calling onAdLoaded on the callback installed by loadAd injects the recording ad, which
        // the manager shows at once on the current activity.
        manager.loadCallback.onAdLoaded(ad);
        assertSame(ad, manager.appOpenAd);
        assertEquals(List.of(activity), ad.shownOn);

        // callMethods delivers a process ON_START the way the lifecycle would, and the already
        // loaded ad is shown a second time.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
        assertEquals(List.of(activity, activity), ad.shownOn);
        assertTrue(ad.callback instanceof AppOpenAdCallback);

        // The callback now marks an ad as showing, so the next ON_START must not call show.
        ad.callback.onAdShowedFullScreenContent();
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
        assertEquals("no second show while one is showing", 2, ad.shownOn.size());

        // This reference is kept to prove that dismissal starts a new load with a different
        // callback object.
        AppOpenAd.AppOpenAdLoadCallback firstLoad = manager.loadCallback;
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.adShowing);
        assertNotSame(firstLoad, manager.loadCallback);
    }

    @Test
    public void spentAdIsDroppedOnNextStartAndAdsShowOnTheLiveScreen() {
        ActivityController<DurranSplash> splash = Robolectric.buildActivity(DurranSplash.class).setup();
        Activity activity = Robolectric.buildActivity(StartActivityDurran.class).setup().get();
        // The splash is destroyed after the start screen is up, and currentActivity must stay on
        // the live screen rather than be cleared.
        splash.pause().stop().destroy(); // the splash finishes after the next screen is up
        assertSame(activity, manager.currentActivity);

        RecordingAd ad = new RecordingAd();
        // With oneUse set, the second show reports a failure. The manager must then drop the ad
        // and start a new load.
        ad.oneUse = true;
        manager.loadAd("open-id");
        manager.loadCallback.onAdLoaded(ad);
        assertEquals(List.of(activity), ad.shownOn);

        AppOpenAd.AppOpenAdLoadCallback firstLoad = manager.loadCallback;
        new AppOpenManager_LifecycleAdapter(manager)
                .callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, null);
        assertNull(manager.appOpenAd);
        assertNotSame(firstLoad, manager.loadCallback);
    }

    /**
     * Records each activity an ad is shown on and keeps the content callback, so the tests can
     * fire shown, dismissed and failed events by hand.
     */
    private static class RecordingAd extends AppOpenAd {
        final List<Activity> shownOn = new ArrayList<>();
        FullScreenContentCallback callback;
        boolean oneUse; // a second show fails, as a real app-open ad's does

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn.add(activity);
            if (oneUse && shownOn.size() > 1) callback.onAdFailedToShowFullScreenContent(new AdError("already shown"));
        }
    }
}
