/*
 * Handles a click that selects the seventh leg view. It records state 7 first, then checks
 * initialState. When that counter equals 4, proceedWithAd runs and the counter returns to 1.
 * Otherwise the counter is incremented, the frame background is cleared, respiratoryButton is
 * highlighted with the pressed color, the other six are set unpressed, and the l4 background is
 * applied.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

public class LegFilterStep7Listener implements View.OnClickListener {
    public final DurranActivityLegFilter legFilter;

    public LegFilterStep7Listener(DurranActivityLegFilter legFilter) {
        this.legFilter = legFilter;
    }

    @Override
    public void onClick(View v) {
        // Assigned before the branch, so an ad click still leaves state at 7.
        legFilter.state = 7;
        if (legFilter.initialState == 4) {
            DurranActivityLegFilter.proceedWithAd(legFilter);
            // After this reset, the next three clicks redraw (1→2, 2→3, 3→4).
            legFilter.initialState = 1;
        } else {
            legFilter.initialState += 1;
            legFilter.framelayout1.setBackground(null);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.muscularButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.skeletalButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.vascularButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.digestiveButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.nervousButton);
            // respiratoryButton is the only button given R.color.press here.
            ButtonColors.applyLegColor(legFilter, R.color.press, null, legFilter.respiratoryButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.textButton);
            legFilter.framelayout1.setBackground(legFilter.getResources().getDrawable(R.drawable.l4, null));
        }
    }
}
