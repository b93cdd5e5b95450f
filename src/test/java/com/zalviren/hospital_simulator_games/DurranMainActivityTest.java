/*
 * Tests the photo screen by answering its picker request with a real PNG and comparing the
 * ImageView's pixels against calling the same applyFilter method on the untouched original bitmap.
 * A shadow of MediaStore.Images.Media.getBitmap decodes the returned Uri, so the screen works on
 * the real 4x3 pixels. Other cases cover the tap count that sends every fourth filter tap to an ad
 * and onAdHidden applying the pending filter. The last two cover the photo source chosen by the
 * gallery extra and the toasts for a cancelled or failed pick.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Photo screen: pick a photo, sixteen filters, an ad every fourth tap (issue 4). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DurranMainActivityTest.DecodingGetBitmap.class)
public class DurranMainActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * filters produces the expected bitmaps the shown photo is compared with.
     */
    private final c.f.a.a.a filters = new c.f.a.a.a();
    private DurranMainActivity activity;
    /**
     * The bitmap written to the PNG; every expected result starts from it, not from the filtered
     * photo on screen.
     */
    private Bitmap original;

    /** Robolectric's own getBitmap returns a blank 100x100 bitmap; this decodes the Uri as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingGetBitmap {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private static DurranMainActivity start(int source) {
        Intent intent = new Intent().putExtra("gallery", source)
                .setClassName("com.zalviren.hospital_simulator_games", DurranMainActivity.class.getName());
        return Robolectric.buildActivity(DurranMainActivity.class, intent).setup().get();
    }

    /** Starts for the gallery and answers the picker's request with a real PNG file. */
    private void startWithPhoto() throws Exception {
        activity = start(1);
        // Alpha is forced opaque, and i walks the grid row by row with x = i % 4 and y = i / 4, so
        // i = 5 sets pixel (1, 1).
        original = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 12; i++) original.setPixel(i % 4, i / 4, 0xFF000000 | (i * 0x152A3F));
        File file = tmp.newFile("photo.png");
        // PNG is lossless, so the decoded photo matches original pixel for pixel and exact array
        // comparison is possible.
        try (FileOutputStream out = new FileOutputStream(file)) {
            original.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Source 1 must send an ACTION_PICK request; its result carries the file Uri as data.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static int[] pixels(Bitmap b) {
        // Row-major with stride equal to width, so pixel (x, y) sits at index y * width + x.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    private int[] shown() {
        // Reads the bitmap the ImageView holds; the cast fails if the screen shows some other kind
        // of drawable.
        return pixels(((BitmapDrawable) activity.photoView.getDrawable()).getBitmap());
    }

    private void assertShows(Bitmap expected) {
        assertArrayEquals(pixels(expected), shown());
    }

    @Test
    public void pickedPhotoShowsFilterOneAndEachButtonFiltersTheOriginal() throws Exception {
        startWithPhoto();
        // Filter one is applied as soon as the photo arrives.
        assertShows(filters.applyFilter1(activity, original));
        activity.bandwButton.performClick();
        int[] two = shown();
        // Filter two matches its result on the original, so filters do not stack on the previous
        // one.
        assertShows(filters.applyFilter2(activity, original));
        activity.sixteenButton.performClick();
        assertShows(filters.applyFilter16(activity, original));
        // Filter sixteen must differ from filter two, so the buttons are not all giving the same
        // image.
        assertFalse(Arrays.equals(two, shown()));
    }

    @Test
    public void fourthTapWithNoAdReadyStillShowsItsFilter() throws Exception {
        startWithPhoto();
        // Four taps with no ad set: the fourth applies its filter at once.
        activity.xrayButton.performClick();
        activity.bandwButton.performClick();
        activity.threeButton.performClick();
        activity.fourButton.performClick();
        assertShows(filters.applyFilter4(activity, original));
    }

    @Test
    public void fourthTapWithReadyAdShowsAdThenFilterOnAdHidden() throws Exception {
        startWithPhoto();
        TestAds.ReadyMaxAd ad = new TestAds.ReadyMaxAd(activity);
        // A ready test ad replaces the screen's interstitial; the next three taps are still below
        // the fourth.
        activity.interstitialAd = ad;
        activity.fiveButton.performClick();
        activity.sixButton.performClick();
        activity.sevenButton.performClick();
        // Filter seven is the third tap, so it is applied directly.
        Bitmap seven = filters.applyFilter7(activity, original);
        assertShows(seven);

        activity.eightButton.performClick();
        // The fourth tap shows the loading dialog and holds its filter back.
        assertTrue(activity.progressHelper.dialog.isShowing());
        // The ad shows exactly 1500 ms after the tap, and the dialog closes with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(0, ad.shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ad.shown);
        assertFalse(activity.progressHelper.dialog.isShowing());
        // While the ad is up the photo still shows filter seven; filter eight is pending.
        assertShows(seven);

        // Calling onAdHidden as the ad SDK would applies the pending eighth filter.
        activity.onAdHidden(null);
        assertShows(filters.applyFilter8(activity, original));
        // the count restarted: the next tap filters at once even with an ad ready
        activity.interstitialAd = ad;
        activity.nineButton.performClick();
        assertShows(filters.applyFilter9(activity, original));
        // Still only one show: the first tap of the new count does not use the ready ad.
        assertEquals(1, ad.shown);
    }

    @Test
    public void galleryExtraChoosesCameraOrNoPicker() {
        // Sources 2 and 3 both ask for a camera capture.
        for (int source = 2; source <= 3; source++) {
            Intent capture = shadowOf(start(source)).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        }
        // Source 0 starts no picker at all.
        assertNull(shadowOf(start(0)).getNextStartedActivityForResult());
    }

    @Test
    public void cancelAndErrorsToastAndLeaveFilterButtonsUnwired() {
        activity = start(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // All three results go to the same request, and the latest toast is checked after each, so
        // the messages are told apart in order.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
        // With ImagePicker.RESULT_ERROR the toast text comes from EXTRA_ERROR; with no intent it
        // falls back to Unknown Error!.
        shadowOf(activity).receiveResult(pick, ImagePicker.RESULT_ERROR,
                new Intent().putExtra(ImagePicker.EXTRA_ERROR, "No camera"));
        assertEquals("No camera", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).receiveResult(pick, ImagePicker.RESULT_ERROR, null);
        assertEquals("Unknown Error!", ShadowToast.getTextOfLatestToast());

        // performClick returns false when no click listener is set, so the filter buttons get
        // listeners only after a photo is picked; no drawable was set either.
        assertFalse(activity.xrayButton.performClick());
        assertFalse(activity.sixteenButton.performClick());
        assertNull(activity.photoView.getDrawable());
    }
}
