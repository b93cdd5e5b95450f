/*
 * Handles a click that selects the fifth belly view by setting stage 5 and then consulting the
 * initialStage counter. When that counter is 4, the click only shows an interstitial and puts the
 * counter back to 1. For any other value the counter goes up by one. The frame background is
 * emptied, digestiveButton alone is given the pressed color, and the d6 drawable becomes the new
 * background.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;
import com.zalviren.hospital_simulator_games.R;

public class BellyFilterStep5Listener implements View.OnClickListener {
    public final DurranActivityBellyFilter bellyFilter;

    public BellyFilterStep5Listener(DurranActivityBellyFilter bellyFilter) {
        this.bellyFilter = bellyFilter;
    }

    @Override
    public void onClick(View v) {
        // Written before the branch, so it holds 5 whichever branch runs.
        bellyFilter.stage = 5;
        if (bellyFilter.initialStage == 4) {
            DurranActivityBellyFilter.showInterstitial(bellyFilter);
            // Counting resumes at 1, for example 1→2→3→4, and the fourth click shows the ad again.
            bellyFilter.initialStage = 1;
        } else {
            bellyFilter.initialStage += 1;
            bellyFilter.frameLayout.setBackground(null);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.muscularButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.skeletalButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.vascularButton);
            // R.color.press is passed for digestiveButton; each of the other six buttons gets
            // R.color.unpress.
            ButtonColors.applyBellyColor(bellyFilter, R.color.press, null, bellyFilter.digestiveButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.nervousButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.respiratoryButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.textButton);
            // The new background is applied after all seven button colors are set.
            bellyFilter.frameLayout.setBackground(bellyFilter.getResources().getDrawable(R.drawable.d6, null));
        }
    }
}
