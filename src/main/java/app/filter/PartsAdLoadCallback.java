/*
 * Receives the result of an interstitial load for the parts screen. On success it stores the ad on
 * the activity and attaches an InterstitialDismissCallback built from this loader. On failure it
 * logs the error and clears the stored ad.
 */
package app.filter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zalviren.hospital_simulator_games.DurranActivityParts;

public class PartsAdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Kept so the dismiss callback can request the next ad from the same unit.
     */
    public final String adUnitId;
    public final DurranActivityParts activity;

    public PartsAdLoadCallback(DurranActivityParts activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i("DurranActivityParts", "onAdLoaded");
        activity.interstitialAd.setFullScreenContentCallback(
                new InterstitialDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // handle the error.
        Log.i("DurranActivityParts", loadAdError.getMessage());
        activity.interstitialAd = null;
    }
}
