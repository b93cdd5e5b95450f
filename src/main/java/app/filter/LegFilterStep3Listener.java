package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

/**
 * Click handler for leg step 3. It shares initialState with the other leg step listeners, so the
 * ad cadence counts clicks on any step.
 */
public class LegFilterStep3Listener implements View.OnClickListener {
    public final DurranActivityLegFilter legFilter;

    public LegFilterStep3Listener(DurranActivityLegFilter legFilter) {
        this.legFilter = legFilter;
    }

    @Override
    public void onClick(View v) {
        // Set before the branch so step 3 is recorded on the ad path too.
        legFilter.state = 3;
        int interstitialCounter = legFilter.initialState;
        // The counter runs 1, 2, 3 with a redraw each time; at exactly 4 the ad path runs instead
        // and the counter resets to 1.
        if (interstitialCounter == 4) {
            DurranActivityLegFilter.proceedWithAd(legFilter);
            legFilter.initialState = 1;
        } else {
            legFilter.initialState += 1;
            legFilter.backgroundLayout.setBackground(null);
            // Step 3 uses drawable l7, so drawable numbers do not follow step numbers.
            legFilter.backgroundLayout.setBackground(legFilter.getResources().getDrawable(R.drawable.l7, null));
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterTwoButton);
            c.b.a.a.a.O(legFilter, R.color.press, null, legFilter.filterThreeButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterFourButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterFiveButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterSixButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterSevenButton);
            c.b.a.a.a.O(legFilter, R.color.unpress, null, legFilter.filterOneButton);
        }

    }

}
