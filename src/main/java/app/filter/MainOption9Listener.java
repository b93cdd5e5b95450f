/*
 * Tapping this option records filter 9. When defaultMode is 4 it calls showAdThenApply and resets
 * to 1. Otherwise it bumps the counter and puts applyFilter9's output for photoBitmap into
 * photoView.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranMainActivity;

public final class MainOption9Listener implements View.OnClickListener
{

    public final DurranMainActivity activity;

    public MainOption9Listener(DurranMainActivity activity)
    {

        this.activity = activity;

    }

    @Override
    public final void onClick(View v)
    {

        activity.filterIndex = 9;

        if (activity.defaultMode == 4)
        {

            activity.showAdThenApply();

            activity.defaultMode = 1;

        }
        else
        {

            // From 1, three direct applies reach 4, and the fourth tap goes to the ad.
            activity.defaultMode++;

            activity.photoView.setImageBitmap(activity.filters.applyFilter9(activity.getApplicationContext(), activity.photoBitmap));

        }

    }

}
