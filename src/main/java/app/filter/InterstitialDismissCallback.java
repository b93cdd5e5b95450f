/*
 * Reacts to full-screen events of an interstitial loaded for the parts screen. When the ad is
 * dismissed, or fails to show, it starts loading the next interstitial with the same ad unit id
 * and then opens the filter screen picked by selectedIndex. When the ad appears, it drops the
 * activity's reference to it.
 */
package app.filter;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;
import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;
import com.zalviren.hospital_simulator_games.DurranActivityChestFilter;
import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;
import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.DurranActivitySkullFilter;

public class InterstitialDismissCallback extends FullScreenContentCallback {
    /**
     * Carries the parts activity and the ad unit id from the load that produced this ad.
     */
    public final PartsAdLoadCallback loadCallback;

    public InterstitialDismissCallback(PartsAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Code to be invoked when the ad dismissed full screen content.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The new load reports to a fresh PartsAdLoadCallback, whose onAdLoaded stores the ad and
        // attaches a new callback of this type. The load and dismiss cycle therefore repeats for
        // every ad.
        InterstitialAd.load(loadCallback.activity,loadCallback.adUnitId, adRequest, new PartsAdLoadCallback(loadCallback.activity, loadCallback.adUnitId));


        // Indices 0 to 5 open the skull, chest, belly, abdominal, leg and foot screens in that
        // order; for example, 2 starts DurranActivityBellyFilter. Any other value opens nothing,
        // though the reload has already begun.
        if(loadCallback.activity.selectedIndex==0) { loadCallback.activity.startActivity(new Intent(loadCallback.activity, DurranActivitySkullFilter.class)); }
        else if(loadCallback.activity.selectedIndex ==1) { loadCallback.activity.startActivity(new Intent(loadCallback.activity, DurranActivityChestFilter.class)); }
        else if(loadCallback.activity.selectedIndex ==2) { loadCallback.activity.startActivity(new Intent(loadCallback.activity, DurranActivityBellyFilter.class)); }
        else if(loadCallback.activity.selectedIndex ==3) { loadCallback.activity.startActivity(new Intent(loadCallback.activity, DurranActivityAbdominalFilter.class)); }
        else if(loadCallback.activity.selectedIndex ==4) { loadCallback.activity.startActivity(new Intent(loadCallback.activity, DurranActivityLegFilter.class)); }
        else if(loadCallback.activity.selectedIndex ==5) { loadCallback.activity.startActivity(new Intent(loadCallback.activity, DurranActivityFootFilter.class)); }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Code to be invoked when the ad failed to show full screen content.
        Log.d("TAG", "The ad failed to show.");
        // The tap then goes on as it would after the ad.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Until the reload started on dismissal succeeds, the activity holds no interstitial.
        loadCallback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
