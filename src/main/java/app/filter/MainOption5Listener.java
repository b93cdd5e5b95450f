package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

/**
 * Selects filter 5 on the main activity, pacing ads through the defaultMode counter it shares with
 * the other option listeners.
 */
public final class MainOption5Listener implements View.OnClickListener {
    public final DurranMainActivity activity;
    public MainOption5Listener(DurranMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        // Recorded before either branch, so filter 5 is kept even when this click shows the
        // ad.
        activity.filterIndex = 5;
        // Starting at 1, three clicks each apply the filter and step the counter to 4; the fourth
        // takes the ad path and restarts the count at 1.
        if(activity.defaultMode == 4) {
            activity.showAdThenApply();
            activity.defaultMode = 1;
        }else{
            activity.defaultMode += 1;
            activity.photoView.setImageBitmap(activity.filters.applyFilter5(activity.getApplicationContext(), activity.photoBitmap));
        }
    }

}
