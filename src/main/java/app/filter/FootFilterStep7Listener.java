package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;

/**
 * Handles the respiratory foot button (state 7). Every fourth tap counted in initialState shows an
 * interstitial instead.
 */
public class FootFilterStep7Listener implements View.OnClickListener {
    public final DurranActivityFootFilter filter;

    public FootFilterStep7Listener(DurranActivityFootFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        filter.state = 7;
        if (filter.initialState == 4) {
            DurranActivityFootFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState += 1;
            filter.updateView();
        }
    }
}
