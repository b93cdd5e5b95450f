package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;

/**
 * Handles the digestive abdominal button (state 5). Every fourth tap counted in defaultState shows
 * an interstitial instead.
 */
public class AbdominalFilterStep5Listener implements View.OnClickListener {
    public final DurranActivityAbdominalFilter filter;

    public AbdominalFilterStep5Listener(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        filter.currentState = 5;
        if (filter.defaultState == 4) {
            DurranActivityAbdominalFilter.showInterstitial(filter);
            filter.defaultState = 1;
        } else {
            filter.defaultState += 1;
            filter.updateState();
        }
    }
}
