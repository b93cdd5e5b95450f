/*
 * Handles a click that selects the third leg view. It sets state to 3 on the activity and branches
 * on initialState, a counter the other leg step listeners update the same way. At 4 it calls
 * proceedWithAd and resets the counter to 1 without redrawing; otherwise it increments the
 * counter, shows the l7 background and highlights skeletalButton.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

public class LegFilterStep3Listener implements View.OnClickListener {
    public final DurranActivityLegFilter legFilter;

    public LegFilterStep3Listener(DurranActivityLegFilter legFilter) {
        this.legFilter = legFilter;
    }

    @Override
    public void onClick(View v) {
        // Recorded before the counter check, so state changes even when the click only leads to
        // the ad.
        legFilter.state = 3;
        if (legFilter.initialState == 4) {
            DurranActivityLegFilter.proceedWithAd(legFilter);
            // From 1 the counter allows three redrawing clicks (1→2, 2→3, 3→4) before 4 is reached
            // again.
            legFilter.initialState = 1;
        } else {
            legFilter.initialState += 1;
            legFilter.framelayout1.setBackground(null);
            legFilter.framelayout1.setBackground(legFilter.getResources().getDrawable(R.drawable.l7, null));
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.muscularButton);
            // Of the seven buttons, only skeletalButton receives R.color.press.
            ButtonColors.applyLegColor(legFilter, R.color.press, null, legFilter.skeletalButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.vascularButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.digestiveButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.nervousButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.respiratoryButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.textButton);
        }

    }

}
