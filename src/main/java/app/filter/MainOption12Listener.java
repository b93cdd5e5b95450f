/*
 * Selects filter 12 on the main activity. When the shared defaultMode counter reads 4 it calls
 * showAdThenApply and resets the counter to 1; otherwise it advances the counter and displays
 * photoBitmap with filter 12 applied.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption12Listener implements View.OnClickListener {
    public final DurranMainActivity activity;
    public MainOption12Listener(DurranMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.filterIndex = 12;
        if(activity.defaultMode == 4) {
            activity.showAdThenApply();
            activity.defaultMode = 1;
        }else{
            activity.defaultMode += 1;
            activity.photoView.setImageBitmap(activity.filters.applyFilter12(activity.getApplicationContext(), activity.photoBitmap));
        }
    }
}
