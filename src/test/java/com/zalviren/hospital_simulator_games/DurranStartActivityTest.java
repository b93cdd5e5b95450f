/*
 * Tests the choice screen: which screen each of its three buttons starts and with what gallery
 * extra, and when and how it asks for camera and storage permissions. It also covers how its AdMob
 * interstitial is loaded, held, shown and dropped. Permissions are granted or left missing on the
 * shadow application before the screen is built. Ads are handed in through the screen's own load
 * callback so their show and dismiss callbacks can be called by hand.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.filter.StartActivityAdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class DurranStartActivityTest {
    /**
     * The three permissions in the order the screen must request them; assertArrayEquals checks
     * the order too.
     */
    private static final String[] PERMS = { Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    private static DurranStartActivity start(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // granted: no permission request joins the started intents
        if (granted) shadowOf(app).grantPermissions(PERMS);
        return Robolectric.buildActivity(DurranStartActivity.class,
                new Intent(app, DurranStartActivity.class)).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, as when an ad is shown first.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void choicesOpenPhotoScreenOrParts() {
        DurranStartActivity activity = start(true);
        Intent gallery = click(activity, R.id.gallery);
        assertEquals(DurranMainActivity.class.getName(), gallery.getComponent().getClassName());
        // Gallery passes 1 and camera 2; the default 0 given to getIntExtra would show up if the
        // extra were missing.
        assertEquals(1, gallery.getIntExtra("gallery", 0));
        Intent camera = click(activity, R.id.camera);
        assertEquals(DurranMainActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(2, camera.getIntExtra("gallery", 0));
        Intent parts = click(activity, R.id.startsim);
        assertEquals(DurranActivityParts.class.getName(), parts.getComponent().getClassName());
    }

    @Test
    public void permissionsAskedWith201OnlyWhenMissing() {
        ShadowActivity.PermissionsRequest request =
                shadowOf(start(false)).getLastRequestedPermission();
        // Without grants or a rationale, one request goes out with code 201 for all three
        // permissions.
        assertEquals(201, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);

        // Once a rationale is due for storage, the screen shows a dialog with the rationale text
        // instead of requesting.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        DurranStartActivity rationale = start(false);
        assertNull(shadowOf(rationale).getLastRequestedPermission());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(rationale.getString(R.string.camera_and_location_rationale),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // With all three granted nothing is requested, though the rationale flag set above is
        // still on.
        assertNull(shadowOf(start(true)).getLastRequestedPermission());
    }

    @Test
    public void storedAdUnitIdReachesPendingTextAndFailedLoadDropsAd() {
        // The id is written under admobinter before the screen starts, so pendingText picks it up.
        FirebaseDatabase.getInstance().getReference("admobinter").setValue("unit-1");
        DurranStartActivity activity = start(false);
        assertEquals("unit-1", activity.pendingText);
        // An ad is held first, so the later failed load has something to drop.
        new StartActivityAdLoadCallback(activity).onAdLoaded(new TestAds.HeldAd());
        // the change reloads with the new id; the stand-in's failed load drops the held ad
        FirebaseDatabase.getInstance().getReference("admobinter").setValue("unit-2");
        // pendingText follows every change to the stored id, not only the value at start.
        assertEquals("unit-2", activity.pendingText);
        assertNull(activity.interstitialAd);
    }

    @Test
    public void heldAdIsShownAndItsDismissalOpensParts() {
        DurranStartActivity activity = start(true);
        TestAds.HeldAd ad = new TestAds.HeldAd();
        new StartActivityAdLoadCallback(activity).onAdLoaded(ad);
        // The load callback stores the ad in the screen's interstitialAd field.
        assertSame(ad, activity.interstitialAd);

        // With an ad held, the parts button shows the ad on this screen instead of starting
        // anything.
        assertNull(click(activity, R.id.startsim));
        assertSame(activity, ad.shownOn);
        ad.callback.onAdShowedFullScreenContent();
        // The ad is cleared once it shows, so a later click cannot show it again.
        assertNull(activity.interstitialAd);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ad.callback.onAdDismissedFullScreenContent();
        // Only the dismissal starts the parts screen.
        Intent parts = shadowOf(activity).getNextStartedActivity();
        assertEquals(DurranActivityParts.class.getName(), parts.getComponent().getClassName());
    }
}
