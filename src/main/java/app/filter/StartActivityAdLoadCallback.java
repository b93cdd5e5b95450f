/*
 * Takes the result of one interstitial load for the start screen. On success the ad is stored on
 * the activity and given a full-screen callback built from this loader. On failure the error
 * message is logged and the activity's field is set to null.
 */
package app.filter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zalviren.hospital_simulator_games.DurranStartActivity;

/**
 * Keeps the start screen's loaded interstitial on the activity, with its dismiss callback.
 */
public class StartActivityAdLoadCallback extends InterstitialAdLoadCallback {
    public final DurranStartActivity activity;

    public StartActivityAdLoadCallback(DurranStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i("DurranStartActivity", loadAdError.getMessage());
        // This overwrites any ad an earlier load stored, so code reading the field sees null after
        // a failed load.
        activity.interstitialAd = null;
    }
}
