/*
 * Robolectric tests for the abdominal, leg and foot x-ray screens, driven by clicking their
 * buttons. Each test opens its screen through start(), which checks the slide-in, the full-screen
 * window and the x-ray view's drawing. Taps then change the frame's background image and the
 * single highlighted button, and assertState checks both. Every fourth counted tap takes the ad
 * path, which resets the screen's counter to 1. When an ad is ready, the new state is drawn only
 * after onAdHidden.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Abdominal, leg and foot x-ray scanner screens. */
@RunWith(RobolectricTestRunner.class)
public class ScannerScreensPart2Test {

    /**
     * The seven buttons assertPressed checks; btncross is not among them and never takes the press
     * colour.
     */
    private static final int[] BUTTONS = {R.id.btntext, R.id.muscular, R.id.skeletal,
            R.id.vascular, R.id.digestive, R.id.nervous, R.id.respiratory};

    @Test
    public void abdominalScreen() {
        DurranActivityAbdominalFilter a = start(DurranActivityAbdominalFilter.class, "a1");
        // btncross hides the panel (rltext and xrayview together), and btntext brings it back as
        // the pressed button.
        click(a, R.id.btncross);
        assertPanel(a, View.GONE);
        click(a, R.id.btntext);
        assertPanel(a, View.VISIBLE);
        assertPressed(a, R.id.btntext);
        click(a, R.id.skeletal);
        assertState(a, R.drawable.a7, R.id.skeletal);
        click(a, R.id.digestive);
        assertState(a, R.drawable.a2, R.id.digestive);
        // The stub MaxInterstitialAd is never ready, so the ad path applies the new state at once
        // and resets the counter to 1.
        click(a, R.id.vascular); // fourth tap: ad path, no ad ready
        assertState(a, R.drawable.a3, R.id.vascular);
        assertEquals(1, a.defaultState);
    }

    @Test
    public void legScreen() {
        DurranActivityLegFilter a = start(DurranActivityLegFilter.class, "l1");
        click(a, R.id.muscular);
        assertState(a, R.drawable.l2, R.id.muscular);
        click(a, R.id.nervous);
        assertState(a, R.drawable.l5, R.id.nervous);
        click(a, R.id.btncross);
        assertPanel(a, View.GONE);
        // btncross did not count as a tap. btntext changes only the highlight, so the background
        // stays l5.
        click(a, R.id.btntext); // third tap on btntext: ad path, no ad ready
        assertPanel(a, View.VISIBLE);
        assertState(a, R.drawable.l5, R.id.btntext);
        assertEquals(1, a.initialState);
        // Three more taps from 1 and then btntext give 4, so the ad path runs again and the
        // counter is 1 once more.
        for (int i = 0; i < 3; i++) click(a, R.id.muscular);
        click(a, R.id.btntext); // at 4 it takes the ad path too
        assertEquals(1, a.initialState);
        TestAds.ReadyMaxAd ad = new TestAds.ReadyMaxAd(a);
        a.interstitialAd = ad;
        click(a, R.id.muscular);
        click(a, R.id.skeletal);
        click(a, R.id.vascular);
        // With a ready ad the state is held back: the image and highlight stay on vascular (l3)
        // until the ad is hidden.
        click(a, R.id.digestive); // fourth tap: the ready ad, then onAdHidden draws the state
        assertState(a, R.drawable.l3, R.id.vascular);
        // The test calls the listener itself, with null for the ad. The activity then holds a new
        // interstitial object and draws the held digestive state (l6).
        a.onAdHidden(null);
        assertNotSame(ad, a.interstitialAd);
        assertState(a, R.drawable.l6, R.id.digestive);
    }

    @Test
    public void footScreen() {
        DurranActivityFootFilter a = start(DurranActivityFootFilter.class, "c1");
        click(a, R.id.btncross);
        assertPanel(a, View.GONE);
        click(a, R.id.btntext);
        assertPanel(a, View.VISIBLE);
        assertPressed(a, R.id.btntext);
        click(a, R.id.digestive);
        assertState(a, R.drawable.c6, R.id.digestive);
        click(a, R.id.vascular);
        assertState(a, R.drawable.c3, R.id.vascular);
        click(a, R.id.nervous); // fourth tap: ad path, no ad ready
        assertState(a, R.drawable.c5, R.id.nervous);
        assertEquals(1, a.initialState);
        for (int i = 0; i < 3; i++) click(a, R.id.muscular);
        click(a, R.id.btntext); // at 4 it takes the ad path too
        assertEquals(1, a.initialState);
    }

    @Test
    public void footReadyAdShowsDialogThenAdThenAppliesStateOnHidden() {
        DurranActivityFootFilter a = start(DurranActivityFootFilter.class, "c1");
        TestAds.ReadyMaxAd ad = new TestAds.ReadyMaxAd(a);
        a.interstitialAd = ad;
        click(a, R.id.muscular);
        click(a, R.id.skeletal);
        click(a, R.id.vascular);
        click(a, R.id.respiratory); // fourth tap
        // The ready ad is not shown at once; a progress dialog comes up first.
        assertTrue(a.progressDialog.dialog.isShowing());
        assertState(a, R.drawable.c3, R.id.vascular);
        // The ad is shown only after 1500 ms of main-looper time: not at 1499 ms, but once 1 ms
        // more passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(0, ad.shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ad.shown);
        assertFalse(a.progressDialog.dialog.isShowing());
        a.onAdHidden(null);
        assertNotSame(ad, a.interstitialAd);
        assertState(a, R.drawable.c4, R.id.respiratory);
    }

    /** Starts the screen and checks its frame, slide-in and x-ray view (image, touch window). */
    private static <T extends Activity> T start(Class<T> screen, String image) {
        // Only create() runs here, so the slide-in animations set there are checked before the
        // rest of the lifecycle.
        ActivityController<T> c = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).create();
        assertNotNull(c.get().findViewById(R.id.btnlay).getAnimation()); // slides in
        assertNotNull(c.get().findViewById(R.id.btntext).getAnimation());
        T a = c.start().postCreate(null).resume().visible().get();
        assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((a.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // The x-ray view draws the part's image over the 320x470 screen; a touch moves the
        // window, whose dot is drawn 50 px right and below the touch point (in a turned canvas).
        View xray = a.findViewById(R.id.xrayview);
        // A down event at (200, 200), with down and event times 0 and no meta state.
        xray.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        xray.draw(canvas);
        // The drawn bounds are one pixel short of the 320x470 bitmap on each side (319 by 469).
        assertTrue(shadowOf(canvas).getDescription()
                .contains("drawable/" + image + " at (0,0) with height=469 and width=319"));
        // 200 + 50 = 250 on each axis. Only the first circle drawn is checked.
        assertEquals(250f, shadowOf(canvas).getDrawnCircle(0).centerX, 0);
        assertEquals(250f, shadowOf(canvas).getDrawnCircle(0).centerY, 0);
        return a;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void assertPanel(Activity a, int visibility) {
        assertEquals(visibility, a.findViewById(R.id.rltext).getVisibility());
        assertEquals(visibility, a.findViewById(R.id.xrayview).getVisibility());
    }

    private static void assertState(Activity a, int image, int pressed) {
        // The background is compared by the drawable resource it was created from, not by its
        // pixels.
        assertEquals(image, shadowOf(a.findViewById(R.id.framelayout1).getBackground())
                .getCreatedFromResId());
        assertPressed(a, pressed);
    }

    /** Exactly the pressed button has the press background colour. */
    private static void assertPressed(Activity a, int pressed) {
        for (int id : BUTTONS) {
            Button b = a.findViewById(id);
            int colour = ((ColorDrawable) b.getBackground()).getColor();
            // Every listed button is checked: the pressed one must have R.color.press and all
            // others R.color.unpress, so exactly one is highlighted.
            assertEquals(a.getColor(id == pressed ? R.color.press : R.color.unpress), colour);
        }
    }
}
