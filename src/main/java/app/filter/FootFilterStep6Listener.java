/*
 * Click handler for the nervous button of the foot filter. It sets state to 6, then either calls
 * proceedWithAd or recolours the buttons so only the nervous one is pressed and loads drawable c5.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;
import com.zalviren.hospital_simulator_games.R;

public class FootFilterStep6Listener implements View.OnClickListener {
    public final DurranActivityFootFilter filter;

    public FootFilterStep6Listener(DurranActivityFootFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        filter.state = 6;

        // This follows the same rule as the other foot steps: a counter of 4 sends this click to
        // the ad and restarts the count at 1. So from 1, the fourth counted click is the ad.
        if (filter.initialState == 4) {
            DurranActivityFootFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState +=1;
            filter.framelayout1.setBackground(null);
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.framelayout1.setBackground(filter.getResources().getDrawable(R.drawable.c5, null));
        }
    }
}
