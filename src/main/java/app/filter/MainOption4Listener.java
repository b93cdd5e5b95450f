package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

/**
 * Selects filter 4 on the main activity, pacing ads through the defaultMode counter it shares with
 * the other option listeners.
 */
public final class MainOption4Listener implements View.OnClickListener {
    public final DurranMainActivity activity;
    public MainOption4Listener(DurranMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Recorded before either branch, so filter 4 is kept even when this click shows
        // the ad.
        activity.filterIndex = 4;
        // From 1, three clicks apply the filter and raise the counter to 4; the fourth calls
        // showAdThenApply instead and resets the counter.
        if(activity.defaultMode == 4) {
            activity.showAdThenApply();
            activity.defaultMode = 1;
        }else{
            activity.defaultMode += 1;
            activity.photoView.setImageBitmap(activity.filters.applyFilter4(activity.getApplicationContext(), activity.photoBitmap));
        }
    }
}
