/*
 * Click handler that selects state 2 on the leg filter screen. Unless the initialState counter it
 * shares with other handlers routes the click through proceedWithAd, it swaps framelayout1's
 * background to drawable l2 and highlights the muscular button alone.
 */
package app.filter;

import android.view.View;

import app.util.view.style.ButtonColors;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

public class LegFilterStep2Listener implements View.OnClickListener {
    public final DurranActivityLegFilter filter;
    public LegFilterStep2Listener(DurranActivityLegFilter filter) {
        this.filter = filter;
    }


    @Override
    public void onClick(View view) {
        // Set before the branch, so the selection changes even on the click that takes the ad
        // path.
        filter.state = 2;
        // Shares initialState with the step 1 listener, which wraps at 3 rather than 4. Here, from
        // a count of 1, the fourth click shows the ad and resets the count.
        if (filter.initialState == 4) {
            DurranActivityLegFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState += 1;
            // The background is cleared and then replaced by l2, which is loaded with no theme.
            filter.framelayout1.setBackground(null);
            filter.framelayout1.setBackground(filter.getResources().getDrawable(R.drawable.l2, null));
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.textButton);
            // Muscular alone is pressed, so the text highlight left by the step 1 listener is
            // cleared.
            ButtonColors.applyLegColor(filter, R.color.press, null, filter.muscularButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.skeletalButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.vascularButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.digestiveButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.nervousButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.respiratoryButton);
        }
    }
}
