/*
 * Click handler for the vascular button of the abdominal filter. It sets currentState to 4, then
 * either calls the interstitial routine or highlights only the vascular button and shows drawable
 * a3 as the background.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;
import com.zalviren.hospital_simulator_games.R;

public class AbdominalFilterStep4Listener implements View.OnClickListener {
    public final DurranActivityAbdominalFilter filter;

    public AbdominalFilterStep4Listener(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        filter.currentState = 4;

        // When defaultState is 4, the click is spent on the ad and the counter restarts at 1. Any
        // other value is raised by one and the view is updated.
        if (filter.defaultState == 4) {
            DurranActivityAbdominalFilter.showInterstitial(filter);
            filter.defaultState = 1;
        } else {
            filter.defaultState+=1;
            // The background stays cleared while the buttons are recoloured, and a3 is only set as
            // the last step.
            filter.backgroundLayout.setBackground(null);
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.backgroundLayout.setBackground(filter.getResources().getDrawable(R.drawable.a3, null));
        }
    }
}
