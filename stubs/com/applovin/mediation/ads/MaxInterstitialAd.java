// Stand-in for AppLovin's MaxInterstitialAd. No ad network here: it never becomes ready, loadAd
// reports onAdLoadFailed at once and showAd shows nothing. A test may subclass it with a ready ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, new MaxError());
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
