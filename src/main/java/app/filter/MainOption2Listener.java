/*
 * Selects filter 2. It stores filterIndex, then branches on defaultMode: 4 calls showAdThenApply
 * and resets it to 1, and other values are incremented while applyFilter2's bitmap replaces the
 * photo view's image.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption2Listener implements View.OnClickListener {
    public final DurranMainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.filterIndex = 2;
        if (activity.defaultMode == 4) {
            activity.showAdThenApply();
            activity.defaultMode = 1;
        } else {
            activity.defaultMode += 1;
            activity.photoView.setImageBitmap(activity.filters.applyFilter2(activity.getApplicationContext(), activity.photoBitmap));
        }
    }

    public MainOption2Listener(DurranMainActivity activity) {
        this.activity = activity;
    }
}
