/*
 * Handles a click that selects the fifth leg view. It stores state 5, then reads the initialState
 * counter. A counter of 4 calls proceedWithAd and sets it back to 1. Otherwise the counter grows
 * by one, the frame background is removed, digestiveButton is marked pressed and the other six
 * unpressed, and the l6 drawable is applied as the background.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

public class LegFilterStep5Listener implements View.OnClickListener {
    public final DurranActivityLegFilter legFilter;

    public LegFilterStep5Listener(DurranActivityLegFilter legFilter) {
        this.legFilter = legFilter;
    }

    @Override
    public void onClick(View v) {
        // Holds 5 even after an ad click, because it is assigned before the branch.
        legFilter.state = 5;
        if (legFilter.initialState == 4) {
            DurranActivityLegFilter.proceedWithAd(legFilter);
            // For example, a counter of 4 becomes 1, and the next click redraws with 1→2.
            legFilter.initialState = 1;
        } else {
            legFilter.initialState += 1;
            legFilter.framelayout1.setBackground(null);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.muscularButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.skeletalButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.vascularButton);
            // Only digestiveButton gets R.color.press in this step.
            ButtonColors.applyLegColor(legFilter, R.color.press, null, legFilter.digestiveButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.nervousButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.respiratoryButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.textButton);
            // The drawable is loaded with a null theme and set after the button colors.
            legFilter.framelayout1.setBackground(legFilter.getResources().getDrawable(R.drawable.l6, null));
        }
    }
}
