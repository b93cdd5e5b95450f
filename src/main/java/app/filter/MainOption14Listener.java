/*
 * Selects filter 14. It records filterIndex, and a defaultMode of 4 calls showAdThenApply and
 * resets the counter to 1. Any other value is incremented, and the image view shows
 * applyFilter14's output for photoBitmap.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption14Listener implements View.OnClickListener {
    public final DurranMainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.filterIndex =14;
        if (activity.defaultMode == 4) {
            activity.showAdThenApply();
            activity.defaultMode =1;
        } else {
            activity.defaultMode += 1;
            activity.photoView.setImageBitmap(activity.filters.applyFilter14(activity.getApplicationContext(), activity.photoBitmap));
        }
    }

    public MainOption14Listener(DurranMainActivity activity) {
        this.activity = activity;
    }
}
