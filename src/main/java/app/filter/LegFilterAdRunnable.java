/*
 * When run, dismisses the leg filter's progress dialog first and then shows its interstitial ad.
 */
package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;

public class LegFilterAdRunnable implements Runnable {
    public final DurranActivityLegFilter filter;
    public LegFilterAdRunnable(DurranActivityLegFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        filter.progressDialog.dialog.dismiss();
        filter.interstitialAd.showAd();
    }
}
