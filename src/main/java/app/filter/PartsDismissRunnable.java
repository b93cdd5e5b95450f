package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivityParts;

public class PartsDismissRunnable implements Runnable {
    public final DurranActivityParts activity;

    public PartsDismissRunnable(DurranActivityParts activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // tracker, its dialog and adController must all be set when this runs. The dialog closes
        // before the ad shows.
        activity.tracker.dialog.dismiss();
        activity.adController.showAd();
    }
}
