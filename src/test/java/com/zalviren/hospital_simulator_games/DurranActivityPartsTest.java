/*
 * Drives the body-part picker screen under Robolectric: it checks the six grid thumbnails and
 * their layout, simulates taps and long presses on grid children, and checks which scanner screen
 * each tap starts. The ad cases put test ad objects into the screen's ad fields and fire their
 * callbacks by hand. The order they check is tap, then loading dialog or immediate show, and only
 * after the ad is hidden or dismissed does the tapped part open. A last case checks the carousel
 * scroll listener's snap flag across drag and idle states.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselScrollListener;
import app.filter.PartsAdLoadCallback;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The body-part picker: six thumbnails, a tap opens that part's x-ray screen (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class DurranActivityPartsTest {

    private static DurranActivityParts start() {
        return Robolectric.buildActivity(DurranActivityParts.class).setup().get();
    }

    /** Touches child n of the grid; up after holdMs (a tap when short). */
    private static void touch(DurranActivityParts activity, int n, long holdMs) {
        RecyclerView grid = activity.partsList;
        View child = grid.getChildAt(n);
        float x = child.getX() + child.getWidth() / 2f, y = child.getY() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Nothing may start on ACTION_DOWN alone; the decision between tap and long press waits
        // for the release.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Advancing the looper by holdMs lets a long-press timer posted on down fire before the up
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        long up = SystemClock.uptimeMillis();
        // The up keeps the down time as its downTime, so the gesture reads as one continuous touch
        // lasting holdMs.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Consumes the next started intent, so consecutive calls check consecutive launches in order.
     */
    private static void assertStarted(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridShowsSixThumbnailsInThreeColumns() {
        RecyclerView grid = start().partsList;
        // Six children means all thumbnails are laid out at once, none left off screen.
        assertEquals(6, grid.getChildCount());
        int[] thumbs = {R.drawable.thumbs, R.drawable.chestth, R.drawable.thumbpet,
                R.drawable.thumbabd, R.drawable.legth, R.drawable.thumbp};
        for (int i = 0; i < 6; i++) {
            View child = grid.getChildAt(i);
            assertTrue(child.getWidth() > 0 && child.getHeight() > 0);
            assertEquals(thumbs[i], shadowOf(child.getBackground()).getCreatedFromResId());
            // Child i shares its x with child i % 3 and, only for i below 3, the first row's y:
            // child 4 lines up with child 1 but sits lower than child 0, giving two rows of three.
            assertEquals(grid.getChildAt(i % 3).getX(), child.getX(), 0f);
            assertEquals(i < 3, child.getY() == grid.getChildAt(0).getY());
        }
    }

    @Test
    public void tapOpensThatPartsScreenLongPressNothing() {
        DurranActivityParts activity = start();
        // A 1000 ms hold is a long press and must open nothing; the 5 ms holds below are taps.
        touch(activity, 0, 1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        touch(activity, 1, 5);
        // Child 1 opens the chest screen and child 4 the leg screen, matching the thumbnail order
        // checked above.
        assertStarted(activity, DurranActivityChestFilter.class);
        touch(activity, 4, 5);
        assertStarted(activity, DurranActivityLegFilter.class);
    }

    @Test
    public void readyMaxAdShowsAfterLoadingDialogThenHiddenOpensTappedPart() {
        DurranActivityParts activity = start();
        TestAds.ReadyMaxAd ad = new TestAds.ReadyMaxAd(activity);
        activity.maxInterstitialAd = ad;
        // With a ready ad, the tap starts no screen and shows the loading dialog first.
        touch(activity, 2, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.progressDialog.dialog.isShowing());
        // The ad shows exactly 1500 ms after the tap: at 1499 ms it is unshown, one more
        // millisecond shows it and closes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(0, ad.shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ad.shown);
        assertFalse(activity.progressDialog.dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Calling onAdHidden directly acts as the ad SDK's close report; only then does child 2's
        // belly screen start, so the tapped index must survive the ad.
        activity.onAdHidden(null);
        assertStarted(activity, DurranActivityBellyFilter.class);
    }

    @Test
    public void admobAdTakesPrecedenceAndItsDismissalOpensTappedPart() {
        // The unit id is written before the screen starts, so the value read during creation
        // reaches adUnitId.
        FirebaseDatabase.getInstance().getReference("admobinter1").setValue("unit-1");
        DurranActivityParts activity = start();
        assertEquals("unit-1", activity.adUnitId);
        assertNull(activity.interstitialAd);
        TestAds.HeldAd ad = new TestAds.HeldAd();
        // The loaded ad goes through the screen's own load callback, as a network load would; a
        // ready MAX ad is also set to show that the AdMob ad is chosen first.
        new PartsAdLoadCallback(activity, activity.adUnitId).onAdLoaded(ad);
        activity.maxInterstitialAd = new TestAds.ReadyMaxAd(activity);
        touch(activity, 3, 5);
        assertSame(activity, ad.shownOn);
        // The AdMob path never creates the loading dialog.
        assertNull(activity.progressDialog.dialog);
        ad.callback.onAdShowedFullScreenContent();
        // The held ad is dropped as soon as it shows, so it cannot be shown twice.
        assertNull(activity.interstitialAd);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ad.callback.onAdDismissedFullScreenContent();
        // Only the dismissal starts the abdominal screen for child 3.
        assertStarted(activity, DurranActivityAbdominalFilter.class);
    }

    @Test
    public void carouselComesToRestAfterADragWithoutCrashing() {
        RecyclerView list = start().partsList;
        // The listener is called directly on a list with a carousel layout manager; the test
        // passes if neither state change throws.
        list.setLayoutManager(new CarouselLayoutManager());
        CarouselScrollListener listener = new CarouselScrollListener();
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
        // Snapping is off while the user drags and back on once scrolling is idle.
        assertFalse(listener.snapEnabled);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(listener.snapEnabled);
    }
}
