/*
 * Handles a click that selects the second belly view. It records stage 2 on the activity, then
 * checks the initialStage counter, which the other belly step listeners read and write the same
 * way. When the counter equals 4, an interstitial is shown and the picture and buttons are left as
 * they are; otherwise the background is replaced and this step's button is highlighted.
 */
package app.filter;

import app.util.view.style.ButtonColors;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;
import com.zalviren.hospital_simulator_games.R;

public class BellyFilterStep2Listener implements View.OnClickListener {
    public final DurranActivityBellyFilter bellyFilter;

    public BellyFilterStep2Listener(DurranActivityBellyFilter bellyFilter) {
        this.bellyFilter = bellyFilter;
    }

    @Override
    public void onClick(View v) {
        // Set before the counter check, so stage changes even on a click that only shows the ad.
        bellyFilter.stage = 2;
        if (bellyFilter.initialStage == 4) {
            DurranActivityBellyFilter.showInterstitial(bellyFilter);
            // Reset to 1, so from 1 the next three clicks redraw (1→2, 2→3, 3→4) and the fourth
            // shows the ad; only the exact value 4 triggers it.
            bellyFilter.initialStage = 1;
        } else {
            bellyFilter.initialStage += 1;
            bellyFilter.frameLayout.setBackground(null);
            bellyFilter.frameLayout.setBackground(bellyFilter.getResources().getDrawable(R.drawable.d2, null));
            // One of the seven buttons, muscularButton here, gets R.color.press and the other six
            // get R.color.unpress.
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.textButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.press, null, bellyFilter.muscularButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.skeletalButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.vascularButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.digestiveButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.nervousButton);
            ButtonColors.applyBellyColor(bellyFilter, R.color.unpress, null, bellyFilter.respiratoryButton);
        }

    }
}
