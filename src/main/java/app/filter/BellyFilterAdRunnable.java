/*
 * When run, dismisses the belly filter's adHelper dialog and then shows its interstitial, so the
 * dialog is gone before the ad appears.
 */
package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;

public class BellyFilterAdRunnable implements Runnable {
    public final DurranActivityBellyFilter filter;

    public BellyFilterAdRunnable(DurranActivityBellyFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        filter.adHelper.dialog.dismiss();
        filter.interstitialAd.showAd();
    }
}
