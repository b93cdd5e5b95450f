/*
 * Full-screen callbacks for an interstitial on the start activity. When the ad closes or fails to
 * show, a new interstitial load begins with the activity's pendingText as the ad unit id, and then
 * DurranActivityParts is started. When the ad appears, the activity's interstitialAd is cleared.
 */
package app.filter;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalviren.hospital_simulator_games.DurranActivityParts;

import java.util.Objects;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final StartActivityAdLoadCallback listener;

    public InterstitialAdCallback(StartActivityAdLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reload is requested before navigating, and its result arrives later through a fresh
        // StartActivityAdLoadCallback, not through this object.
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        InterstitialAd.load(listener.activity,listener.activity.pendingText, interstitialRequest,
                new StartActivityAdLoadCallback(listener.activity));

        Objects.requireNonNull(listener.activity).startActivity(new Intent(listener.activity, DurranActivityParts.class));
    }


    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
        // The tap then goes on as it would after the ad.
        onAdDismissedFullScreenContent();
    }

    /**
     * Nulling the stored ad once it is on screen keeps the same interstitial from being shown a
     * second time.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        listener.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
