/*
 * Selects filter 11. It sets filterIndex, then when defaultMode equals 4 it calls showAdThenApply
 * and resets the counter to 1. Otherwise it increments the counter and shows applyFilter11's
 * result for photoBitmap.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption11Listener implements View.OnClickListener {
    public final DurranMainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.filterIndex = 11;
        if (activity.defaultMode == 4) {
            activity.showAdThenApply();
            activity.defaultMode = 1;
        } else {
            activity.defaultMode += 1;
            activity.photoView.setImageBitmap(activity.filters.applyFilter11(activity.getApplicationContext(), activity.photoBitmap));
        }
    }

    public MainOption11Listener(DurranMainActivity activity) {
        this.activity = activity;
    }
}
