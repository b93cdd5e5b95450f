/*
 * Selects filter 8. It sets filterIndex to 8. A defaultMode of exactly 4 calls showAdThenApply and
 * resets the counter to 1. Otherwise the counter rises by one and photoView shows applyFilter8's
 * result for photoBitmap.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption8Listener implements View.OnClickListener {
    public final DurranMainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.filterIndex =8;
        if (activity.defaultMode == 4) {
            activity.showAdThenApply();
            activity.defaultMode =1;
        } else {
            activity.defaultMode += 1;
            activity.photoView.setImageBitmap(activity.filters.applyFilter8(activity.getApplicationContext(), activity.photoBitmap));
        }
    }

    public MainOption8Listener(DurranMainActivity activity) {
        this.activity = activity;
    }
}
