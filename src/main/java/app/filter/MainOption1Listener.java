/*
 * Handles option 1 on the main screen. It stores filterIndex 1; when defaultMode is 4 it calls
 * showAdThenApply and resets the counter to 1, and otherwise it increments the counter and shows
 * the result of applyFilter1.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption1Listener implements View.OnClickListener {

    public final DurranMainActivity activity;

    public MainOption1Listener(DurranMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.filterIndex = 1;
        if (activity.defaultMode==4) {
            activity.showAdThenApply();
            activity.defaultMode =1;
        }
        else {
            activity.defaultMode = activity.defaultMode+1;
            // Each tap filters photoBitmap anew, because this listener never writes the result
            // back to it.
            activity.photoView.setImageBitmap(activity.filters.applyFilter1(activity.getApplicationContext(), activity.photoBitmap));
        }
    }
}
