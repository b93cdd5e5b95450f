package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

/**
 * Click handler for leg step 7. It shares initialState with the other leg step listeners.
 */
public class LegFilterStep7Listener implements View.OnClickListener {
    public final DurranActivityLegFilter legFilter;

    public LegFilterStep7Listener(DurranActivityLegFilter legFilter) {
        this.legFilter = legFilter;
    }

    @Override
    public void onClick(View v) {
        // Recorded before the branch so the ad path also sees step 7.
        legFilter.state = 7;
        int interstitialCounter = legFilter.initialState;
        // Values 1 to 3 redraw and increment; only an exact 4 takes the ad path and resets to 1.
        if (interstitialCounter == 4) {
            DurranActivityLegFilter.proceedWithAd(legFilter);
            legFilter.initialState = 1;
        } else {
            legFilter.initialState += 1;
            legFilter.backgroundLayout.setBackground(null);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterTwoButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterThreeButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterFourButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterFiveButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterSixButton);
            c.b.a.a.a.O(legFilter, R.color.press, null, legFilter.filterSevenButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterOneButton);
            // Step 7 uses drawable l4, set last after the buttons are recoloured.
            legFilter.backgroundLayout.setBackground(legFilter.getResources().getDrawable(R.drawable.l4, null));
        }
    }
}
