/*
 * Handles a click that selects the fourth belly view. Stage becomes 4 first, then the shared
 * initialStage counter picks the branch. At exactly 4 it shows an interstitial and resets the
 * counter to 1. Below that it counts up, clears the frame background, marks vascularButton pressed
 * and the other six buttons unpressed, and sets the d3 background last.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;
import com.zalviren.hospital_simulator_games.R;

public class BellyFilterStep4Listener implements View.OnClickListener {
    public final DurranActivityBellyFilter bellyFilter;

    public BellyFilterStep4Listener(DurranActivityBellyFilter bellyFilter) {
        this.bellyFilter = bellyFilter;
    }

    @Override
    public void onClick(View v) {
        // Assigned on both branches, so after an ad click stage still reads 4.
        bellyFilter.stage = 4;
        if (bellyFilter.initialStage == 4) {
            DurranActivityBellyFilter.showInterstitial(bellyFilter);
            // Starting again from 1 gives three redrawing clicks before the next ad.
            bellyFilter.initialStage = 1;
        } else {
            bellyFilter.initialStage += 1;
            // The frame has no background while the button colors are updated; the d3 drawable is
            // set after them.
            bellyFilter.frameLayout.setBackground(null);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.muscularButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.skeletalButton);
            // Only vascularButton uses R.color.press in this step.
            ButtonColors.applyBellyColor(bellyFilter, R.color.press, null, bellyFilter.vascularButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.digestiveButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.nervousButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.respiratoryButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.textButton);
            bellyFilter.frameLayout.setBackground(bellyFilter.getResources().getDrawable(R.drawable.d3, null));
        }
    }
}
