/*
 * Tests the skull, chest and belly x-ray screens, each opened the way the part picker opens it. It
 * checks the background image and pressed button each body-system button selects, and the tap
 * counter that sends the fourth tap down the ad path. It also checks touch tracking in the custom
 * x-ray view and the cross button that hides the text panel. Images and colours are compared by
 * resource id through Robolectric shadows. The ad case advances the main looper to time the
 * loading dialog, then calls onAdHidden by hand.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
import android.view.WindowManager;
import android.widget.Button;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The skull, chest and belly x-ray screens, opened as the part picker opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScannerScreensPart1Test {

    @Test
    public void skullButtonsCounterTouchAndCross() {
        DurranActivitySkullFilter a = open(DurranActivitySkullFilter.class);
        a.muscularButton.performClick();                      // muscular
        assertImage(a, R.drawable.o2);
        assertPressed(a, R.id.muscular);
        a.respiratoryButton.performClick();                      // respiratory
        assertImage(a, R.drawable.o4);
        assertPressed(a, R.id.respiratory);
        a.skeletalButton.performClick();
        a.vascularButton.performClick();                      // 4th tap: no ad, update method at once
        assertImage(a, R.drawable.o3);
        assertPressed(a, R.id.vascular);
        // No ad is ready, so the fourth tap never creates the helper's dialog.
        assertNull(a.helper.dialog);
        // The counter reads 1 after the fourth tap, and again after three more taps and the text
        // tap, so it restarts instead of climbing.
        assertEquals(1, a.defaultMode);
        for (int i = 0; i < 3; i++) a.skeletalButton.performClick();
        a.textButton.performClick();                    // the text button at 4 takes the ad path too
        assertEquals(1, a.defaultMode);

        // The x-ray view is the screen's custom view; its touch fields are read directly.
        DurranSkulFilter x = (DurranSkulFilter) a.xrayView;
        touchAndDraw(x, "drawable/o1");
        // touchX and touchY keep the raw ACTION_DOWN coordinates, printed as floats.
        assertEquals("120.0,80.0", x.touchX + "," + x.touchY);
        cross(a);
    }

    @Test
    public void chestButtonsCounterTouchAndCross() {
        DurranActivityChestFilter a = open(DurranActivityChestFilter.class);
        a.skeletalButton.performClick();
        assertImage(a, R.drawable.s7);
        assertPressed(a, R.id.skeletal);
        a.digestiveButton.performClick();
        assertImage(a, R.drawable.s6);
        assertPressed(a, R.id.digestive);
        a.vascularButton.performClick();
        a.nervousButton.performClick();               // 4th tap: no ad, update method at once
        assertImage(a, R.drawable.s5);
        assertPressed(a, R.id.nervous);
        // On the chest screen the counter field is initialStage.
        assertEquals(1, a.initialStage);
        for (int i = 0; i < 3; i++) a.skeletalButton.performClick();
        a.textButton.performClick();                  // the text button at 4 takes the ad path too
        assertEquals(1, a.initialStage);

        DurranChestFilter x = (DurranChestFilter) a.xrayView;
        touchAndDraw(x, "drawable/s1");
        assertEquals("120.0,80.0", x.touchX + "," + x.touchY);
        cross(a);
    }

    @Test
    public void chestReadyAdShowsAfterDialogThenAppliesModeOnHidden() {
        DurranActivityChestFilter a = open(DurranActivityChestFilter.class);
        TestAds.ReadyMaxAd ad = new TestAds.ReadyMaxAd(a);
        a.interstitialAd = ad;
        for (int i = 0; i < 3; i++) a.muscularButton.performClick();
        a.respiratoryButton.performClick();           // 4th tap, ad ready
        assertTrue(a.adHelper.dialog.isShowing());
        // The image stays on muscular's s2 while the dialog is up; respiratory's update waits for
        // the ad.
        assertImage(a, R.drawable.s2);
        // The ad shows exactly 1500 ms after the fourth tap, and the dialog closes with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(0, ad.shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ad.shown);
        assertFalse(a.adHelper.dialog.isShowing());

        a.onAdHidden(null);                           // as the SDK reports the closed ad
        // After the ad closes the screen no longer holds the shown ad object.
        assertNotSame(ad, a.interstitialAd);
        // Only now do respiratory's image and pressed state apply.
        assertImage(a, R.drawable.s4);
        assertPressed(a, R.id.respiratory);
    }

    @Test
    public void bellyCrossButtonsTextCounterAndTouch() {
        DurranActivityBellyFilter a = open(DurranActivityBellyFilter.class);
        // The belly screen's cross is checked before any button tap.
        cross(a);
        a.muscularButton.performClick();
        assertImage(a, R.drawable.d2);
        assertPressed(a, R.id.muscular);
        a.nervousButton.performClick();
        assertImage(a, R.drawable.d5);
        assertPressed(a, R.id.nervous);
        a.textButton.performClick();                  // 3rd tap on btntext: no ad, update at once
        // The text tap brings back the text panel and x-ray view that cross had hidden, while the
        // image stays on nervous's d5.
        assertPanel(a, View.VISIBLE);
        assertEquals(View.VISIBLE, a.infoText.getVisibility());
        assertPressed(a, R.id.btntext);
        assertImage(a, R.drawable.d5);
        assertEquals(1, a.initialStage);
        for (int i = 0; i < 3; i++) a.muscularButton.performClick();
        a.textButton.performClick();                  // at 4 it takes the ad path too
        assertEquals(1, a.initialStage);

        DurranBellyFilter x = (DurranBellyFilter) a.xrayView;
        touchAndDraw(x, "drawable/d1");
        assertEquals("120.0,80.0", x.touchX + "," + x.touchY);
    }

    /** Opens the screen with the picker's intent; checks the slide-ins and full screen. */
    private static <T extends Activity> T open(Class<T> screen) {
        // Only create() runs at first, so the test can see the button row and text button already
        // carry their animations once onCreate returns.
        ActivityController<T> c = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).create();
        T a = c.get();
        assertNotNull(a.findViewById(R.id.btnlay).getAnimation());
        assertNotNull(a.findViewById(R.id.btntext).getAnimation());
        c.start().postCreate(null).resume().visible();
        // The window must have FLAG_FULLSCREEN set once the screen is resumed and visible.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        return a;
    }

    private static void assertImage(Activity a, int drawable) {
        // getCreatedFromResId gives the drawable resource the frame's background was loaded from,
        // so images are compared by id, not by pixels.
        assertEquals(drawable, shadowOf(a.findViewById(R.id.framelayout1).getBackground()).getCreatedFromResId());
    }

    /** Exactly button `pressed` of the seven has the press background colour. */
    private static void assertPressed(Activity a, int pressed) {
        int[] ids = {R.id.btntext, R.id.skeletal, R.id.muscular, R.id.vascular, R.id.digestive,
                R.id.nervous, R.id.respiratory};
        for (int id : ids) {
            Button b = a.findViewById(id);
            // The cast requires every button background to be a plain ColorDrawable; the pressed
            // one must be R.color.press and the other six R.color.unpress.
            int c = ((ColorDrawable) b.getBackground()).getColor();
            assertEquals(a.getColor(id == pressed ? R.color.press : R.color.unpress), c);
        }
    }

    private static void assertPanel(Activity a, int visibility) {
        assertEquals(visibility, a.findViewById(R.id.rltext).getVisibility());
        // The text panel and the x-ray view are shown and hidden together.
        assertEquals(visibility, a.findViewById(R.id.xrayview).getVisibility());
    }

    private static void cross(Activity a) {
        a.findViewById(R.id.btncross).performClick();
        assertPanel(a, View.GONE);
    }

    /** Touches at (120, 80), then draws: the part's first image is stretched over the screen. */
    private static void touchAndDraw(View x, String image) {
        // The view must already be laid out, since its width and height size the bitmap it draws
        // into.
        x.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 80, 0));
        Bitmap b = Bitmap.createBitmap(x.getWidth(), x.getHeight(), Bitmap.Config.ARGB_8888);
        x.draw(new Canvas(b));
        // Robolectric's shadow bitmap records draw calls as text; the description must name the
        // part's first image drawn at (0,0).
        assertTrue(shadowOf(b).getDescription().contains(image + " at (0,0)"));
    }
}
