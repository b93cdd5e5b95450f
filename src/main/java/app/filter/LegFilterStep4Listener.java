package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

/**
 * Click handler for leg step 4. It shares initialState with the other leg step listeners.
 */
public class LegFilterStep4Listener implements View.OnClickListener {
    public final DurranActivityLegFilter legFilter;

    public LegFilterStep4Listener(DurranActivityLegFilter legFilter) {
        this.legFilter = legFilter;
    }

    @Override
    public void onClick(View v) {
        // Set before the branch so the ad path also sees step 4.
        legFilter.state = 4;
        int interstitialCounter = legFilter.initialState;
        // Counter values 1 to 3 redraw and increment; only an exact 4 takes the ad path and resets
        // to 1.
        if (interstitialCounter == 4) {
            DurranActivityLegFilter.proceedWithAd(legFilter);
            legFilter.initialState = 1;
        } else {
            legFilter.initialState += 1;
            // The background stays cleared while the seven buttons are recoloured, and drawable l3
            // is set last.
            legFilter.backgroundLayout.setBackground(null);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterTwoButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterThreeButton);
            c.b.a.a.a.O(legFilter, R.color.press, null, legFilter.filterFourButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterFiveButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterSixButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterSevenButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterOneButton);
            legFilter.backgroundLayout.setBackground(legFilter.getResources().getDrawable(R.drawable.l3, null));
        }

    }
}
