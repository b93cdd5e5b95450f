/*
 * Handles a click that selects the sixth leg view. It sets state to 6 and branches on
 * initialState. At 4 it calls proceedWithAd and resets the counter to 1, leaving the view
 * unchanged. At other values it increments the counter, clears the frame, sets nervousButton to
 * the pressed color and the remaining six to the unpressed color, and then sets the l5 background.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

public class LegFilterStep6Listener implements View.OnClickListener {
    public final DurranActivityLegFilter legFilter;

    public LegFilterStep6Listener(DurranActivityLegFilter legFilter) {
        this.legFilter = legFilter;
    }

    @Override
    public void onClick(View v) {
        // Stored before the counter check, so it applies to both branches.
        legFilter.state = 6;
        if (legFilter.initialState == 4) {
            DurranActivityLegFilter.proceedWithAd(legFilter);
            // Back to 1, so three redrawing clicks come before the counter reaches 4 again.
            legFilter.initialState = 1;
        } else {
            legFilter.initialState += 1;
            legFilter.framelayout1.setBackground(null);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.muscularButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.skeletalButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.vascularButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.digestiveButton);
            // nervousButton alone is passed R.color.press.
            ButtonColors.applyLegColor(legFilter, R.color.press, null, legFilter.nervousButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.respiratoryButton);
            ButtonColors.applyLegColor(legFilter, R.color.unpress, null, legFilter.textButton);
            // The background goes on only after every button color is updated.
            legFilter.framelayout1.setBackground(legFilter.getResources().getDrawable(R.drawable.l5, null));
        }
    }
}
