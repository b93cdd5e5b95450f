/*
 * Applies photo filter 10 on most taps. It records filterIndex 10; when the shared defaultMode
 * counter has reached 4, it calls showAdThenApply and resets the counter to 1 instead of
 * filtering.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption10Listener implements View.OnClickListener {

    public final DurranMainActivity activity;


    public MainOption10Listener(DurranMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.filterIndex = 10;
        if (activity.defaultMode==4) {
            activity.showAdThenApply();
            activity.defaultMode=1;
        }
        else {
            activity.defaultMode++;
            // The result goes only to photoView, and photoBitmap is not reassigned.
            activity.photoView.setImageBitmap(activity.filters.applyFilter10(activity.getApplicationContext(), activity.photoBitmap));
        }
    }
}
