/*
 * Dismisses the dialog held by the activity's helper, then shows its interstitialAd; helper, its
 * dialog and the ad must all be set when this runs.
 */
package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivitySkullFilter;

public class SkullFilterAdRunnable implements Runnable {

    public final DurranActivitySkullFilter activity;


    public SkullFilterAdRunnable( DurranActivitySkullFilter activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.helper.dialog.dismiss();
        activity.interstitialAd.showAd();
    }
}
