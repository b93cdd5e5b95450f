/*
 * Closes the dialog held by the activity's adHelper, then shows the activity's interstitialAd;
 * both fields must be set before this runs.
 */
package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivityChestFilter;

public class ChestFilterAdRunnable implements Runnable {

    public final DurranActivityChestFilter activity;
    public ChestFilterAdRunnable( DurranActivityChestFilter activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adHelper.dialog.dismiss();
        activity.interstitialAd.showAd();
    }
}
