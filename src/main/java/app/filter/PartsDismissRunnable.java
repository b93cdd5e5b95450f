package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivityParts;

public class PartsDismissRunnable implements Runnable {
    public final DurranActivityParts activity;

    public PartsDismissRunnable(DurranActivityParts activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // progressDialog, its dialog and maxInterstitialAd must all be set when this runs. The dialog closes
        // before the ad shows.
        activity.progressDialog.dialog.dismiss();
        activity.maxInterstitialAd.showAd();
    }
}
