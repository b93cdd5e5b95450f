package com.zalviren.hospital_simulator_games;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The tests' own ads, handed to the app where an ad SDK would hand it a loaded ad. */
final class TestAds {

    /** A MAX interstitial that is ready at once and counts its shows. */
    static class ReadyMaxAd extends MaxInterstitialAd {
        int shown;

        ReadyMaxAd(Activity activity) {
            super("test", activity);
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void showAd() {
            shown++;
        }
    }

    /** An AdMob interstitial that keeps the callback the app sets and the activity it is shown on. */
    static class HeldAd extends InterstitialAd {
        FullScreenContentCallback callback;
        Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }
}
