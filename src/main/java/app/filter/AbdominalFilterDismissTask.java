/*
 * Runnable that dismisses the abdominal filter's transition dialog and only then calls showAd on
 * its interstitial, so the dialog is closed before the ad appears.
 */
package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;

public class AbdominalFilterDismissTask implements Runnable {
    public final DurranActivityAbdominalFilter filter;

    public AbdominalFilterDismissTask(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        filter.transitionHelper.dialog.dismiss();
        filter.interstitialAd.showAd();
    }
}
