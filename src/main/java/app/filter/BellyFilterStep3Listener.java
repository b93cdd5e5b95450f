/*
 * Handles a click that selects the third belly view by storing stage 3 on the activity and then
 * branching on its initialStage counter. A counter value of 4 shows an interstitial and sets the
 * counter back to 1 with no redraw. Any other value is incremented, and the frame gets the d7
 * background with skeletalButton marked as pressed.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;
import com.zalviren.hospital_simulator_games.R;

public class BellyFilterStep3Listener implements View.OnClickListener {
    public final DurranActivityBellyFilter bellyFilter;

    public BellyFilterStep3Listener(DurranActivityBellyFilter bellyFilter) {
        this.bellyFilter = bellyFilter;
    }

    @Override
    public void onClick(View v) {
        // Recorded even on the ad branch, since the assignment comes before the counter check.
        bellyFilter.stage = 3;
        if (bellyFilter.initialStage == 4) {
            DurranActivityBellyFilter.showInterstitial(bellyFilter);
            bellyFilter.initialStage = 1;
        } else {
            // For example, a counter of 2 becomes 3 and this click redraws; the click that finds 4
            // does not.
            bellyFilter.initialStage += 1;
            bellyFilter.frameLayout.setBackground(null);
            // A null theme is passed to getDrawable, so the drawable is loaded without applying a
            // theme.
            bellyFilter.frameLayout.setBackground(bellyFilter.getResources().getDrawable(R.drawable.d7, null));
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.muscularButton);
            // The pressed color goes to skeletalButton only; textButton and the other five get the
            // unpressed color.
            ButtonColors.applyBellyColor(bellyFilter, R.color.press, null, bellyFilter.skeletalButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.vascularButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.digestiveButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.nervousButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.respiratoryButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.textButton);
        }

    }
}
